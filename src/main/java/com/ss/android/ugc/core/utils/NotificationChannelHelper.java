/*
 * Lazily creates, registers and caches one silent notification channel for the app on API 26 and
 * above. Below API 26 getChannel creates nothing and returns the field unchanged.
 */
package com.ss.android.ugc.core.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;

public class NotificationChannelHelper {
    public static IMoss changeQuickRedirect;
    /**
     * Filled on the first call at API 26 and above; later calls return it without creating or
     * registering it again.
     */
    static NotificationChannel channel;

    public static NotificationChannel getChannel() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2416, new Class[0], NotificationChannel.class)) {
            return (NotificationChannel) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2416, new Class[0], NotificationChannel.class);
        } else if (Build.VERSION.SDK_INT >= 26 && channel == null) {
            Context context = DependencyHolder.combinationGraph().context();
            String pkg = context.getPackageName();
            // The channel id and the user-visible name are both the package name. setSound(null,
            // null) makes notifications posted to this channel silent.
            channel = new NotificationChannel(pkg, pkg, 3);
            channel.setSound(null, null);
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        return channel;
    }
}
