/*
 * Sets an Intent's data and type. On API 24 and above it first passes the Uri through
 * IntentUriHooks.ActivityIntentHooks.getFileProviderUri. If that returns a different Uri object,
 * the returned one is used and both read and write grant flags are added. FileUriHelper calls this
 * for file Uris.
 */
package com.ss.android.ugc.core.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentHelper {
    public static IMoss changeQuickRedirect;

    static Intent setIntentDataAndType(Intent intent, Uri uri, String type) {
        if (MossProxy.iS(new Object[]{intent, uri, type}, null, changeQuickRedirect, true, 2277, new Class[]{Intent.class, Uri.class, String.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, uri, type}, null, changeQuickRedirect, true, 2277, new Class[]{Intent.class, Uri.class, String.class}, Intent.class);
        } else if (Build.VERSION.SDK_INT < 24) {
            return intent.setDataAndType(uri, type);
        } else {
            Uri fileProviderUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
            // This is a reference comparison: only the very same Uri instance counts as unchanged,
            // so an equal but new Uri object takes the replace-and-grant path.
            if (fileProviderUri == uri) {
                return intent.setDataAndType(uri, type);
            }
            intent.setDataAndType(fileProviderUri, type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return intent;
        }
    }
}
