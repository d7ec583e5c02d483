/*
 * Supplies a do-nothing implementation of User2 that can stand in wherever a user object is needed
 * but no real user data exists. Each getter returns a fixed constant: null for objects, strings
 * and lists, false for flags, 0 for counts, times and statuses, and -1 for the id. Each setter
 * ignores its argument, so the object holds no per-instance state. A write followed by a read
 * therefore still returns the constant, and any two instances behave identically.
 */
package com.ss.android.ugc.user.impl;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.AccountRestrictions;
import com.ss.android.ugc.core.model.user.EnterpriseAccountInfo;
import com.ss.android.ugc.core.model.user.FollowStats;
import com.ss.android.ugc.core.model.user.OrganizationBinding;
import com.ss.android.ugc.core.model.user.OrganizationInfo;
import com.ss.android.ugc.core.model.user.RoomInfo;
import com.ss.android.ugc.core.model.user.SocialBindInfo;
import com.ss.android.ugc.core.model.user.SocialMediaInfo;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.UserBadgeInfo;
import com.ss.android.ugc.core.model.user.profile.FriendsListData;
import com.ss.android.ugc.core.model.user.profile.IPayGrade;
import com.ss.android.ugc.core.model.user.profile.IUserStats;
import com.ss.android.ugc.core.model.user.profile.User2;

import java.util.List;

/**
 * Placeholder user: getters return default values (id -1) and setters do nothing.
 */
public class EmptyUser implements User2 {
    /**
     * Public static hook of type IMoss that no method in this class reads or assigns; as a static
     * reference it stays null unless set from elsewhere.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Both minor-account checks answer false, so a caller that consults them will not block
     * live-room creation or wallet features for this placeholder, even though
     * getChildrenManagerInfo returns null.
     */
    @Override
    public boolean childrenManagerForbidCreateLiveRoom() {
        return false;
    }

    @Override
    public boolean childrenManagerForbidWalletFunctions() {
        return false;
    }

    @Override
    public String getAgeLevelDescription() {
        return null;
    }

    @Override
    public int getAllowStatus() {
        return 0;
    }

    @Override
    public int getAllowVideoStatus() {
        return 0;
    }

    /**
     * Returns null, not an empty list, so a caller that iterates the result with a for-each loop
     * throws NullPointerException unless it checks first. The same holds for getLatestRooms,
     * getSocialMediaList, getTopFans, getTopFansWeekly, getUserBadges and
     * getOrganizationHashTagList.
     */
    @Override
    public List<TextExtraStruct> getAtUsers() {
        return null;
    }

    @Override
    public ImageModel getAvatarBorder() {
        return null;
    }

    @Override
    public ImageModel getAvatarLarge() {
        return null;
    }

    @Override
    public ImageModel getAvatarMedium() {
        return null;
    }

