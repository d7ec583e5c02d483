package com.ss.android.ugc.core;

/**
 * Flags of the build: this is the international build.
 */
public class AppBuildConfig {
    public static final boolean I18N = true;
}
