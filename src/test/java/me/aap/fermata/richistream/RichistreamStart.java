/*
 * Runs from main as well as under JUnit. main runs the class's single test through JUnitCore,
 * prints failure traces and exits with 0 on success or 1 otherwise. The test opens the launcher in
 * a 411x891dp configuration with native graphics, prints every TextView's text in depth-first
 * order from the decor view, and draws the decor view into an ARGB bitmap saved as a PNG.
 */
package me.aap.fermata.richistream;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric, its host here: opens the launcher, prints the texts on its
 * screen and writes a screenshot to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RichistreamStart {

    public static void main(String[] args) {
        // JUnitCore honours @RunWith, so the test still runs under RobolectricTestRunner with the
        // class's config and graphics mode.
        Result result = JUnitCore.runClasses(RichistreamStart.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        // Robolectric leaves a non-daemon thread behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void print(View view) {
        // Button and EditText extend TextView, so their labels are printed too.
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    @Test
    public void start() throws IOException {
        Activity activity = Robolectric.setupActivity(RichistreamLauncherActivity.class);
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw IllegalArgumentException, and native graphics mode is what makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a missing target directory makes
        // FileOutputStream throw and fail the test. PNG is lossless, so the quality value 100 has
        // no effect.
        try (OutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launcher.png");
    }
}
