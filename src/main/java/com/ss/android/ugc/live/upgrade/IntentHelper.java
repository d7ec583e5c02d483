/*
 * Sets an Intent's data URI, using the URI returned by IntentUriHooks instead on Android N and
 * later when it is a different object.
 */
package com.ss.android.ugc.live.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class IntentHelper {
    static Intent setDataCompat(Intent intent, Uri dataUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = IntentUriHooks.ActivityIntentHooks.getFileProviderUri(dataUri);
            // This is a reference comparison: getting back the same object means there is no
            // substitute, so the original URI is set below.
            if (uri != dataUri) {
                intent.setData(uri);
                return intent;
            }
        }
        return intent.setData(dataUri);
    }
}
