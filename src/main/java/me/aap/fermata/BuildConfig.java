package me.aap.fermata;

import me.aap.fermata.addon.AddonInfo;
import me.aap.utils.collection.CollectionUtils;

public final class BuildConfig {
	public static final boolean DEBUG = Boolean.parseBoolean("true");
	public static final String APPLICATION_ID = "example.player.voice.auto.debug";
	public static final String BUILD_TYPE = "debug";
	public static final String FLAVOR = "auto";
	public static final int VERSION_CODE = 268;
	public static final String VERSION_NAME = "2.0.2";
	public static final boolean D = true;
	public static final boolean AUTO = true;
	public static final boolean ENABLE_GS = false;
	// Sorted copy of the available addons.
	public static final AddonInfo[] ADDONS = CollectionUtils.sort(new AddonInfo[] {
		new AddonInfo("translate", "me.aap.fermata.addon.TranslateAddon", R.string.addon_name_translate, R.drawable.translate, null, false, null, false, ""),
		new AddonInfo("subgen", "me.aap.fermata.addon.SubGenAddon", R.string.addon_name_subgen, R.drawable.subgen, null, null, null, false, "exoplayer,translate"),
		new AddonInfo("mlkit", "me.aap.fermata.mlkit.MlkitTranslateAddon", R.string.addon_name_mlkit_translate, R.drawable.translate, null, false, null, false, ""),
		new AddonInfo("felex", "me.aap.fermata.addon.felex.FelexAddon", R.string.addon_name_felex, R.drawable.felex, 4, null, false, false, ""),
		new AddonInfo("tv", "me.aap.fermata.addon.tv.TvAddon", R.string.addon_name_tv, R.drawable.tv, 1, null, null, false, ""),
		new AddonInfo("web", "me.aap.fermata.addon.web.yt.YoutubeAddon", R.string.addon_name_youtube, R.drawable.youtube, 2, null, null, false, ""),
		new AddonInfo("web", "me.aap.fermata.addon.web.WebBrowserAddon", R.string.addon_name_web_browser, R.drawable.web, 3, null, null, false, ""),
		new AddonInfo("cast", "me.aap.fermata.addon.cast.CastAddon", R.string.addon_name_cast, R.drawable.cast, null, null, false, false, ""),
		new AddonInfo("poi", "me.aap.fermata.addon.poi.PoiAddon", R.string.addon_name_poi, R.drawable.poi, null, null, false, true, ""),
		new AddonInfo("whisper", "me.aap.fermata.whisper.WhisperAddon", R.string.addon_name_whisper, R.drawable.subgen, null, false, null, false, ""),
		new AddonInfo("chat", "me.aap.fermata.addon.chat.ChatAddon", R.string.addon_name_chat, R.drawable.chat, null, null, false, false, ""),
		new AddonInfo("opusmt", "me.aap.fermata.opusmt.OpusMtTranslateAddon", R.string.addon_name_opusmt_translate, R.drawable.translate, null, false, null, false, ""),
	}
	);
}
