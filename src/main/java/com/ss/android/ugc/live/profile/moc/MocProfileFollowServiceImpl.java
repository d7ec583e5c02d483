/*
 * Logs follow and unfollow clicks on another user's profile to two event pipelines, V3Utils and
 * EventFactory, reading page context such as request_id, log_pb, enter_from and media_id from the
 * BlockInjector. Each public method logs nothing when a required argument is null. Each takes
 * follow or unfollow from the target user's current follow status, and when the user is not logged
 * in both event names become unlogin_follow instead. Only mocProfileFollow goes on to report ad
 * events, through reportAdFollow, and only for a follow.
 */
package com.ss.android.ugc.live.profile.moc;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.ad.event.EventReporter;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

import org.json.JSONException;
import org.json.JSONObject;

public class MocProfileFollowServiceImpl implements IMocProfileFollowService {
    public static IMoss changeQuickRedirect;

    @Override
    public void mocProfileFollow(BlockInjector injector, UserStatus userStatus, Pos pos) {
        int isFollow;
        if (MossProxy.iS(new Object[]{injector, userStatus, pos}, this, changeQuickRedirect, false, 11954, new Class[]{BlockInjector.class, UserStatus.class, Pos.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, userStatus, pos}, this, changeQuickRedirect, false, 11954, new Class[]{BlockInjector.class, UserStatus.class, Pos.class}, Void.TYPE);
        } else if (injector != null && userStatus != null && pos != null) {
            // The target user is read from the injector's User data, not from the arguments.
            User2 subUser = injector.getData(User.class);
            long userId = subUser.getId();
            // Status 0 is read as not yet followed, so the click counts as a follow: 0 gives the
            // names follow and follow, and any other value gives unfollow and cancel_follow.
            if (subUser.getFollowStatus() == 0) {
                isFollow = 1;
            } else {
                isFollow = 0;
            }
            // v3_source takes precedence for the V3 event, while the older event below reads plain
            // source.
            String source = injector.getString("v3_source");
            if (source == null) {
                source = injector.getString("source");
            }
            String v3Event = isFollow != 0 ? "follow" : "unfollow";
            String followEventName = isFollow != 0 ? "follow" : "cancel_follow";
            // A logged-out click replaces both names, but reportAdFollow below still runs for a
            // follow because it tests isFollow and not login.
            if (!userStatus.isLogin()) {
                v3Event = "unlogin_follow";
                followEventName = "unlogin_follow";
            }
            // Pos.getPos feeds the module here and the position field of the older event, and
            // Pos.getLabel is that event's label.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "other_profile").putModule(pos.getPos()).put("request_id", injector.getString("request_id")).putLogPB(injector.getString("log_pb")).compatibleWithV1().putEnterFrom(injector.getString("enter_from")).putSource(source).put("pre_type", userStatus.preType()).put("video_id", injector.getLong("media_id")).putUserId(userId).submit(v3Event);
            EventFactory.newEvent(followEventName, pos.getLabel(), userId).vid(injector.getLong("media_id")).put("request_id", injector.getString("request_id")).put("enter_from", injector.getString("enter_from")).logPB(injector.getString("log_pb")).source(injector.getString("source")).put("pre_type", userStatus.preType()).put("position", pos.getPos()).submit();
            if (isFollow != 0) {
                reportAdFollow(injector);
            }
        }
    }

    /**
     * Sends homepage_ad events for a follow that came from a native ad: a follow event, plus a
     * click event when the ad is also a promotion ad. Both need a positive native_ad_id and a
     * non-empty native_ad_ext.
     */
    private void reportAdFollow(BlockInjector injector) {
        if (MossProxy.iS(new Object[]{injector}, this, changeQuickRedirect, false, 11955, new Class[]{BlockInjector.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector}, this, changeQuickRedirect, false, 11955, new Class[]{BlockInjector.class}, Void.TYPE);
            return;
        }
        boolean isNativeAd = injector.getBoolean("is_native_ad");
        boolean isPromotionAd = injector.getBoolean("is_promotion_ad");
        if (isNativeAd) {
            long extInfoId = injector.getLong("native_ad_id");
            String extra = injector.getString("native_ad_ext");
            if (extInfoId > 0 && !TextUtils.isEmpty(extra)) {
                try {
                    // The ext must parse as a JSON object; if parsing throws, the exception is
                    // swallowed and neither event is sent.
                    JSONObject json = new JSONObject(extra);
                    EventReporter.onEvent(AppContextHolder.getContext(), "homepage_ad", "follow", extInfoId, 0, json);
                    if (isPromotionAd) {
                        EventReporter.onEvent(AppContextHolder.getContext(), "homepage_ad", "click", extInfoId, 0, json);
                    }
                } catch (JSONException e) {
                }
            }
        }
    }

