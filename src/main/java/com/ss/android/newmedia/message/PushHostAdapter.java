package com.ss.android.newmedia.message;

import android.content.Context;

import com.ss.android.common.util.MultiProcessSharedProvider;
import com.ss.android.ugc.core.depend.push.PushMessageHandler;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;

import java.util.Map;

/**
 * The host side that the push library calls back into. It keeps the push settings that the
 * library hands over in the store shared with the push process.
 */
public class PushHostAdapter implements MessageCallback {
    private final PushNotifyManager notifyManager;

    /**
     * The handler reaches the push library through PushInitializer; the notify manager through
     * this adapter, for the ids of the messages shown.
     */
    public PushHostAdapter(Context context, PushMessageHandler messageHandler, PushNotifyManager notifyManager) {
        this.notifyManager = notifyManager;
    }

    @Override
    public PushNotifyManager getPushNotifyManager() {
        return notifyManager;
    }

    /**
     * Writes each Integer, Long, Float, Boolean or String value in one commit; other types are
     * skipped, and a null map writes nothing.
     */
    @Override
    public void saveMapToProvider(Context context, Map<String, ?> map) {
        if (map == null) {
            return;
        }
        MultiProcessSharedProvider.Editor editor = MultiProcessSharedProvider.edit(context);
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            }
        }
        editor.commit();
    }
}
