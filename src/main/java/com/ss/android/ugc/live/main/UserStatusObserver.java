/*
 * Forwards each lifecycle Observer value to MainActivity.onUserStatusChanged as an
 * IUserCenter.Status, unless MossProxy takes over.
 */
package com.ss.android.ugc.live.main;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

public final class UserStatusObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    UserStatusObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object status) {
        // The cast runs only when MossProxy.iS returns false. A value of any other type then
        // throws ClassCastException.
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 9480, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 9480, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.activity.onUserStatusChanged((IUserCenter.Status) status);
        }
    }
}
