/*
 * Parses an address typed by the user for the event sender, then turns the sender on with that
 * host or off, and records the choice in the EVENT_SENDER_HOST setting. setEventSendHost does the
 * parsing and shows a toast for each outcome. applyHost then picks enableSender for a non-empty
 * host and disableSender for an empty one. Each of those sets the host on EventsSender.inst()
 * before changing its enabled flag and the stored setting.
 */
package com.ss.android.ugc.live.manager.block;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ies.uikit.toast.ToastHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.EventsSender;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;

import java.util.regex.Pattern;

public class EventSendHostUtils {
    public static IMoss changeQuickRedirect;

    /**
     * An empty or null host disables sending and anything else enables it; setEventSendHost only
     * ever passes "" or a non-empty trimmed string.
     */
    private static void applyHost(String host) {
        if (MossProxy.iS(new Object[]{host}, null, changeQuickRedirect, true, 9883, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{host}, null, changeQuickRedirect, true, 9883, new Class[]{String.class}, Void.TYPE);
        } else if (TextUtils.isEmpty(host)) {
            disableSender(host);
        } else {
            enableSender(host);
        }
    }

    private static void disableSender(String host) {
        if (MossProxy.iS(new Object[]{host}, null, changeQuickRedirect, true, 9885, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{host}, null, changeQuickRedirect, true, 9885, new Class[]{String.class}, Void.TYPE);
            return;
        }
        EventsSender.inst().setHost(host);
        EventsSender.inst().setSenderEnable(false);
        // The stored value is "" whatever host was passed in, so the saved setting is cleared
        // together with the enabled flag.
        AppSettingKeys.EVENT_SENDER_HOST.setValue("");
    }

    private static void enableSender(String host) {
        if (MossProxy.iS(new Object[]{host}, null, changeQuickRedirect, true, 9884, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{host}, null, changeQuickRedirect, true, 9884, new Class[]{String.class}, Void.TYPE);
            return;
        }
        EventsSender.inst().setHost(host);
        EventsSender.inst().setSenderEnable(true);
        AppSettingKeys.EVENT_SENDER_HOST.setValue(host);
    }

    public static void setEventSendHost(Context context, String host) {
        if (MossProxy.iS(new Object[]{context, host}, null, changeQuickRedirect, true, 9882, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, host}, null, changeQuickRedirect, true, 9882, new Class[]{Context.class, String.class}, Void.TYPE);
        } else if (context != null && host != null) {
            // A null context or host makes the method do nothing at all, not even show a toast.
            host = host.trim();
            // "host:port" form is used as is
            if (Pattern.compile("^\\s*(.*?):(\\d+)\\s*$").matcher(host).matches()) {
                applyHost(host);
                ToastHelper.displayToast(context, R.string.event_host_success);
            } else if (TextUtils.isEmpty(host)) {
                // Reached only when the trimmed input is empty, which turns sending off and shows
                // the closing toast.
                applyHost("");
                ToastHelper.displayToast(context, R.string.event_host_close);
            } else {
                if (host.endsWith("/")) {
                    host = host.substring(0, host.length() - 1);
                }
                if (host.startsWith("http://")) {
                    host = !AppConfig2.IS_I18N ? host.substring("http://".length(), host.length()) : host;
                    applyHost(host);
                    ToastHelper.displayToast(context, R.string.event_host_success);
                } else if (host.startsWith("https://")) {
                    String hostWithoutScheme = !AppConfig2.IS_I18N ? host.substring("https://".length(), host.length()) : host;
                    applyHost(hostWithoutScheme);
                    ToastHelper.displayToast(context, R.string.event_host_success);
                } else {
                    ToastHelper.displayToast(context, R.string.event_host_error);
                }
            }
        }
    }
}
