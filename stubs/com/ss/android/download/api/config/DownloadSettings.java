// Stand-in for the maker's ad download SDK: the app's download settings.
package com.ss.android.download.api.config;

public interface DownloadSettings {
}
