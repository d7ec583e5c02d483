// Stand-in for the maker's ad download SDK: told of the user actions on downloads.
package com.ss.android.download.api.config;

public interface DownloadActionListener {
}
