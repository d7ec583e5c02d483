// Stand-in for the maker's ad download SDK: told when storage runs short.
package com.ss.android.download.api.config;

public interface DownloadClearSpaceListener {
}
