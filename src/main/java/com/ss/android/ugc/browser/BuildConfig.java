package com.ss.android.ugc.browser;

/**
 * Build flags of the browser module. This build is the international one.
 */
public final class BuildConfig {
    public static final boolean I18N = true;
}
