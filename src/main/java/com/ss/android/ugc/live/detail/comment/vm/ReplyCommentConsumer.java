package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer bound to one comment. Each emitted value is passed to onDeleteSuccess together with
 * that fixed comment; the comment is never taken from the value itself.
 */
public final class ReplyCommentConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ItemComment comment;
    private final CommentViewModel viewModel;

    ReplyCommentConsumer(CommentViewModel commentViewModel, ItemComment itemComment) {
        this.viewModel = commentViewModel;
        this.comment = itemComment;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5376, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5376, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.viewModel.onDeleteSuccess(this.comment, value);
    }
}
