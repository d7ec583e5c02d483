/*
 * Sets an intent's data URI. On API 24 and above, IntentUriHooks can substitute a file-provider
 * URI; below that, the URI is set unchanged. ExternalAppOpener calls it before launching.
 */
package com.ss.android.ugc.core.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentUriHelper {
    public static IMoss changeQuickRedirect;

    static Intent setDataWithFileProvider(Intent intent, Uri data) {
        if (MossProxy.iS(new Object[]{intent, data}, null, changeQuickRedirect, true, 2405, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, data}, null, changeQuickRedirect, true, 2405, new Class[]{Intent.class, Uri.class}, Intent.class);
        } else if (Build.VERSION.SDK_INT < 24) {
            return intent.setData(data);
        } else {
            Uri fileProviderUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(data);
            // The comparison is by reference: any object the hook returns other than the one
            // passed in replaces the URI. Otherwise the original URI is set. Both branches return
            // the same intent.
            if (fileProviderUri != data) {
                return intent.setData(fileProviderUri);
            }
            return intent.setData(data);
        }
    }
}
