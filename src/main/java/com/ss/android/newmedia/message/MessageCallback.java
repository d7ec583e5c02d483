package com.ss.android.newmedia.message;

import android.content.Context;

import java.util.Map;

/**
 * What the push library needs from the app: it keeps push settings in the store that the push
 * process reads too.
 */
public interface MessageCallback {
    void saveMapToProvider(Context context, Map<String, ?> map);
}
