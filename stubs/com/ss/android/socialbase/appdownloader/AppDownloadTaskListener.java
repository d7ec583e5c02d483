// Stand-in for the maker's app downloader SDK: a listener of an app (APK) download's states.
package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;

public interface AppDownloadTaskListener extends IDownloadListener {
}
