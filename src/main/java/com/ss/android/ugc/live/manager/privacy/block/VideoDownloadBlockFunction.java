/*
 * Offers one shared, stateless function that maps an IUserCenter.UserState to the result of
 * VideoDownloadBlock.toUser, for a map step in a stream.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Function;

public final class VideoDownloadBlockFunction implements Function<Object, Object> {
    public static IMoss changeQuickRedirect;
    static final Function<Object, Object> INSTANCE = new VideoDownloadBlockFunction();

    private VideoDownloadBlockFunction() {
    }

    @Override
    public Object apply(Object userState) {
        // When MossProxy.iS returns true, the result of MossProxy.aD is returned and toUser is not
        // called.
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 10254, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 10254, new Class[]{Object.class}, Object.class);
        }
        // Inputs of another type throw ClassCastException here.
        return VideoDownloadBlock.toUser((IUserCenter.UserState) userState);
    }
}
