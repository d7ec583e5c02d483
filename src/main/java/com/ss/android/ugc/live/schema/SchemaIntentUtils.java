/*
 * Sets an Intent's data Uri and returns that same Intent so calls can be chained. On API 24 and
 * above, the Uri first goes through IntentUriHooks.ActivityIntentHooks.getFileProviderUri, and the
 * returned Uri is used if it is a different object.
 */
package com.ss.android.ugc.live.schema;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class SchemaIntentUtils {
    public static IMoss changeQuickRedirect;

    // From API 24 on, the data Uri may be swapped for a FileProvider Uri.
    static Intent setDataCompat(Intent intent, Uri uri) {
        if (MossProxy.iS(new Object[]{intent, uri}, null, changeQuickRedirect, true, 12521, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intent, uri}, null, changeQuickRedirect, true, 12521, new Class[]{Intent.class, Uri.class}, Intent.class);
        } else if (Build.VERSION.SDK_INT >= 24) {
            Uri fileProviderUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
            // This is a reference comparison, so a distinct Uri object is used even when it is
            // equal in content.
            if (fileProviderUri != uri) {
                intent.setData(fileProviderUri);
                return intent;
            }
        }
        return intent.setData(uri);
    }
}
