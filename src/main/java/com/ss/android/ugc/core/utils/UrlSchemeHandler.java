package com.ss.android.ugc.core.utils;

import android.content.Context;

/**
 * The openScheme overloads extend the same call, first with a boolean and then with an int.
 */
public interface UrlSchemeHandler {
    boolean isHttpUrl(String url);

    boolean openScheme(Context context, String str, String str2);

    boolean openScheme(Context context, String str, String str2, boolean z);

    boolean openScheme(Context context, String str, String str2, boolean z, int i);
}
