package com.ss.android.newmedia.message;

import android.content.Context;

import com.ss.android.ugc.core.depend.push.PushNotifyManager;

import java.util.Map;

/**
 * What the push library needs from the app: it keeps push settings in the store that the push
 * process reads too, and records the ids of the messages it hands on with the app's notify manager.
 */
public interface MessageCallback {
    void saveMapToProvider(Context context, Map<String, ?> map);

    PushNotifyManager getPushNotifyManager();
}
