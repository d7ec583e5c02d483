// Stand-in for the maker's ad download SDK: downloads started from ad web pages.
package com.ss.android.ad.api;

public interface AdWebViewDownloadManager {
}