    /**
     * Each avatar variant (thumb, medium, large, border) and getAvatarUrl return null, so image
     * loading for this user gets no source from any of them.
     */
    @Override
    public ImageModel getAvatarThumb() {
        return null;
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public SocialBindInfo getAwemeBindInfo() {
        return null;
    }

    /**
     * A birthday of 0 agrees with isBirthdayValid returning false, so code that checks validity
     * before formatting the date skips it.
     */
    @Override
    public long getBirthday() {
        return 0;
    }

    @Override
    public int getBlockStatus() {
        return 0;
    }

    @Override
    public AccountRestrictions getChildrenManagerInfo() {
        return null;
    }

    @Override
    public String getCity() {
        return null;
    }

    @Override
    public int getClusterFollowerCount() {
        return 0;
    }

    @Override
    public int getCommentRestrict() {
        return 0;
    }

    @Override
    public EnterpriseAccountInfo getCommerceInfo() {
        return null;
    }

    @Override
    public FriendsListData getCommonFriends() {
        return null;
    }

    @Override
    public String getConstellation() {
        return null;
    }

    @Override
    public long getCreateTime() {
        return 0;
    }

    @Override
    public int getDisableIchat() {
        return 0;
    }

    @Override
    public int getEnableChatImage() {
        return 0;
    }

    @Override
    public long getFanTicketCount() {
        return 0;
    }

    /**
     * Follow status is 0 whatever setFollowStatus was given, because that setter stores nothing.
     */
    @Override
    public int getFollowStatus() {
        return 0;
    }

    @Override
    public int getGender() {
        return 0;
    }

    @Override
    public String getGenderString() {
        return null;
    }

    @Override
    public ImageModel getGradeIcon() {
        return null;
    }

    @Override
    public int getGradeLevel() {
        return 0;
    }

    @Override
    public int getHasPrivateItem() {
        return 0;
    }

    @Override
    public ImageModel getHeaderImage() {
        return null;
    }

    @Override
    public String getHotSoonVerifiedReason() {
        return null;
    }

    /**
     * The id is -1 while every other numeric getter returns 0. A caller comparing getId() against
     * -1 can tell this placeholder from a real user without checking its type.
     */
    @Override
    public long getId() {
        return -1;
    }

    @Override
    public long getLastLiveTime() {
        return 0;
    }

    @Override
    public List<RoomInfo> getLatestRooms() {
        return null;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getLinkMicPercent() {
        return 0;
    }

    @Override
    public int getLinkMicStats() {
        return 0;
    }

    /**
     * A live room id of 0 pairs with getLastLiveTime and getStartTime also returning 0.
     */
    @Override
    public long getLiveRoomId() {
        return 0;
    }

    @Override
    public String getLogPb() {
        return null;
    }

    @Override
    public ImageModel getMedal() {
        return null;
    }

    @Override
    public String getNickName() {
        return null;
    }

    @Override
    public long getNowTime() {
        return 0;
    }

    @Override
    public OrganizationBinding getOrganizationBindInfo() {
        return null;
    }

    @Override
    public List<Object> getOrganizationHashTagList() {
        return null;
    }

    @Override
    public OrganizationInfo getOrganizationInfo() {
        return null;
    }

    @Override
    public String getPayGradeExplanationUrl() {
        return null;
    }

    @Override
    public String getProfileGuidePrompts() {
        return null;
    }

    @Override
    public int getRealNameVerifyStatus() {
        return 0;
    }

    @Override
    public String getRequestId() {
        return null;
    }

    @Override
    public String getShareDesc() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return null;
    }

    @Override
    public String getShareUrl() {
        return null;
    }

    /**
     * The short id is 0, not -1, so only getId carries the -1 marker. A check on getShortId() ==
     * -1 would not recognise this object.
     */
    @Override
    public long getShortId() {
        return 0;
    }

    @Override
    public String getSignature() {
        return null;
    }

    @Override
    public List<SocialMediaInfo> getSocialMediaList() {
        return null;
    }

    @Override
    public String getSpecialId() {
        return null;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    /**
     * Statistics come back as null rather than an IUserStats holding zero counts, so reading a
     * count through getStats() without a null check throws NullPointerException.
     */
    @Override
    public IUserStats getStats() {
        return null;
    }

    @Override
    public int getSyncToOtherPlatformRefreshCount() {
        return 0;
    }

    @Override
    public String getThirdName() {
        return null;
    }

    /**
     * Both fan rankings are null rather than empty lists. Code that calls size() on them must
     * guard against null first.
     */
    @Override
    public List<User> getTopFans() {
        return null;
    }

    @Override
    public List<User> getTopFansWeekly() {
        return null;
    }

    @Override
    public int getTopVipNo() {
        return 0;
    }

    @Override
    public SocialBindInfo getToutiaoBindInfo() {
        return null;
    }

    @Override
    public UserBadgeInfo getToutiaoInfo() {
        return null;
    }

    @Override
    public int getTsDisableCommentUntil() {
        return 0;
    }

    @Override
    public String getUgcVerify() {
        return null;
    }

    @Override
    public List<ImageModel> getUserBadges() {
        return null;
    }

    @Override
    public FollowStats getUserFollowInfo() {
        return null;
    }

    /**
     * The honor object is null, and getGradeLevel, getLevel and getTopVipNo all return 0, so no
     * grade or VIP data is available from any of them.
     */
    @Override
    public IPayGrade getUserHonor() {
        return null;
    }

    @Override
    public int getUserProfileStatus() {
        return 0;
    }

    @Override
    public String getVerifiedReason() {
        return null;
    }

    @Override
    public int getVerifyStatus() {
        return 0;
    }

    /**
     * Each permission flag from here on returns false. For this placeholder, downloading, location
     * display, contact lookup, link-mic and stranger comments all read as not allowed.
     */
    @Override
    public boolean isAllowDownloadVideo() {
        return false;
    }

    @Override
    public boolean isAllowFindByContacts() {
        return false;
    }

    @Override
    public boolean isAllowOthersDownloadWhenSharingVideo() {
        return false;
    }

    @Override
    public boolean isAllowShareWithAvatar() {
        return false;
    }

    @Override
    public boolean isAllowShowInGossip() {
        return false;
    }

    @Override
    public boolean isAllowShowLocation() {
        return false;
    }

    @Override
    public boolean isAllowStrangeComment() {
        return false;
    }

    @Override
    public boolean isAllowSyncToOtherPlatform() {
        return false;
    }

    @Override
    public boolean isAllowUnFollowerComment() {
        return false;
    }

    @Override
    public boolean isAllowUseLinkMic() {
        return false;
    }

    @Override
    public boolean isAuthor() {
        return false;
    }

    @Override
    public boolean isBindOrganization() {
        return false;
    }

    /**
     * Returns false to match getBirthday returning 0; there is no stored date to validate.
     */
    @Override
    public boolean isBirthdayValid() {
        return false;
    }

    /**
     * Each push-notification flag is false, so a settings screen bound to this object shows every
     * push switch off, and toggling one cannot change that.
     */
    @Override
    public boolean isEnableCommentPush() {
        return false;
    }

    @Override
    public boolean isEnableDiggPush() {
        return false;
    }

    @Override
    public boolean isEnableFollowPush() {
        return false;
    }

    @Override
    public boolean isEnableLivePush() {
        return false;
    }

    @Override
    public boolean isEnableRelativeLivePush() {
        return false;
    }

    @Override
    public boolean isEnableShowCommerceSale() {
        return false;
    }

    @Override
    public boolean isEnableVideoRecommendFollowPush() {
        return false;
    }

    @Override
    public boolean isEnableVideoRecommendPush() {
        return false;
    }

    @Override
    public boolean isEnterpriseVerifiedAccount() {
        return false;
    }

    @Override
    public boolean isFoldStrangerChat() {
        return false;
    }

    @Override
    public boolean isFollower() {
        return false;
    }

    @Override
    public boolean isHotSoonVerified() {
        return false;
    }

    @Override
    public boolean isNeedProfileGuide() {
        return false;
    }

    @Override
    public boolean isNeedRemind() {
        return false;
    }

    @Override
    public boolean isNewUser() {
        return false;
    }

    @Override
    public boolean isOrganizationAccount() {
        return false;
    }

    @Override
    public boolean isReceiveChatPush() {
        return false;
    }

    @Override
    public boolean isRefuseSyncPlatformDialog() {
        return false;
    }

    @Override
    public boolean isShowWalletInviteTips() {
        return false;
    }

    /**
     * Both verification flags are false, in line with getVerifyStatus and getRealNameVerifyStatus
     * returning 0.
     */
    @Override
    public boolean isVerified() {
        return false;
    }

    @Override
    public boolean isVerifiedMobile() {
        return false;
    }

    /**
     * The placeholder is not marked as a visitor account, so code that branches on
     * isVisitorAccount treats it like a signed-in user rather than a guest.
     */
    @Override
    public boolean isVisitorAccount() {
        return false;
    }

    /**
     * Each setter from here to the end has an empty body. The argument is dropped, and the
     * matching getter keeps returning its constant.
     */
    @Override
    public void setAllowDownloadVideo(boolean allowDownloadVideo) {
    }

    @Override
    public void setAllowFindByContacts(boolean allowFindByContacts) {
    }

    @Override
    public void setAllowOthersDownloadWhenSharingVideo(boolean allowOthersDownloadWhenSharingVideo) {
    }

    @Override
    public void setAllowShowInGossip(boolean allowShowInGossip) {
    }

    @Override
    public void setAllowShowLocation(boolean allowShowLocation) {
    }

    @Override
    public void setAllowStrangeComment(boolean allowStrangeComment) {
    }

    @Override
    public void setAllowUnFollowerComment(boolean allowUnFollowerComment) {
    }

    /**
     * The list is not kept, so getAtUsers still returns null after this call.
     */
    @Override
    public void setAtUsers(List<TextExtraStruct> list) {
    }

    @Override
    public void setBlockStatus(int blockStatus) {
    }

    @Override
    public void setClusterFollowerCount(int clusterFollowerCount) {
    }

    @Override
    public void setCommentRestrict(int commentRestrict) {
    }

    @Override
    public void setEnableCommentPush(boolean enableCommentPush) {
    }

    @Override
    public void setEnableDiggPush(boolean enableDiggPush) {
    }

    @Override
    public void setEnableFollowPush(boolean enableFollowPush) {
    }

    @Override
    public void setEnableLivePush(boolean enableLivePush) {
    }

    @Override
    public void setEnableVideoRecommendFollowPush(boolean enableVideoRecommendFollowPush) {
    }

    @Override
    public void setEnableVideoRecommendPush(boolean enableVideoRecommendPush) {
    }

    @Override
    public void setFoldStrangerChat(boolean foldStrangerChat) {
    }

    /**
     * For example, setFollowStatus(1) followed by getFollowStatus() yields 0, because nothing is
     * written.
     */
    @Override
    public void setFollowStatus(int anInt) {
    }

    /**
     * setLogPb("x") followed by getLogPb() still gives null; setRequestId behaves the same way
     * with getRequestId.
     */
    @Override
    public void setLogPb(String logPb) {
    }

    @Override
    public void setNeedRemind(boolean needRemind) {
    }

    @Override
    public void setReceiveChatPush(boolean receiveChatPush) {
    }

    @Override
    public void setRequestId(String requestId) {
    }

    /**
     * The name differs from its getter, isAllowShareWithAvatar, which stays false whatever is
     * passed here.
     */
    @Override
    public void setShareWithAvatar(boolean shareWithAvatar) {
    }

    @Override
    public void setSocialMediaList(List<SocialMediaInfo> list) {
    }

    /**
     * The FollowStats argument is dropped, so getUserFollowInfo continues to return null.
     */
    @Override
    public void setUserFollowInfo(FollowStats followStats) {
    }

    /**
     * The status is ignored, and getUserProfileStatus keeps returning 0.
     */
    @Override
    public void setUserProfileStatus(int userProfileStatus) {
    }
}
