// Stand-in for the push library's message service: hands a received push payload to the app's message handler.
package com.ss.android.newmedia.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.ugc.core.depend.push.PushNotifyManager;

import org.json.JSONObject;

/**
 * Started at push init and with action "com.ss.android.gcm.message". Type 1 is a push payload and
 * goes to the handler that the app gave PushManager2 at init, and its id is recorded as shown; a
 * token (0) or a failure (2) needs nothing here. Its life cycle is told to the push life cycle
 * listeners, as the library's push service does.
 */
public class MessageReceiverService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        PushLifeCycleDispatcher.getInstance().onNotifyServiceCreate(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushLifeCycleDispatcher.getInstance().onNotifyServiceStart(intent);
        MessageConfig handler = PushManager2.inst.getMessageConfig();
        if (intent != null && intent.getIntExtra("message_type", -1) == 1 && handler instanceof MessageHandler) {
            String message = intent.getStringExtra("message_obj");
            ((MessageHandler) handler).handleMessage(this, 1, message, intent.getIntExtra("message_from", 0), null);
            addNotifyMessageId(message);
        }
        return START_STICKY;
    }

    /** The message's id, with the time it was shown, goes to the app's notify manager. */
    private static void addNotifyMessageId(String message) {
        MessageCallback callback = PushManager2.inst.getPushDepend();
        try {
            long id = new JSONObject(message).optLong("id");
            if (callback != null && id != 0) {
                PushNotifyManager notifyManager = callback.getPushNotifyManager();
                notifyManager.addNotifyMessageId(notifyManager.createNotifyMessageId(id, System.currentTimeMillis()));
            }
        } catch (Exception e) {
            // Not a JSON message: there is no id to record.
        }
    }

    @Override
    public void onDestroy() {
        PushLifeCycleDispatcher.getInstance().onNotifyDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
