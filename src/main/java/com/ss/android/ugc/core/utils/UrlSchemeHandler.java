/*
 * Contract for telling whether a URL is http and for opening a URL from a Context, with overloads
 * that add hideMore and forbiddenJump arguments.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;

public interface UrlSchemeHandler {
    boolean isHttpUrl(String url);

    boolean openScheme(Context context, String url, String from);

    boolean openScheme(Context context, String url, String from, boolean hideMore);

    boolean openScheme(Context context, String url, String from, boolean hideMore, int forbiddenJump);
}
