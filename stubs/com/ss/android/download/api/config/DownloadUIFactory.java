// Stand-in for the maker's ad download SDK: shows the download dialogs and toasts.
package com.ss.android.download.api.config;

public interface DownloadUIFactory {
}
