/*
 * RxJava mapping function that turns a user-state event into whatever
 * CommentPermissionBlock.getUserFromEvent returns; it holds no state, so one shared instance sits
 * in INSTANCE.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Function;

public final class CommentPermissionMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new CommentPermissionMapper();

    private CommentPermissionMapper() {
    }

    @Override
    public Object apply(Object userState) {
        // When MossProxy.iS reports the call as redirected, the value from MossProxy.aD is
        // returned instead, and the cast below is skipped.
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 10117, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 10117, new Class[]{Object.class}, Object.class);
        }
        // The cast requires an IUserCenter.UserState input; anything else throws
        // ClassCastException.
        return CommentPermissionBlock.getUserFromEvent((IUserCenter.UserState) userState);
    }
}
