/*
 * Singleton RxJava Function that reduces the recommend endpoint's ApiResponse to its data list
 * through UserProfileRepositoryImpl.extractRecUserList. The private constructor leaves INSTANCE as
 * the only copy.
 */
package com.ss.android.ugc.live.profile.userprofile.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class RecUserListMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new RecUserListMapper();

    private RecUserListMapper() {
    }

    @Override
    public Object apply(Object data) {
        // The raw ApiResponse cast drops the RecommendUser type argument, and a null list makes
        // RxJava 2's map signal an error.
        return MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 12138, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 12138, new Class[]{Object.class}, Object.class) : UserProfileRepositoryImpl.extractRecUserList((ApiResponse)data);
    }
}
