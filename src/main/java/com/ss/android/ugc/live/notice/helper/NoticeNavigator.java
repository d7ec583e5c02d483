/*
 * Static helpers that open a user's profile or a media detail page, with source labels defaulting
 * to "message", and that fill avatar views. The goToProfile overloads add defaults and narrow down
 * to the (context, id, fromType, enterFrom) form, which logs two click events and then starts
 * UserProfileActivity; the goToDetail overloads narrow the same way to a single DetailNavigator
 * jump. The two bindHead methods show or hide a head view depending on whether a user is given.
 * Every method first asks MossProxy about changeQuickRedirect and, when that check passes,
 * delegates there instead of running its body.
 */
package com.ss.android.ugc.live.notice.helper;

import android.content.Context;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.core.widget.VHeadView;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

public class NoticeNavigator {
    public static IMoss changeQuickRedirect;

    /**
     * Final profile overload that every other one reaches. An id of -1 stops here, so nothing is
     * logged and no screen opens. Otherwise a v3 click event named enter_profile, with module
     * "message" and the user id, and a v1 other_profile event are submitted before the activity is
     * started.
     */
    public static void goToProfile(Context context, long id, String fromType, String enterFrom) {
        if (MossProxy.iS(new Object[]{context, new Long(id), fromType, enterFrom}, null, changeQuickRedirect, true, 10958, new Class[]{Context.class, Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Long(id), fromType, enterFrom}, null, changeQuickRedirect, true, 10958, new Class[]{Context.class, Long.TYPE, String.class, String.class}, Void.TYPE);
        } else if (id != -1) {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO_INTERACT, "message")
                    .putModule("message").putUserId(id)
                    .compatibleWithV1().submit("enter_profile");
            EventFactory.newEvent("other_profile", "message", id).submit();
            UserProfileActivity.startActivity(context, id, fromType, enterFrom,"","");
        }
    }

    /**
     * Fills enterFrom with "message" and passes user on unchecked; the four-argument User2
     * overload does the null check.
     */
    public static void goToProfile(Context context, User2 user, String fromType) {
        if (MossProxy.iS(new Object[]{context, user, fromType}, null, changeQuickRedirect, true, 10956, new Class[]{Context.class, User2.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, user, fromType}, null, changeQuickRedirect, true, 10956, new Class[]{Context.class, User2.class, String.class}, Void.TYPE);
        } else {
            goToProfile(context, user, fromType, "message");
        }

    }

    /**
     * A null user stops here. Otherwise the chain runs (context, user) to (context, user,
     * "message") to (context, user, "message", "message") to the id overload, so both fromType and
     * enterFrom end up "message".
     */
    public static void goToProfile(Context context, User2 user) {
        if (MossProxy.iS(new Object[]{context, user}, null, changeQuickRedirect, true, 10955, new Class[]{Context.class, User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, user}, null, changeQuickRedirect, true, 10955, new Class[]{Context.class, User2.class}, Void.TYPE);
        } else {
            if (user != null) {
                goToProfile(context, user, "message");
            }
        }
    }

    /**
     * Reduces the User2 to its id; a null user opens nothing, and a user whose id is -1 is still
     * dropped by the id overload.
     */
    public static void goToProfile(Context context, User2 user, String fromType, String enterFrom) {
        if (MossProxy.iS(new Object[]{context, user, fromType, enterFrom}, null, changeQuickRedirect, true, 10957, new Class[]{Context.class, User2.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, user, fromType, enterFrom}, null, changeQuickRedirect, true, 10957, new Class[]{Context.class, User2.class, String.class, String.class}, Void.TYPE);
        } else if (user != null) {
            goToProfile(context, user.getId(), fromType, enterFrom);
        }
    }

    /**
     * Uses "message" for both labels; for example, goToProfile(ctx, 42) becomes goToProfile(ctx,
     * 42, "message", "message") and opens profile 42.
     */
    public static void goToProfile(Context context, long userId) {
        if (MossProxy.iS(new Object[]{context, new Long(userId)}, null, changeQuickRedirect, true, 10954, new Class[]{Context.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Long(userId)}, null, changeQuickRedirect, true, 10954, new Class[]{Context.class, Long.TYPE}, Void.TYPE);
        } else {
            goToProfile(context, userId, "message", "message");
        }
    }

    /**
     * Passes -1 for both commentId and replyToCommentId; the next overload then fills eventPage
     * and enterFrom with "message".
     */
    public static void goToDetail(DetailNavigator detailNavigator, Context context, MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{detailNavigator, context, mediaItem}, null, changeQuickRedirect, true, 10959, new Class[]{DetailNavigator.class, Context.class, MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailNavigator, context, mediaItem}, null, changeQuickRedirect, true, 10959, new Class[]{DetailNavigator.class, Context.class, MediaItem.class}, Void.TYPE);
        } else {
            goToDetail(detailNavigator, context, mediaItem, -1, -1);
        }

    }

    /**
     * Keeps the given comment ids as they are and sets both page labels to "message".
     */
    public static void goToDetail(DetailNavigator detailNavigator, Context context, MediaItem mediaItem, long commentId, long replyToCommentId) {
        if (MossProxy.iS(new Object[]{detailNavigator, context, mediaItem, new Long(commentId), new Long(replyToCommentId)}, null, changeQuickRedirect, true, 10960, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailNavigator, context, mediaItem, new Long(commentId), new Long(replyToCommentId)}, null, changeQuickRedirect, true, 10960, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE, Long.TYPE}, Void.TYPE);
        } else {
            goToDetail(detailNavigator, context, mediaItem, commentId, replyToCommentId, "message", "message");
        }
    }

    /**
     * detailNavigator is dereferenced without a check, so callers must pass a non-null navigator.
     * The builder gets the page labels from withStore, a v1 source of "message" and both comment
     * ids, all before jump() runs.
     */
    public static void goToDetail(DetailNavigator detailNavigator, Context context, MediaItem mediaItem, long commentId, long replyToCommentId, String eventPage, String enterFrom) {
        if (MossProxy.iS(new Object[]{detailNavigator, context, mediaItem, new Long(commentId), new Long(replyToCommentId), eventPage, enterFrom}, null, changeQuickRedirect, true, 10961, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailNavigator, context, mediaItem, new Long(commentId), new Long(replyToCommentId), eventPage, enterFrom}, null, changeQuickRedirect, true, 10961, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            detailNavigator.withStore(context, mediaItem, eventPage, enterFrom)
                    .v1Source("message")
                    .replyToCommentId(replyToCommentId)
                    .commentId(commentId)
                    .jump();
        }
    }

    /**
     * A null user hides the whole head view with GONE. Otherwise the avatar thumb loads into the
     * inner head view, the view becomes visible and its author state is set from isAuthor.
     */
    public static void bindHead(LiveHeadView headView, User2 user2) {
        if (MossProxy.iS(new Object[]{headView, user2}, null, changeQuickRedirect, true, 10963, new Class[]{LiveHeadView.class, User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{headView, user2}, null, changeQuickRedirect, true, 10963, new Class[]{LiveHeadView.class, User2.class}, Void.TYPE);
        } else {
            if (user2 != null) {
                PicassoImageLoader.loadAvatar(headView.getHeadView(), user2.getAvatarThumb());
                headView.setVisibility(View.VISIBLE);
                headView.setAuthor(user2.isAuthor());
                // The red live animation shows only when the user has a nonzero live room id and
                // LiveGate.canShowUpdate() allows it; in every other case live effects are
                // cleared, so a view bound earlier to a live user does not keep them.
                if (user2.getLiveRoomId() != 0 && LiveGate.canShowUpdate()) {
                    headView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, false);
                } else {
                    headView.disableAllLiveEffect();
                }
            } else {
                headView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the same show or hide rule as the LiveHeadView version, but loads the avatar straight
     * into the view and does not touch live state.
     */
    public static void bindHead(VHeadView headView, User2 user2) {
        if (MossProxy.iS(new Object[]{headView, user2}, null, changeQuickRedirect, true, 10962, new Class[]{VHeadView.class, User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{headView, user2}, null, changeQuickRedirect, true, 10962, new Class[]{VHeadView.class, User2.class}, Void.TYPE);
        } else if (user2 != null) {
            PicassoImageLoader.loadAvatar(headView, user2.getAvatarThumb());
            headView.setVisibility(View.VISIBLE);
            headView.setAuthor(user2.isAuthor());
        } else {
            headView.setVisibility(View.GONE);
        }
    }
}
