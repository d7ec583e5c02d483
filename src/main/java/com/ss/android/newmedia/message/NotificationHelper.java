/*
 * Builds a Notification from the caller's builder, first setting the channel id from
 * NotificationChannelHelper on Android O (API 26) and later.
 */
package com.ss.android.newmedia.message;

import android.app.Notification;
import android.os.Build;

import com.ss.android.ugc.core.utils.NotificationChannelHelper;

public class NotificationHelper {
    static Notification buildNotification(Notification.Builder builder) {
        com.ss.android.ugc.live.hooks.IntentUriHooks.printStackTrace("Notification -> build");
        try {
            // Any exception while reading or setting the channel is ignored, so the notification
            // is still built, only without a channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(NotificationChannelHelper.getChannel().getId());
            }
        } catch (Exception e) {
        }
        return builder.build();
    }
}
