/*
 * Pairs a ValueAction with a String and, when run, passes both to VideoSaver.runStringCallback;
 * unlike the other callback runnables, it carries a value alongside its callback.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class StringCallbackRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ValueAction callback;
    private final String tag;

    /**
     * Both values are stored as given; the String is fixed at construction, so each different
     * value needs a new instance.
     */
    StringCallbackRunnable(ValueAction callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void run() {
        if(!MossProxy.iS(new Object[0], ((Object) this), StringCallbackRunnable.changeQuickRedirect, false, 5010, new Class[0], Void.TYPE)) {
            VideoSaver.runStringCallback(this.callback, this.tag);
            return;
        }

        MossProxy.aD(new Object[0], ((Object) this), StringCallbackRunnable.changeQuickRedirect, false, 5010, new Class[0], Void.TYPE);
    }
}
