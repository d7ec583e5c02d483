/*
 * Sets an intent's data uri. On API 24 and later it uses the uri returned by
 * IntentUriHooks.ActivityIntentHooks.getFileProviderUri when that differs. BrowserSchemaHandler
 * calls this for the browser intent.
 */
package com.ss.android.ugc.live.schema.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentUtils {
    public static IMoss changeQuickRedirect;

    static Intent setDataWithFileProvider(Intent intent, Uri uri) {
        if (MossProxy.iS(new Object[]{intent, uri}, null, changeQuickRedirect, true, 12580, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, uri}, null, changeQuickRedirect, true, 12580, new Class[]{Intent.class, Uri.class}, Intent.class);
        }
        // From API 24 on, use the file provider form of the uri when it differs
        if (Build.VERSION.SDK_INT >= 24) {
            Uri data = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
            // The comparison is by reference, so only a different Uri object replaces the
            // original. setData returns the same intent, so the caller gets it back for chaining.
            if (data != uri) {
                return intent.setData(data);
            }
        }
        return intent.setData(uri);
    }
}
