/*
 * Carries the like state of one comment as Gson reads it: the comment id, its digg count and the
 * user_digg value. The fields are primitives, so a key missing from the JSON leaves 0, and the
 * setters overwrite without checks.
 */
package com.ss.android.ugc.live.detail.comment.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class CommentDiggInfo {
    public static IMoss changeQuickRedirect;

    /**
     * Kept as a long, the same type as ItemComment.id.
     */
    @SerializedName("comment_id")
    private long commentId;
    @SerializedName("digg_count")
    private int diggCount;
    @SerializedName("user_digg")
    private int userDigg;

    public long getCommentId() {
        return commentId;
    }

    public int getDiggCount() {
        return diggCount;
    }

    public int getUserDigg() {
        return userDigg;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setDiggCount(int diggCount) {
        this.diggCount = diggCount;
    }

    public void setUserDigg(int userDigg) {
        this.userDigg = userDigg;
    }
}
