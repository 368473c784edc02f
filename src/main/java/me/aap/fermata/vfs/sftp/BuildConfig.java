package me.aap.fermata.vfs.sftp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.richistream.player.voice.auto.debug";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "auto";
}
