/*
 * Holds one parsed comment-list payload, with Gson annotations mapping JSON keys to fields: the
 * main comments list, an origin comment, the comment under the key top_comment, and a
 * screen_comments list. The accessors only read or replace references, with no copying or checks.
 * A key missing from the JSON leaves its field null.
 */
package com.ss.android.ugc.live.detail.comment.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentBundle {
    public static IMoss changeQuickRedirect;

    @SerializedName("comments")
    private List<ItemComment> comments;
    @SerializedName("origin_comment")
    private ItemComment originComment;
    /**
     * The JSON key top_comment fills the field named currentComment, so the annotation, not the
     * field name, must match the payload.
     */
    @SerializedName("top_comment")
    private ItemComment currentComment;
    @SerializedName("screen_comments")
    private List<ItemComment> screenComments;

    public List<ItemComment> getComments() {
        return comments;
    }

    public ItemComment getCurrentComment() {
        return currentComment;
    }

    public ItemComment getOriginComment() {
        return originComment;
    }

    public List<ItemComment> getScreenComments() {
        return screenComments;
    }

    public void setComments(List<ItemComment> comments) {
        this.comments = comments;
    }

    public void setCurrentComment(ItemComment currentComment) {
        this.currentComment = currentComment;
    }

    public void setOriginComment(ItemComment originComment) {
        this.originComment = originComment;
    }

    public void setScreenComments(List<ItemComment> screenComments) {
        this.screenComments = screenComments;
    }
}
