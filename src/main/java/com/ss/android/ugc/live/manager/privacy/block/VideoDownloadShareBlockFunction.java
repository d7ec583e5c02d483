/*
 * Holds one shared, stateless function that converts an IUserCenter.UserState into the value
 * returned by VideoDownloadShareBlock.extractUser, for use as a mapping step.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Function;

public final class VideoDownloadShareBlockFunction implements Function<Object, Object> {
    public static IMoss changeQuickRedirect;
    static final Function<Object, Object> INSTANCE = new VideoDownloadShareBlockFunction();

    private VideoDownloadShareBlockFunction() {
    }

    @Override
    public Object apply(Object userState) {
        // A true result from MossProxy.iS returns the value from MossProxy.aD instead, and
        // extractUser is not called.
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 10280, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 10280, new Class[]{Object.class}, Object.class);
        }
        // Any argument that is not a UserState throws ClassCastException.
        return VideoDownloadShareBlock.extractUser((IUserCenter.UserState) userState);
    }
}
