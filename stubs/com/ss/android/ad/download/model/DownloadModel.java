// Stand-in for the maker's ad download SDK: what an ad download fetches.
package com.ss.android.ad.download.model;

public interface DownloadModel extends com.ss.android.download.api.download.DownloadModel {
    String getDownloadUrl();
}
