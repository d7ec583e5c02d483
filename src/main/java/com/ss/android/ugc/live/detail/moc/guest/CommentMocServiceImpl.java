/*
 * Logs a comment like twice: once as a V3 event built with V3Utils and once as a V1 event built
 * with EventFactory. UserStatus chooses between login and unlogin event names. The video-page
 * variant reads its context from a BlockInjector and the FeedItem2 it holds, while the reply
 * variant reads the same kinds of keys from a Bundle. Optional user ids are added through small
 * ValueAction putter classes that call the static helpers at the end of this class, and each
 * putter is guarded by a null check on the user or author it reads.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import android.os.Bundle;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.feed.FeedItem2;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

public class CommentMocServiceImpl implements CommentMocService {
    @Override
    public void mocLikeCommentForVideo(UserStatus status, BlockInjector injector, ItemComment comment) {
        // A missing status, injector or comment, or no FeedItem2 in the injector, ends the call
        // with nothing logged.
        if (status == null || injector == null || comment == null) {
            return;
        }
        FeedItem2 feedItem = injector.getData(FeedItem2.class);
        if (feedItem == null) {
            return;
        }
        // The level is chosen in order: comment type 3 gives commodity, otherwise status 5 gives
        // hot, otherwise normal. So a comment with type 3 and status 5 is logged as commodity.
        String commentLevel = "normal";
        if (comment.getCommentType() == 3) {
            commentLevel = "commodity";
        } else if (comment.getStatus() == 5) {
            commentLevel = "hot";
        }
        // Both putif calls carry null checks because the helpers behind the putters call getId on
        // the author or user directly. With status GUEST the event is submitted as
        // unlogin_comment_like, and with LOGIN or GUEST_LOGIN it is submitted as comment_like.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "video_detail")
                .putModule("comment")
                .putEnterFrom(injector.getString("enter_from"))
                .putSource(injector.getString("source"))
                .putVideoId(feedItem.getId())
                .putif(feedItem.author() != null, new VideoAuthorPutter(feedItem))
                .putif(comment.getUser() != null, new CommentUidPutter(comment))
                .put("pre_type", status.preType())
                .put("reply_id", comment.getId())
                .put("comment_level", commentLevel)
                .putRequestId(injector.getString("request_id"))
                .putLogPB(injector.getString("log_pb"))
                .compatibleWithV1()
                .submit(status.isLogin() ? "comment_like" : "unlogin_comment_like");

        // The V1 event uses the comment id as its value and the video id for both vid and the
        // extra value.
        EventFactory.newEvent(status.isLogin() ? "like_comment" : "unlogin_like_comment", "like", comment.getId())
                .vid(feedItem.getId())
                .extraValue(feedItem.getId())
                .put("pre_type", status.preType())
                .source(injector.getString("v1_source"))
                .requestId(injector.getString("request_id"))
                .logPB(injector.getString("log_pb"))
                .submit();
    }

    @Override
    public void mocLikeCommentForComment(UserStatus status, Bundle mBundle, ItemComment mSubComment, ItemComment mItemComment) {
        // If either comment is absent, nothing is logged.
        if (mSubComment == null || mItemComment == null) {
            return;
        }
        // Uses the same level rule as the video variant, applied to the sub-comment.
        String commentLevel = "normal";
        if (mSubComment.getCommentType() == 3) {
            commentLevel = "commodity";
        } else if (mSubComment.getStatus() == 5) {
            commentLevel = "hot";
        }
        // Every bundle read has a default, so absent keys give empty strings or 0 ids rather than
        // null.
        String enterFrom = mBundle.getString("enter_from", "");
        String source = mBundle.getString("source", "");
        long mediaId = mBundle.getLong("com.ss.android.ugc.live.intent.extra.EXTRA_MEDIA_ID", 0);
        long mediaAuthorId = mBundle.getLong("com.ss.android.ugc.live.intent.extra.EXTRA_MEDIA_AUTHOR_ID", 0);
        String superiorPageFrom = mBundle.getString("superior_page_from", "");
        String requestId = mBundle.getString("request_id", "");
        String logPb = mBundle.getString("log_pb", "");

        // Here reply_id and reply_uid describe the parent comment, and reply_id_2 and reply_uid_2
        // describe the sub-comment. The video author id comes from the bundle instead of from a
        // feed item.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "comment")
                .putModule("comment")
                .putEnterFrom(enterFrom)
                .putSource(source)
                .putVideoId(mediaId)
                .put("pre_type", status.preType())
                .putUserId(mediaAuthorId)
                .putif(mItemComment.getUser() != null, new ReplyUidPutter(mItemComment))
                .put("reply_id", mItemComment.getId())
                .putif(mSubComment.getUser() != null, new SecondReplyUidPutter(mSubComment))
                .put("reply_id_2", mSubComment.getId())
                .put("comment_level", commentLevel)
                .put("superior_page_from", superiorPageFrom)
                .putRequestId(requestId)
                .putLogPB(logPb)
                .compatibleWithV1()
                .submit(status.isLogin() ? "comment_like" : "unlogin_comment_like");

        String v1Source = mBundle.getString("v1_source", "");
        // The V1 value is the sub-comment user's id, or 0 when there is no user. The same id is
        // repeated as reply_uid_2.
        EventFactory.newEvent(status.isLogin() ? "like_comment" : "unlogin_like_comment", "second_reply", mSubComment.getUser() != null ? mSubComment.getUser().getId() : 0)
                .vid(mediaId)
                .put("author_id", mediaAuthorId)
                .put("reply_id", mItemComment.getId())
                .put("pre_type", status.preType())
                .source(v1Source)
                .put("reply_uid_2", mSubComment.getUser() != null ? mSubComment.getUser().getId() : 0)
                .put("reply_id_2", mSubComment.getId())
                .requestId(requestId)
                .logPB(logPb)
                .submit();
    }

    /**
     * Reads feedItem.author() without its own check, so it relies on the putif guard that the
     * author is non-null.
     */
    static final void putVideoAuthorId(FeedItem2 feedItem, V3Utils.EventBuilder eventBuilder) {
        eventBuilder.putUserId(feedItem.author().getId());
    }

    /**
     * Writes the same reply_uid key as putReplyUid. It is used for the top-level comment on the
     * video page.
     */
    static final void putCommentUid(ItemComment comment, V3Utils.EventBuilder eventBuilder) {
        eventBuilder.put("reply_uid", comment.getUser().getId());

    }

    static final void putReplyUid(ItemComment comment, V3Utils.EventBuilder eventBuilder) {
        eventBuilder.put("reply_uid", comment.getUser().getId());
    }

    /**
     * Uses the _2 key so that the sub-comment's user does not overwrite the parent's reply_uid in
     * the same event.
     */
    static final void putSecondReplyUid(ItemComment comment, V3Utils.EventBuilder eventBuilder) {
        eventBuilder.put("reply_uid_2", comment.getUser().getId());

    }
}
