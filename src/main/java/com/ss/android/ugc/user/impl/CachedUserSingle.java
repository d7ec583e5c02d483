/*
 * Single source that replays one user fixed at construction: every subscription passes that same
 * user to UserCenterImpl.notifySuccess, which completes the emitter with it.
 */
package com.ss.android.ugc.user.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class CachedUserSingle implements SingleOnSubscribe<User2> {
    public static IMoss changeQuickRedirect;
    /**
     * Taken from the user cache when getSimpleUser builds this object, so it can be null when the
     * cache had no entry.
     */
    private final User2 user;

    CachedUserSingle(User2 user) {
        this.user = user;
    }

    @Override
    public void subscribe(SingleEmitter<User2> emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 15292, new Class[]{SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 15292, new Class[]{SingleEmitter.class}, Void.TYPE);
        } else {
            UserCenterImpl.notifySuccess(this.user, emitter);
        }
    }
}