    @Override
    public void mocRecFollow(BlockInjector injector, UserStatus userStatus, RecommendUser user) {
        int isFollow;
        if (MossProxy.iS(new Object[]{injector, userStatus, user}, this, changeQuickRedirect, false, 11952, new Class[]{BlockInjector.class, UserStatus.class, RecommendUser.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, userStatus, user}, this, changeQuickRedirect, false, 11952, new Class[]{BlockInjector.class, UserStatus.class, RecommendUser.class}, Void.TYPE);
        } else if (injector != null && userStatus != null && user != null && user.getUser() != null) {
            User subUser = user.getUser();
            // userId here is the recommended user's id, sent as recommend_user_id, while putUserId
            // and user_id carry the profile owner's id from the injector's user_id.
            long userId = subUser.getId();
            if (subUser.getFollowStatus() == 0) {
                isFollow = 1;
            } else {
                isFollow = 0;
            }
            String source = injector.getString("v3_source");
            if (source == null) {
                source = injector.getString("source");
            }
            String v3Event = isFollow != 0 ? "follow" : "unfollow";
            String followEventName = isFollow != 0 ? "follow" : "cancel_follow";
            if (!userStatus.isLogin()) {
                v3Event = "unlogin_follow";
                followEventName = "unlogin_follow";
            }
            // The module recommend_pulldown marks the pulldown recommend bar, and recommend_reason
            // is taken from the RecommendUser.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "other_profile").putModule("recommend_pulldown").putEnterFrom(injector.getString("enter_from")).putSource(source).putUserId(injector.getLong("user_id")).put("video_id", injector.getLong("media_id")).put("recommend_user_id", userId).putRequestId(injector.getString("request_id")).putLogPB(injector.getString("log_pb")).put("pre_type", userStatus.preType()).put("recommend_reason", user.getRecommendReason()).compatibleWithV1().submit(v3Event);
            // The follow_source_2 value other_profile_recommend_bar separates single follows from
            // the follow-all events below.
            EventFactory.newEvent(followEventName, "other_profile", injector.getLong("user_id")).put("follow_source_2", "other_profile_recommend_bar").source(injector.getString("source")).requestId(injector.getString("request_id")).put("pre_type", userStatus.preType()).put("log_pb", injector.getString("log_pb")).put("recommend_user_id", userId).put("user_id", injector.getLong("user_id")).submit();
        }
    }

    @Override
    public void mocRecFollowAll(BlockInjector injector, UserStatus userStatus, RecommendUser user) {
        int isFollow;
        if (MossProxy.iS(new Object[]{injector, userStatus, user}, this, changeQuickRedirect, false, 11953, new Class[]{BlockInjector.class, UserStatus.class, RecommendUser.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{injector, userStatus, user}, this, changeQuickRedirect, false, 11953, new Class[]{BlockInjector.class, UserStatus.class, RecommendUser.class}, Void.TYPE);
        } else if (injector != null && userStatus != null && user != null && user.getUser() != null) {
            User subUser = user.getUser();
            long userId = subUser.getId();
            if (subUser.getFollowStatus() == 0) {
                isFollow = 1;
            } else {
                isFollow = 0;
            }
            // There is no source lookup here: enter_from and source are fixed to other_profile and
            // recommend_pulldown, and the V3 page is recommend_user instead of other_profile.
            String v3Event = isFollow != 0 ? "follow" : "unfollow";
            String followEventName = isFollow != 0 ? "follow" : "cancel_follow";
            if (!userStatus.isLogin()) {
                v3Event = "unlogin_follow";
                followEventName = "unlogin_follow";
            }
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "recommend_user").putModule("recommend").putEnterFrom("other_profile").putSource("recommend_pulldown").putUserId(injector.getLong("user_id")).put("video_id", injector.getLong("media_id")).put("recommend_user_id", userId).putRequestId(injector.getString("request_id")).putLogPB(injector.getString("log_pb")).put("pre_type", userStatus.preType()).put("recommend_reason", user.getRecommendReason()).compatibleWithV1().submit(v3Event);
            // other_profile_recommend_bar_all is what separates follow-all clicks from the events
            // of mocRecFollow.
            EventFactory.newEvent(followEventName, "other_profile", injector.getLong("user_id")).put("follow_source_2", "other_profile_recommend_bar_all").source("recommend_pulldown").requestId(injector.getString("request_id")).put("log_pb", injector.getString("log_pb")).put("recommend_user_id", userId).put("pre_type", userStatus.preType()).put("user_id", injector.getLong("user_id")).submit();
        }
    }
}
