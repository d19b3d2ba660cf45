package com.easefun.popjelly;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
