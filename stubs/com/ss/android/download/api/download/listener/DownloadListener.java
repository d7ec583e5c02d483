// Stand-in for the maker's ad download SDK: a listener of one download.
package com.ss.android.download.api.download.listener;

public interface DownloadListener {
}
