// Stand-in for the maker's ad download SDK: reacts to app installs for ad downloads; nothing to do here.
package com.ss.android.downloadlib.addownload;

import android.content.Context;

public class AppEventHandler {
    private final Context context;

    public AppEventHandler(Context context) {
        this.context = context;
    }
}
