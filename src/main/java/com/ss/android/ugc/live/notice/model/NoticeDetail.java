/*
 * Gson-mapped payload of a notice. It holds the sender, either a single user or a list and a count
 * when several users are merged. It also holds what the notice refers to (a media item or
 * comment), display text, image and avatar URLs, and a schema link. For folding notices of the
 * same kind it carries third-party platform info, a tip text and a nested list of Notice objects,
 * each of which can carry its own NoticeDetail. The class has only getters and setters; no method
 * checks or derives any value.
 */
package com.ss.android.ugc.live.notice.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import java.util.List;

public class NoticeDetail {
    public static IMoss changeQuickRedirect;

    @SerializedName("sub_type")
    private int subType;
    @SerializedName("title")
    String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("content")
    String content;
    @SerializedName("image_url")
    private List<String> imageUrl;
    @SerializedName("avatar_url")
    private List<String> avatarUrl;
    @SerializedName("nickname")
    private String nickName;

    @SerializedName("tag")
    private String tag;
    /**
     * An int here, whereas Notice.id is a long, so the two ids are not interchangeable without
     * conversion.
     */
    @SerializedName("id")
    private int id;
    /**
     * Separate from the outer Notice creation time; this class does not keep the two in step.
     */
    @SerializedName("create_time")
    private long createTime;
    /**高度，宽度*/
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    @SerializedName("group_title")
    private String groupTitle;
    /**
     * A boxed Integer, so it stays null when the key is missing instead of defaulting to 0;
     * unboxing it in that case throws NullPointerException.
     */
    @SerializedName("recommend_id")
    private Integer recommendId;
    @SerializedName("join_text")
    private String joinText;
    @SerializedName("schema_url")
    private String schemaUrl;
    /**媒体数据*/
    @SerializedName("item")
    MediaItem media;
    /**评论数据*/
    @SerializedName("comment")
    ItemComment comment;
    /**个人数据*/
    @SerializedName("from_user")
    User fromUser;
    /** 多人聚合 */
    @SerializedName("from_user_count")
    int fromUserCount;
    @SerializedName("from_user_list")
    List<User> fromUserList;
    /** 第三方平台*/
    @SerializedName("third_platform")
    int thirdPlatform;
    @SerializedName("third_name")
    String thirdName;
    @SerializedName("source")
    String source;
    /** 同类型通知折叠：*/
    @SerializedName("message_tips")
    String messageTips;
    /**
     * Each folded Notice has its own content field, so folding can nest as deep as the JSON goes.
     */
    @SerializedName("message_list")
    List<Notice> foldedNotificationList;

    public List<String> getAvatarUrl() {
        return avatarUrl;
    }

    public ItemComment getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<Notice> getFoldedNotificationList() {
        return foldedNotificationList;
    }

    public int getFromUserCount() {
        return fromUserCount;
    }

    public List<User> getFromUserList() {
        return fromUserList;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getJoinText() {
        return joinText;
    }

    public MediaItem getMedia() {
        return media;
    }

    public String getMessageTips() {
        return messageTips;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getRecommendId() {
        return recommendId;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public String getSource() {
        return source;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSubType() {
        return subType;
    }

    public String getTag() {
        return tag;
    }

    public String getThirdName() {
        return thirdName;
    }

    public int getThirdPlatform() {
        return thirdPlatform;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accessor for the from_user field; the getter and setter names drop the "from" prefix.
     */
    public User getUser() {
        return fromUser;
    }

    public int getWidth() {
        return width;
    }

    public void setAvatarUrl(List<String> avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setComment(ItemComment comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFoldedNotificationList(List<Notice> foldedNotificationList) {
        this.foldedNotificationList = foldedNotificationList;
    }

    public void setFromUserCount(int fromUserCount) {
        this.fromUserCount = fromUserCount;
    }

    public void setFromUserList(List<User> fromUserList) {
        this.fromUserList = fromUserList;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJoinText(String joinText) {
        this.joinText = joinText;
    }

    public void setMedia(MediaItem media) {
        this.media = media;
    }

    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRecommendId(Integer recommendId) {
        this.recommendId = recommendId;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public void setThirdPlatform(int thirdPlatform) {
        this.thirdPlatform = thirdPlatform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(User fromUser) {
        this.fromUser = fromUser;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
