/*
 * Extends MessageHandler with three handleMessage overloads taking a Context. One takes a message
 * type and topic; the other two take a label, and one of those adds a boolean.
 */
package com.ss.android.ugc.core.depend.push;

import android.content.Context;

import com.ss.android.newmedia.message.MessageHandler;

public interface PushMessageHandler extends MessageHandler {
    void handleMessage(Context context, int msgType, String msg, int from, String topic);
    void handleMessage(Context context, String message, int from, String fromLabel);
    void handleMessage(Context context, String message, int from, String fromLabel, boolean b);
}
