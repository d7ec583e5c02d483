// Stand-in for the maker's common-utility ManifestData: reads <meta-data> values of the application.
package com.bytedance.common.utility.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ManifestData {
    private ManifestData() {
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getString(Context context, String name) {
        Bundle data = metaData(context);
        Object value = data == null ? null : data.get(name);
        return value == null ? null : value.toString();
    }

    public static int getInt(Context context, String name) {
        Bundle data = metaData(context);
        Object value = data == null ? null : data.get(name);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
