/*
 * Manages the current User2: querying by id or by id and room, marking data out of date, keeping a
 * ban flag with a message, and uploading avatars. Edits go through an Editor obtained from
 * update(). Its setters each return an Editor, so they can be chained and then committed with
 * applyUpdate, which reports back through UserTaskCallback. UpdateListener instances are added and
 * removed through a matching pair of methods and receive a User2 in onUserUpdate.
 */
package com.ss.android.ugc.core.depend.user;

import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.model.media.TextExtraStruct;
import com.ss.android.ugc.core.model.user.FileUriInfo;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.Observable;

import java.util.List;

public interface UserManager {
    /**
     * The path is joined to ApiConstants.API_URL_PREFIX_I once, when the interface is initialised,
     * so later changes to that prefix field are not reflected here.
     */
    public static final String UPDATE_HEAD = (ApiConstants.API_URL_PREFIX_I + "/hotsoon/upload/image/");

    /**
     * Receives the outcome of uploadAvatar: the failure call carries a Throwable, and the success
     * call carries a FileUriInfo.
     */
    public interface AvatarUploadCallback {
        void onUploadAvatarFail(Throwable throwable);

        void onUploadAvatarSuccess(FileUriInfo fileUriInfo);
    }

    /**
     * Builder for a batch of user changes: booleans toggle privacy and push options, ints carry
     * statuses and counts, and strings carry text fields. applyUpdate is the only member that
     * takes a callback, so the batch's result is reported there.
     */
    public interface Editor {
        void applyUpdate(UserTaskCallback userTaskCallback);

        boolean hasAnyUpdate();

        Editor setAllowDownloadVideo(boolean allow);

        Editor setAllowFindByContacts(boolean allow);

        Editor setAllowShowInGossip(boolean allow);

        Editor setAllowShowLocation(boolean allow);

        Editor setAllowStrangeComment(boolean allow);

        Editor setAllowSyncToOtherPlatform(boolean allow);

        Editor setAllowUnFollowerComment(boolean allow);

        Editor setAtUsers(List<TextExtraStruct> atUsers);

        Editor setAvatarUrl(String avatarUrl);

        Editor setBirthday(long birthday);

        Editor setBlockStatus(int blockStatus);

        Editor setEnableCommentPush(boolean enable);

        Editor setEnableDiggPush(boolean enable);

        Editor setEnableFollowPush(boolean enable);

        Editor setEnableLivePush(boolean enable);

        Editor setEnableVideoRecommendFollowPush(boolean enable);

        Editor setEnableVideoRecommendPush(boolean enable);

        Editor setFoldStrangerChat(boolean fold);

        Editor setFollowStatus(int followStatus);

        Editor setGender(int gender);

        Editor setNickName(String nickName);

        Editor setReceiveChatPush(boolean receive);

        Editor setRefuseSyncPlatformDialog(boolean refuse);

        Editor setRoomAttrsAdminFlag(int adminFlag);

        Editor setSignature(String signature);

        Editor setTsDisableCommentUtil(int tsDisableCommentUtil);

        Editor setUserStatsFollowerCount(int count);

        Editor setUserStatsFollowingCount(int count);

        Editor setUserStatsRecordCount(int count);

        Editor setVerified(boolean verified);

        Editor setVerifiedReason(String verifiedReason);

        Editor setVerifyStatus(int verifyStatus);
    }

    public interface UpdateListener {
        void onUserUpdate(User2 user);
    }

    void addUserUpdateListener(UpdateListener updateListener);

    void clearUser();

    User2 getCurUser();

    long getCurUserId();

    boolean hasUpdated();

    boolean isBanned();

    boolean isOutOfDate();

    boolean isRealNameVerified();

    boolean isVerifiedMobile();

    void markAsOutOfDate(boolean outOfDate);

    Observable<User2> queryProfileWithId(long userId);

    void queryUser(UserTaskCallback userTaskCallback, String tag);

    void queryUserAndWallet();

    void queryUserWithId(UserTaskCallback userTaskCallback, long userId);

    void queryUserWithIdAndRoomId(UserTaskCallback userTaskCallback, long userId, long roomId);

    void removeUserUpdateListener(UpdateListener updateListener);

    void setBanned(boolean banned, String message);

    Editor update();

    void updateCurUserWithOutNotify(User2 user);

    void updateCurUserWithServer(User2 user);

    void uploadAvatar(AvatarUploadCallback avatarUploadCallback, int type, String path, String extra);
}
