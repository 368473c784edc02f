/*
 * Builds a scrolling vertical list with one row for each entry of BuildConfig.ADDONS, in the
 * array's order. Each row shows the addon's icon drawable resource in a 40dp square, with its name
 * string resource beside it.
 */
package me.aap.fermata.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import me.aap.fermata.BuildConfig;
import me.aap.fermata.addon.AddonInfo;

/**
 * The player screen: lists the app's addons in BuildConfig.ADDONS order, each with its icon and
 * name.
 */
public final class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // 40dp converted to pixels and rounded, so icons keep their physical size on any screen.
        // At density 2.0 this gives 80 px icons and 80 / 4 = 20 px of text padding.
        int size = Math.round(getResources().getDisplayMetrics().density * 40);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (AddonInfo addon : BuildConfig.ADDONS) {
            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView icon = new ImageView(this);
            icon.setImageResource(addon.icon);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(this);
            // addonName is a string resource id, so setText(int) looks up the localized text.
            name.setText(addon.addonName);
            name.setPadding(size / 4, 0, 0, 0);
            row.addView(name);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
