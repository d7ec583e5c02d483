// Stand-in for the maker's ad download SDK: the app's own checks before a download.
package com.ss.android.download.api.config;

public interface DownloadCustomChecker {
}
