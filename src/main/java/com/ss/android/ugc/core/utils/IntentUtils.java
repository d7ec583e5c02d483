/*
 * Sets an intent's data URI. On API 24 and later it swaps in a file-provider form of the URI from
 * IntentUriHooks.
 */
package com.ss.android.ugc.core.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentUtils {
    public static IMoss changeQuickRedirect;

    static Intent setIntentData(Intent intent, Uri uri) {
        if (MossProxy.iS(new Object[]{intent, uri}, null, changeQuickRedirect, true, 2239, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, uri}, null, changeQuickRedirect, true, 2239, new Class[]{Intent.class, Uri.class}, Intent.class);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            Uri fileProviderUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
            // The URIs are compared by reference, so only a different object returned by the hook
            // counts as a replacement. Otherwise the original URI is set below, and both paths
            // return the same intent.
            if (fileProviderUri != uri) {
                intent.setData(fileProviderUri);
                return intent;
            }
        }
        return intent.setData(uri);
    }
}
