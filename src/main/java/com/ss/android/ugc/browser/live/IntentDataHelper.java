/*
 * Sets a URI as an Intent's data, switching it to a FileProvider URI on Android 7.0 and later when
 * IntentUriHooks supplies one.
 */
package com.ss.android.ugc.browser.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentDataHelper {
    public static IMoss changeQuickRedirect;

    public static Intent applyFileProviderData(Intent output, Uri uri) {
        if (MossProxy.iS(new Object[]{output, uri}, null, changeQuickRedirect, true, 129, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{output, uri}, null, changeQuickRedirect, true, 129, new Class[]{Intent.class, Uri.class}, Intent.class);
        }
        // From Android N on, file:// URIs are swapped for a FileProvider URI when one is available.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri fileProviderUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
            // The check is by reference, so only a different Uri object counts as a replacement.
            // Either way the same output Intent comes back from setData.
            if (fileProviderUri != uri) {
                return output.setData(fileProviderUri);
            }
        }
        return output.setData(uri);
    }
}
