/*
 * Holds every argument needed to show one push notification and wraps the
 * PushMessageHandler.Poster.showNotification call as a Runnable, so anything that runs Runnables
 * can make the call later. The constructor is package-private, so only code in this package
 * creates tasks. Unless the MossProxy check intercepts, run passes the stored values on in
 * constructor order.
 */
package com.ss.android.ugc.push.message;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

public final class PushNotificationTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final Context context;
    private final String content;
    private final String channelId;
    private final int color;
    private final PushMessageHandler.Poster poster;
    private final JSONObject payload;
    private final int notificationId;
    private final Bitmap largeIcon;
    private final String ticker;
    private final int smallIcon;
    private final String title;
    private final int visibility;
    private final int style;

    /**
     * Stores the references without copying them, so later changes to the payload JSONObject or
     * the largeIcon Bitmap are seen when run executes.
     */
    PushNotificationTask(PushMessageHandler.Poster poster, JSONObject payload, String title, String content, int notificationId, Context context, int smallIcon, Bitmap largeIcon, int style, int visibility, String channelId, int color, String ticker) {
        this.poster = poster;
        this.payload = payload;
        this.title = title;
        this.content = content;
        this.notificationId = notificationId;
        this.context = context;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.style = style;
        this.visibility = visibility;
        this.channelId = channelId;
        this.color = color;
        this.ticker = ticker;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15185, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15185, new Class[0], Void.TYPE);
        } else {
            // The arguments follow the constructor's order, not the order the fields are declared
            // in. Reordering them would silently swap int values such as smallIcon, style,
            // visibility and color.
            this.poster.showNotification(this.payload, this.title, this.content, this.notificationId, this.context, this.smallIcon, this.largeIcon, this.style, this.visibility, this.channelId, this.color, this.ticker);
        }
    }
}
