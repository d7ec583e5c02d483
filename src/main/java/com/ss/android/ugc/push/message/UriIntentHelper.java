/*
 * Sets an Intent's data Uri in the same way as IntentDataHelper.setIntentData. On API 24 and above
 * the Uri is replaced by whatever IntentUriHooks returns; below that it is used unchanged.
 */
package com.ss.android.ugc.push.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class UriIntentHelper {
    public static IMoss changeQuickRedirect;

    static Intent setIntentData(Intent intent, Uri uri) {
        if (MossProxy.iS(new Object[]{intent, uri}, null, changeQuickRedirect, true, 15186, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, uri}, null, changeQuickRedirect, true, 15186, new Class[]{Intent.class, Uri.class}, Intent.class);
        } else if (Build.VERSION.SDK_INT >= 24) {
            // From Android N on, the uri may need to be replaced by a file provider uri
            Uri NewUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
            // This is an identity check only. Either branch leaves the chosen Uri set and returns
            // the same Intent, since setData returns the Intent it was called on.
            if (NewUri == uri) {
                return intent.setData(uri);
            }
            intent.setData(NewUri);
            return intent;
        } else {
            return intent.setData(uri);
        }
    }
}
