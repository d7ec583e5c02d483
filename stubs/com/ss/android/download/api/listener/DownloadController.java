// Stand-in for the maker's ad download SDK: controls a started ad download.
package com.ss.android.download.api.listener;

public interface DownloadController {
}
