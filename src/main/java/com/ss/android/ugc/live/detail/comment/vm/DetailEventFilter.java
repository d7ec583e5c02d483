/*
 * Stateless cache predicate shared through the single INSTANCE, since the private constructor
 * allows no other instance. test casts the value to CommentItemWrapper and returns
 * CommentViewModel.isCommentType for it.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;

public final class DetailEventFilter implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    static final ElementPredicate INSTANCE = new DetailEventFilter();

    private DetailEventFilter() {
    }

    @Override
    public boolean test(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5379, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5379, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : CommentViewModel.isCommentType((CommentItemWrapper) value);
    }
}
