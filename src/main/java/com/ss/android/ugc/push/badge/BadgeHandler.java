package com.ss.android.ugc.push.badge;

import android.content.Context;

/**
 * Handles a push message that sets the app icon's badge; true when the message was consumed.
 */
public interface BadgeHandler {
    boolean handleRedbageMessage(Context context, int type, String message, int id, String extra);
}
