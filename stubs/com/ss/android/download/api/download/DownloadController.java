// Stand-in for the maker's ad download SDK: how a download behaves (link and download modes).
package com.ss.android.download.api.download;

public interface DownloadController {
}
