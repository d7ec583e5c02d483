/*
 * Sets a URI as an intent's data. On Android 7.0 (API 24) and above, it uses the URI returned by
 * IntentUriHooks instead. Each branch returns the same intent object, so callers may use the
 * return value or ignore it.
 */
package com.ss.android.ugc.browser.live.jsbridge3;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentUtils {
    public static IMoss changeQuickRedirect;

    static Intent setDataWithFileProvider(Intent intent, Uri uri) {
        if (MossProxy.iS(new Object[]{intent, uri}, null, changeQuickRedirect, true, 656, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, uri}, null, changeQuickRedirect, true, 656, new Class[]{Intent.class, Uri.class}, Intent.class);
        } else if (Build.VERSION.SDK_INT < 24) {
            return intent.setData(uri);
        } else {
            Uri resultUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
            // An identity comparison: the original is used only when the hook returned the very
            // same Uri object.
            if (resultUri == uri) {
                return intent.setData(uri);
            }
            intent.setData(resultUri);
            return intent;
        }
    }
}
