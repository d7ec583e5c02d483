/*
 * Sets the data URI of an Intent for PushInitializer.handleOpenUrl, choosing the URI form by
 * platform level. It returns the same Intent that setData gives back.
 */
package com.ss.android.ugc.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentUtils {
    public static IMoss changeQuickRedirect;

    static Intent applyUriToIntent(Intent intent, Uri uri) {
        // The MossProxy check can replace the whole method with a redirected result. Otherwise
        // callers may ignore the return value, since setData changes the passed Intent in place
        // and returns that same object.
        if (MossProxy.iS(new Object[]{intent, uri}, (Object) null, changeQuickRedirect, true, 15091, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, uri}, (Object) null, changeQuickRedirect, true, 15091, new Class[]{Intent.class, Uri.class}, Intent.class);
        } else {
            // From API 24 on, the URI may be swapped for a FileProvider URI
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? intent.setData(IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri)) : intent.setData(uri);
        }
    }
}
