// Stand-in for the maker's ad download SDK: told when a download is bound to a screen.
package com.ss.android.download.api.download;

public interface DownloadBindCallback {
}
