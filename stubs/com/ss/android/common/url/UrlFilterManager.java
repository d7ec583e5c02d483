// Stand-in for the maker's URL filter (rewrites URLs by server rules); with no rules, URLs pass as they are.
package com.ss.android.common.url;

import android.content.Context;

public class UrlFilterManager {
    private static UrlFilterManager sInstance;

    public static synchronized UrlFilterManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UrlFilterManager();
        }
        return sInstance;
    }

    public String filterUrlOnUIThread(String url) {
        return url;
    }
}
