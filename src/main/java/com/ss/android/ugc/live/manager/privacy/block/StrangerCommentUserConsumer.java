/*
 * RxJava consumer bound to one StrangerCommentBlock that passes each emitted User2 to that block's
 * onUserChanged.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class StrangerCommentUserConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final StrangerCommentBlock block;

    StrangerCommentUserConsumer(StrangerCommentBlock strangerCommentBlock) {
        this.block = strangerCommentBlock;
    }

    @Override
    public void accept(Object user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 10228, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 10228, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast requires a User2; a null value passes the cast and reaches onUserChanged as
            // null. A MossProxy redirect skips the call.
            this.block.onUserChanged((User2) user2);
        }
    }
}
