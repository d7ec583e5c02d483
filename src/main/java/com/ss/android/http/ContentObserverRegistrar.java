/*
 * Registers a content observer and logs the call through IntentUriHooks. If registration throws,
 * the stack trace is logged instead of the exception being rethrown, and the observer stays
 * unregistered.
 */
package com.ss.android.http;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;

import com.ss.android.ugc.live.hooks.IntentUriHooks;

public class ContentObserverRegistrar {

    static void registerObserver(ContentResolver contentResolver,Uri uri,boolean notifyForDescendants,ContentObserver contentObserver){
        IntentUriHooks.log("ContentResolver -> registerContentObserver");
        try {
            contentResolver.registerContentObserver(uri,notifyForDescendants,contentObserver);
        } catch (Exception e) {
            IntentUriHooks.printStackTrace("ContentResolver -> registerContentObserver");
        }

    }
}
