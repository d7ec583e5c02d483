// Stand-in for the maker's ad download SDK: told as a bound download changes state.
package com.ss.android.download.api.download;

public interface DownloadStatusChangeListener {
}
