/*
 * Keeps the current user in the "live_user" SharedPrefHelper store, one key per User field, and
 * serves it through the UserLoader interface. saveUser writes the fields and loadUser rebuilds a
 * User from the same key names with a default for each missing key, so a key renamed on one side
 * must be renamed on the other. When no positive id is stored, loadUser falls back to
 * loadLegacyUser, which turns a whole-user JSON entry into per-field keys by way of saveUser.
 * updateUser and updateUserAsync write raw key/value pairs into the same store, and every lookup
 * by id throws. Each method first asks MossProxy.iS whether to hand the call to MossProxy.aD
 * instead of running its own body.
 */
package com.ss.android.ugc.user.api;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.depend.user.UserTaskCallback;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.UserRankList;
import com.ss.android.ugc.core.utils.JsonUtils;

import java.util.Map;

public class LocalUserDataSource implements UserLoader {
    /**
     * Passed, together with a per-method number, to each MossProxy.iS/aD pair in this class;
     * whenever iS returns true, the aD result is used and the local body does not run.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Every method opens the store through this context under the same name, so they all share one
     * "live_user" store.
     */
    private Context context;

    @Override
    public void clearUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15358, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15358, new Class[0], Void.TYPE);
        } else {
            // After this clear, the store holds no positive "id" and no "user" JSON, so the next
            // loadUser goes down the legacy path and returns a fresh empty User.
            SharedPrefHelper.from(this.context, "live_user").clear();
        }
    }

    // Migrates a user stored as JSON under the "user" key; falls back to an empty user.
    private User loadLegacyUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15351, new Class[0], User.class)) {
            return (User) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15351, new Class[0], User.class);
        }
        SharedPrefHelper from = SharedPrefHelper.from(this.context, "live_user");
        try {
            // A missing key comes back as "", which skips the migration and ends at the empty User
            // below.
            String userJson = from.getString("user", "");
            if (!TextUtils.isEmpty(userJson)) {
                User user2 = new Gson().fromJson(userJson, User.class);
                // Saving through saveUser writes the per-field keys, including "id", so the next
                // loadUser reads those keys instead of parsing JSON again.
                saveUser(user2);
                // The JSON entry is blanked only after saveUser succeeds; if parsing or saving
                // throws, this line is skipped and the JSON stays for the next attempt.
                from.putEnd("user", "");
                return user2;
            }
        } catch (Throwable unused) {
        }
        // Reached when there is no JSON or when parsing or saving throws, because the catch
        // swallows every Throwable; the caller gets a non-null User with default fields instead of
        // an error.
        return new User();
    }

    @Override
    public User loadUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15352, new Class[0], User.class)) {
            return (User) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15352, new Class[0], User.class);
        }
        SharedPrefHelper from = SharedPrefHelper.from(this.context, "live_user");
        // -1 stands for a missing id, and any value of 0 or below is treated as no stored user.
        long userId = from.getLong("id", -1);
        if (userId <= 0) {
            // For example, a store that holds only the old "user" JSON has no "id", so getLong
            // returns -1 and the migration runs.
            return loadLegacyUser();
        }
        // The defaults below fill in any key saveUser never wrote. Most flags default to false,
        // but the push settings and the allow-* permissions default to true, and short id, create
        // time and the sync refresh count default to -1.
        User user = new User();
        user.setId(userId);
        user.setAccountType(from.getInt("account_type", 0));
        user.setShortId(from.getLong("short_id", -1));
        user.setNickName(from.getString("nickname", ""));
        user.setGender(from.getInt("gender", 0));
        user.setLevel(from.getInt("level", 0));
        user.setBirthday(from.getLong("birthday", 0));
        user.setAgeLevelDescription(from.getString("birthday_description", ""));
        user.setConstellation(from.getString("constellation", ""));
        user.setCity(from.getString("city", ""));
        user.setAllowStatus(from.getInt("allow_status", 0));
        user.setFollowStatus(from.getInt("follow_status", 0));
        user.setSignature(from.getString("signature", ""));
        user.setBirthdayValid(from.getBoolean("birthday_valid", false));
        user.setFanTicketCount(from.getLong("fan_ticket_count", 0));
        user.setVerifyStatus(from.getInt("verify_status", 0));
        user.setVerified(from.getBoolean("weibo_verified", false));
        user.setVerifiedReason(from.getString("weibo_verified_reason", ""));
        user.setHotSoonVerified(from.getBoolean("hotsoon_verified", false));
        user.setHotSoonVerifiedReason(from.getString("hotsoon_verified_reason", ""));
        user.setEnableLivePush(from.getBoolean("live_push", true));
        user.setEnableCommentPush(from.getBoolean("comment_push", true));
        user.setAllowVideoStatus(from.getInt("allow_video_status", 0));
        user.setUgcVerify(from.getString("ugc_verify", ""));
        user.setShareUrl(from.getString("share_url", ""));
        user.setShareTitle(from.getString("share_title", ""));
        user.setShareDesc(from.getString("share_desc", ""));
        // Follow info is handed back as the JSON text saveUser produced with
        // JsonUtils.toJSONString; the organization info keys further down work the same way.
        user.setUserFollowInfoStr(from.getString("follow_info", ""));
        user.setAllowDownloadVideo(from.getBoolean("allow_others_download_video", true));
        user.setCreateTime(from.getLong("create_time", -1));
        user.setAllowDownloadVideo(from.getBoolean("allow_others_download_video", true));
        user.setAllowFindByContacts(from.getBoolean("allow_find_by_contacts", true));
        user.setAllowOthersDownloadWhenSharingVideo(from.getBoolean("allow_others_download_when_sharing_video", true));
        user.setAllowShowInGossip(from.getBoolean("allow_show_gossip", true));
        user.setAllowShowLocation(from.getBoolean("allow_show_location", true));
        user.setFoldStrangerChat(from.getBoolean("fold_stranger_chat", false));
        user.setReceiveChatPush(from.getBoolean("receive_chat_push", true));
        user.setDisableIchat(from.getInt("disable_ichat", 0));
        user.setAllowStrangeComment(from.getBoolean("allow_strange_comment", true));
        user.setAllowUnFollowerComment(from.getBoolean("allow_unfollower_comment", true));
        user.setRealNameVerifyStatus(from.getInt("realname_verify_status", 0));
        user.setRefuseSyncPlatformDialog(from.getBoolean("refuse_sync_platform_dialog", false));
        user.setSyncToOtherPlatformRefreshCount(from.getInt("sync_to_other_platform_refresh_count", -1));
        user.setVerifiedMobile(from.getBoolean("verified_mobile", false));
        user.setEnableShowCommerceSale(from.getBoolean("enable_show_commerce_sale", false));
        // The three rank strings go into one UserRankList, which is attached only when isEmpty
        // reports false; otherwise setFlameRankInfo is never called and the User keeps whatever
        // flame rank value it was created with.
        UserRankList userRankList = new UserRankList();
        userRankList.setActivityStatusInfo(from.getString("flame_ranking_acitvity_status_info", ""));
        userRankList.setRankInfo(from.getString("flame_rankinfo", ""));
        userRankList.setUrl(from.getString("flame_rankinfo_url", ""));
        if (!userRankList.isEmpty()) {
            user.setFlameRankInfo(userRankList);
        }
        // These strings are the toString output saveUser wrote for each image, or "" when that
        // image was null.
        user.setAvatarThumbStr(from.getString("avatar_thumb", ""));
        user.setAVatarMediumStr(from.getString("avatar_medium", ""));
        user.setAvatarLargeStr(from.getString("avatar_large", ""));
        user.setHeaderImageStr(from.getString("organization_header_image", ""));
        user.setOrganizationInfoStr(from.getString("organization_info", ""));
        user.setOrganizationBindInfoStr(from.getString("organization_bind_info", ""));
        return user;
    }

    public LocalUserDataSource(Context context) {
        this.context = context;
    }

    @Override
    public void loadUserAsync(UserTaskCallback userTaskCallback) {
        if (MossProxy.iS(new Object[]{userTaskCallback}, this, changeQuickRedirect, false, 15353, new Class[]{UserTaskCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userTaskCallback}, this, changeQuickRedirect, false, 15353, new Class[]{UserTaskCallback.class}, Void.TYPE);
        } else if (userTaskCallback != null) {
            // loadUser runs on the calling thread and its result is reported as a success before
            // this method returns; a null callback skips the load entirely.
            userTaskCallback.onUserManagerTaskSuccess(loadUser(), null);
        }
    }

    @Override
    public User loadUserWithId(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 15354, new Class[]{Long.TYPE}, User.class)) {
            return (User) MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 15354, new Class[]{Long.TYPE}, User.class);
        }
        // Unless a redirect handles the call, this source cannot look users up by id, and it
        // throws on every call.
        throw new RuntimeException("Can't load user with id from local data source impl.");
    }

    @Override
    public void updateUser(Map<String, Object> map) {
        if (MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 15359, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 15359, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        SharedPrefHelper from = SharedPrefHelper.from(this.context, "live_user");
        // Each map key is used directly as a store key, so a change reaches the next loadUser only
        // if the key is one of the names loadUser reads, such as "nickname".
        for (String next : map.keySet()) {
            from.put(next, map.get(next));
        }
        // end runs once, after the loop; an empty map writes nothing but still reaches it.
        from.end();
    }

    @Override
    public void saveUser(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 15357, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 15357, new Class[]{User.class}, Void.TYPE);
            return;
        }
        // Builds one chain of put calls covering every field. Null avatars, a null header image
        // and null flame rank info are written as "" rather than dereferenced, and follow and
        // organization info are stored as JSON text. A null user throws here, before any put. Some
        // keys written here, such as push_follow and need_profile_guide, are never read back by
        // loadUser.
        SharedPrefHelper from = SharedPrefHelper.from(this.context, "live_user").put("id", user.getId()).put("short_id", user.getShortId()).put("nickname", user.getNickName()).put("account_type", user.getAccountType()).put("gender", user.getGender()).put("signature", user.getSignature()).put("level", user.getLevel()).put("birthday", user.getBirthday()).put("birthday_description", user.getAgeLevelDescription()).put("constellation", user.getConstellation()).put("city", user.getCity()).put("allow_status", user.getAllowStatus()).put("follow_status", user.getFollowStatus()).put("birthday_valid", user.isBirthdayValid()).put("fan_ticket_count", user.getFanTicketCount()).put("verify_status", user.getVerifyStatus()).put("weibo_verified", user.isVerified()).put("weibo_verified_reason", user.getVerifiedReason()).put("live_push", user.isEnableLivePush()).put("comment_push", user.isEnableCommentPush()).put("push_follow", user.isEnableFollowPush()).put("push_digg", user.isEnableDiggPush()).put("push_video_recommend", user.isEnableVideoRecommendPush()).put("push_video_follow_recommend", user.isEnableVideoRecommendFollowPush()).put("avatar_thumb", user.getAvatarThumb() == null ? "" : user.getAvatarThumb().toString()).put("avatar_medium", user.getAvatarMedium() == null ? "" : user.getAvatarMedium().toString()).put("avatar_large", user.getAvatarLarge() == null ? "" : user.getAvatarLarge().toString()).put("allow_video_status", user.getAllowVideoStatus()).put("ugc_verify", user.getUgcVerify()).put("share_url", user.getShareUrl()).put("share_title", user.getShareTitle()).put("share_desc", user.getShareDesc()).put("allow_others_download_video", user.isAllowDownloadVideo()).put("hotsoon_verified", user.isHotSoonVerified()).put("hotsoon_verified_reason", user.getHotSoonVerifiedReason()).put("sync_to_other_platform_refresh_count", user.getSyncToOtherPlatformRefreshCount()).put("allow_others_download_video", user.isAllowDownloadVideo()).put("allow_find_by_contacts", user.isAllowFindByContacts()).put("allow_show_gossip", user.isAllowShowInGossip()).put("allow_show_location", user.isAllowShowLocation()).put("follow_info", JsonUtils.toJSONString(user.getUserFollowInfo())).put("fold_stranger_chat", user.isFoldStrangerChat()).put("receive_chat_push", user.isReceiveChatPush()).put("disable_ichat", user.getDisableIchat()).put("allow_others_download_when_sharing_video", user.isAllowOthersDownloadWhenSharingVideo()).put("allow_strange_comment", user.isAllowStrangeComment()).put("allow_unfollower_comment", user.isAllowUnFollowerComment()).put("refuse_sync_platform_dialog", user.isRefuseSyncPlatformDialog()).put("realname_verify_status", user.getRealNameVerifyStatus()).put("verified_mobile", user.isVerifiedMobile()).put("flame_rankinfo_url", user.getFlameRankInfo() == null ? "" : user.getFlameRankInfo().getUrl()).put("flame_ranking_acitvity_status_info", user.getFlameRankInfo() == null ? "" : user.getFlameRankInfo().getActivityStatusInfo()).put("flame_rankinfo", user.getFlameRankInfo() == null ? "" : user.getFlameRankInfo().getRankInfo()).put("enable_show_commerce_sale", user.isEnableShowCommerceSale()).put("organization_header_image", user.getHeaderImage() == null ? "" : user.getHeaderImage().toString()).put("organization_info", JsonUtils.toJSONString(user.getOrganizationInfo())).put("organization_bind_info", JsonUtils.toJSONString(user.getOrganizationBindInfo()));
        // The put chain ends here; these last two values are written with putEnd, the same call
        // loadLegacyUser uses to blank the JSON entry.
        from.putEnd("need_profile_guide", user.isNeedProfileGuide());
        from.putEnd("create_time", user.getCreateTime());
    }

    @Override
    public void loadUserWithIdAsync(long userId, UserTaskCallback userTaskCallback) {
        if (MossProxy.iS(new Object[]{new Long(userId), userTaskCallback}, this, changeQuickRedirect, false, 15355, new Class[]{Long.TYPE, UserTaskCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), userTaskCallback}, this, changeQuickRedirect, false, 15355, new Class[]{Long.TYPE, UserTaskCallback.class}, Void.TYPE);
            return;
        }
        // Throws just like loadUserWithId, and the callback is never called.
        throw new RuntimeException("Can't load user with id from local data source impl.");
    }

    @Override
    public void updateUserAsync(Map<String, Object> map, UserTaskCallback userTaskCallback) {
        if (MossProxy.iS(new Object[]{map, userTaskCallback}, this, changeQuickRedirect, false, 15360, new Class[]{Map.class, UserTaskCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map, userTaskCallback}, this, changeQuickRedirect, false, 15360, new Class[]{Map.class, UserTaskCallback.class}, Void.TYPE);
            return;
        }
        // Writes the same way as updateUser.
        SharedPrefHelper from = SharedPrefHelper.from(this.context, "live_user");
        for (String next : map.keySet()) {
            from.put(next, map.get(next));
        }
        from.end();
        // The callback receives a User rebuilt from the store after end, so it shows the map's
        // values only for keys whose names loadUser reads.
        if (userTaskCallback != null) {
            userTaskCallback.onUserManagerTaskSuccess(loadUser(), null);
        }
    }

    @Override
    public void loadUserWithIdAndRoomIdAsync(long userId, long roomId, UserTaskCallback userTaskCallback) {
        if (MossProxy.iS(new Object[]{new Long(userId), new Long(roomId), userTaskCallback}, this, changeQuickRedirect, false, 15356, new Class[]{Long.TYPE, Long.TYPE, UserTaskCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), new Long(roomId), userTaskCallback}, this, changeQuickRedirect, false, 15356, new Class[]{Long.TYPE, Long.TYPE, UserTaskCallback.class}, Void.TYPE);
            return;
        }
        // Lookups scoped to a room are not supported either, and the callback is not invoked.
        throw new RuntimeException("Can't load user with id with room id from local data source impl.");
    }
}
