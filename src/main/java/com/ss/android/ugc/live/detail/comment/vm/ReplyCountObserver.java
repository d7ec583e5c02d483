/*
 * Lifecycle Observer bound to one CommentViewModel: each change is cast to Integer and passed to
 * updateReplyCount. A null emission reaches it as a null Integer, and a value of another type
 * throws ClassCastException.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ReplyCountObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentViewModel viewModel;

    ReplyCountObserver(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5374, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5374, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.viewModel.updateReplyCount((Integer) value);
    }
}
