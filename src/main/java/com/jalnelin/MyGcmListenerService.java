/*
 * Receives GCM downstream messages and forwards their "payload" string to a service in this app
 * registered for the "com.ss.android.gcm.message" action. RegistrationIntentService also calls
 * handleMessage to report a token or a failure. Every message therefore reaches that service in
 * the same three extras: type, text and source.
 */
package com.jalnelin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.google.android.gms.gcm.GcmListenerService;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * 接收GCM推送的类
 */
public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        Logger.d(TAG, "onMessageReceived");
        // Only the "payload" key is read; other keys in the bundle are ignored.
        String message = data.getString("payload");
        Logger.d(TAG, "From: " + from);
        Logger.d(TAG, "Message: " + message);
        // Topic messages get no special handling and continue down the same path.
        if (from.startsWith("/topics/")) {
            // message received from some topic.
        }

        // A missing or empty payload stops here, so the target service never receives an empty
        // message.
        if (TextUtils.isEmpty(message)) {
            Logger.e(TAG, "Message is empty");
            return;
        }
        Logger.e(TAG, message);
        // Received messages are forwarded as type 1 with source 5.
        handleMessage(this, 1, message, 5);
    }

    // Starts this package's push message service with the given message.
    public static void handleMessage(Context context, int msgId, String data, int from) {
        // Exceptions from startService, for example when no service matches the action, are caught
        // and printed instead of reaching the caller.
        try {
            String payload = data;

            Intent intent = new Intent("com.ss.android.gcm.message");
            String pkgName = context.getPackageName();
            // Setting the package makes the intent resolve only inside this app; Android 5.0 and
            // later reject startService with an implicit intent that has no package.
            intent.setPackage(pkgName);
            intent.putExtra("message_type", msgId);
            intent.putExtra("message_obj", payload);
            intent.putExtra("message_from", from);
            context.startService(intent);

        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

}
