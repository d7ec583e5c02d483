// Stand-in for the maker's ad download SDK: told when downloads finish.
package com.ss.android.download.api.download.listener;

public interface DownloadCompletedListener {
}
