/*
 * Stateless mapping function, shared through INSTANCE, that turns a user-state event into the
 * result of StrangerCommentBlock.toUser.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Function;

public final class StrangerCommentMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new StrangerCommentMapper();

    private StrangerCommentMapper() {
    }

    @Override
    public Object apply(Object userState) {
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 10227, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 10227, new Class[]{Object.class}, Object.class);
        }
        // Only IUserCenter.UserState inputs are accepted; other types fail the cast. A redirect
        // through MossProxy returns its own value instead.
        return StrangerCommentBlock.toUser((IUserCenter.UserState) userState);
    }
}
