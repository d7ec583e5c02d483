// Stand-in for the maker's ad download SDK: what an ad download started with.
package com.ss.android.download.api.listener;

public interface DownloadStartInfo {
    String getDownloadUrl();
}
