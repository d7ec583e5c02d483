/*
 * Connects the RxJava user-state stream to SettingActivity: each value is cast to
 * IUserCenter.UserState and passed to onUserChange, which finishes the activity on logout. It
 * holds the activity for as long as the subscription lives.
 */
package com.ss.android.ugc.live.manager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class UserChangeConsumer implements Consumer<Object> {

  public static IMoss changeQuickRedirect;
    private final SettingActivity activity;

    UserChangeConsumer(SettingActivity activity) {
        this.activity = activity;
    }

  @Override public void accept(Object o) {

        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 9845, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 9845, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of any other type throws ClassCastException here.
            activity.onUserChange((IUserCenter.UserState) o);
        }
    }
}
