/*
 * RxJava consumer bound to the SessionManager given to its constructor. It casts each emitted
 * value to IUserCenter.UserState and forwards it to that manager's onUserStateChanged; any other
 * type throws ClassCastException. Unlike the singleton consumers here, each instance serves only
 * its own manager.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class UserEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SessionManager userSession;

    UserEventConsumer(SessionManager sessionManager) {
        this.userSession = sessionManager;
    }

    @Override
    public void accept(Object userState) {
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 13735, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 13735, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.userSession.onUserStateChanged((IUserCenter.UserState) userState);
        }
    }
}
