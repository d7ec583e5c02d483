// Stand-in for the maker's ad download SDK: decides whether a finished APK is installed at once.
package com.ss.android.download.api.config;

public interface DownloadAutoInstallInterceptListener {
}
