/*
 * Robolectric tests that drive RichistreamLauncherActivity through its rendered view tree and
 * check the intents, toasts and dialogs its shadows record. Helpers walk the hierarchy from the
 * content frame to collect texts, clickable FrameLayout cards and content descriptions, then click
 * the matching views. A voice command is simulated by tapping the microphone, taking the recorded
 * for-result request and answering it with RESULT_OK and a list of recognizer alternatives.
 * allowOnly makes only registered https handlers resolvable, so the tests can follow the fallback
 * from app to browser to toast.
 */
package me.aap.fermata.richistream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.aap.fermata.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RichistreamLauncherActivityTest {

    /**
     * Depth-first pre-order walk that adds each view before its children, so the list follows
     * layout order. The one list passed in is filled through the recursion and returned; passing
     * View.class collects every view.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), type, found);
        }
        return found;
    }

    /**
     * Starts at the activity's content frame, which is itself included, so only the views the
     * activity set as its content are searched.
     */
    private static List<View> all(Activity activity) {
        return find(activity.findViewById(android.R.id.content), View.class, new ArrayList<>());
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(activity.findViewById(android.R.id.content), TextView.class, new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * A card is any FrameLayout with a click listener. The tests rely on this rule selecting
     * exactly the eight cards, in layout order.
     */
    private static List<View> cards(Activity activity) {
        List<View> cards = new ArrayList<>();
        for (View view : all(activity)) {
            if (view instanceof FrameLayout && view.hasOnClickListeners()) cards.add(view);
        }
        return cards;
    }

    /** Clicks the first view whose content description starts with the given text. */
    private static void click(Activity activity, String description) {
        // The first match in pre-order wins, and prefix matching lets a bare title such as
        // "Oynatıcı" hit a card whose description goes on after its title.
        for (View view : all(activity)) {
            CharSequence text = view.getContentDescription();
            if (text != null && text.toString().startsWith(description)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("nothing described " + description);
    }

    /**
     * setupActivity takes the activity through create, start, resume and visible, so the views
     * exist and have been laid out before any lookup.
     */
    private static RichistreamLauncherActivity start() {
        return Robolectric.setupActivity(RichistreamLauncherActivity.class);
    }

    /** Taps the microphone and answers the recognizer's request with the given alternatives. */
    private static void speak(RichistreamLauncherActivity activity, String... alternatives) {
        click(activity, "Sesli komut");
        // The tap must have started the recognizer for result. Clearing the started queue
        // afterwards removes that request, so the next nextStarted call sees only what the result
        // handling launched.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).clearNextStartedActivities();
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(alternatives)));
        // Delivers the data to onActivityResult under the request code the activity used, matched
        // by the request intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) return null;
        if (intent.getComponent() != null) return intent.getComponent().getClassName();
        return intent.getAction() + " " + intent.getDataString() + " " + intent.getPackage();
    }

    /**
     * With checkActivities(true), Robolectric throws ActivityNotFoundException for any intent the
     * shadow package manager cannot resolve. Called with no names, nothing becomes resolvable.
     */
    private static void allowOnly(String... packages) {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (String name : packages) {
            // Each package gets a component named "<package>.View" with a VIEW/DEFAULT https
            // filter. An https view intent aimed at that package, or at no package, then resolves.
            ComponentName browser = new ComponentName(name, name + ".View");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("https");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addIntentFilterForActivity(browser, filter);
        }
    }

    @Test
    public void narrowScreenShowsTitleAndEightCardsInOneColumn() {
        RichistreamLauncherActivity activity = start();
        List<String> texts = texts(activity);
        // "TR" is the language badge, so with no saved preference the launcher starts in the TR
        // language.
        assertTrue(texts.contains("Richistream Auto"));
        assertTrue(texts.contains("TR"));
        List<View> cards = cards(activity);
        assertEquals(8, cards.size());
        assertEquals("TV. Canlı TV ve IPTV", cards.get(0).getContentDescription().toString());
        assertEquals("Oynatıcı. VLC · M3U · IPTV", cards.get(7).getContentDescription().toString());
        // Every card is the only child of its parent, which is how a single column shows up in the
        // view tree.
        for (View card : cards) assertEquals(1, ((ViewGroup) card.getParent()).getChildCount());
    }

    @Test
    @Config(qualifiers = "w700dp-h900dp")
    public void wideScreenShowsTwoColumns() {
        // At 700dp wide, the first two cards share a parent and the eighth card's parent holds two
        // views, so the eight cards form rows of two.
        List<View> cards = cards(start());
        assertEquals(8, cards.size());
        assertEquals(cards.get(0).getParent(), cards.get(1).getParent());
        assertEquals(2, ((ViewGroup) cards.get(7).getParent()).getChildCount());
    }

    @Test
    public void playerCardOpensPlayerListingSortedAddons() {
        RichistreamLauncherActivity activity = start();
        click(activity, "Oynatıcı");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The started intent names MainActivity explicitly, and building the player from it
        // renders its list. Only TextViews count, so icons drop out and the expected list is the
        // addon names in BuildConfig.ADDONS order.
        MainActivity player = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(Arrays.asList("Cast", "Chat", "Felex", "ML Kit Translate", "Opus-MT Translate",
                "POI", "Subtitle Generator", "Translate", "TV", "YouTube", "Web Browser", "Whisper"),
                texts(player));
    }

    @Test
    public void languageChoiceIsSavedRebuildsTheScreenAndStaysOnNextStart() {
        RichistreamLauncherActivity activity = start();
        click(activity, "Dil seç");
        // Item 1, the second language in the dialog, is the one these assertions expect to be
        // saved as "de" under the "language" key. They also expect it to relabel the screen at
        // once, including the microphone's description and the recognizer locale.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("de", activity.getSharedPreferences("richistream", Activity.MODE_PRIVATE)
                .getString("language", null));
        assertTrue(texts(activity).containsAll(Arrays.asList("DE", "Startseite", "Bildschirm spiegeln")));
        click(activity, "Sprachbefehl");
        assertEquals("de-DE", shadowOf(activity).getNextStartedActivity()
                .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        click(activity, "Bearbeiten");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the negative button of the dialog opened by "Bearbeiten" must leave both the
        // badge and the saved language as they were.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(texts(activity).contains("DE"));
        assertEquals("de", activity.getSharedPreferences("richistream", Activity.MODE_PRIVATE)
                .getString("language", null));

        // A new activity reads the saved preference, so it starts already in German.
        assertTrue(texts(start()).containsAll(Arrays.asList("DE", "Einstellungen")));
    }

    @Test
    public void playerCardsButtonsAndVoiceCommandsOpenThePlayer() {
        RichistreamLauncherActivity activity = start();
        String player = MainActivity.class.getName();
        // The description doubles as the assertion message, so a failure names the card that
        // misbehaved.
        for (String description : new String[] {"TV", "Radyo", "Ayarlar"}) {
            click(activity, description);
            assertEquals(description, player, nextStarted(activity));
        }
        for (TextView view : find(activity.findViewById(android.R.id.content), TextView.class, new ArrayList<>())) {
            // Clicks the parent of every TextView labelled "Ayarlar", reaching controls whose
            // click listener sits on the container rather than on the label.
            if (view.getText().toString().equals("Ayarlar")) ((View) view.getParent()).performClick();
        }
        assertEquals(player, nextStarted(activity));

        // Radio and TV have no screen of their own here, so their commands open the player and
        // show a toast naming the section.
        speak(activity, "Radyoyu aç");
        assertEquals(player, nextStarted(activity));
        assertEquals("Radyo bölümünü oynatıcıda açabilirsin.", ShadowToast.getTextOfLatestToast());
        speak(activity, "Televizyon");
        assertEquals(player, nextStarted(activity));
        assertEquals("TV bölümünü oynatıcıda açabilirsin.", ShadowToast.getTextOfLatestToast());
        speak(activity, "Oynatıcıyı başlat");
        assertEquals(player, nextStarted(activity));
        speak(activity, "Ayarları aç");
        assertEquals(player, nextStarted(activity));
    }

    @Test
    public void streamingCardsOpenTheirAppThenABrowserThenAToast() {
        RichistreamLauncherActivity activity = start();
        // While activity checks are off, every intent starts. The card and the voice command both
        // produce an https view intent pinned to the app's package.
        click(activity, "YouTube");
        assertEquals("android.intent.action.VIEW https://www.youtube.com com.google.android.youtube",
                nextStarted(activity));
        speak(activity, "Disney plus");
        assertEquals("android.intent.action.VIEW https://www.disneyplus.com com.disney.disneyplus",
                nextStarted(activity));

        // No package is registered, so neither the app nor a browser resolves; nothing starts and
        // the failure toast appears.
        allowOnly();
        click(activity, "Prime Video");
        assertNull(nextStarted(activity));
        assertEquals("Uygulama açılamadı", ShadowToast.getTextOfLatestToast());

        allowOnly("com.netflix.mediaclient", "org.browser");
        click(activity, "Netflix");
        assertEquals("android.intent.action.VIEW https://www.netflix.com com.netflix.mediaclient",
                nextStarted(activity));
        // The Prime Video package is not registered, so the retry drops the package and the
        // registered browser takes the https link, shown as package "null".
        click(activity, "Prime Video");
        assertEquals("android.intent.action.VIEW https://www.primevideo.com null", nextStarted(activity));
    }

    @Test
    public void mirroringOpensCastSettingsOrSaysThereAreNone() {
        RichistreamLauncherActivity activity = start();
        click(activity, "Ekran Yansıtma");
        // The cast settings intent has an action only, hence " null null".
        assertEquals(Settings.ACTION_CAST_SETTINGS + " null null", nextStarted(activity));
        speak(activity, "Ekranı yansıt");
        assertEquals(Settings.ACTION_CAST_SETTINGS + " null null", nextStarted(activity));

        // With checks on and no handler for cast settings, the click ends in the toast instead of
        // an intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, "Ekran Yansıtma");
        assertEquals("Yansıtma ayarı bulunamadı", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void microphoneAsksTheRecognizerOrSaysThereIsNone() {
        RichistreamLauncherActivity activity = start();
        click(activity, "Sesli komut");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals("tr-TR", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("Ne açmamı istersin? YouTube, TV, Radyo...",
                request.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        // The request asks for at most three alternatives, in the default tr-TR locale, with a
        // prompt listing example targets.
        assertEquals(3, request.intent.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0));

        // No recognizer is registered once checks are on, so the tap ends in a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, "Sesli komut");
        assertEquals("Konuşmayı tanıyan bir uygulama bulunamadı. Google ses hizmetlerini kontrol et.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voiceTriesAlternativesInOrderAndShowsHelpWhenNoneMatch() {
        RichistreamLauncherActivity activity = start();
        // "merhaba" matches nothing and "Netflix aç" starts the app. The null that follows shows
        // the third alternative was never acted on.
        speak(activity, "merhaba", "Netflix aç", "YouTube aç");
        assertEquals("android.intent.action.VIEW https://www.netflix.com com.netflix.mediaclient",
                nextStarted(activity));
        assertNull(nextStarted(activity));

        // When no alternative matches, nothing starts and a help dialog titled "Komut anlaşılmadı"
        // opens.
        speak(activity, "merhaba", "nasılsın");
        assertNull(nextStarted(activity));
        assertEquals("Komut anlaşılmadı", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        // A German phrase reaches the language command even though the UI is in Turkish, opening
        // the language dialog.
        speak(activity, "Sprache ändern");
        assertEquals("Dil seçimi", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void earlierKeywordsWinOverGenericOnes() {
        RichistreamLauncherActivity activity = start();
        // Each phrase holds a specific keyword together with a generic one such as settings or TV.
        // The assertions fix which one the matcher must prefer.
        speak(activity, "YouTube TV ayarları");
        assertEquals("android.intent.action.VIEW https://www.youtube.com com.google.android.youtube",
                nextStarted(activity));
        speak(activity, "cast ayarları");
        assertEquals(Settings.ACTION_CAST_SETTINGS + " null null", nextStarted(activity));
        speak(activity, "radyo kanalı");
        assertEquals("Radyo bölümünü oynatıcıda açabilirsin.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherCancelledAndEmptyResultsAreIgnored() {
        RichistreamLauncherActivity activity = start();
        Intent netflix = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Netflix")));
        // Request code 1 carries valid results, so ignoring it shows that the code is checked. The
        // calls that follow use 3218 with a cancelled result, null data and an intent without
        // results, and none of them may start anything or open a dialog.
        activity.onActivityResult(1, Activity.RESULT_OK, netflix);
        activity.onActivityResult(3218, Activity.RESULT_CANCELED, netflix);
        activity.onActivityResult(3218, Activity.RESULT_OK, null);
        activity.onActivityResult(3218, Activity.RESULT_OK, new Intent());
        assertNull(nextStarted(activity));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
