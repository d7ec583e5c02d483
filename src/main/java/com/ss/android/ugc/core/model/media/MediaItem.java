/*
 * Gson maps the server's video JSON onto these fields, and the class serves the same data through
 * three interfaces: as a feed row (AdFeedItem), as a playable card (FeedCard) and as a commentable
 * detail item (FeedItem2). Several interface methods are views over one field: cover and
 * getVideoCoverImage both read the video model's cover, and title and subtitle return text and
 * description. Two fields are the client's own: subId shapes getMixId, and localId, together with
 * id, decides isLocal. update takes in a newer server copy field by field.
 */
package com.ss.android.ugc.core.model.media;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedItem2;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.user.User;

import java.util.List;

/**
 * A short video as the server sends it in feeds and in the item detail: the author, the video,
 * its music and hashtag, counts and the current user's like, the share texts, and the ad that a
 * promoted or native-ad video carries.
 */
public class MediaItem implements AdFeedItem, FeedCard, FeedItem2 {
    /**
     * The server id; getMixId builds on it, and isLocal treats zero or below as not yet assigned
     * by the server.
     */
    @SerializedName("id")
    public long id;
    @SerializedName("author")
    public User author;
    /**
     * May be null; getVideoUrl, getVideoCoverImage and cover all check for that and return null
     * instead.
     */
    @SerializedName("video")
    public VideoModel videoModel;
    @SerializedName("karaoke")
    public int karaoke;
    /**
     * Defaults to true, and Gson keeps that when the key is absent because it builds the object
     * through the implicit no-arg constructor; the same holds for allowDislike and allowShare.
     */
    @SerializedName("allow_comment")
    public boolean allowComment = true;
    @SerializedName("allow_dislike")
    private boolean allowDislike = true;
    @SerializedName("allow_share")
    private boolean allowShare = true;
    @SerializedName("text")
    private String text;
    @SerializedName("description")
    private String description;
    @SerializedName("text_extra")
    private List<TextExtraStruct> aiteUserItems;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("music")
    private Music music;
    @SerializedName("hashtag")
    private Challenge hashTag;
    @SerializedName("stats")
    private MediaItemStats itemStats;
    @SerializedName("user_digg")
    private int userDigg;
    @SerializedName("media_type")
    private int mediaType;
    @SerializedName("video_pic_num")
    private int videoPicNum;
    @SerializedName("is_pin")
    private boolean pin;
    /**
     * Reported through FeedCard.isDeleted; update overwrites it, so a newer copy can turn an item
     * deleted.
     */
    @SerializedName("is_deleted")
    private boolean deleted;
    @SerializedName("location")
    private String location;
    @SerializedName("position")
    private String position;
    @SerializedName("tips")
    private String tips;
    @SerializedName("follow_status_tag")
    private String followStatusTag;
    @SerializedName("comment_prompts")
    private String commentPrompts;
    /**
     * Stays -1 when the server sends no comment_delay, for the same reason the allow flags stay
     * true.
     */
    @SerializedName("comment_delay")
    private int commentDelay = -1;
    @SerializedName("prefetch_comment")
    private boolean prefetchComment;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_description")
    private String shareDesc;
    @SerializedName("weibo_share_title")
    private String weiboShareTitle;
    @SerializedName("share_prompts")
    private String sharePrompts;
    @SerializedName("share_source_info")
    private ShareSourceInfo shareSourceInfo;
    @SerializedName("recommend_reason")
    private MediaRecommendReason mediaRecommendReason;
    @SerializedName("ad_info")
    private AdInfo adInfo;
    @SerializedName("ad_status")
    private int adStatus;
    /**
     * isRealNativeAd combines this with fakeNativeAd: an item with both flags set is native but
     * not counted as real.
     */
    @SerializedName("is_native_ad")
    private boolean nativeAd;
    @SerializedName("is_fake_native_ad")
    private boolean fakeNativeAd;
    @SerializedName("is_fake_account")
    private boolean fakeAccount;
    @SerializedName("native_ad_info")
    private SSAd nativeAdInfo;
    /**
     * Any non-null value, even an empty pack, makes isPromotionMediaAd true.
     */
    @SerializedName("ad_pack_info")
    private SSAd adPackInfo;
    @SerializedName("cell_width")
    private int cellWidth;
    @SerializedName("cell_height")
    private int cellHeight;
    @SerializedName("dislike_reason")
    private List<Object> dislikeReason;
    /**
     * Read by the player and the preloader through FeedCard.isBitRate.
     */
    @SerializedName("bit_rate")
    private boolean bitRate;
    // Set on the client when the same item is parsed again (an ad placed twice); 0 otherwise.
    private long subId;
    /**
     * Kept across update; isLocal needs it above 0.
     */
    private long localId;

