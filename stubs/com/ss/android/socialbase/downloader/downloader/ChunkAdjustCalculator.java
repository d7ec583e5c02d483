// Stand-in for the maker's downloader SDK: how many pieces to fetch a file in.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.network.NetworkQuality;

public interface ChunkAdjustCalculator {
    int calculateChunkCount(int defaultCount, NetworkQuality networkQuality);
}
