// Stand-in for the maker's obfuscated URL filter; hands on to UrlFilterManager.
package com.ss.android.common.c;

import android.content.Context;

import com.ss.android.common.url.UrlFilterManager;

public class UrlFilter {
    private static UrlFilter sInstance;
    private final UrlFilterManager manager;

    private UrlFilter(Context context) {
        manager = UrlFilterManager.getInstance(context);
    }

    public static synchronized UrlFilter getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UrlFilter(context);
        }
        return sInstance;
    }

    public String filterUrlOnUIThread(String url) {
        return manager.filterUrlOnUIThread(url);
    }
}
