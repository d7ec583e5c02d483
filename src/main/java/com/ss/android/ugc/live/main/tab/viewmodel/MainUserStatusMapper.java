/*
 * Maps each IUserCenter.UserState from the user center to its status field, as the first step of
 * MainUserViewModel's user-state stream.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Function;

public final class MainUserStatusMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new MainUserStatusMapper();

    private MainUserStatusMapper() {
    }

    @Override
    public Object apply(Object value) {
        // A non-UserState value would fail the cast with a ClassCastException.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9827, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9827, new Class[]{Object.class}, Object.class) : MainUserViewModel.getStatus((IUserCenter.UserState) value);
    }
}
