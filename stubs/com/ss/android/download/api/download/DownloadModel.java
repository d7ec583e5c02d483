// Stand-in for the maker's ad download SDK: what an ad download fetches.
package com.ss.android.download.api.download;

public interface DownloadModel {
    String getDownloadUrl();

    String getPackageName();
}
