/*
 * Builds a launcher screen entirely in code: a header with a language badge, a scrolling grid of
 * tiles, a footer notice, and a bottom bar with voice, language and settings buttons. onCreate
 * loads the saved language into the language field, then render() builds the whole view tree.
 * Every visible text goes through t(), so switching language means running render() again. Each
 * tile holds a Runnable that opens the player activity, the system cast settings, or an external
 * app through external(). Voice input leaves through startActivityForResult and returns in
 * onActivityResult, where dispatchVoiceCommand maps the recognized phrases onto those same
 * actions.
 */
package me.aap.fermata.richistream;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import me.aap.fermata.R;
import me.aap.fermata.ui.activity.MainActivity;

public final class RichistreamLauncherActivity extends Activity {

    /**
     * Request code sent with the speech recognition intent; onActivityResult ignores any result
     * that does not carry it.
     */
    private static final int VOICE_REQUEST_CODE = 3218;

    /**
     * Palette as ARGB ints with full alpha. BG fills the shell behind everything, AQUA marks the
     * active nav item and the language badge, and WHITE and MUTED are text colors.
     */
    private static final int BG = 0xFF080D15;
    private static final int AQUA = 0xFF6DDCC7;
    private static final int PINK = 0xFFF02EAC;
    private static final int BLUE = 0xFF1C6DEC;
    private static final int PURPLE = 0xFF9725ED;
    private static final int WHITE = 0xFFF7F7F8;
    private static final int MUTED = 0xFFD3D4D9;

