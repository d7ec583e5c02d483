/*
 * Bridges UserManager update notifications back into UserCenterImpl. The UserCenterImpl
 * constructor registers one instance, and each onUserUpdate is forwarded to updateIfCurrent, which
 * applies the user only when its id matches the current user, so updates about other users are
 * dropped.
 */
package com.ss.android.ugc.user.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.model.user.profile.User2;

public final class UserUpdateListener implements UserManager.UpdateListener {
    public static IMoss changeQuickRedirect;
    private final UserCenterImpl userCenter;

    UserUpdateListener(UserCenterImpl userCenterImpl) {
        this.userCenter = userCenterImpl;
    }

    @Override
    public void onUserUpdate(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 15288, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 15288, new Class[]{User2.class}, Void.TYPE);
        } else {
            this.userCenter.updateIfCurrent(user);
        }
    }
}
