/*
 * Forwards a content change notification to a ContentResolver, logging the call first and, if
 * notifyChange throws, swallowing the exception and passing the same label to
 * IntentUriHooks.printStackTrace.
 */
package com.ss.android.downloadlib.core.download;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;

import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class ContentChangeNotifier {
    static void notifyChange(ContentResolver contentResolver, Uri uri, ContentObserver contentObserver) {
        IntentUriHooks.log("ContentResolver -> notifyChange");
        // Any exception here stops inside this method, so callers never see a failed notification.
        try {
            contentResolver.notifyChange(uri, contentObserver);
        } catch (Exception e) {
            IntentUriHooks.printStackTrace("ContentResolver -> notifyChange");
        }
    }
}
