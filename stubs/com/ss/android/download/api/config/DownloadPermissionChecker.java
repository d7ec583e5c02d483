// Stand-in for the maker's ad download SDK: asks the user for permissions a download needs.
package com.ss.android.download.api.config;

public interface DownloadPermissionChecker {
}
