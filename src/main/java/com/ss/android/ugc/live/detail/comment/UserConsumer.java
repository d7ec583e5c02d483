/*
 * RxJava Consumer that hands each emitted user state to the fragment's onAvatarUpdated, using the
 * fragment given at construction.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class UserConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    UserConsumer(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object userState) {
        // If MossProxy.iS reports a replacement, MossProxy.aD runs it with the same value and this
        // body is skipped.
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 5114, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 5114, new Class[]{Object.class}, void.class);
            return;
        }
        // A value that is not an IUserCenter.UserState fails this cast with ClassCastException.
        fragment.onAvatarUpdated((IUserCenter.UserState) userState);
    }
}
