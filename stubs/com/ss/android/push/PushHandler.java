// Stand-in for the maker's push SDK handler: a Handler that passes its messages to a callback.
package com.ss.android.push;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class PushHandler extends Handler {
    private final Callback callback;

    public interface Callback {
        void handleMsg(Message msg);
    }

    public PushHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }
}
