/*
 * Static helpers that open a user profile or a media detail screen and fill in defaults for any
 * argument the caller leaves out. The overloads chain inward. The User2 profile methods reach the
 * four-argument long-id method, and only that method starts UserProfileActivity. The shorter
 * detail methods add -1 comment ids and the "news"/"gossip" pair before the seven-argument method
 * builds a request through DetailNavigator and jumps. The list overload stands apart and goes
 * straight to a store-backed navigator. Each method first lets MossProxy take over when a redirect
 * is set.
 */
package com.ss.android.ugc.live.follow.gossip.text;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.cache.FeedDataManager.FeedDataKeys;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

import java.util.List;

public class GossipNavigator {
    // Patch hook checked by MossProxy before each method body.
    public static IMoss changeQuickRedirect;

    /**
     * A null user stops here. Otherwise enterFrom becomes "news", and the chain goes on through
     * the three- and four-argument overloads, which add source "gossip" and finally pass the id.
     */
    public static void goToProfile(Context context, User2 user2) {
        if (MossProxy.iS(new Object[]{context, user2}, null, changeQuickRedirect, true, 8871, new Class[]{Context.class, User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, user2}, null, changeQuickRedirect, true, 8871, new Class[]{Context.class, User2.class}, Void.TYPE);
        } else if (user2 != null) {
            goToProfile(context, user2, "news");
        }
    }

    /**
     * Uses the same defaults as the User2 path but goes straight to the final overload; an id of
     * -1 ends there as a no-op.
     */
    public static void goToProfile(Context context, long userId) {
        if (MossProxy.iS(new Object[]{context, new Long(userId)}, null, changeQuickRedirect, true, 8870, new Class[]{Context.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Long(userId)}, null, changeQuickRedirect, true, 8870, new Class[]{Context.class, Long.TYPE}, Void.TYPE);
        } else {
            goToProfile(context, userId, "news", "gossip");
        }
    }

    /**
     * Passes -1 as commentId, and the next overload adds -1 as replyToCommentId. So
     * goToDetail(nav, ctx, item) ends with commentId -1, reply -1, enterFrom "news" and source
     * "gossip".
     */
    public static void goToDetail(DetailNavigator detailNavigator, Context context, MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{detailNavigator, context, mediaItem}, null, changeQuickRedirect, true, 8875, new Class[]{DetailNavigator.class, Context.class, MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailNavigator, context, mediaItem}, null, changeQuickRedirect, true, 8875, new Class[]{DetailNavigator.class, Context.class, MediaItem.class}, Void.TYPE);
        } else {
            goToDetail(detailNavigator, context, mediaItem, -1L);
        }
    }

    /**
     * Does no null check itself; a null user2 is dropped one step later, in the four-argument
     * User2 overload.
     */
    public static void goToProfile(Context context, User2 user2, String enterFrom) {
        if (MossProxy.iS(new Object[]{context, user2, enterFrom}, null, changeQuickRedirect, true, 8872, new Class[]{Context.class, User2.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, user2, enterFrom}, null, changeQuickRedirect, true, 8872, new Class[]{Context.class, User2.class, String.class}, Void.TYPE);
        } else {
            goToProfile(context, user2, enterFrom, "gossip");
        }
    }

    public static void goToDetail(DetailNavigator detailNavigator, Context context, MediaItem mediaItem, long commentId) {
        if (MossProxy.iS(new Object[]{detailNavigator, context, mediaItem, new Long(commentId)}, null, changeQuickRedirect, true, 8876, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailNavigator, context, mediaItem, new Long(commentId)}, null, changeQuickRedirect, true, 8876, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE}, Void.TYPE);
        } else {
            goToDetail(detailNavigator, context, mediaItem, commentId, -1);
        }
    }

    /**
     * Final profile step. -1 is the only id it refuses, so 0 or any other negative id still starts
     * the activity, with empty strings for the last two arguments.
     */
    public static void goToProfile(Context context, long userId, String enterFrom, String source) {
        if (MossProxy.iS(new Object[]{context, new Long(userId), enterFrom, source}, null, changeQuickRedirect, true, 8874, new Class[]{Context.class, Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Long(userId), enterFrom, source}, null, changeQuickRedirect, true, 8874, new Class[]{Context.class, Long.TYPE, String.class, String.class}, Void.TYPE);
        } else if (userId != -1) {
            UserProfileActivity.startActivity(context, userId, enterFrom, source, "", "");
        }
    }

    /**
     * Null guard for callers that pass a User2 straight to this overload; otherwise only the id is
     * passed on.
     */
    public static void goToProfile(Context context, User2 user2, String enterFrom, String source) {
        if (MossProxy.iS(new Object[]{context, user2, enterFrom, source}, null, changeQuickRedirect, true, 8873, new Class[]{Context.class, User2.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, user2, enterFrom, source}, null, changeQuickRedirect, true, 8873, new Class[]{Context.class, User2.class, String.class, String.class}, Void.TYPE);
        } else if (user2 != null) {
            goToProfile(context, user2.getId(), enterFrom, source);
        }
    }

    /**
     * Unlike the other detail paths, this one passes the whole feed list with the GOSSIP store key
     * and sets no comment ids. It also fixes enterFrom and source instead of taking them from the
     * caller.
     */
    public static void goToDetail(DetailNavigator detailNavigator, Context context, MediaItem mediaItem, List<FeedItem> list) {
        if (MossProxy.iS(new Object[]{detailNavigator, context, mediaItem, list}, null, changeQuickRedirect, true, 8879, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailNavigator, context, mediaItem, list}, null, changeQuickRedirect, true, 8879, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, List.class}, Void.TYPE);
        } else {
            detailNavigator.withStore(context, list, mediaItem, FeedDataKeys.GOSSIP, "news", "gossip").v1Source("following").jump();
        }
    }

    /**
     * Fills in the default enterFrom "news" and source "gossip".
     */
    public static void goToDetail(DetailNavigator detailNavigator, Context context, MediaItem mediaItem, long commentId, long replyToCommentId) {
        if (MossProxy.iS(new Object[]{detailNavigator, context, mediaItem, new Long(commentId), new Long(replyToCommentId)}, null, changeQuickRedirect, true, 8877, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailNavigator, context, mediaItem, new Long(commentId), new Long(replyToCommentId)}, null, changeQuickRedirect, true, 8877, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE, Long.TYPE}, Void.TYPE);
        } else {
            goToDetail(detailNavigator, context, mediaItem, commentId, replyToCommentId, "news", "gossip");
        }
    }

    /**
     * Final detail step for every overload except the list one. Each path sets v1Source
     * "following" before jump(), and the -1 defaults reach commentId and replyToCommentId
     * unchanged.
     */
    public static void goToDetail(DetailNavigator detailNavigator, Context context, MediaItem mediaItem, long commentId, long replyToCommentId, String enterFrom, String source) {
        if (MossProxy.iS(new Object[]{detailNavigator, context, mediaItem, new Long(commentId), new Long(replyToCommentId), enterFrom, source}, null, changeQuickRedirect, true, 8878, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detailNavigator, context, mediaItem, new Long(commentId), new Long(replyToCommentId), enterFrom, source}, null, changeQuickRedirect, true, 8878, new Class[]{DetailNavigator.class, Context.class, MediaItem.class, Long.TYPE, Long.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            detailNavigator.withStore(context, mediaItem, enterFrom, source).v1Source("following").commentId(commentId).replyToCommentId(replyToCommentId).jump();
        }
    }
}
