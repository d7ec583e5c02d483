/*
 * Adapts BaseFeedDataViewModel.toStatus to RxJava's Function so a stream of user states can be
 * mapped through the shared INSTANCE.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Function;

/**
 * Stateless singleton that maps an IUserCenter.UserState through
 * BaseFeedDataViewModel.toStatus. Any other input type throws ClassCastException.
 */
public final class UserFeedMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new UserFeedMapper();

    private UserFeedMapper() {

    }

    @Override
    public Object apply(Object userState) {
        // When MossProxy.iS returns true, the MossProxy.aD result is returned and toStatus is not
        // called for that value.
        return MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 8699, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 8699, new Class[]{Object.class}, Object.class) : BaseFeedDataViewModel.toStatus((IUserCenter.UserState) userState);
    }
}
