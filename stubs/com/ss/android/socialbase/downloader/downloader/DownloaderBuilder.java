// Stand-in for the maker's downloader SDK: the settings the downloader starts with.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

public class DownloaderBuilder {
    final Context context;
    ChunkAdjustCalculator chunkAdjustCalculator;

    public DownloaderBuilder(Context context) {
        this.context = context;
    }

    public DownloaderBuilder chunkAdjustCalculator(ChunkAdjustCalculator calculator) {
        this.chunkAdjustCalculator = calculator;
        return this;
    }
}
