// Stand-in for the maker's Oppo notification helper: 1 when the app's notifications are on, 0 when off.
package com.ss.android.push.window.oppo;

import android.app.NotificationManager;
import android.content.Context;

public class OppoNotificationUtils {
    public static int areNotificationsEnabled(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager == null || manager.areNotificationsEnabled() ? 1 : 0;
    }
}
