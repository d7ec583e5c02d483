/*
 * Declares the HTTP calls for an item's comments: paging top-level comments and replies, posting a
 * comment or a reply, deleting one, and sending an action on a reply. Each returns an Observable
 * of ApiResponse2 around the parsed body, and CommentModule.provideApi turns the interface into a
 * client with Retrofit.create.
 */
package com.ss.android.ugc.live.detail.comment.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Path;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.detail.comment.model.CommentBundle;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import io.reactivex.Observable;

public interface CommentApi {
    /**
     * The id that fills the {id} segment arrives in a parameter named commentId; topCommentId is a
     * boxed Long so callers can pass null.
     */
    @GET("/hotsoon/item/{id}/comments/")
    Observable<ApiResponse2<CommentBundle>> queryComment(@Path("id") long commentId, @Query("offset") int offset, @Query("count") int count, @Query("top_comment_id") Long topCommentId);

    @FormUrlEncoded
    @POST("/hotsoon/item/comment/")
    Observable<ApiResponse2<ItemComment>> publishComment(@Field("item_id") long commentId, @Field("text") String text, @Field("at_users") String at_users);

    /**
     * Uses the same path as publishComment; the two differ only in the ids they send,
     * reply_to_comment_id plus an optional boxed reply_to_reply_id here, item_id there.
     */
    @FormUrlEncoded
    @POST("/hotsoon/item/comment/")
    Observable<ApiResponse2<ItemComment>> replyComment(@Field("reply_to_comment_id") long commentId, @Field("reply_to_reply_id") Long replyId, @Field("text") String text, @Field("at_users") String at_users);

    @FormUrlEncoded
    @POST("/hotsoon/item/comment/{id}/_delete/")
    Observable<ApiResponse2<Object>> deleteComment(@Path("id") long mediaId, @Field("id") long commentId, @Field("reply_id") Long replyId);

    @FormUrlEncoded
    @POST("/hotsoon/item/comment/{id}/_action/")
    Observable<ApiResponse2<CommentDiggInfo>> likeReply(@Path("id") long mediaId, @Field("action") int action, @Field("reply_id") Long replyId);

    @GET("/hotsoon/item/comment/{id}/_get_reply_comments/")
    Observable<ApiResponse2<CommentBundle>> queryMoreComment(@Path("id") long commentId, @Query("offset") int offset, @Query("count") int count, @Query("top_comment_id") Long topCommentId);
}