    /** The ad line shown under a video: its title and the schema it opens. */
    public static class AdInfo {
        @SerializedName("title")
        private String title;
        @SerializedName("schema_url")
        private String schemaUrl;

        public String getTitle() {
            return title;
        }

        public String getSchemaUrl() {
            return schemaUrl;
        }
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    /** The id alone, or id and sub id joined by "_" once a sub id is set. */
    @Override
    public String getMixId() {
        // Example: id 7 with sub id 0 gives "7"; id 7 with sub id 2 gives "7_2", so two placements
        // of one ad get different mix ids.
        return subId == 0 ? String.valueOf(id) : id + "_" + subId;
    }

    @Override
    public long getLocalId() {
        return localId;
    }

    /** A video being published from this device, not yet known to the server. */
    @Override
    public boolean isLocal() {
        // Example: localId 5 with id 0 is local; once the server id 42 is set the same item is no
        // longer local, though localId is still 5.
        return localId > 0 && id <= 0;
    }

    public User getAuthor() {
        return author;
    }

    @Override
    public User author() {
        return author;
    }

    @Override
    public ImageModel cover() {
        // Delegates to getVideoCoverImage, so both give the same cover or null.
        return getVideoCoverImage();
    }

    @Override
    public String title() {
        // The row title is the text field and the subtitle below is the description; getText and
        // getDescription read the same two fields.
        return text;
    }

    @Override
    public String subtitle() {
        return description;
    }

    @Override
    public String getVideoUrl() {
        // Returns the first URL of the video model's list; null when the model is missing, its
        // list is null or the list is empty, so callers need not check each step.
        return videoModel != null && videoModel.getUrlList() != null && !videoModel.getUrlList().isEmpty()
                ? videoModel.getUrlList().get(0) : null;
    }

    @Override
    public List<Object> getDislikeReason() {
        return dislikeReason;
    }

    @Override
    public VideoModel getVideoModel() {
        return videoModel;
    }

    @Override
    public ImageModel getVideoCoverImage() {
        // Null when there is no video model.
        return videoModel != null ? videoModel.getCoverModel() : null;
    }

