/*
 * Lifecycle Observer that casts each value to String and hands it to showFollowNumber on the
 * captured MainActivity. The cast does not convert, so a non-String value throws
 * ClassCastException and null is passed on as is.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class StringObserver implements android.arch.lifecycle.Observer<Object> {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    StringObserver(MainActivity activity) {
        this.activity = activity;
    }

    public void onChanged(Object s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 9476, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 9476, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.showFollowNumber((String) s);
    }
}
