package com.ss.android.newmedia.message.localpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnelin.MyGcmListenerService;

/**
 * Fires when a held-back push message is due ("action_message_delay") and hands it to the push
 * message service again, the way a freshly received message is handed on.
 */
public class MessageScheduleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"action_message_delay".equals(intent.getAction())) {
            return;
        }
        String message = intent.getStringExtra("msg");
        if (message != null) {
            MyGcmListenerService.handleMessage(context, 1, message, intent.getIntExtra("from", 0));
        }
    }
}
