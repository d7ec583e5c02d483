/*
 * Adapts a raw lifecycle Observer so that each value it receives is passed to
 * CommentMoreFragment.onReplySuccess as an ItemComment.
 */
package com.ss.android.ugc.live.detail.comment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public final class CommentItemObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    CommentItemObserver(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 5125, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 5125, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Because of the cast, a value of any other type throws ClassCastException, and a null
            // value reaches onReplySuccess as null.
            this.fragment.onReplySuccess((ItemComment) ev);
        }
    }
}
