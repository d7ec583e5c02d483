package com.ss.android.newmedia.message;

import android.content.Context;

/**
 * Receives the push messages that the push channels deliver: the app's own channel, a vendor
 * channel (app), and a vendor channel asked again after a delay.
 */
public interface MessageHandler extends MessageConfig {
    void handleSelfMessage(Context context, String message);

    void handleMessage(Context context, int app, String message, int source, String extra);

    void handle3rdMessage(Context context, int app, String message, int source, String extra, boolean again);
}
