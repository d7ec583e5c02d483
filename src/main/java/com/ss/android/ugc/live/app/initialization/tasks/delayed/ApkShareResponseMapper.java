/*
 * Stateless RxJava mapping step that unwraps an ApiResponse2 into its ShareStatusResponse payload
 * through ShareApkTask.extractApkShareData. ShareApkTask's bind-invite chain uses the shared
 * INSTANCE.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class ApkShareResponseMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new ApkShareResponseMapper();

    private ApkShareResponseMapper() {
    }

    @Override
    public Object apply(Object apiResponse) {
        // When MossProxy.iS returns true, the value from MossProxy.aD is returned instead of the
        // unwrapped payload.
        return MossProxy.iS(new Object[]{apiResponse}, this, changeQuickRedirect, false, 4000, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{apiResponse}, this, changeQuickRedirect, false, 4000, new Class[]{Object.class}, Object.class) : ShareApkTask.extractApkShareData((ApiResponse2) apiResponse);
    }
}
