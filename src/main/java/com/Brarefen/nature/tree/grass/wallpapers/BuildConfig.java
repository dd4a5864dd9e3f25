package com.Brarefen.nature.tree.grass.wallpapers;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.Brarefen.nature.tree.grass.wallpapers";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.03";
}
