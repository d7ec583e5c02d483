// Stand-in for the maker's ad download SDK: the app downloader's callback (nothing more to do here).
package com.ss.android.downloadlib.impl;

public class DownloadCallbackImpl {
}
