package com.zennefen.shuttleflights;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
