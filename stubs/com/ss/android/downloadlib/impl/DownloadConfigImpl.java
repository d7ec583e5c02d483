// Stand-in for the maker's ad download SDK: the app downloader's configuration.
package com.ss.android.downloadlib.impl;

import android.content.Context;

public class DownloadConfigImpl {
    private final Context context;

    public DownloadConfigImpl(Context context) {
        this.context = context;
    }
}
