// Stand-in for the maker's push settings provider shared across processes: the push settings live in the app's own shared provider here.
package com.ss.android.pushmanager.setting;

import android.content.Context;
import android.net.Uri;

import com.ss.android.common.util.MultiProcessSharedProvider;

public class PushMultiProcessSharedProvider {
    public static Uri getContentUri(Context context, String key, String type) {
        return MultiProcessSharedProvider.getContentUri(context, key, type);
    }
}
