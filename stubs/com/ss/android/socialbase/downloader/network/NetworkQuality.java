// Stand-in for the maker's downloader SDK: how good the network is.
package com.ss.android.socialbase.downloader.network;

public enum NetworkQuality {
    UNKNOWN, POOR, MODERATE, GOOD, EXCELLENT
}