    @Override
    public boolean isBitRate() {
        return bitRate;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public boolean isAllowComment() {
        return allowComment;
    }

    public void setAllowComment(boolean allowComment) {
        this.allowComment = allowComment;
    }

    public boolean isAllowDislike() {
        return allowDislike;
    }

    public void setAllowDislike(boolean allowDislike) {
        this.allowDislike = allowDislike;
    }

    public boolean isAllowShare() {
        return allowShare;
    }

    public void setAllowShare(boolean allowShare) {
        this.allowShare = allowShare;
    }

    public String getText() {
        return text;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List<TextExtraStruct> getAiteUserItems() {
        return aiteUserItems;
    }

    @Override
    public String getCommentPrompts() {
        return commentPrompts;
    }

    public void setCommentPrompts(String commentPrompts) {
        this.commentPrompts = commentPrompts;
    }

    @Override
    public int getCommentDelay() {
        return commentDelay;
    }

    @Override
    public boolean prefetchComment() {
        return prefetchComment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Music getMusic() {
        return music;
    }

    public Challenge getHashTag() {
        return hashTag;
    }

    public MediaItemStats getItemStats() {
        return itemStats;
    }

    public void setItemStats(MediaItemStats itemStats) {
        this.itemStats = itemStats;
    }

    /** 1 when the current user likes this video, 0 when not. */
    public int getUserDigg() {
        return userDigg;
    }

    public void setUserDigg(int userDigg) {
        // Only the like flag changes; the digg count in itemStats is a separate object with its
        // own setter.
        this.userDigg = userDigg;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getVideoPicNum() {
        return videoPicNum;
    }

    public boolean isPin() {
        return pin;
    }

    public String getLocation() {
        return location;
    }

    public String getPosition() {
        return position;
    }

    public String getTips() {
        return tips;
    }

    public String getFollowStatusTag() {
        return followStatusTag;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getWeiboShareTitle() {
        return weiboShareTitle;
    }

    public void setSharePrompts(String sharePrompts) {
        this.sharePrompts = sharePrompts;
    }

    public ShareSourceInfo getShareSourceInfo() {
        return shareSourceInfo;
    }

    public MediaRecommendReason getMediaRecommendReason() {
        return mediaRecommendReason;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    public boolean isFakeNativeAd() {
        return fakeNativeAd;
    }

    /** A native ad that is a real ad, not a video dressed as one. */
    public boolean isRealNativeAd() {
        return nativeAd && !fakeNativeAd;
    }

    public boolean isFakeAccount() {
        return fakeAccount;
    }

    /** A user's video promoted as an ad: it carries an ad pack. */
    public boolean isPromotionMediaAd() {
        return adPackInfo != null;
    }

    public SSAd getNativeAdInfo() {
        return nativeAdInfo;
    }

    public SSAd getAdPackInfo() {
        return adPackInfo;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    /**
     * Takes the server's fresh copy of the same video: every field the server sends. The sub id
     * and local id stay, since the client sets them.
     */
    public void update(MediaItem other) {
        // A null copy is ignored, leaving every field as it was.
        if (other == null) {
            return;
        }
        // References are assigned, not cloned, so afterwards this item shares author, videoModel,
        // itemStats and the lists with other; a change made through MediaItemStats' setters shows
        // in both.
        id = other.id;
        author = other.author;
        // A newer copy without a video sets videoModel to null, so getVideoUrl and cover then
        // return null.
        videoModel = other.videoModel;
        karaoke = other.karaoke;
        allowComment = other.allowComment;
        allowDislike = other.allowDislike;
        allowShare = other.allowShare;
        text = other.text;
        description = other.description;
        aiteUserItems = other.aiteUserItems;
        createTime = other.createTime;
        music = other.music;
        hashTag = other.hashTag;
        // Replacing itemStats drops any counts changed locally on the old stats object.
        itemStats = other.itemStats;
        // Overwritten too, so a local like that the newer copy does not carry is lost.
        userDigg = other.userDigg;
        mediaType = other.mediaType;
        videoPicNum = other.videoPicNum;
        pin = other.pin;
        deleted = other.deleted;
        location = other.location;
        position = other.position;
        tips = other.tips;
        followStatusTag = other.followStatusTag;
        commentPrompts = other.commentPrompts;
        commentDelay = other.commentDelay;
        prefetchComment = other.prefetchComment;
        shareUrl = other.shareUrl;
        shareTitle = other.shareTitle;
        shareDesc = other.shareDesc;
        weiboShareTitle = other.weiboShareTitle;
        sharePrompts = other.sharePrompts;
        shareSourceInfo = other.shareSourceInfo;
        mediaRecommendReason = other.mediaRecommendReason;
        adInfo = other.adInfo;
        adStatus = other.adStatus;
        nativeAd = other.nativeAd;
        fakeNativeAd = other.fakeNativeAd;
        fakeAccount = other.fakeAccount;
        nativeAdInfo = other.nativeAdInfo;
        adPackInfo = other.adPackInfo;
        cellWidth = other.cellWidth;
        cellHeight = other.cellHeight;
        dislikeReason = other.dislikeReason;
        bitRate = other.bitRate;
    }
}
