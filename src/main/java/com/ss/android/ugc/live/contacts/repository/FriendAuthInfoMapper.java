/*
 * Stateless RxJava Function whose shared INSTANCE FindFriendRepository.queryFriendAuthInfo passes
 * to map. apply casts each emitted value to ApiResponse2 and returns its data as ContactAuthInfo
 * through toAuthInfo. The private constructor keeps INSTANCE the only instance.
 */
package com.ss.android.ugc.live.contacts.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class FriendAuthInfoMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE;

    static {
        FriendAuthInfoMapper it = new FriendAuthInfoMapper();
        INSTANCE = it;
    }

    private FriendAuthInfoMapper() {
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4648, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4648, new Class[]{Object.class}, Object.class) : FindFriendRepository.toAuthInfo((ApiResponse2) value);
    }
}
