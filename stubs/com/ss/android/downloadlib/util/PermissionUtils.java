// Stand-in for the maker's ad download SDK: whether the app holds a permission (older package name).
package com.ss.android.downloadlib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import com.ss.android.downloadlib.addownload.DownloadContext;

public class PermissionUtils {
    public static boolean hasPermission(String permission) {
        Context context = DownloadContext.getContext();
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
