// Stand-in for the maker's ad download SDK: drives a pre-downloaded (silent) ad download.
package com.ss.android.downloadlib.addownload;

public class SpecialDownloadHandler extends CommonDownloadHandler {
    @Override
    public boolean isSupportSilentDownload() {
        return true;
    }
}
