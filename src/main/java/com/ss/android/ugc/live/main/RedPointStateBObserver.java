/*
 * Lifecycle Observer that casts each emitted value to FollowNewInfo and forwards it to
 * onFollowTabPointChanged on the captured MainActivity. Null passes the cast unchanged, while a
 * value of any other type throws ClassCastException.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfo;

public final class RedPointStateBObserver implements android.arch.lifecycle.Observer<Object> {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    RedPointStateBObserver(MainActivity activity) {
        this.activity = activity;
    }

    public void onChanged(Object pointState) {
        if (MossProxy.iS(new Object[]{pointState}, this, changeQuickRedirect, false, 9477, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pointState}, this, changeQuickRedirect, false, 9477, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onFollowTabPointChanged((FollowNewInfo) pointState);
    }
}
