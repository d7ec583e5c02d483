/*
 * Sets an Intent's data Uri. On API 24 and above it first passes the Uri through IntentUriHooks
 * and uses whatever Uri comes back.
 */
package com.ss.android.ugc.push.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentDataHelper {
    public static IMoss changeQuickRedirect;

    static Intent setIntentData(Intent intent, Uri uri) {
        if (MossProxy.iS(new Object[]{intent, uri}, null, changeQuickRedirect, true, 15181, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, uri}, null, changeQuickRedirect, true, 15181, new Class[]{Intent.class, Uri.class}, Intent.class);
        } else if (Build.VERSION.SDK_INT >= 24) {
            // From Android N on, the uri may need to be replaced by a file provider uri
            Uri NewUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
            // This is a reference comparison. Both branches leave a Uri set and return the same
            // Intent, because setData returns the Intent it was called on.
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