    /**
     * Holds "tr" or "de" as stored in the "richistream" preferences. t() and the other checks
     * compare only against "de", so any other value behaves as Turkish.
     */
    private String language;

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getWindow().setStatusBarColor(0xFF0B1D1F);
        getWindow().setNavigationBarColor(0xFF091316);
        // Read before render() so the first build already uses the saved choice; if nothing is
        // stored yet, the result is "tr".
        language = getSharedPreferences("richistream", MODE_PRIVATE).getString("language", "tr");
        render();
    }

    /**
     * Converts dp to physical pixels, rounded to the nearest integer; for example, 16 dp at
     * density 2.75 gives 44 px.
     */
    private int dp(float value) {
        return Math.round(getResources().getDisplayMetrics().density * value);
    }

    /**
     * Returns the German string only when language equals "de" exactly; anything else, including
     * null, returns the Turkish one.
     */
    private String t(String tr, String de) { return "de".equals(language) ? de : tr; }

    private TextView label(String text, int sp, boolean bold, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        if (bold) view.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        return view;
    }

    /**
     * Draws a left-to-right gradient with rounded corners. A strokeColor of 0 skips the 1 dp
     * border entirely.
     */
    private GradientDrawable gradient(int[] colors, int radiusDp, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(dp(radiusDp));
        if (strokeColor != 0) drawable.setStroke(dp(1), strokeColor);
        return drawable;
    }

    /**
     * Builds the full content view from scratch and installs it with setContentView. Calling it
     * again, as the language dialog does, throws away the previous views and their state, such as
     * the scroll position.
     */
    private void render() {
        LinearLayout shell = new LinearLayout(this);
        shell.setOrientation(LinearLayout.VERTICAL);
        shell.setBackgroundColor(BG);

        ScrollView scroll = new ScrollView(this);
        scroll.setFillViewport(true);
        scroll.setVerticalScrollBarEnabled(false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(16), dp(12), dp(16), dp(20));
        scroll.addView(root);
        // Height 0 with weight 1 gives the scroll area whatever height the bottom bar leaves,
        // which keeps the bar pinned below it.
        shell.addView(scroll, new LinearLayout.LayoutParams(MATCH, 0, 1));

        root.addView(makeHeader());
        View gap = new View(this);
        root.addView(gap, new LinearLayout.LayoutParams(MATCH, dp(17)));

        // Array order is grid order, left to right and then top to bottom. Only the first two
        // tiles pass a background image; the rest pass 0, so makeCard draws just their gradient.
        Tile[] tiles = new Tile[] {
            new Tile("TV", t("Canlı TV ve IPTV", "Live-TV und IPTV"), "▣",
                    0xFF9A7646, 0xFF103D75, R.drawable.richistream_card_tv,
                    R.drawable.richistream_brand_tv, this::openPlayer),
            new Tile("YouTube", t("Video izle", "Videos ansehen"), "▶",
                    0xFFAF434A, 0xFF381025, R.drawable.richistream_card_youtube,
                    R.drawable.richistream_brand_youtube,
                    () -> external("com.google.android.youtube", "https://www.youtube.com")),
            new Tile(t("Ekran Yansıtma", "Bildschirm spiegeln"), "Cast", "▣",
                    0xFF0D8D82, 0xFF182265, 0, R.drawable.richistream_brand_cast, this::openCast),
            new Tile("Netflix", "Streaming", "N", 0xFF6A2330, 0xFF151422,
                    0, R.drawable.richistream_brand_netflix,
                    () -> external("com.netflix.mediaclient", "https://www.netflix.com")),
            new Tile("Disney+", "Streaming", "✦", 0xFF164AA1, 0xFF072A53,
                    0, R.drawable.richistream_brand_disney,
                    () -> external("com.disney.disneyplus", "https://www.disneyplus.com")),
            new Tile("Prime Video", "Streaming", "▶", 0xFF138FAE, 0xFF123F83,
                    0, R.drawable.richistream_brand_prime,
                    () -> external("com.amazon.avod.thirdpartyclient", "https://www.primevideo.com")),
            new Tile(t("Radyo", "Radio"), t("İnternet radyosu", "Internetradio"), "♫",
                    0xFF8C2A77, 0xFF20133E, 0, R.drawable.richistream_brand_radio, this::openPlayer),
            new Tile(t("Oynatıcı", "Mediaplayer"), "VLC · M3U · IPTV", "▶",
                    0xFF6722A7, 0xFF12336B, 0, R.drawable.richistream_brand_player,
                    this::openPlayer)
        };

        // Screens narrower than 660 dp get one column. With the eight tiles, a 600 dp wide screen
        // shows eight single-tile rows and a 900 dp screen shows four rows of two.
        boolean portrait = getResources().getConfiguration().screenWidthDp < 660;
        int columns = portrait ? 1 : 2;
        for (int i = 0; i < tiles.length; i += columns) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int col = 0; col < columns; col++) {
                // When the last row is short, an empty View fills the missing slot, so the
                // remaining tile keeps its column width instead of stretching across the row.
                Tile tile = i + col < tiles.length ? tiles[i + col] : null;
                View card = tile == null ? new View(this) : makeCard(tile, columns);
                // Width 0 with weight 1 splits each row equally between its columns.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0, dp(columns == 1 ? 169 : 155), 1);
                // The extra 8 dp right margin in two-column mode is the gap between the columns.
                params.setMargins(dp(1), dp(7), dp(columns == 1 ? 1 : 8), dp(7));
                row.addView(card, params);
            }
            root.addView(row);
        }

        TextView footer = label(t(
                "Videoları yalnızca park halindeyken izle. Android Auto araç menüsü ayrı çalışır.",
                "Videos nur im geparkten Fahrzeug ansehen. Android Auto nutzt ein separates Menü."),
                12, false, MUTED);
        footer.setPadding(dp(8), dp(12), dp(8), dp(10));
        root.addView(footer);

        // Added after the weighted scroll view, so the bar sits below the scrolling content and
        // never scrolls with it.
        shell.addView(makeBottomBar(), new LinearLayout.LayoutParams(MATCH, WRAP));
        setContentView(shell);
    }

    /**
     * Creates the header row: logo, a title that takes the leftover width, and a tappable badge
     * showing the current language code that opens the language dialog.
     */
    private View makeHeader() {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);

        ImageView mark = new ImageView(this);
        mark.setImageResource(R.drawable.richistream_mark);
        mark.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mark.setContentDescription("Richistream logo");
        row.addView(mark, new LinearLayout.LayoutParams(dp(53), dp(53)));

        TextView title = label("Richistream Auto", 23, true, WHITE);
        title.setSingleLine(true);
        // Shrinks the title from 23 sp down to 16 sp, in 1 sp steps, so it stays on one line on
        // narrow screens.
        title.setAutoSizeTextTypeUniformWithConfiguration(16, 23, 1, TypedValue.COMPLEX_UNIT_SP);
        title.setPadding(dp(8), 0, 0, 0);
        row.addView(title, new LinearLayout.LayoutParams(0, WRAP, 1));

        TextView lang = label("de".equals(language) ? "DE" : "TR", 13, true, AQUA);
        lang.setGravity(Gravity.CENTER);
        lang.setBackground(gradient(new int[]{0xFF1C343E, 0xFF1C343E}, 12, 0xFF438F9F));
        LinearLayout.LayoutParams langParams = new LinearLayout.LayoutParams(dp(42), dp(35));
        langParams.setMargins(dp(5), 0, 0, 0);
        row.addView(lang, langParams);
        lang.setContentDescription(t("Dil seç", "Sprache wählen"));
        lang.setOnClickListener(v -> chooseLanguage());
        return row;
    }

    /**
     * Stacks, back to front: the gradient background, an optional photo with a darkening overlay,
     * the text column, the arrow badge, and an outline frame. A tap anywhere runs tile.onClick.
     * columns only changes the name's text size.
     */
    private View makeCard(Tile tile, int columns) {
        FrameLayout card = new FrameLayout(this);
        card.setBackground(gradient(new int[]{tile.start, tile.end}, 22, 0));
        // Clips children to the rounded background outline, so the photo follows the 22 dp
        // corners.
        card.setClipToOutline(true);
        card.setContentDescription(tile.name + ". " + tile.subtitle);

        if (tile.image != 0) {
            ImageView image = new ImageView(this);
            image.setImageResource(tile.image);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            card.addView(image, new FrameLayout.LayoutParams(MATCH, MATCH));
            View darken = new View(this);
            // Keeps the RGB of tile.start and sets its alpha to 0xAA; for example, 0xFF9A7646
            // becomes 0xAA9A7646. The overlay fades from the opaque start color, through this
            // translucent shade, to almost clear, so the photo shows mostly on the right.
            int shade = (tile.start & 0x00FFFFFF) | 0xAA000000;
            darken.setBackground(gradient(new int[]{tile.start, tile.start, shade, 0x08000000}, 22, 0));
            card.addView(darken, new FrameLayout.LayoutParams(MATCH, MATCH));
        }

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // The wider right padding keeps the text away from the arrow badge in the bottom-right
        // corner.
        content.setPadding(dp(22), dp(11), dp(52), dp(17));

        ImageView logo = new ImageView(this);
        logo.setImageResource(tile.logo);
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        logo.setContentDescription(tile.name + " logo");
        // Logo width in dp is picked by exact tile name; other tiles get 58, and every logo is 51
        // dp tall.
        int logoWidth = tile.name.equals("Prime Video") ? 128
                : tile.name.equals("Disney+") ? 62
                : tile.name.equals("YouTube") ? 75 : 58;
        content.addView(logo, new LinearLayout.LayoutParams(dp(logoWidth), dp(51)));
        // This weighted spacer pushes the name and subtitle to the bottom of the card, below the
        // logo.
        content.addView(new View(this), new LinearLayout.LayoutParams(1, 0, 1));

        TextView name = label(tile.name, columns == 1 ? 24 : 21, true, WHITE);
        name.setMaxLines(2);
        // Called after setMaxLines(2), so for this tile the name is forced onto a single line.
        if (tile.name.equals("YouTube")) name.setSingleLine(true);
        name.setShadowLayer(3, 1, 1, 0x99000000);
        content.addView(name);
        TextView subtitle = label(tile.subtitle, 14, false, 0xFFE2E2E7);
        subtitle.setMaxLines(2);
        subtitle.setPadding(0, dp(5), 0, 0);
        content.addView(subtitle);
        card.addView(content, new FrameLayout.LayoutParams(MATCH, MATCH));

        TextView arrow = label("›", 35, false, WHITE);
        arrow.setGravity(Gravity.CENTER);
        arrow.setBackground(gradient(new int[]{0xAA30343E, 0xAA333844}, 40, 0xB8ECECEC));
        FrameLayout.LayoutParams arrowParams = new FrameLayout.LayoutParams(dp(42), dp(42), Gravity.BOTTOM | Gravity.RIGHT);
        arrowParams.setMargins(0, 0, dp(14), dp(14));
        card.addView(arrow, arrowParams);

        View selection = new View(this);
        // A transparent fill with only a stroke draws a thin outline over the whole card.
        selection.setBackground(gradient(new int[]{0x00000000, 0x00000000}, 22, 0x88E4E1DA));
        card.addView(selection, new FrameLayout.LayoutParams(MATCH, MATCH));
        card.setOnClickListener(v -> tile.onClick.run());
        return card;
    }

    /**
     * Creates the bottom bar: a 1 dp divider, a row with the page title and three round buttons,
     * and a two-item nav row. Both settings entries open the player activity.
     */
    private View makeBottomBar() {
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setBackgroundColor(0xFF102022);

        View border = new View(this);
        border.setBackgroundColor(0xFF38504C);
        bar.addView(border, new LinearLayout.LayoutParams(MATCH, dp(1)));

        LinearLayout header = new LinearLayout(this);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(18), dp(5), dp(15), dp(4));
        TextView title = label(t("Ana ekran", "Startseite"), 20, true, WHITE);
        header.addView(title, new LinearLayout.LayoutParams(0, WRAP, 1));
        addRoundButton(header, "🎤", t("Sesli komut", "Sprachbefehl"), this::voiceCommand);
        addRoundButton(header, "✎", t("Düzenle", "Bearbeiten"), this::chooseLanguage);
        addRoundButton(header, "⚙", t("Ayarlar", "Einstellungen"), this::openPlayer);
        bar.addView(header, new LinearLayout.LayoutParams(MATCH, WRAP));

        LinearLayout nav = new LinearLayout(this);
        nav.setGravity(Gravity.CENTER);
        nav.setPadding(dp(12), dp(4), dp(12), dp(11));
        // Home is this screen already, so its action does nothing.
        nav.addView(navButton("⌂", t("Ana sayfa", "Startseite"), true, () -> {}),
                new LinearLayout.LayoutParams(0, WRAP, 1));
        nav.addView(navButton("⚙", t("Ayarlar", "Einstellungen"), false, this::openPlayer),
                new LinearLayout.LayoutParams(0, WRAP, 1));
        bar.addView(nav);
        return bar;
    }

    /**
     * The 50 dp corner radius on a 49 dp square makes the button's background round. The
     * description becomes the accessibility label for the emoji glyph.
     */
    private void addRoundButton(LinearLayout parent, String icon, String description, Runnable action) {
        TextView button = label(icon, 29, false, 0xFFD4DFDC);
        button.setGravity(Gravity.CENTER);
        button.setContentDescription(description);
        button.setBackground(gradient(new int[]{0xFF806B49, 0xFF2C3026}, 50, 0xBBE9D6B9));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(49), dp(49));
        params.setMargins(dp(3), 0, 0, 0);
        parent.addView(button, params);
        button.setOnClickListener(v -> action.run());
    }

    /**
     * An active item gets AQUA for both icon and text, and a bold label; inactive items use a grey
     * tone.
     */
    private View navButton(String icon, String text, boolean active, Runnable action) {
        LinearLayout col = new LinearLayout(this);
        col.setGravity(Gravity.CENTER);
        col.setOrientation(LinearLayout.VERTICAL);
        TextView iconView = label(icon, 29, true, active ? AQUA : 0xFFC3CCCC);
        col.addView(iconView);
        TextView textView = label(text, 13, active, active ? AQUA : 0xFFC3CCCC);
        col.addView(textView);
        col.setOnClickListener(v -> action.run());
        return col;
    }

    /**
     * Preselects the current language. Picking an item saves it with apply(), which writes in the
     * background, closes the dialog and calls render() so every t() text is rebuilt. Cancel
     * changes nothing.
     */
    private void chooseLanguage() {
        String[] options = new String[]{"Türkçe", "Deutsch"};
        new AlertDialog.Builder(this)
                .setTitle(t("Dil seçimi", "Sprachauswahl"))
                .setSingleChoiceItems(options, "de".equals(language) ? 1 : 0, (dialog, which) -> {
                    // Index 0 is the first option in options, Turkish; any other index means
                    // German.
                    language = which == 0 ? "tr" : "de";
                    getSharedPreferences("richistream", MODE_PRIVATE)
                            .edit().putString("language", language).apply();
                    dialog.dismiss();
                    render();
                })
                .setNegativeButton(t("İptal", "Abbrechen"), null)
                .show();
    }

    private void openPlayer() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Asks for free-form recognition in the current UI language and allows up to 3 candidate
     * phrases, which onActivityResult then tries in order.
     */
    private void voiceCommand() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "de".equals(language) ? "de-DE" : "tr-TR");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                t("Ne açmamı istersin? YouTube, TV, Radyo...", "Was möchtest du öffnen? YouTube, TV, Radio..."));
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        try {
            startActivityForResult(intent, VOICE_REQUEST_CODE);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(this, t(
                    "Konuşmayı tanıyan bir uygulama bulunamadı. Google ses hizmetlerini kontrol et.",
                    "Keine Spracherkennung gefunden. Bitte Google-Sprachdienste prüfen."),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (request != VOICE_REQUEST_CODE || result != RESULT_OK || data == null) return;
        ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (matches == null || matches.isEmpty()) return;
        for (String match : matches) {
            if (dispatchVoiceCommand(match)) return;
        }
        new AlertDialog.Builder(this)
                .setTitle(t("Komut anlaşılmadı", "Befehl nicht erkannt"))
                .setMessage(t(
                        "Şunu deneyebilirsin: YouTube'u aç, TV'yi aç, radyoyu aç, Netflix'i aç veya ekranı yansıt.",
                        "Versuche: YouTube öffnen, TV öffnen, Radio starten, Netflix öffnen oder Bildschirm spiegeln."))
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Returns true once an action has started, and false so the caller can try the next candidate.
     * Keywords are checked top to bottom with plain substring matching, and the first hit wins.
     * For example, "netflix tv" opens the streaming app, not the player, because netflix is
     * checked before tv.
     */
    private boolean dispatchVoiceCommand(String command) {
        if (command == null) return false;
        // Fold Turkish letters to ASCII so keywords match regardless of recognizer spelling
        String normalized = command.toLowerCase(Locale.ROOT)
                .replace("ı", "i").replace("ü", "u").replace("ö", "o")
                .replace("ş", "s").replace("ğ", "g").replace("ç", "c");
        if (normalized.contains("youtube") || normalized.contains("you tube")) {
            external("com.google.android.youtube", "https://www.youtube.com");
        } else if (normalized.contains("netflix")) {
            external("com.netflix.mediaclient", "https://www.netflix.com");
        } else if (normalized.contains("disney")) {
            external("com.disney.disneyplus", "https://www.disneyplus.com");
        } else if (normalized.contains("prime") || normalized.contains("amazon")) {
            external("com.amazon.avod.thirdpartyclient", "https://www.primevideo.com");
        } else if (normalized.contains("yansit") || normalized.contains("spiegel")
                || normalized.contains("bildschirm") || normalized.contains("cast")) {
            openCast();
        } else if (normalized.contains("radyo") || normalized.contains("radio")) {
            // Radio and TV both open the same player activity; the toast tells the user which
            // section to pick there.
            announce(t("Radyo bölümünü oynatıcıda açabilirsin.", "Öffne den Radiobereich im Mediaplayer."));
            openPlayer();
        } else if (normalized.contains("televizyon") || normalized.contains("tv")
                || normalized.contains("iptv") || normalized.contains("fernsehen")
                || normalized.contains("kanal")) {
            announce(t("TV bölümünü oynatıcıda açabilirsin.", "Öffne den TV-Bereich im Mediaplayer."));
            openPlayer();
        } else if (normalized.contains("oynatici") || normalized.contains("player")
                || normalized.contains("medya") || normalized.contains("musik")
                || normalized.contains("muzik") || normalized.contains("fermata")) {
            openPlayer();
        } else if (normalized.contains("ayar") || normalized.contains("einstellung")
                || normalized.contains("settings")) {
            openPlayer();
        } else if (normalized.contains("dil") || normalized.contains("sprache")) {
            chooseLanguage();
        } else {
            return false;
        }
        return true;
    }

    private void announce(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any exception while starting the system cast settings screen, not only a missing activity,
     * leads to the toast.
     */
    private void openCast() {
        try {
            startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
        } catch (Exception ignored) {
            Toast.makeText(this, t("Yansıtma ayarı bulunamadı", "Bildschirmspiegelung nicht verfügbar"),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * First sends the URL as a VIEW intent limited to packageName, so the installed app handles
     * it. If that throws, it retries the same URL with no package, so any handler such as a
     * browser can open it. A toast appears only when that second attempt also finds no activity.
     */
    private void external(String packageName, String fallbackUrl) {
        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
        app.setPackage(packageName);
        try {
            startActivity(app);
        } catch (Exception notInstalled) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)));
            } catch (ActivityNotFoundException missingBrowser) {
                Toast.makeText(this, t("Uygulama açılamadı", "App konnte nicht geöffnet werden"),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Immutable data for one grid entry: name and subtitle text, gradient start and end colors, an
     * image resource (0 for none), a logo resource, and the tap action.
     */
    private static final class Tile {
        final String name;
        final String subtitle;
        final String icon;
        final int start;
        final int end;
        final int image;
        final int logo;
        final Runnable onClick;

        Tile(String name, String subtitle, String icon, int start, int end,
             int image, int logo, Runnable onClick) {
            this.name = name;
            this.subtitle = subtitle;
            this.icon = icon;
            this.start = start;
            this.end = end;
            this.image = image;
            this.logo = logo;
            this.onClick = onClick;
        }
    }
}
