/*
 * Cache predicate that picks out the entry for one comment id. The id is fixed at construction,
 * and test casts each value to CommentItemWrapper and asks CommentViewModel.isSameCommentId
 * whether it matches. A value of any other type throws ClassCastException.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;

public final class CommentIdMatcher implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final long commentId;

    CommentIdMatcher(long commentId) {
        this.commentId = commentId;
    }

    @Override
    public boolean test(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5378, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5378, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : CommentViewModel.isSameCommentId(this.commentId, (CommentItemWrapper) value);
    }
}
