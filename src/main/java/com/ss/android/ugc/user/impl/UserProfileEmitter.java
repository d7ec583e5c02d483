/*
 * Subscription source behind UserCenterImpl.search: each subscription calls the owning
 * UserCenterImpl's fetchUserProfile with the stored id, which may emit a cached copy and then the
 * network profile. Because search applies subscribeOn(io), that call runs on an IO thread, and
 * each new subscriber starts its own fetch.
 */
package com.ss.android.ugc.user.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class UserProfileEmitter implements ObservableOnSubscribe<IUserCenter.SourcedUser> {
    public static IMoss changeQuickRedirect;
    private final long userId;
    private final UserCenterImpl userCenter;

    UserProfileEmitter(UserCenterImpl userCenterImpl, long userId) {
        this.userCenter = userCenterImpl;
        this.userId = userId;
    }

    @Override
    public void subscribe(ObservableEmitter<IUserCenter.SourcedUser> emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 15290, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 15290, new Class[]{ObservableEmitter.class}, Void.TYPE);
        } else {
            this.userCenter.fetchUserProfile(this.userId, emitter);
        }
    }
}
