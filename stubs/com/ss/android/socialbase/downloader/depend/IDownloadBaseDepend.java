// Stand-in for the maker's downloader SDK: what the downloader asks of the app.
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadBaseDepend {
}
