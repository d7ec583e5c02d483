/*
 * RxJava Function used on replyComment results: it casts each value to ApiResponse2 and returns
 * CommentRepository.persistCommentDetail. The emitted ItemComment has therefore already been
 * passed to insertCommentDetail. MossProxy.iS may route the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.detail.comment.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

public final class InsertCommentDetailMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final CommentRepository repository;

    InsertCommentDetailMapper(CommentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5326, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5326, new Class[]{Object.class}, Object.class) : repository.persistCommentDetail((ApiResponse2) value);
    }
}
