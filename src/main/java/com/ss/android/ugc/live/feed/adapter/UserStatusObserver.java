/*
 * Passes each lifecycle Observer update to ErrorReporter.onUserStatusChanged after casting it to
 * IUserCenter.Status. Before that, MossProxy.iS is checked with index 7914, and a true result
 * routes the update to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

public final class UserStatusObserver implements android.arch.lifecycle.Observer {
    public static IMoss changeQuickRedirect;

    private final ErrorReporter host;

    UserStatusObserver(ErrorReporter host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object status) {

        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 7914, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 7914, new Class[]{Object.class}, Void.TYPE);
        } else {
            host.onUserStatusChanged((IUserCenter.Status) status);
        }
    }
}
