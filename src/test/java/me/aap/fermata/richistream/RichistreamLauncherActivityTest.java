package me.aap.fermata.richistream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.aap.fermata.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RichistreamLauncherActivityTest {

    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), type, found);
        }
        return found;
    }

    private static List<String> texts(android.app.Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(activity.findViewById(android.R.id.content), TextView.class, new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static List<FrameLayout> cards(android.app.Activity activity) {
        List<FrameLayout> cards = new ArrayList<>();
        for (FrameLayout frame : find(activity.findViewById(android.R.id.content), FrameLayout.class, new ArrayList<>())) {
            if (frame.hasOnClickListeners()) cards.add(frame);
        }
        return cards;
    }

    private static View card(android.app.Activity activity, String description) {
        for (FrameLayout card : cards(activity)) {
            if (card.getContentDescription().toString().startsWith(description)) return card;
        }
        throw new AssertionError("no card " + description);
    }

    @Test
    public void narrowScreenShowsTitleAndEightCardsInOneColumn() {
        RichistreamLauncherActivity activity = Robolectric.setupActivity(RichistreamLauncherActivity.class);
        List<String> texts = texts(activity);
        assertEquals(true, texts.contains("Richistream Auto"));
        assertEquals(true, texts.contains("TR"));
        List<FrameLayout> cards = cards(activity);
        assertEquals(8, cards.size());
        assertEquals("TV. Canlı TV ve IPTV", cards.get(0).getContentDescription().toString());
        assertEquals("Oynatıcı. VLC · M3U · IPTV", cards.get(7).getContentDescription().toString());
        for (FrameLayout card : cards) assertEquals(1, ((ViewGroup) card.getParent()).getChildCount());
    }

    @Test
    @Config(qualifiers = "w700dp-h900dp")
    public void wideScreenShowsTwoColumns() {
        RichistreamLauncherActivity activity = Robolectric.setupActivity(RichistreamLauncherActivity.class);
        List<FrameLayout> cards = cards(activity);
        assertEquals(8, cards.size());
        assertEquals(cards.get(0).getParent(), cards.get(1).getParent());
        assertEquals(2, ((ViewGroup) cards.get(7).getParent()).getChildCount());
    }

    @Test
    public void playerCardOpensPlayerListingSortedAddons() {
        RichistreamLauncherActivity activity = Robolectric.setupActivity(RichistreamLauncherActivity.class);
        card(activity, "Oynatıcı").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity player = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(Arrays.asList("Cast", "Chat", "Felex", "ML Kit Translate", "Opus-MT Translate",
                "POI", "Subtitle Generator", "Translate", "TV", "YouTube", "Web Browser", "Whisper"),
                texts(player));
    }
}
