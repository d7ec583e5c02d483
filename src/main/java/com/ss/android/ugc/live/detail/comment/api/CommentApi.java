package com.ss.android.ugc.live.detail.comment.api;

import com.bytedance.retrofit2.b.e;
import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.s;
import com.bytedance.retrofit2.b.w;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.detail.comment.model.CommentBundle;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.Observable;

/**
 * Every call returns its result wrapped in ApiResponse2.
 */
public interface CommentApi {
    /**
     * The path id is an item, despite the parameter name commentId.
     */
    @h("/hotsoon/item/{id}/comments/")
    Observable<ApiResponse2<CommentBundle>> queryComment(@w("id") long commentId, @y("offset") int offset, @y("count") int count, @y("top_comment_id") Long topCommentId);

    @g
    @s("/hotsoon/item/comment/")
    Observable<ApiResponse2<ItemComment>> publishComment(@e("item_id") long commentId, @e("text") String text, @e("at_users") String at_users);

    /**
     * Shares publishComment's path; only the fields sent, reply_to_comment_id rather than item_id,
     * tell the two requests apart.
     */
    @g
    @s("/hotsoon/item/comment/")
    Observable<ApiResponse2<ItemComment>> replyComment(@e("reply_to_comment_id") long commentId, @e("reply_to_reply_id") Long replyId, @e("text") String text, @e("at_users") String at_users);

    /**
     * mediaId fills the path {id}, while commentId is sent as the "id" field; swapping the two
     * still compiles.
     */
    @g
    @s("/hotsoon/item/comment/{id}/_delete/")
    Observable<ApiResponse2<Object>> deleteComment(@w("id") long mediaId, @e("id") long commentId, @e("reply_id") Long replyId);

    @g
    @s("/hotsoon/item/comment/{id}/_action/")
    Observable<ApiResponse2<CommentDiggInfo>> likeReply(@w("id") long mediaId, @e("action") int action, @e("reply_id") Long replyId);

    @h("/hotsoon/item/comment/{id}/_get_reply_comments/")
    Observable<ApiResponse2<CommentBundle>> queryMoreComment(@w("id") long commentId, @y("offset") int offset, @y("count") int count, @y("top_comment_id") Long topCommentId);
}
