/*
 * Turns taps on and views of system permission popups into analytics events. The Show and Click
 * helpers pass a permission name into the String-first onEventV3. That overload maps the name to a
 * popup type and calls the TYPE-first overload, which builds the event and submits it under
 * "system_popup". Permissions other than the three mapped ones produce no event.
 */
package com.ss.android.ugc.browser.live.tracking;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.V3Utils;

/**
 * Class to simplify reports of various types of system event.
 */
public class EventReporter {

    /**
     * Passed as the redirect argument to every MossProxy guard in this class.
     */
    public static IMoss changeQuickRedirect;

    public static void onEventV3Show(String event_type, String source) {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD and the normal body is
        // skipped; every method here opens with this pair under its own id.
        if (MossProxy.iS(new Object[]{event_type, source}, null, changeQuickRedirect, true, 714, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event_type, source}, null, changeQuickRedirect, true, 714, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Despite its name, event_type lands in the permission parameter of the String-first
            // overload, so it must be a permission name; a show sends no action_type.
            onEventV3(event_type, V3Utils.TYPE.SHOW, source, null);
        }
    }

    public static void onEventV3Click(String event_type, boolean isConfirm, String source) {
        if (MossProxy.iS(new Object[]{event_type, new Byte(isConfirm ? (byte) 1 : (byte) 0), source}, null, changeQuickRedirect, true, 715, new Class[]{String.class, Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event_type, new Byte(isConfirm ? (byte) 1 : (byte) 0), source}, null, changeQuickRedirect, true, 715, new Class[]{String.class, Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        // Example: READ_PHONE_STATE with isConfirm true reports popup_type "call" and action_type
        // "confirm".
        String action_type = isConfirm ? "confirm" : "cancel";
        onEventV3(event_type, V3Utils.TYPE.CLICK, source, action_type);
    }

    public static void onEventV3(V3Utils.TYPE event_name, String event_type, String source, String action_type) {
        if (MossProxy.iS(new Object[]{event_name, event_type, source, action_type}, null, changeQuickRedirect, true, 712, new Class[]{V3Utils.TYPE.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event_name, event_type, source, action_type}, null, changeQuickRedirect, true, 712, new Class[]{V3Utils.TYPE.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // Null or empty source and action_type are left out of the event, while popup_type is put
        // unconditionally.
        V3Utils.EventBuilder builder = V3Utils.newEvent(event_name, V3Utils.BELONG.VIDEO, null);
        if (!TextUtils.isEmpty(source)) {
            builder.putSource(source);
        }
        if (!TextUtils.isEmpty(action_type)) {
            builder.put("action_type", action_type);
        }
        builder.put("popup_type", event_type).submit("system_popup");
    }

    public static void onEventV3(String permission, V3Utils.TYPE event_name, String source, String actionType) {
        if (MossProxy.iS(new Object[]{permission, event_name, source, actionType}, null, changeQuickRedirect, true, 713, new Class[]{String.class, V3Utils.TYPE.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{permission, event_name, source, actionType}, null, changeQuickRedirect, true, 713, new Class[]{String.class, V3Utils.TYPE.class, String.class, String.class}, Void.TYPE);
            return;
        }
        String event_type = null;
        // permission must be non-null because equals is called on it; for example,
        // WRITE_EXTERNAL_STORAGE becomes "save".
        if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
            event_type = "system_position";
        } else if (permission.equals("android.permission.READ_PHONE_STATE")) {
            event_type = "call";
        } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            event_type = "save";
        }
        // Any other permission leaves event_type null, and nothing is reported.
        if (!TextUtils.isEmpty(event_type)) {
            onEventV3(event_name, event_type, source, actionType);
        }
    }
}
