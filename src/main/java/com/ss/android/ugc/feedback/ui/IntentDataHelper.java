/*
 * Builds the data Uri of an Intent so that, from API 24 on, a file Uri is replaced by the
 * FileProvider Uri that IntentUriHooks supplies, and otherwise the Uri is set unchanged.
 */
package com.ss.android.ugc.feedback.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentDataHelper {
    public static IMoss changeQuickRedirect;

    static Intent setFileProviderData(Intent intent, Uri uri) {
        Intent result;
        // When MossProxy.iS reports a redirect through changeQuickRedirect, MossProxy.aD produces
        // the returned Intent and the body below is skipped.
        if (MossProxy.iS(new Object[]{intent, uri}, null, changeQuickRedirect, true, 2976, new Class[]{Intent.class, Uri.class}, Intent.class)) {
            result = (Intent)MossProxy.aD(new Object[]{intent, uri}, null, changeQuickRedirect, true, 2976, new Class[]{Intent.class, Uri.class}, Intent.class);
        } else {
            // From Android N on, a file Uri is swapped for its FileProvider Uri when one exists.
            if (Build.VERSION.SDK_INT >= 24) {
                Uri fileProviderUri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(uri);
                // Identity comparison: the same Uri object coming back means no provider Uri
                // exists, so control falls through to the plain setData.
                if (fileProviderUri != uri) {
                    result = intent;
                    result.setData(fileProviderUri);
                    return result;
                }
            }
            // Intent.setData returns the intent itself, so the caller always gets back the Intent
            // it passed in.
            result = intent.setData(uri);
        }
        return result;
    }
}
