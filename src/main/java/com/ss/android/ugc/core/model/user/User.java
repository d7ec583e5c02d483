/*
 * Models one user's profile, settings, verification flags and social data as an object that
 * fastjson and Gson fill through the keys on its fields, served through the User2 interface.
 * Several nested objects can instead arrive as raw JSON strings through the setters ending in Str;
 * their getters parse on first read and keep the result, and derived checks such as
 * isOrganizationAccount read through those getters. The parsing, derived and conversion methods
 * first call MossProxy.iS with changeQuickRedirect and a constant of their own, and return
 * MossProxy.aD's result instead of running their body when it returns true. from turns any User2
 * into a User.
 */
package com.ss.android.ugc.core.model.user;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.profile.FriendsListData;
import com.ss.android.ugc.core.model.user.profile.IPayGrade;
import com.ss.android.ugc.core.model.user.profile.IUserStats;
import com.ss.android.ugc.core.model.user.profile.PayGrade;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class User implements com.ss.android.ugc.core.model.user.profile.User2 {

    // Patch hook: when set, MossProxy may take over the dispatching methods below.
    public static IMoss changeQuickRedirect;
    @JSONField(name = "push_ichat")
    @SerializedName("push_ichat")
    private boolean receiveChatPush;
    // Raw JSON kept for lazy parsing in the matching getters.
    private String childrenManagerInfoStr;
    /**
     * Like childrenManagerInfoStr, each string from here through userFollowInfoStr is set to null
     * by its getter after one parse attempt, whether or not parsing worked, so only a fresh setter
     * call brings in a new value; while one is non-empty it overrides whatever object the matching
     * plain setter stored.
     */
    private String awemeBindInfoStr;
    private String commerceInfoStr;
    private String organizationInfoStr;
    private String organizationBindInfoStr;
    private String toutiaoBindInfoStr;
    private String userFollowInfoStr;
    /**
     * The five image strings from here on follow another rule: their getters parse only while the
     * matching ImageModel field is null and never clear the string, so an object already set wins,
     * and a failed parse is tried again on the next read.
     */
    private String mAvatarBorderStr;
    private String mMedalStr;
    private String mAvatarThumbStr;
    private String mAvatarMediumStr;
    private String mAvatarLargeStr;
    private String mHeaderImageStr;

    /**
     * Reads the luckMoneyNum field declared further down; the accessor pair carries the same
     * luckymoney_num key as that field.
     */
    @JSONField(name = "luckymoney_num")
    @SerializedName("luckymoney_num")
    public int getLuckMoneyNum() {
        return luckMoneyNum;
    }

    @JSONField(name = "luckymoney_num")
    @SerializedName("luckymoney_num")
    public void setLuckMoneyNum(int luckMoneyNum) {
        this.luckMoneyNum = luckMoneyNum;
    }

    /**
     * A boolean getter named with get rather than is; its field carries only a Gson key.
     */
    public boolean getRoomAutoGiftThanks() {
        return roomAutoGiftThanks;
    }

    public void setRoomAutoGiftThanks(boolean roomAutoGiftThanks) {
        this.roomAutoGiftThanks = roomAutoGiftThanks;
    }

    /**
     * volatile makes each 64-bit read and write of nowTime and startTime atomic and visible across
     * threads, but the two fields are written separately, so a reader can see a new nowTime beside
     * an old startTime.
     */
    @JSONField(name = "now_time")
    @SerializedName("now_time")
    public volatile long nowTime;

    @JSONField(name = "start_time")
    @SerializedName("start_time")
    public volatile long startTime;

    /**
     * Carries only a Gson key, while most fields here carry a fastjson key as well;
     * userProfileStatus, the organization fields, commerceInfo, header_image, hashtags and
     * totalFansCount are the same.
     */
    @SerializedName("latest_rooms")
    private List<RoomInfo> latestRooms;

    /**
     * Holds nested User objects, so a Gson round trip, as in from, writes and rebuilds every user
     * in these lists too.
     */
    @JSONField(name = "top_fans_weekly")
    @SerializedName("top_fans_weekly")
    private List<User> topFansWeekly;

    @JSONField(name = "nickname")
    @SerializedName("nickname")
    private String nickName;

    @JSONField(name = "birthday_description")
    @SerializedName("birthday_description")
    private String ageLevelDescription;

    @JSONField(name = "city")
    @SerializedName("city")
    private String city;

    @JSONField(name = "signature")
    @SerializedName("signature")
    private String signature;

    @JSONField(name = "language")
    @SerializedName("language")
    private String language;

    @JSONField(name = "constellation")
    @SerializedName("constellation")
    private String constellation;

    /**
     * Stored as a numeric code that getGenderString maps to text: 1, 2 and 3 have strings, and any
     * other value gives an empty string.
     */
    @JSONField(name = "gender")
    @SerializedName("gender")
    private int gender;

    @JSONField(name = "id")
    @SerializedName("id")
    private long id;

    /**
     * Kept beside the numeric id; initWith copies id but not idStr, while equals and hashCode use
     * both.
     */
    @JSONField(name = "id_str")
    @SerializedName("id_str")
    private String idStr;

    @JSONField(name = "level")
    @SerializedName("level")
    private int level;

    @JSONField(name = "live_room_id")
    @SerializedName("live_room_id")
    private long liveRoomId;

    /**
     * isVisitorAccount treats the value 1 as a visitor. initWith does not copy this field, so a
     * User built by from from a non-User source keeps 0.
     */
    @JSONField(name = "account_type")
    @SerializedName("account_type")
    private int accountType;

    @JSONField(name = "create_time")
    @SerializedName("create_time")
    private long createTime;

    @JSONField(name = "birthday")
    @SerializedName("birthday")
    private long birthday;

    @JSONField(name = "birthday_valid")
    @SerializedName("birthday_valid")
    private boolean birthdayValid;

    @JSONField(name = "follow_status")
    @SerializedName("follow_status")
    private int followStatus;

    @SerializedName("user_profile_status")
    private int userProfileStatus;

    @JSONField(name = "stats")
    @SerializedName("stats")
    private UserStatsModel stats;

    @JSONField(name = "avatar_medium")
    @SerializedName("avatar_medium")
    private ImageModel avatarMedium;

    @JSONField(name = "avatar_thumb")
    @SerializedName("avatar_thumb")
    private ImageModel avatarThumb;

    @JSONField(name = "avatar_large")
    @SerializedName("avatar_large")
    private ImageModel avatarLarge;

    @JSONField(name = "avatar_url")
    @SerializedName("avatar_url")
    private String avatarUrl;

    @JSONField(name = "avatar_border")
    @SerializedName("avatar_border")
    private ImageModel avatarBorder;

    @JSONField(name = "medal")
    @SerializedName("medal")
    private ImageModel medal;

    /**
     * Package-private rather than private; it is neither copied by initWith nor compared by
     * equals.
     */
    @JSONField(name = "is_follower")
    @SerializedName("is_follower")
    boolean isFollower;

    @JSONField(name = "description_at_users")
    @SerializedName("description_at_users")
    private List<TextExtraStruct> atUsers;

    @JSONField(name = "allow_video_status")
    @SerializedName("allow_video_status")
    private int allowVideoStatus;

    @JSONField(name = "allow_status")
    @SerializedName("allow_status")
    private int allowStatus;

    @JSONField(name = "is_new_user")
    @SerializedName("is_new_user")
    private boolean isNewUser;

    @JSONField(name = "special_id")
    @SerializedName("special_id")
    private String specialId;

    @JSONField(name = "third_name")
    @SerializedName("third_name")
    private String thirdName;

    @JSONField(name = "verified_reason")
    @SerializedName("verified_reason")
    private String verifiedReason;

    @JSONField(name = "hotsoon_verified_reason")
    @SerializedName("hotsoon_verified_reason")
    private String hotSoonVerifiedReason;

    /**
     * Can be replaced by organizationBindInfoStr, which getOrganizationBindInfo parses into this
     * field; isBindOrganization reads it only through that getter.
     */
    @SerializedName("bind_organization_info")
    private OrganizationBinding organizationBindInfo;

    /**
     * Filled directly or from organizationInfoStr through getOrganizationInfo;
     * isOrganizationAccount needs an account status of exactly 1 here.
     */
    @SerializedName("organization_info")
    private OrganizationInfo organizationInfo;

    @JSONField(name = "verified")
    @SerializedName("verified")
    private boolean isVerified;

    @JSONField(name = "is_author")
    @SerializedName("is_author")
    private boolean isAuthor;

    @JSONField(name = "hotsoon_verified")
    @SerializedName("hotsoon_verified")
    private boolean isHotSoonVerified;

    @JSONField(name = "profile_guide_prompts")
    @SerializedName("profile_guide_prompts")
    private String profileGuidePrompts;

    @JSONField(name = "push_status")
    @SerializedName("push_status")
    private boolean enableLivePush;

    @JSONField(name = "push_comment_status")
    @SerializedName("push_comment_status")
    private boolean enableCommentPush;

    @JSONField(name = "push_relative_status")
    @SerializedName("push_relative_status")
    private boolean enableRelativeLivePush;

    @JSONField(name = "push_digg")
    @SerializedName("push_digg")
    private boolean enableDiggPush;

    @JSONField(name = "push_follow")
    @SerializedName("push_follow")
    private boolean enableFollowPush;

    @JSONField(name = "comment_restrict")
    @SerializedName("comment_restrict")
    private int commentRestrict;

    @JSONField(name = "push_video_recommend")
    @SerializedName("push_video_recommend")
    private boolean enableVideoRecommendPush;

    @JSONField(name = "push_video_post")
    @SerializedName("push_video_post")
    private boolean enableVideoRecommendFollowPush;

    @JSONField(name = "ugc_verify")
    @SerializedName("ugc_verify")
    private String ugcVerify;

    /**
     * Compared by equals but left out of hashCode; both read the field directly, so a pending
     * userFollowInfoStr is not seen until getUserFollowInfo has run.
     */
    @JSONField(name = "follow_info")
    @SerializedName("follow_info")
    private FollowStats userFollowInfo;

    @JSONField(name = "top_vip_no")
    @SerializedName("top_vip_no")
    private int topVipNo;

    @JSONField(name = "share_url")
    @SerializedName("share_url")
    private String shareUrl;

    @JSONField(name = "short_id")
    @SerializedName("short_id")
    private long shortId;

    @JSONField(name = "fan_ticket_count")
    @SerializedName("fan_ticket_count")
    private long fanTicketCount;

    @JSONField(name = "verify_status")
    @SerializedName("verify_status")
    private int verifyStatus;

    @JSONField(name = "ts_disable_comment_until")
    @SerializedName("ts_disable_comment_until")
    private int tsDisableCommentUntil;

    @JSONField(name = "share_title")
    @SerializedName("share_title")
    private String shareTitle;

    @JSONField(name = "share_desc")
    @SerializedName("share_desc")
    private String shareDesc;

    @JSONField(name = "allow_strange_comment")
    @SerializedName("allow_strange_comment")
    private boolean allowStrangeComment;

    @JSONField(name = "allow_unfollower_comment")
    @SerializedName("allow_unfollower_comment")
    private boolean allowUnFollowerComment;

    @JSONField(name = "allow_others_download_video")
    @SerializedName("allow_others_download_video")
    private boolean allowDownloadVideo;

    @JSONField(name = "allow_others_download_when_sharing_video")
    @SerializedName("allow_others_download_when_sharing_video")
    private boolean allowOthersDownloadWhenSharingVideo;

    @JSONField(name = "allow_find_by_contacts")
    @SerializedName("allow_find_by_contacts")
    private boolean allowFindByContacts;

    @JSONField(name = "allow_show_in_gossip")
    @SerializedName("allow_show_in_gossip")
    private boolean allowShowInGossip;

    @JSONField(name = "allow_be_located")
    @SerializedName("allow_be_located")
    private boolean allowShowLocation;

    @JSONField(name = "real_time_icons")
    @SerializedName("real_time_icons")
    private List<ImageModel> userBadges;

    /**
     * Only isToutiaoVerify derives anything from it, counting any type other than 0.
     */
    @JSONField(name = "toutiao_info")
    @SerializedName("toutiao_info")
    private UserBadgeInfo toutiaoInfo;

    @JSONField(name = "aweme_bind_info")
    @SerializedName("aweme_bind_info")
    private SocialBindInfo awemeBindInfo;

    @JSONField(name = "toutaio_bind_info")
    @SerializedName("toutaio_bind_info")
    private SocialBindInfo toutiaoBindInfo;

    @SerializedName("commerce_info")
    private EnterpriseAccountInfo commerceInfo;

    /**
     * Read through getChildrenManagerInfo by the two childrenManagerForbid checks, each of which
     * answers false when this is null.
     */
    @JSONField(name = "minor_control")
    @SerializedName("minor_control")
    private AccountRestrictions childrenManagerInfo;

    @JSONField(name = "fold_stranger_chat")
    @SerializedName("fold_stranger_chat")
    private boolean foldStrangerChat;

    @JSONField(name = "disable_ichat")
    @SerializedName("disable_ichat")
    private int disableIchat;

    @JSONField(name = "allow_sync_to_other_platform")
    @SerializedName("allow_sync_to_other_platform")
    private boolean allowSyncToOtherPlatform;

    @JSONField(name = "ichat_block_status")
    @SerializedName("ichat_block_status")
    private int blockStatus;

    @JSONField(name = "need_remind")
    @SerializedName("need_remind")
    private boolean needRemind;

    @JSONField(name = "allow_use_linkmic")
    @SerializedName("allow_use_linkmic")
    private boolean allowUseLinkMic;

    @JSONField(name = "room_title")
    @SerializedName("room_title")
    private String roomTitle;

    @SerializedName("room_auto_gift_thanks")
    private boolean roomAutoGiftThanks;

    @JSONField(name = "linkmic_share_percent")
    @SerializedName("linkmic_share_percent")
    private int linkMicPercent;

    @Override
    public int getRealNameVerifyStatus() {
        return realNameVerifyStatus;
    }

    public void setRealNameVerifyStatus(int realNameVerifyStatus) {
        this.realNameVerifyStatus = realNameVerifyStatus;
    }

    @JSONField(name = "realname_verify_status")
    @SerializedName("realname_verify_status")
    private int realNameVerifyStatus;

    /**
     * Starts at -1, which stays in place when the JSON lacks the key and the parser builds through
     * the no-arg constructor, so a missing value and a sent 0 differ; initWith overwrites it with
     * the source's value.
     */
    @JSONField(name = "sync_to_other_platform_refresh_count")
    @SerializedName("sync_to_other_platform_refresh_count")
    private int syncToOtherPlatformRefreshCount = -1;

    @JSONField(name = "common_friends")
    @SerializedName("common_friends")
    private FriendsListInfo commonFriends;//共同关注

    @JSONField(name = "grade_level")
    @SerializedName("grade_level")
    private int gradeLevel;//等级

    @JSONField(name = "grade_icon")
    @SerializedName("grade_icon")
    private ImageModel gradeIcon;//等级 icon

    @JSONField(name = "enable_wallet_bubble")
    @SerializedName("enable_wallet_bubble")
    private boolean showWalletInviteTips;

    @JSONField(name = "need_profile_guide")
    @SerializedName("need_profile_guide")
    private boolean needProfileGuide;

    /**
     * Defaults to true, unlike the other booleans, so a response without allow_share_show_profile
     * leaves sharing with the avatar on; initWith does not copy it, so from keeps true for
     * non-User sources.
     */
    @JSONField(name = "allow_share_show_profile")
    @SerializedName("allow_share_show_profile")
    private boolean shareWithAvatar = true;

    @JSONField(name = "enable_show_commerce_sale")
    @SerializedName("enable_show_commerce_sale")
    private boolean enableShowCommerceSale;

    @JSONField(name = "verified_mobile")
    @SerializedName("verified_mobile")
    private boolean verifiedMobile;

    //红包礼物个数
    @JSONField(name = "luckymoney_num")
    @SerializedName("luckymoney_num")
    private int luckMoneyNum;

    @Override
    public int getClusterFollowerCount() {
        return clusterFollowerCount;
    }

    @Override
    public void setClusterFollowerCount(int clusterFollowerCount) {
        this.clusterFollowerCount = clusterFollowerCount;
    }

    /**
     * Defaults to -1, as hasPrivateItem below does; neither is copied by initWith, so a User built
     * by from from a non-User source reports -1 for both.
     */
    @JSONField(name = "cluster_follower_count")
    @SerializedName("cluster_follower_count")
    private int clusterFollowerCount = -1;

    @JSONField(name = "has_private_item")
    @SerializedName("has_private_item")
    private int hasPrivateItem = -1;

    @SerializedName("header_image")
    private ImageModel headerImage;

    /**
     * Typed as List of Object, so Gson fills it with its default generic shapes such as maps,
     * lists, strings and doubles; initWith gives the copy its own list holding the same elements.
     */
    @SerializedName("hashtags")
    private List<Object> organizationHashTagList;

    /**
     * Has no JSON key of its own; Gson still writes and reads it under its field name, and equals
     * and hashCode include it.
     */
    private boolean isRefuseSyncPlatformDialog;

    @SerializedName("pay_grade_detail_url")
    private String payGradeExplanationUrl;

    /**
     * Carries only a Gson key and is neither copied by initWith nor compared by equals.
     */
    @SerializedName("total_fans_count")
    private int totalFansCount;

    @JSONField(name = "top_fans")
    @SerializedName("top_fans")
    private List<User> topFans;

    /**
     * Typed as the concrete PayGrade; getUserHonor hands it out as IPayGrade through
     * getUserHonor_2, and initWith never fills it.
     */
    @JSONField(name = "pay_grade")
    @SerializedName("pay_grade")
    private PayGrade userHonor;

    @JSONField(name = "flame_rank_info")
    @SerializedName("flame_rank_info")
    private UserRankList flameRankInfo;

    @JSONField(name = "last_live_time")
    @SerializedName("last_live_time")
    private long lastLiveTime;

    @JSONField(name = "last_live_seconds_from_now")
    @SerializedName("last_live_seconds_from_now")
    private long lastLiveSecondsFromNow;

    @Override
    public int getLinkMicStats() {
        return linkMicStats;
    }

    @SerializedName("link_mic_stats")
    public void setLinkMicStats(int linkMicStats) {
        this.linkMicStats = linkMicStats;
    }

    @JSONField(name = "link_mic_stats")
    @SerializedName("link_mic_stats")
    private int linkMicStats;

    public int getTotalFansCount() {
        return totalFansCount;
    }

    public void setTotalFansCount(int totalFansCount) {
        this.totalFansCount = totalFansCount;
    }

    /**
     * Concrete-typed read behind getUserHonor, letting callers that hold a User get a PayGrade
     * without a cast.
     */
    public PayGrade getUserHonor_2() {
        return userHonor;
    }

    public UserRankList getFlameRankInfo() {
        return flameRankInfo;
    }

    public void setFlameRankInfo(UserRankList flameRankInfo) {
        this.flameRankInfo = flameRankInfo;
    }

    /**
     * Concrete-typed read behind getStats, returning the UserStatsModel itself rather than its
     * IUserStats view.
     */
    public UserStatsModel getStats_2() {
        return stats;
    }

    /**
     * Called only by getAvatarLarge, and only right after that getter parsed mAvatarLargeStr, not
     * when avatarLarge was set directly; it is public and non-final, so a subclass can override
     * it.
     */
    public void prefetchImageIfNeed() {

    }

    @Override
    public boolean isVisitorAccount() {
        // Only accountType 1 counts; the default 0 and every other value give false.
        return accountType == 1;
    }

    @Override
    public boolean isNeedRemind() {
        return needRemind;
    }

    @Override
    public void setNeedRemind(boolean needRemind) {
        this.needRemind = needRemind;
    }

    @Override
    public boolean isAllowUseLinkMic() {
        return allowUseLinkMic;
    }

    @SerializedName("allow_use_linkmic")
    public void setAllowUseLinkMic(boolean allowUseLinkMic) {
        this.allowUseLinkMic = allowUseLinkMic;
    }

    @Override
    public int getLinkMicPercent() {
        return linkMicPercent;
    }

    @SerializedName("linkmic_share_percent")
    public void setLinkMicPercent(int linkMicPercent) {
        this.linkMicPercent = linkMicPercent;
    }

    @Override
    public List<ImageModel> getUserBadges() {
        return userBadges;
    }

    public void setUserBadges(List<ImageModel> userBadges) {
        this.userBadges = userBadges;
    }

    @Override
    public ImageModel getGradeIcon() {
        return gradeIcon;
    }

    public void setGradeIcon(ImageModel gradeIcon) {
        this.gradeIcon = gradeIcon;
    }

    public void setRefuseSyncPlatformDialog(boolean refuseSyncPlatformDialog) {
        isRefuseSyncPlatformDialog = refuseSyncPlatformDialog;
    }

    @Override
    public boolean isRefuseSyncPlatformDialog() {
        return isRefuseSyncPlatformDialog;
    }

    public void setAllowSyncToOtherPlatform(boolean allowSyncToOtherPlatform) {
        this.allowSyncToOtherPlatform = allowSyncToOtherPlatform;
    }

    @Override
    public boolean isAllowSyncToOtherPlatform() {
        return allowSyncToOtherPlatform;
    }

    @Override
    public int getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    @Override
    public boolean isShowWalletInviteTips() {
        return showWalletInviteTips;
    }

    public void setShowWalletInviteTips(boolean showWalletInviteTips) {
        this.showWalletInviteTips = showWalletInviteTips;
    }

    @Override
    public void setShareWithAvatar(boolean shareWithAvatar) {
        this.shareWithAvatar = shareWithAvatar;
    }

    @Override
    public boolean isVerifiedMobile() {
        return verifiedMobile;
    }

    public void setVerifiedMobile(boolean verifiedMobile) {
        this.verifiedMobile = verifiedMobile;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String getLogPb() {
        return logPb;
    }

    @Override
    public void setLogPb(String logPb) {
        this.logPb = logPb;
    }

    /**
     * Neither has a JSON key and initWith does not copy them, so they survive from only when the
     * source is a User, through the Gson round trip under their field names; equals ignores both.
     */
    private String requestId;
    private String logPb;

    @Override
    public boolean isNeedProfileGuide() {
        return needProfileGuide;
    }

    public void setNeedProfileGuide(boolean needProfileGuide) {
        this.needProfileGuide = needProfileGuide;
    }

    @Override
    public long getLiveRoomId() {
        return liveRoomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    @Override
    public String getPayGradeExplanationUrl() {
        return payGradeExplanationUrl;
    }

    public void setPayGradeExplanationUrl(String payGradeExplanationUrl) {
        this.payGradeExplanationUrl = payGradeExplanationUrl;
    }

    @Override
    public boolean isAllowShareWithAvatar() {
        return shareWithAvatar;
    }

    @JSONField(name = "enable_ichat_img")
    @SerializedName("enable_ichat_img")
    private int enableChatImage;

    @Override
    public int getEnableChatImage() {
        return enableChatImage;
    }

    public void setEnableChatImage(int enableChatImage) {
        this.enableChatImage = enableChatImage;
    }

    @Override
    public boolean isEnableShowCommerceSale() {
        return enableShowCommerceSale;
    }

    public void setEnableShowCommerceSale(boolean enableShowCommerceSale) {
        this.enableShowCommerceSale = enableShowCommerceSale;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    @Override
    public SocialBindInfo getToutiaoBindInfo() {
        // When MossProxy.iS returns true, the MossProxy.aD result is returned and nothing below
        // runs, so the string and object fields stay untouched in that case.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1587, new Class[0], SocialBindInfo.class)) {
            return (SocialBindInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1587, new Class[0],
                    SocialBindInfo.class);
        }
        // A null or empty string means nothing is pending, and the stored object is returned as it
        // is, whether it came from JSON, a setter or an earlier parse.
        if (TextUtils.isEmpty(toutiaoBindInfoStr)) {
            return toutiaoBindInfo;
        }
        // A parse exception is swallowed and toutiaoBindInfo keeps its previous value, which may
        // be null.
        try {
            toutiaoBindInfo = JsonUtils.parseObject(toutiaoBindInfoStr, SocialBindInfo.class);
        } catch (Exception e) {
        }
        // Cleared even after a failed parse, so a bad string is tried once only; the next call
        // takes the early return above.
        toutiaoBindInfoStr = null;
        return toutiaoBindInfo;
    }

    /**
     * A non-empty toutiaoBindInfoStr still pending will overwrite this object on the next
     * getToutiaoBindInfo call.
     */
    public void setToutiaoBindInfo(SocialBindInfo toutiaoBindInfo) {
        this.toutiaoBindInfo = toutiaoBindInfo;
    }

    @Override
    public boolean isBindOrganization() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1576, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1576, new Class[0],
                    boolean.class);
        }
        // Goes through the getter so a pending organizationBindInfoStr is parsed first. All three
        // parts must hold: a non-null binding, an id above 0 and a non-empty name; an id of 0 with
        // a name gives false.
        OrganizationBinding organizationBindInfo = getOrganizationBindInfo();
        return (organizationBindInfo != null && organizationBindInfo.getBindOrganizationId()
                > 0 && !TextUtils.isEmpty(organizationBindInfo.getBindOrganizationName()));
    }

    @Override
    public OrganizationInfo getOrganizationInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1573, new Class[0], OrganizationInfo.class)) {
            return (OrganizationInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1573, new Class[0],
                    OrganizationInfo.class);
        }
        if (TextUtils.isEmpty(organizationInfoStr)) {
            return organizationInfo;
        }
        try {
            organizationInfo = JsonUtils.parseObject(organizationInfoStr, OrganizationInfo.class);
        } catch (Exception e) {
        }
        organizationInfoStr = null;
        return organizationInfo;
    }

    @Override
    public boolean isOrganizationAccount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1574, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1574, new Class[0],
                    boolean.class);
        }
        // Parses any pending organizationInfoStr through the getter; null info gives false, and so
        // does any account status other than 1.
        OrganizationInfo organizationInfo = getOrganizationInfo();
        return (organizationInfo != null && organizationInfo.getAccountStatus() == 1);
    }

    @Override
    public OrganizationBinding getOrganizationBindInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1575, new Class[0], OrganizationBinding.class)) {
            return (OrganizationBinding) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1575,
                    new Class[0], OrganizationBinding.class);
        }
        if (TextUtils.isEmpty(organizationBindInfoStr)) {
            return organizationBindInfo;
        }
        try {
            organizationBindInfo =
                    JsonUtils.parseObject(organizationBindInfoStr, OrganizationBinding.class);
        } catch (Exception e) {
        }
        // The same one-shot clearing as the other string-backed getters.
        organizationBindInfoStr = null;
        return organizationBindInfo;
    }

    @Override
    public SocialBindInfo getAwemeBindInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1588, new Class[0], SocialBindInfo.class)) {
            return (SocialBindInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1588, new Class[0],
                    SocialBindInfo.class);
        }
        if (TextUtils.isEmpty(awemeBindInfoStr)) {
            return awemeBindInfo;
        }
        try {
            awemeBindInfo = JsonUtils.parseObject(awemeBindInfoStr, SocialBindInfo.class);
        } catch (Exception e) {
        }
        awemeBindInfoStr = null;
        return awemeBindInfo;
    }

    @Override
    public EnterpriseAccountInfo getCommerceInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1589, new Class[0], EnterpriseAccountInfo.class)) {
            return (EnterpriseAccountInfo) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1589,
                    new Class[0], EnterpriseAccountInfo.class);
        }
        if (TextUtils.isEmpty(commerceInfoStr)) {
            return commerceInfo;
        }
        try {
            commerceInfo = JsonUtils.parseObject(commerceInfoStr, EnterpriseAccountInfo.class);
        } catch (Exception e) {
        }
        commerceInfoStr = null;
        return commerceInfo;
    }

    @Override
    public boolean isEnterpriseVerifiedAccount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1590, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1590, new Class[0],
                    boolean.class);
        }
        // Levels 1 and 2 both count as enterprise verified; level 0, level 3 or a null commerce
        // info after parsing all give false.
        EnterpriseAccountInfo enterpriseAccountInfo = getCommerceInfo();
        return (enterpriseAccountInfo != null && (enterpriseAccountInfo.getEnterpriseAccountLevel()
                == 1 || enterpriseAccountInfo.getEnterpriseAccountLevel() == 2));
    }

    public boolean isToutiaoVerify() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1582, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1582, new Class[0],
                    boolean.class);
        }
        // Reads the field directly, as toutiaoInfo has no string form; a null toutiaoInfo or a
        // type of 0 gives false.
        return toutiaoInfo != null && toutiaoInfo.getType() != 0;
    }

    /**
     * Concrete FriendsListInfo read behind getCommonFriends.
     */
    public FriendsListInfo getCommonFriends_2() {
        return commonFriends;
    }

    @Override
    public String getAgeLevelDescription() {
        return ageLevelDescription;
    }

    public void setAgeLevelDescription(String ageLevelDescription) {
        this.ageLevelDescription = ageLevelDescription;
    }

    @Override
    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    @Override
    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    @Override
    public ImageModel getAvatarBorder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1591, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1591, new Class[0],
                    ImageModel.class);
        }
        try {
            // Both conditions must hold: an avatarBorder already set, for example by
            // setAvatarBorder or initWith, is returned without looking at mAvatarBorderStr.
            if (avatarBorder == null && !TextUtils.isEmpty(mAvatarBorderStr)) {
                // A new Gson is built for each parse; the parsed ImageModel is kept in the field,
                // so later reads skip this branch.
                avatarBorder = new Gson().fromJson(mAvatarBorderStr, ImageModel.class);
            }
        } catch (Exception e) {
        }
        return avatarBorder;
    }

    public void setAvatarBorder(final ImageModel avatarBorder) {
        this.avatarBorder = avatarBorder;
    }

    /**
     * Takes effect only while avatarBorder is null; since getAvatarBorder keeps the string,
     * calling setAvatarBorder with null later makes the next read parse this string again.
     */
    public void setAvatarBorderStr(final String avatarBorderStr) {
        mAvatarBorderStr = avatarBorderStr;
    }

    @Override
    public long getLastLiveTime() {
        return lastLiveTime;
    }

    @Override
    public ImageModel getMedal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1592, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1592, new Class[0],
                    ImageModel.class);
        }
        try {
            if (medal == null && !TextUtils.isEmpty(mMedalStr)) {
                medal = new Gson().fromJson(mMedalStr, ImageModel.class);
            }
        } catch (Exception e) {
        }
        return medal;
    }

    public void setMedal(ImageModel medal) {
        this.medal = medal;
    }

    /**
     * Feeds getMedal under the same null-object rule as avatarBorder.
     */
    public void setMedalStr(final String medalStr) {
        mMedalStr = medalStr;
    }

    public void setAvatarThumbStr(final String thumbStr) {
        mAvatarThumbStr = thumbStr;
    }

    /**
     * Feeds getAvatarMedium under the same null-object rule as the other image strings.
     */
    public void setAVatarMediumStr(final String mediumStr) {
        mAvatarMediumStr = mediumStr;
    }

    public void setAvatarLargeStr(final String largeStr) {
        mAvatarLargeStr = largeStr;
    }

    @Override
    public ImageModel getAvatarThumb() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1578, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1578, new Class[0],
                    ImageModel.class);
        }
        try {
            if (avatarThumb == null && !TextUtils.isEmpty(mAvatarThumbStr)) {
                // If Gson throws, avatarThumb stays null and the string remains, so each later
                // call parses again until one succeeds or an object is set.
                avatarThumb = new Gson().fromJson(mAvatarThumbStr, ImageModel.class);
            }
        } catch (Exception e) {
        }
        return avatarThumb;
    }

    @Override
    public ImageModel getAvatarMedium() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1579, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1579, new Class[0],
                    ImageModel.class);
        }
        try {
            if (avatarMedium == null && !TextUtils.isEmpty(mAvatarMediumStr)) {
                avatarMedium = new Gson().fromJson(mAvatarMediumStr, ImageModel.class);
            }
        } catch (Exception e) {
        }
        return avatarMedium;
    }

    @Override
    public ImageModel getAvatarLarge() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1580, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1580, new Class[0],
                    ImageModel.class);
        }
        try {
            if (avatarLarge == null && !TextUtils.isEmpty(mAvatarLargeStr)) {
                avatarLarge = new Gson().fromJson(mAvatarLargeStr, ImageModel.class);
                // Runs only when this call produced avatarLarge from the string; if Gson throws,
                // the catch skips it.
                prefetchImageIfNeed();
            }
        } catch (Exception e) {
        }
        return avatarLarge;
    }

    @Override
    public AccountRestrictions getChildrenManagerInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1593, new Class[0], AccountRestrictions.class)) {
            return (AccountRestrictions) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1593,
                    new Class[0], AccountRestrictions.class);
        }
        // The string-backed pattern again: a pending string replaces the stored restrictions, an
        // empty one returns them as they are.
        if (TextUtils.isEmpty(childrenManagerInfoStr)) {
            return childrenManagerInfo;
        }
        try {
            childrenManagerInfo =
                    JsonUtils.parseObject(childrenManagerInfoStr, AccountRestrictions.class);
        } catch (Exception e) {
        }

        // Cleared whether or not parsing worked, matching the other string-backed getters.
        childrenManagerInfoStr = null;
        return childrenManagerInfo;
    }

    public void setChildrenManagerInfo(AccountRestrictions childrenManagerInfo) {
        this.childrenManagerInfo = childrenManagerInfo;
    }

    @Override
    public boolean childrenManagerForbidCreateLiveRoom() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1594, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1594, new Class[0],
                    boolean.class);
        }
        // Null restrictions, after any pending string has been parsed, mean no restriction, so the
        // check gives false.
        AccountRestrictions childrenManagerInfo = getChildrenManagerInfo();
        return childrenManagerInfo != null && childrenManagerInfo.isForbidCreateRoom();
    }

    @Override
    public boolean childrenManagerForbidWalletFunctions() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1595, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1595, new Class[0],
                    boolean.class);
        }
        // The same rule as the live room check, reading isForbidWalletFunctions from the same
        // restrictions object.
        AccountRestrictions childrenManagerInfo = getChildrenManagerInfo();
        return childrenManagerInfo != null && childrenManagerInfo.isForbidWalletFunctions();
    }

    /**
     * The JSON wins over any object set by setChildrenManagerInfo: the next getChildrenManagerInfo
     * replaces that object, or keeps it if parsing throws.
     */
    public void setChildrenManagerInfoStr(final String json) {
        childrenManagerInfoStr = json;
    }

    public void setAwemeBindInfoStr(final String json) {
        awemeBindInfoStr = json;
    }

    public void setAwemeBindInfo(SocialBindInfo awemeBindInfo) {
        this.awemeBindInfo = awemeBindInfo;
    }

    public void setCommerceInfoStr(final String json) {
        commerceInfoStr = json;
    }

    public void setCommerceInfo(EnterpriseAccountInfo commerceInfo) {
        this.commerceInfo = commerceInfo;
    }

    public void setOrganizationInfoStr(final String json) {
        organizationInfoStr = json;
    }

    public void setOrganizationInfo(OrganizationInfo organizationInfo) {
        this.organizationInfo = organizationInfo;
    }

    public void setOrganizationBindInfoStr(final String json) {
        organizationBindInfoStr = json;
    }

    public void setOrganizationBindInfo(OrganizationBinding organizationBindInfo) {
        this.organizationBindInfo = organizationBindInfo;
    }

    public void setToutiaoBindInfoStr(final String json) {
        toutiaoBindInfoStr = json;
    }

    public void setUserFollowInfoStr(final String json) {
        userFollowInfoStr = json;
    }

    @Override
    public FollowStats getUserFollowInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1577, new Class[0], FollowStats.class)) {
            return (FollowStats) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1577, new Class[0],
                    FollowStats.class);
        }
        if (TextUtils.isEmpty(userFollowInfoStr)) {
            return userFollowInfo;
        }
        try {
            userFollowInfo = JsonUtils.parseObject(userFollowInfoStr, FollowStats.class);
        } catch (Exception e) {
        }

        userFollowInfoStr = null;
        return userFollowInfo;
    }

    /**
     * Setting an object does not clear userFollowInfoStr, so a pending string still replaces it on
     * the next getUserFollowInfo.
     */
    @Override
    public void setUserFollowInfo(FollowStats userFollowInfo) {
        this.userFollowInfo = userFollowInfo;
    }

    public void setAvatarThumb(ImageModel avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public void setAvatarMedium(ImageModel avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    public void setAvatarLarge(ImageModel avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public int getFollowStatus() {
        return followStatus;
    }

    @Override
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    @Override
    public String getGenderString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1581, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1581, new Class[0],
                    String.class);
        }
        // Maps the code to a localized string from AppContextHolder; for example gender 2 gives
        // the female string.
        switch (gender) {
            case 1:
                return AppContextHolder.getString(R.string.male);
            case 2:
                return AppContextHolder.getString(R.string.female);
            case 3:
                return AppContextHolder.getString(R.string.other_gender);
            default:
                // Any code outside 1 to 3, the default 0 included, maps to an empty string rather
                // than null.
                return "";
        }
    }

    public int getAccountType() {
        return accountType;
    }

    /**
     * Returns this, so further calls can be chained on the same User.
     */
    public User setAccountType(int accountType) {
        this.accountType = accountType;
        return this;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    @Override
    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    @Override
    public boolean isBirthdayValid() {
        return birthdayValid;
    }

    public void setBirthdayValid(boolean birthdayValid) {
        this.birthdayValid = birthdayValid;
    }

    @Override
    public List<User> getTopFansWeekly() {
        return topFansWeekly;
    }

    @Override
    public List<RoomInfo> getLatestRooms() {
        return latestRooms;
    }

    public void setLatestRooms(List<RoomInfo> latestRooms) {
        this.latestRooms = latestRooms;
    }

    public void setTopFansWeekly(List<User> topFansWeekly) {
        this.topFansWeekly = topFansWeekly;
    }

    @Override
    public List<User> getTopFans() {
        return topFans;
    }

    public void setTopFans(List<User> topFans) {
        this.topFans = topFans;
    }

    @Override
    public int getAllowStatus() {
        return allowStatus;
    }

    public void setAllowStatus(int allowStatus) {
        this.allowStatus = allowStatus;
    }

    @Override
    public int getAllowVideoStatus() {
        return allowVideoStatus;
    }

    public void setAllowVideoStatus(int allowVideoStatus) {
        this.allowVideoStatus = allowVideoStatus;
    }

    @Override
    public boolean isFollower() {
        return isFollower;
    }

    public void setFollower(boolean follower) {
        isFollower = follower;
    }

    @Override
    public void setAtUsers(List<TextExtraStruct> atUsers) {
        this.atUsers = atUsers;
    }

    @Override
    public int getBlockStatus() {
        return blockStatus;
    }

    @Override
    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    @Override
    public int getUserProfileStatus() {
        return userProfileStatus;
    }

    @Override
    public void setUserProfileStatus(int userProfileStatus) {
        this.userProfileStatus = userProfileStatus;
    }

    @Override
    public long getShortId() {
        return shortId;
    }

    public void setShortId(long shortId) {
        this.shortId = shortId;
    }

    @Override
    public String getThirdName() {
        return thirdName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    @Override
    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    @Override
    public String getVerifiedReason() {
        return verifiedReason;
    }

    public void setVerifiedReason(String verifiedReason) {
        this.verifiedReason = verifiedReason;
    }

    @Override
    public boolean isAuthor() {
        return isAuthor;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    @Override
    public boolean isHotSoonVerified() {
        return isHotSoonVerified;
    }

    public void setHotSoonVerified(boolean hotSoonVerified) {
        isHotSoonVerified = hotSoonVerified;
    }

    @Override
    public String getHotSoonVerifiedReason() {
        return hotSoonVerifiedReason;
    }

    public void setHotSoonVerifiedReason(String hotSoonVerifiedReason) {
        this.hotSoonVerifiedReason = hotSoonVerifiedReason;
    }

    @Override
    public String getProfileGuidePrompts() {
        return profileGuidePrompts;
    }

    public void setProfileGuidePrompts(String profileGuidePrompts) {
        this.profileGuidePrompts = profileGuidePrompts;
    }

    @Override
    public boolean isEnableLivePush() {
        return enableLivePush;
    }

    @Override
    public void setEnableLivePush(boolean enableLivePush) {
        this.enableLivePush = enableLivePush;
    }

    @Override
    public boolean isEnableCommentPush() {
        return enableCommentPush;
    }

    @Override
    public void setEnableCommentPush(boolean enableCommentPush) {
        this.enableCommentPush = enableCommentPush;
    }

    @Override
    public boolean isEnableRelativeLivePush() {
        return enableRelativeLivePush;
    }

    public void setEnableRelativeLivePush(boolean enableRelativeLivePush) {
        this.enableRelativeLivePush = enableRelativeLivePush;
    }

    @Override
    public boolean isEnableDiggPush() {
        return enableDiggPush;
    }

    @Override
    public void setEnableDiggPush(boolean enableDiggPush) {
        this.enableDiggPush = enableDiggPush;
    }

    @Override
    public boolean isEnableFollowPush() {
        return enableFollowPush;
    }

    @Override
    public void setEnableFollowPush(boolean enableFollowPush) {
        this.enableFollowPush = enableFollowPush;
    }

    @Override
    public int getCommentRestrict() {
        return commentRestrict;
    }

    @Override
    public void setCommentRestrict(int commentRestrict) {
        this.commentRestrict = commentRestrict;
    }

    @Override
    public boolean isEnableVideoRecommendPush() {
        return enableVideoRecommendPush;
    }

    @Override
    public void setEnableVideoRecommendPush(boolean enableVideoRecommendPush) {
        this.enableVideoRecommendPush = enableVideoRecommendPush;
    }

    @Override
    public boolean isEnableVideoRecommendFollowPush() {
        return enableVideoRecommendFollowPush;
    }

    @Override
    public void setEnableVideoRecommendFollowPush(boolean enableVideoRecommendFollowPush) {
        this.enableVideoRecommendFollowPush = enableVideoRecommendFollowPush;
    }

    @Override
    public int getTopVipNo() {
        return topVipNo;
    }

    public void setTopVipNo(int topVipNo) {
        this.topVipNo = topVipNo;
    }

    @Override
    public String getUgcVerify() {
        return ugcVerify;
    }

    public void setUgcVerify(String ugcVerify) {
        this.ugcVerify = ugcVerify;
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    @Override
    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    @Override
    public boolean isAllowDownloadVideo() {
        return allowDownloadVideo;
    }

    @Override
    public void setAllowDownloadVideo(boolean allowDownloadVideo) {
        this.allowDownloadVideo = allowDownloadVideo;
    }

    @Override
    public boolean isAllowOthersDownloadWhenSharingVideo() {
        return allowOthersDownloadWhenSharingVideo;
    }

    @Override
    public void setAllowOthersDownloadWhenSharingVideo(boolean allowOthersDownloadWhenSharingVideo) {
        this.allowOthersDownloadWhenSharingVideo = allowOthersDownloadWhenSharingVideo;
    }

    public void setStats(UserStatsModel stats) {
        this.stats = stats;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLiveRoomId(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    @Override
    public boolean isAllowStrangeComment() {
        return allowStrangeComment;
    }

    @Override
    public void setAllowStrangeComment(boolean allowStrangeComment) {
        this.allowStrangeComment = allowStrangeComment;
    }

    @Override
    public boolean isAllowUnFollowerComment() {
        return allowUnFollowerComment;
    }

    @Override
    public void setAllowUnFollowerComment(boolean allowUnFollowerComment) {
        this.allowUnFollowerComment = allowUnFollowerComment;
    }

    @Override
    public void setAllowFindByContacts(boolean allowFindByContacts) {
        this.allowFindByContacts = allowFindByContacts;
    }

    @Override
    public boolean isAllowFindByContacts() {
        return allowFindByContacts;
    }

    @Override
    public boolean isReceiveChatPush() {
        return receiveChatPush;
    }

    @Override
    public void setReceiveChatPush(boolean receiveChatPush) {
        this.receiveChatPush = receiveChatPush;
    }

    @Override
    public boolean isFoldStrangerChat() {
        return foldStrangerChat;
    }

    @Override
    public void setFoldStrangerChat(boolean foldStrangerChat) {
        this.foldStrangerChat = foldStrangerChat;
    }

    @Override
    public int getDisableIchat() {
        return disableIchat;
    }

    @Override
    public List<TextExtraStruct> getAtUsers() {
        return atUsers;
    }

    /**
     * The no-arg constructor lets the field initializers run, so the -1 defaults and
     * shareWithAvatar set to true hold for objects made here, by from and by parsers that call it.
     */
    public User() {
    }

    @Override
    public IUserStats getStats() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1598, new Class[0], IUserStats.class)) {
            return (IUserStats) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1598, new Class[0],
                    IUserStats.class);
        }
        // Returns the same UserStatsModel as getStats_2, typed as IUserStats.
        return getStats_2();
    }

    @Override
    public List<SocialMediaInfo> getSocialMediaList() {
        return socialMediaList;
    }

    @Override
    public void setSocialMediaList(List<SocialMediaInfo> socialMediaList) {
        this.socialMediaList = socialMediaList;
    }

    @JSONField(name = "social_medias")
    @SerializedName("social_medias")
    private List<SocialMediaInfo> socialMediaList;

    @Override
    public ImageModel getHeaderImage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1572, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1572, new Class[0],
                    ImageModel.class);
        }
        // The same null-object rule as the avatar images, but parsed with JsonUtils instead of
        // Gson; the string is not cleared.
        try {
            if (headerImage == null && !TextUtils.isEmpty(mHeaderImageStr)) {
                headerImage = JsonUtils.parseObject(mHeaderImageStr, ImageModel.class);
            }
        } catch (Exception e) {

        }
        return headerImage;
    }

    public void setHeaderImage(ImageModel headerImage) {
        this.headerImage = headerImage;
    }

    public void setHeaderImageStr(String headerImageStr) {
        mHeaderImageStr = headerImageStr;
    }

    @Override
    public long getNowTime() {
        return nowTime;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public List<Object> getOrganizationHashTagList() {
        return organizationHashTagList;
    }

    public void setOrganizationHashTagList(List<Object> organizationHashTagList) {
        this.organizationHashTagList = organizationHashTagList;
    }

    @Override
    public boolean isAllowShowInGossip() {
        return allowShowInGossip;
    }

    @Override
    public void setAllowShowInGossip(boolean allowShowInGossip) {
        this.allowShowInGossip = allowShowInGossip;
    }

    public void setDisableIchat(int disableIchat) {
        this.disableIchat = disableIchat;
    }

    @Override
    public boolean isAllowShowLocation() {
        return allowShowLocation;
    }

    @Override
    public void setAllowShowLocation(boolean allowShowLocation) {
        this.allowShowLocation = allowShowLocation;
    }

    @Override
    public UserBadgeInfo getToutiaoInfo() {
        return toutiaoInfo;
    }

    public void setToutiaoInfo(UserBadgeInfo toutiaoInfo) {
        this.toutiaoInfo = toutiaoInfo;
    }

    @Override
    public int getSyncToOtherPlatformRefreshCount() {
        return syncToOtherPlatformRefreshCount;
    }

    public void setSyncToOtherPlatformRefreshCount(int syncToOtherPlatformRefreshCount) {
        this.syncToOtherPlatformRefreshCount = syncToOtherPlatformRefreshCount;
    }

    @Override
    public long getFanTicketCount() {
        return fanTicketCount;
    }

    public void setFanTicketCount(long fanTicketCount) {
        this.fanTicketCount = fanTicketCount;
    }

    @Override
    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    @Override
    public int getTsDisableCommentUntil() {
        return tsDisableCommentUntil;
    }

    public void setTsDisableCommentUntil(int tsDisableCommentUntil) {
        this.tsDisableCommentUntil = tsDisableCommentUntil;
    }

    @Override
    public int getHasPrivateItem() {
        return hasPrivateItem;
    }

    public void setHasPrivateItem(int hasPrivateItem) {
        this.hasPrivateItem = hasPrivateItem;
    }

    /**
     * Builds a separate User from any User2: null in gives null out, a User source is copied
     * through Gson, and any other implementation is read getter by getter through initWith.
     */
    public static User from(User2 user2) {
        // Being static, it passes null where instance methods pass this, and true where they pass
        // false.
        if (MossProxy.iS(new Object[]{user2}, null, changeQuickRedirect, true, 1584,
                new Class[]{User2.class}, User.class)) {
            return (User) MossProxy.aD(new Object[]{user2}, null, changeQuickRedirect, true, 1584,
                    new Class[]{User2.class}, User.class);
        }
        if (user2 == null) {
            return null;
        }
        if (user2 instanceof User) {
            // Deep copy through a JSON round trip.
            Gson gson = new Gson();
            // Gson writes the fields as they stand, including pending Str caches, requestId and
            // logPb, so the copy keeps unparsed strings and parses them on its own first read; the
            // static changeQuickRedirect is not written, since Gson skips static fields.
            return gson.fromJson(gson.toJson(user2), User.class);
        }
        // Fields initWith skips, such as accountType, idStr, language, latestRooms, topFansWeekly,
        // userHonor and the Str caches, keep the defaults of a new User.
        User user = new User();
        user.initWith(user2);
        return user;
    }

    /**
     * Copies a fixed set of values from user2 into this fresh User by calling user2's getters, so
     * any lazy parsing in the source's getters happens during the copy. It is private and called
     * only from from.
     */
    private void initWith(User2 user2) {
        if (MossProxy.iS(new Object[]{user2}, this, changeQuickRedirect, false, 1583,
                new Class[]{User2.class}, void.class)) {
            // For a void method the MossProxy.aD result is discarded and the method returns at
            // once, leaving every field at its default.
            MossProxy.aD(new Object[]{user2}, this, changeQuickRedirect, false, 1583,
                    new Class[]{User2.class}, void.class);
            return;
        }
        enableShowCommerceSale = user2.isEnableShowCommerceSale();
        syncToOtherPlatformRefreshCount = user2.getSyncToOtherPlatformRefreshCount();
        verifyStatus = user2.getVerifyStatus();
        fanTicketCount = user2.getFanTicketCount();
        shortId = user2.getShortId();
        allowStatus = user2.getAllowStatus();
        followStatus = user2.getFollowStatus();
        avatarUrl = user2.getAvatarUrl();
        // Stores whatever ImageModel the source's getters return, with no copy made here.
        avatarThumb = user2.getAvatarThumb();
        avatarMedium = user2.getAvatarMedium();
        avatarLarge = user2.getAvatarLarge();
        city = user2.getCity();
        birthday = user2.getBirthday();
        nickName = user2.getNickName();
        gender = user2.getGender();
        signature = user2.getSignature();
        level = user2.getLevel();
        id = user2.getId();
        constellation = user2.getConstellation();
        ageLevelDescription = user2.getAgeLevelDescription();
        // Converted with UserStatsModel.from so the field keeps its concrete type though the
        // source offers only IUserStats.
        stats = UserStatsModel.from(user2.getStats());
        // A new ArrayList gives this User its own list, but the User elements inside are the same
        // objects; a null list stays null.
        topFans = user2.getTopFans() != null ? new ArrayList<>(user2.getTopFans()) : null;
        birthdayValid = user2.isBirthdayValid();
        isVerified = user2.isVerified();
        isAuthor = user2.isAuthor();
        verifiedReason = user2.getVerifiedReason();
        isHotSoonVerified = user2.isHotSoonVerified();
        commentRestrict = user2.getCommentRestrict();
        // Stored as returned, with no conversion here, unlike stats and the organization fields.
        userFollowInfo = user2.getUserFollowInfo();
        hotSoonVerifiedReason = user2.getHotSoonVerifiedReason();
        enableLivePush = user2.isEnableLivePush();
        enableCommentPush = user2.isEnableCommentPush();
        enableRelativeLivePush = user2.isEnableRelativeLivePush();
        enableDiggPush = user2.isEnableDiggPush();
        enableFollowPush = user2.isEnableFollowPush();
        enableVideoRecommendPush = user2.isEnableVideoRecommendPush();
        enableVideoRecommendFollowPush = user2.isEnableVideoRecommendFollowPush();
        topVipNo = user2.getTopVipNo();
        allowVideoStatus = user2.getAllowVideoStatus();
        ugcVerify = user2.getUgcVerify();
        shareUrl = user2.getShareUrl();
        shareTitle = user2.getShareTitle();
        shareDesc = user2.getShareDesc();
        allowDownloadVideo = user2.isAllowDownloadVideo();
        allowOthersDownloadWhenSharingVideo = user2.isAllowOthersDownloadWhenSharingVideo();
        allowFindByContacts = user2.isAllowFindByContacts();
        isNewUser = user2.isNewUser();
        thirdName = user2.getThirdName();
        gradeIcon = user2.getGradeIcon();
        gradeLevel = user2.getGradeLevel();
        createTime = user2.getCreateTime();
        showWalletInviteTips = user2.isShowWalletInviteTips();
        allowSyncToOtherPlatform = user2.isAllowSyncToOtherPlatform();
        allowShowInGossip = user2.isAllowShowInGossip();
        needProfileGuide = user2.isNeedProfileGuide();
        allowShowLocation = user2.isAllowShowLocation();
        verifiedMobile = user2.isVerifiedMobile();
        profileGuidePrompts = user2.getProfileGuidePrompts();
        liveRoomId = user2.getLiveRoomId();
        allowStrangeComment = user2.isAllowStrangeComment();
        allowUnFollowerComment = user2.isAllowUnFollowerComment();
        foldStrangerChat = user2.isFoldStrangerChat();
        receiveChatPush = user2.isReceiveChatPush();
        disableIchat = user2.getDisableIchat();
        blockStatus = user2.getBlockStatus();
        allowUseLinkMic = user2.isAllowUseLinkMic();
        linkMicPercent = user2.getLinkMicPercent();
        linkMicStats = user2.getLinkMicStats();
        realNameVerifyStatus = user2.getRealNameVerifyStatus();
        // Converted with FriendsListInfo.from from the FriendsListData the source returns, since
        // the field needs the concrete type.
        commonFriends = FriendsListInfo.from(user2.getCommonFriends());
        userBadges = user2.getUserBadges() != null ? new ArrayList<>(user2.getUserBadges()) : null;
        nowTime = user2.getNowTime();
        startTime = user2.getStartTime();
        headerImage = user2.getHeaderImage();
        // Read through the source's getters and then converted with each type's from; this User's
        // matching Str caches stay null, so its own getters return these objects directly.
        organizationInfo = OrganizationInfo.from(user2.getOrganizationInfo());
        organizationBindInfo = OrganizationBinding.from(user2.getOrganizationBindInfo());
        organizationHashTagList =
                user2.getOrganizationHashTagList() != null ? new ArrayList<>(user2.getOrganizationHashTagList()) : null;
        needRemind = user2.isNeedRemind();
        specialId = user2.getSpecialId();
        avatarBorder = user2.getAvatarBorder();
        medal = user2.getMedal();
    }

    @Override
    public FriendsListData getCommonFriends() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1597, new Class[0], FriendsListData.class)) {
            return (FriendsListData) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1597, new Class[0],
                    FriendsListData.class);
        }
        // Returns the FriendsListInfo from getCommonFriends_2 through its FriendsListData view.
        return getCommonFriends_2();
    }

    public void setCommonFriends(FriendsListInfo commonFriends) {
        this.commonFriends = commonFriends;
    }

    /**
     * Returns the PayGrade from getUserHonor_2 through its IPayGrade view.
     */
    @Override
    public IPayGrade getUserHonor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1596, new Class[0], IPayGrade.class)) {
            return (IPayGrade) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1596, new Class[0],
                    IPayGrade.class);
        }
        return getUserHonor_2();
    }

    public void setUserHonor(PayGrade userHonor) {
        this.userHonor = userHonor;
    }

    /**
     * Compares a long list of scalar and object fields; requestId, logPb, the Str caches,
     * language, latestRooms, userHonor, headerImage, medal and avatarBorder play no part.
     */
    @Override
    public boolean equals(Object obj) {
        Class[] argClasses = {Object.class};
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1585, argClasses, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1585, argClasses, boolean.class);
        }
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain User,
        // even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        User user = (User) obj;
        // Reads fields directly, so objects still waiting in their Str caches count as null here:
        // two users with the same data, one parsed and one not, compare unequal until their
        // getters have run.
        return gender == user.gender && level == user.level && id == user.id && accountType == user.accountType && createTime == user.createTime && birthday == user.birthday && birthdayValid == user.birthdayValid && followStatus == user.followStatus && allowStatus == user.allowStatus && allowVideoStatus == user.allowVideoStatus && isNewUser == user.isNewUser && shortId == user.shortId && fanTicketCount == user.fanTicketCount && verifyStatus == user.verifyStatus && isVerified == user.isVerified && isAuthor == user.isAuthor && isHotSoonVerified == user.isHotSoonVerified && enableLivePush == user.enableLivePush && enableCommentPush == user.enableCommentPush && enableRelativeLivePush == user.enableRelativeLivePush && enableDiggPush == user.enableDiggPush && commentRestrict == user.commentRestrict && enableFollowPush == user.enableFollowPush && enableVideoRecommendPush == user.enableVideoRecommendPush && enableVideoRecommendFollowPush == user.enableVideoRecommendFollowPush && (userFollowInfo != null ? userFollowInfo.equals(user.userFollowInfo) : user.userFollowInfo == null) && topVipNo == user.topVipNo && allowDownloadVideo == user.allowDownloadVideo && allowOthersDownloadWhenSharingVideo == user.allowOthersDownloadWhenSharingVideo && allowFindByContacts == user.allowFindByContacts && allowShowInGossip == user.allowShowInGossip && allowShowLocation == user.allowShowLocation && foldStrangerChat == user.foldStrangerChat && receiveChatPush == user.receiveChatPush && disableIchat == user.disableIchat && blockStatus == user.blockStatus && allowStrangeComment == user.allowStrangeComment && allowUnFollowerComment == user.allowUnFollowerComment && allowSyncToOtherPlatform == user.allowSyncToOtherPlatform && isRefuseSyncPlatformDialog == user.isRefuseSyncPlatformDialog && gradeLevel == user.gradeLevel && showWalletInviteTips == user.showWalletInviteTips && needProfileGuide == user.needProfileGuide && liveRoomId == user.liveRoomId && allowUseLinkMic == user.allowUseLinkMic && linkMicPercent == user.linkMicPercent && linkMicStats == user.linkMicStats && realNameVerifyStatus == user.realNameVerifyStatus && syncToOtherPlatformRefreshCount == user.syncToOtherPlatformRefreshCount && enableShowCommerceSale == user.enableShowCommerceSale && verifiedMobile == user.verifiedMobile && (nickName != null ? nickName.equals(user.nickName) : user.nickName == null) && (signature != null ? signature.equals(user.signature) : user.signature == null) && (constellation != null ? constellation.equals(user.constellation) : user.constellation == null) && (ageLevelDescription != null ? ageLevelDescription.equals(user.ageLevelDescription) : user.ageLevelDescription == null) && (city != null ? city.equals(user.city) : user.city == null) && (avatarThumb != null ? avatarThumb.equals(user.avatarThumb) : user.avatarThumb == null) && (avatarMedium != null ? avatarMedium.equals(user.avatarMedium) : user.avatarMedium == null) && (avatarLarge != null ? avatarLarge.equals(user.avatarLarge) : user.avatarLarge == null) && (avatarUrl != null ? avatarUrl.equals(user.avatarUrl) : user.avatarUrl == null) && (stats != null ? stats.equals(user.stats) : user.stats == null) && (topFans != null ? topFans.equals(user.topFans) : user.topFans == null) && (idStr != null ? idStr.equals(user.idStr) : user.idStr == null) && (thirdName != null ? thirdName.equals(user.thirdName) : user.thirdName == null) && (verifiedReason != null ? verifiedReason.equals(user.verifiedReason) : user.verifiedReason == null) && (hotSoonVerifiedReason != null ? hotSoonVerifiedReason.equals(user.hotSoonVerifiedReason) : user.hotSoonVerifiedReason == null) && (profileGuidePrompts != null ? profileGuidePrompts.equals(user.profileGuidePrompts) : user.profileGuidePrompts == null) && (ugcVerify != null ? ugcVerify.equals(user.ugcVerify) : user.ugcVerify == null) && (shareUrl != null ? shareUrl.equals(user.shareUrl) : user.shareUrl == null) && (shareTitle != null ? shareTitle.equals(user.shareTitle) : user.shareTitle == null) && (shareDesc != null ? shareDesc.equals(user.shareDesc) : user.shareDesc == null) && (commonFriends != null ? commonFriends.equals(user.commonFriends) : user.commonFriends == null) && (userBadges != null ? userBadges.equals(user.userBadges) : user.userBadges == null) && (gradeIcon != null ? gradeIcon.equals(user.gradeIcon) : user.gradeIcon == null);
    }

    /**
     * Folds a subset of the fields equals compares, each step multiplying by 31; every field
     * hashed here is also compared by equals, so equal users hash alike, while userFollowInfo is
     * compared but not hashed.
     */
    @Override
    public int hashCode() {
        Class[] argClasses = new Class[0];
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1586, argClasses, int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1586, argClasses, int.class);
        }
        // With nickName null, gender 2 and signature null this gives (0*31+2)*31+0 = 62; a level
        // of 5 on the next line makes 62*31+5 = 1927. Products wrap silently on int overflow.
        int result = ((((nickName != null ? nickName.hashCode() : 0) * 31) + gender) * 31) + (signature != null ? signature.hashCode() : 0);
        result = result * 31 + level;
        // Folds a long into an int by XOR of its high and low halves: id 4294967298 has high half
        // 1 and low half 2, giving 3.
        result = result * 31 + (int) (id ^ (id >>> 32));
        result = result * 31 + (int) (createTime ^ (createTime >>> 32));
        result = result * 31 + accountType;
        result = result * 31 + (constellation != null ? constellation.hashCode() : 0);
        result = result * 31 + (ageLevelDescription != null ? ageLevelDescription.hashCode() : 0);
        result = result * 31 + (city != null ? city.hashCode() : 0);
        result = result * 31 + (int) (birthday ^ (birthday >>> 32));
        // Booleans add 1 for true and 0 for false.
        result = result * 31 + (birthdayValid ? 1 : 0);
        result = result * 31 + (avatarThumb != null ? avatarThumb.hashCode() : 0);
        result = result * 31 + (avatarMedium != null ? avatarMedium.hashCode() : 0);
        result = result * 31 + (avatarLarge != null ? avatarLarge.hashCode() : 0);
        result = result * 31 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = result * 31 + followStatus;
        result = result * 31 + (stats != null ? stats.hashCode() : 0);
        result = result * 31 + (topFans != null ? topFans.hashCode() : 0);
        result = result * 31 + allowStatus;
        result = result * 31 + allowVideoStatus;
        result = result * 31 + (idStr != null ? idStr.hashCode() : 0);
        result = result * 31 + (isNewUser ? 1 : 0);
        result = result * 31 + (thirdName != null ? thirdName.hashCode() : 0);
        result = result * 31 + (int) (shortId ^ (shortId >>> 32));
        result = result * 31 + (int) (fanTicketCount ^ (fanTicketCount >>> 32));
        result = result * 31 + verifyStatus;
        result = result * 31 + (isVerified ? 1 : 0);
        result = result * 31 + (isAuthor ? 1 : 0);
        result = result * 31 + (verifiedReason != null ? verifiedReason.hashCode() : 0);
        result = result * 31 + (isHotSoonVerified ? 1 : 0);
        result = result * 31 + (hotSoonVerifiedReason != null ? hotSoonVerifiedReason.hashCode() : 0);
        result = result * 31 + (profileGuidePrompts != null ? profileGuidePrompts.hashCode() : 0);
        result = result * 31 + (enableLivePush ? 1 : 0);
        result = result * 31 + (enableCommentPush ? 1 : 0);
        result = result * 31 + (enableRelativeLivePush ? 1 : 0);
        result = result * 31 + (enableDiggPush ? 1 : 0);
        result = result * 31 + (enableFollowPush ? 1 : 0);
        result = result * 31 + (enableVideoRecommendPush ? 1 : 0);
        result = result * 31 + (enableVideoRecommendFollowPush ? 1 : 0);
        result = result * 31 + topVipNo;
        result = result * 31 + (ugcVerify != null ? ugcVerify.hashCode() : 0);
        result = result * 31 + (shareUrl != null ? shareUrl.hashCode() : 0);
        result = result * 31 + (shareTitle != null ? shareTitle.hashCode() : 0);
        result = result * 31 + (shareDesc != null ? shareDesc.hashCode() : 0);
        result = result * 31 + (allowDownloadVideo ? 1 : 0);
        result = result * 31 + (allowOthersDownloadWhenSharingVideo ? 1 : 0);
        result = result * 31 + (allowFindByContacts ? 1 : 0);
        result = result * 31 + (allowShowInGossip ? 1 : 0);
        result = result * 31 + (allowShowLocation ? 1 : 0);
        result = result * 31 + (foldStrangerChat ? 1 : 0);
        result = result * 31 + (receiveChatPush ? 1 : 0);
        result = result * 31 + disableIchat;
        result = result * 31 + commentRestrict;
        result = result * 31 + blockStatus;
        result = result * 31 + (allowStrangeComment ? 1 : 0);
        result = result * 31 + (allowUnFollowerComment ? 1 : 0);
        result = result * 31 + (commonFriends != null ? commonFriends.hashCode() : 0);
        result = result * 31 + (allowSyncToOtherPlatform ? 1 : 0);
        result = result * 31 + (isRefuseSyncPlatformDialog ? 1 : 0);
        result = result * 31 + (userBadges != null ? userBadges.hashCode() : 0);
        result = result * 31 + (gradeIcon != null ? gradeIcon.hashCode() : 0);
        result = result * 31 + gradeLevel;
        result = result * 31 + (showWalletInviteTips ? 1 : 0);
        result = result * 31 + (needProfileGuide ? 1 : 0);
        result = result * 31 + (int) (liveRoomId ^ (liveRoomId >>> 32));
        result = result * 31 + (allowUseLinkMic ? 1 : 0);
        result = result * 31 + linkMicPercent;
        result = result * 31 + linkMicStats;
        result = result * 31 + realNameVerifyStatus;
        result = result * 31 + syncToOtherPlatformRefreshCount;
        result = result * 31 + (enableShowCommerceSale ? 1 : 0);
        result = result * 31 + (verifiedMobile ? 1 : 0);
        // requestId and logPb are not part of the hash, since equals does not compare them.
        return result;
    }

}
