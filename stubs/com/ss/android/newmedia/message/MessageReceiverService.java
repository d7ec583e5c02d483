// Stand-in for the push library's message service: hands a received push payload to the app's message handler.
package com.ss.android.newmedia.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started with action "com.ss.android.gcm.message". Type 1 is a push payload and goes to the
 * handler that the app gave PushManager2 at init; a token (0) or a failure (2) needs nothing here.
 */
public class MessageReceiverService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MessageConfig handler = PushManager2.inst.getMessageConfig();
        if (intent != null && intent.getIntExtra("message_type", -1) == 1 && handler instanceof MessageHandler) {
            ((MessageHandler) handler).handleMessage(this, 1, intent.getStringExtra("message_obj"),
                    intent.getIntExtra("message_from", 0), null);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
