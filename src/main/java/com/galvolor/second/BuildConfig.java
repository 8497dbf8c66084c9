package com.galvolor.second;

public final class BuildConfig {
    public static final boolean IS_RELEASE = false;
}
