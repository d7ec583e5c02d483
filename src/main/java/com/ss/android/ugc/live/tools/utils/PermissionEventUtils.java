/*
 * Builds analytics events for system permission popups. The permission-name overload of onEventV3
 * maps three known permissions to popup labels and hands off to the TYPE-first overload, which
 * assembles a V3 event under the VIDEO belong, adds the optional source and action type, and
 * submits it as system_popup. onEventV3Show and onEventV3Click are shortcuts that fix the event
 * type and, for clicks, turn the boolean into an action type.
 */
package com.ss.android.ugc.live.tools.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.V3Utils;

public class PermissionEventUtils {
    // Hot-patch hook: when it claims a call, the original body is skipped.
    public static IMoss changeQuickRedirect;

    public static void onEventV3Show(String permissionType, String eventFrom) {
        if (MossProxy.iS(new Object[]{permissionType, eventFrom}, null, changeQuickRedirect, true, 14147, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{permissionType, eventFrom}, null, changeQuickRedirect, true, 14147, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        onEventV3(permissionType, V3Utils.TYPE.SHOW, eventFrom, null);
    }

    public static void onEventV3Click(String permissionType, boolean isConfirmed, String eventFrom) {
        if (MossProxy.iS(new Object[]{permissionType, new Byte(isConfirmed ? (byte) 1 : (byte) 0), eventFrom}, null, changeQuickRedirect, true, 14148, new Class[]{String.class, Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{permissionType, new Byte(isConfirmed ? (byte) 1 : (byte) 0), eventFrom}, null, changeQuickRedirect, true, 14148, new Class[]{String.class, Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        // isConfirmed true gives action_type "confirm" and false gives "cancel", so every click
        // event carries one of the two.
        String actionType = "cancel";
        if (isConfirmed) {
            actionType = "confirm";
        }
        onEventV3(permissionType, V3Utils.TYPE.CLICK, eventFrom, actionType);
    }

    /**
     * tips becomes the popup_type field and is put without an emptiness check, unlike eventFrom
     * and actionType, which are left out when null or empty.
     */
    public static void onEventV3(V3Utils.TYPE type, String tips, String eventFrom, String actionType) {
        if (MossProxy.iS(new Object[]{type, tips, eventFrom, actionType}, null, changeQuickRedirect, true, 14145, new Class[]{V3Utils.TYPE.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, tips, eventFrom, actionType}, null, changeQuickRedirect, true, 14145, new Class[]{V3Utils.TYPE.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        V3Utils.EventBuilder builder = V3Utils.newEvent(type, V3Utils.BELONG.VIDEO, null);
        if (!TextUtils.isEmpty(eventFrom)) {
            builder.putSource(eventFrom);
        }
        if (!TextUtils.isEmpty(actionType)) {
            builder.put("action_type", actionType);
        }
        builder.put("popup_type", tips).submit("system_popup");
    }

    public static void onEventV3(String permissionType, V3Utils.TYPE type, String eventFrom, String actionType) {
        if (MossProxy.iS(new Object[]{permissionType, type, eventFrom, actionType}, null, changeQuickRedirect, true, 14146, new Class[]{String.class, V3Utils.TYPE.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{permissionType, type, eventFrom, actionType}, null, changeQuickRedirect, true, 14146, new Class[]{String.class, V3Utils.TYPE.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // Example: WRITE_EXTERNAL_STORAGE maps to "save", so onEventV3Click with it, true and
        // source "feed" submits a CLICK system_popup event with source feed, action_type confirm
        // and popup_type save.
        String eventName = null;
        // permissionType must not be null, since equals is called on it; any permission other than
        // these three leaves eventName null, and nothing is logged.
        if (permissionType.equals("android.permission.ACCESS_FINE_LOCATION")) {
            eventName = "system_position";
        } else if (permissionType.equals("android.permission.READ_PHONE_STATE")) {
            eventName = "call";
        } else if (permissionType.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            eventName = "save";
        }
        if (!TextUtils.isEmpty(eventName)) {
            onEventV3(type, eventName, eventFrom, actionType);
        }
    }
}
