/*
 * Cache predicate bound to the ItemComment reference given at construction. test casts each value
 * to CommentItemWrapper and leaves the match to CommentViewModel.isSameComment, so the matching
 * rule lives there. A value of another type throws ClassCastException.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;

public final class CommentMatcher implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final ItemComment comment;

    CommentMatcher(ItemComment itemComment) {
        this.comment = itemComment;
    }

    @Override
    public boolean test(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5375, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5375, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : CommentViewModel.isSameComment(this.comment, (CommentItemWrapper) value);
    }
}
