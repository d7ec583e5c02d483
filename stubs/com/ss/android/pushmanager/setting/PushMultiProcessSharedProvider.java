// Stand-in for the maker's push settings provider shared across processes: builds the URI of one setting.
package com.ss.android.pushmanager.setting;

import android.content.Context;
import android.net.Uri;

public class PushMultiProcessSharedProvider {
    public static Uri getContentUri(Context context, String key, String type) {
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".push.SHARE_PROVIDER_AUTHORITY")
                .appendPath(key).appendPath(type).build();
    }
}
