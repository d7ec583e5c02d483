// Stand-in for the maker's ad download SDK: helpers of the download SDK.
package com.ss.android.download.api;

public interface DownloadHelper {
}
