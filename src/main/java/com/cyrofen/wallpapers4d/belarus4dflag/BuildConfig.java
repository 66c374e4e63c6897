package com.cyrofen.wallpapers4d.belarus4dflag;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
