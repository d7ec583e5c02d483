/*
 * Puts a URI into an intent as its data and returns the same intent. On API 24 and above, the URI
 * is first passed through the IntentUriHooks file-provider lookup, and the result of that lookup
 * is what gets set.
 */
package com.ss.android.ugc.livemobile.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentUtils {
    public static IMoss changeQuickRedirect;

    static Intent withFileProviderData(Intent intent, Uri uri) {
        // When MossProxy.iS returns true, the intent returned by MossProxy.aD is used and nothing
        // is set here.
        if (MossProxy.iS(new Object[]{intent, uri}, null, changeQuickRedirect, true, 14492, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, uri}, null, changeQuickRedirect, true, 14492, new Class[]{Intent.class, Uri.class}, Intent.class);
        } else if (Build.VERSION.SDK_INT < 24) {
            // Below API 24 the URI is set unchanged. Intent.setData returns the intent itself.
            return intent.setData(uri);
        } else {
            Uri fileProviderUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
            // This is a reference comparison. When the lookup returns the same object, the
            // original URI is set.
            if (fileProviderUri != uri) {
                intent.setData(fileProviderUri);
            } else {
                intent.setData(uri);
            }
            return intent;
        }
    }
}
