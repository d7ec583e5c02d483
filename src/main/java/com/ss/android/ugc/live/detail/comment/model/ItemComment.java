/*
 * Models one comment as Gson reads it from JSON and as Java serialization writes it, with getter
 * and setter pairs that only read or overwrite each field. Replies nest as further ItemComment
 * objects in replyComments, so a comment can hold a tree of them. replyCount is a separate number
 * and is not derived from that list. Primitive fields stay 0 when their key is absent, and object
 * fields stay null.
 */
package com.ss.android.ugc.live.detail.comment.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.User;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes adInfo, user and both lists when they are non-null, so those
 * objects must be Serializable too or writeObject throws NotSerializableException.
 */
public class ItemComment implements Serializable {
    public static IMoss changeQuickRedirect;

    @SerializedName("ad_info")
    private SSAd adInfo;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("digg_count")
    private int diggCount;
    @SerializedName("id")
    private long id;
    @SerializedName("item_id")
    private long itemId;
    @SerializedName("owner_id")
    private long ownerId;

    @SerializedName("reply_id")
    private long replyId;
    @SerializedName("reply_to_comment_id")
    private long replyToCommentId;
    @SerializedName("status")
    private int status;
    @SerializedName("text")
    private String text;
    /**
     * The JSON key is type, while the field and its accessors use commentType; the field can be
     * renamed safely as long as the annotation keeps the key.
     */
    @SerializedName("type")
    private int commentType;
    @SerializedName("user")
    private User user;
    /**
     * Replies are parsed recursively into this same class; the list is null when the payload omits
     * the key, so iterate it only after a null check.
     */
    @SerializedName("reply_comments")
    private List<ItemComment> replyComments;
    @SerializedName("reply_count")
    private int replyCount;
    @SerializedName("user_digg")
    private int userDigg;
    @SerializedName("author_digg")
    private int authorDigg;
    /**
     * at_users fills atUserList with TextExtraStruct entries, and the list stays null when the key
     * is missing.
     */
    @SerializedName("at_users")
    private List<TextExtraStruct> atUserList;

    private boolean local;

    public SSAd getAdInfo() {
        return adInfo;
    }

    public List<TextExtraStruct> getAtUserList() {
        return atUserList;
    }

    public int getAuthorDigg() {
        return authorDigg;
    }

    public int getCommentType() {
        return commentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDiggCount() {
        return diggCount;
    }

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public List<ItemComment> getReplyComments() {
        return replyComments;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public long getReplyId() {
        return replyId;
    }

    public long getReplyToCommentId() {
        return replyToCommentId;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public User getUser() {
        return user;
    }

    public int getUserDigg() {
        return userDigg;
    }

    public boolean isLocal() {
        return local;
    }

    public void setAdInfo(SSAd adInfo) {
        this.adInfo = adInfo;
    }

    public void setAtUserList(List<TextExtraStruct> atUserList) {
        this.atUserList = atUserList;
    }

    public void setAuthorDigg(int authorDigg) {
        this.authorDigg = authorDigg;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiggCount(int diggCount) {
        this.diggCount = diggCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setReplyComments(List<ItemComment> replyComments) {
        this.replyComments = replyComments;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public void setReplyToCommentId(long replyToCommentId) {
        this.replyToCommentId = replyToCommentId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserDigg(int userDigg) {
        this.userDigg = userDigg;
    }
}
