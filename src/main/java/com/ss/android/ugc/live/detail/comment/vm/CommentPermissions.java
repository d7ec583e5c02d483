/*
 * Static helpers that decide whether the current user may comment or reply and whether to show
 * follow-to-comment prompts, plus a ban toast, ban time text, a centered smooth scroll and one
 * event report. User state comes from the IUserCenter supplied by DependencyHolder: currentUser
 * for the ban end, currentUserId for self checks, and getCacheUser for the author's restriction
 * and follow fields. Each method that calls getCacheUser returns false on a cache miss. canComment
 * combines the ban check with the self check, and canReplyComment puts null checks in front of
 * canComment.
 */
package com.ss.android.ugc.live.detail.comment.vm;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.feed.FeedItem2;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.detail.comment.CenterSmoothScroller;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CommentPermissions {
    /**
     * Every method below first asks MossProxy.iS with its own index. When that reports a redirect,
     * the result of MossProxy.aD is returned, or aD simply runs for void methods, and the body is
     * skipped. Static methods pass null as the instance and true as the static flag.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Requires a non-null currentUser, since its ban end is read directly; the int seconds value
     * is widened to long and formatted by timeStamp2Date.
     */
    public static String getDisallowTextWithTime() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5337, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5337, new Class[0], String.class) : timeStamp2Date(DependencyHolder.combinationGraph().provideIUserCenter().currentUser().getTsDisableCommentUntil());
    }

    public static boolean isDisallowWithTime() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5335, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5335, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // With no current user the method falls through to false, so no user counts as not banned.
        User2 currentUser = DependencyHolder.combinationGraph().provideIUserCenter().currentUser();
        if (currentUser != null) {
            // The ban end time is stored in seconds.
            int tsDisableCommentUntil = currentUser.getTsDisableCommentUntil();
            // The current time is truncated to whole seconds, and a zero or negative ban end means
            // no ban. Example: a ban end of 1000 with the clock at 999500 ms gives 999, and 1000 >
            // 999 returns true; at 1000000 ms it returns false.
            return tsDisableCommentUntil > 0 && ((long) tsDisableCommentUntil) > System.currentTimeMillis() / TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);
        }
        return false;
    }

    public static void mocShortcutEmojiClick(String module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 5344, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 5344, new Class[]{String.class}, Void.TYPE);
        } else {
            // Sends the quickly_emoji_click event, tagged with the module name the caller passes
            // in.
            V3Utils.newEvent().putModule(module).submit("quickly_emoji_click");
        }
    }

    public static void showDisallowCommentToast(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 5338, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 5338, new Class[]{Activity.class}, Void.TYPE);
        } else if (activity != null) {
            com.bytedance.ies.uikit.d.Toasts.displayToast(activity, R.string.disallow_detail);
        }
    }

    public static boolean allowCommentByAuthor(long authorId) {
        if (MossProxy.iS(new Object[]{new Long(authorId)}, null, changeQuickRedirect, true, 5342, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(authorId)}, null, changeQuickRedirect, true, 5342, new Class[]{Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        User2 cacheUser = DependencyHolder.combinationGraph().provideIUserCenter().getCacheUser(authorId);
        // A cache miss denies. Restriction 2 passes when isFollower is true, 3 when followStatus
        // is nonzero, and 4 only when followStatus is 2; any other value allows. Example:
        // restriction 3 with followStatus 1 returns true, while restriction 4 with the same status
        // returns false.
        return cacheUser == null ? false : cacheUser.getCommentRestrict() == 2 ? cacheUser.isFollower() : cacheUser.getCommentRestrict() == 3 ? cacheUser.getFollowStatus() != 0 : cacheUser.getCommentRestrict() == 4 ? cacheUser.getFollowStatus() == 2 : true;
    }

    public static boolean isAuthor(long userId) {
        // True exactly when the given id equals currentUserId; canComment relies on this to let
        // that user comment whatever allowComment says.
        return MossProxy.iS(new Object[]{new Long(userId)}, null, changeQuickRedirect, true, 5331, new Class[]{Long.TYPE}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{new Long(userId)}, null, changeQuickRedirect, true, 5331, new Class[]{Long.TYPE}, Boolean.TYPE)).booleanValue() : userId == DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
    }

    public static boolean showEmptyFollowToComment(User2 user) {
        if (MossProxy.iS(new Object[]{user}, null, changeQuickRedirect, true, 5341, new Class[]{User2.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user}, null, changeQuickRedirect, true, 5341, new Class[]{User2.class}, Boolean.TYPE)).booleanValue();
        } else if (user == null) {
            return false;
        } else {
            User2 cacheUser = DependencyHolder.combinationGraph().provideIUserCenter().getCacheUser(user.getId());
            // The cached user only gates the result and supplies the id for the self check;
            // followStatus and commentRestrict come from the passed user. Example: another user
            // with followStatus 0 and restriction 3 returns true, and followStatus 1 returns
            // false.
            return cacheUser == null ? false : DependencyHolder.combinationGraph().provideIUserCenter().currentUserId() != cacheUser.getId() && user.getFollowStatus() == 0 && user.getCommentRestrict() == 3;
        }
    }

    public static boolean showInputFollowToComment(long authorId) {
        if (MossProxy.iS(new Object[]{new Long(authorId)}, null, changeQuickRedirect, true, 5340, new Class[]{Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(authorId)}, null, changeQuickRedirect, true, 5340, new Class[]{Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        IUserCenter userCenter = DependencyHolder.combinationGraph().provideIUserCenter();
        User2 cacheUser = userCenter.getCacheUser(authorId);
        // Same prompt rule as showEmptyFollowToComment, but every field comes from the cached
        // author: not the current user, followStatus 0 and restriction 3.
        return cacheUser == null ? false : userCenter.currentUserId() != authorId && cacheUser.getFollowStatus() == 0 && cacheUser.getCommentRestrict() == 3;
    }

    public static String timeStamp2Date(long seconds) {
        if (MossProxy.iS(new Object[]{new Long(seconds)}, null, changeQuickRedirect, true, 5336, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Long(seconds)}, null, changeQuickRedirect, true, 5336, new Class[]{Long.TYPE}, String.class);
        }
        // Seconds are multiplied by 1000 into milliseconds and formatted as yyyy-MM-dd HH:mm in
        // the default time zone after the disallowcomment_prefix string, with Locale.US keeping
        // the digits ASCII. Example: 90 seconds becomes 90000 ms before formatting.
        return AppContextHolder.getString(R.string.disallowcomment_prefix) + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS) * seconds));
    }

    public static boolean isAuthor(ItemComment itemComment) {
        // True only when the comment and its user are non-null and the user's id equals
        // currentUserId; any null along that chain yields false instead of throwing.
        return MossProxy.iS(new Object[]{itemComment}, null, changeQuickRedirect, true, 5332, new Class[]{ItemComment.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{itemComment}, null, changeQuickRedirect, true, 5332, new Class[]{ItemComment.class}, Boolean.TYPE)).booleanValue() : (itemComment == null || itemComment.getUser() == null || itemComment.getUser().getId() != DependencyHolder.combinationGraph().provideIUserCenter().currentUserId()) ? false : true;
    }

    public static boolean showInputFollowToComment(FeedItem2 feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, null, changeQuickRedirect, true, 5339, new Class[]{FeedItem2.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{feedItem}, null, changeQuickRedirect, true, 5339, new Class[]{FeedItem2.class}, Boolean.TYPE)).booleanValue();
        } else if (feedItem.author() == null) {
            return false;
        } else {
            User2 cacheUser = DependencyHolder.combinationGraph().provideIUserCenter().getCacheUser(feedItem.author().getId());
            if (cacheUser == null) {
                return false;
            }
            // Only a MediaItem with stats supplies a comment count. Any other feed item counts as
            // 0 and so never shows the prompt, because the check below needs at least one comment.
            int commentCount = ((feedItem instanceof MediaItem) && ((MediaItem) feedItem).getItemStats() != null) ? ((MediaItem) feedItem).getItemStats().getCommentCount() : 0;
            return DependencyHolder.combinationGraph().provideIUserCenter().currentUserId() != cacheUser.getId() && commentCount > 0 && cacheUser.getFollowStatus() == 0 && cacheUser.getCommentRestrict() == 3;
        }
    }

    public static boolean canComment(long authorId, boolean allowComment) {
        if (MossProxy.iS(new Object[]{new Long(authorId), new Byte(allowComment ? 1 : (byte) 0)}, null, changeQuickRedirect, true, 5333, new Class[]{Long.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(authorId), new Byte(allowComment ? 1 : (byte) 0)}, null, changeQuickRedirect, true, 5333, new Class[]{Long.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (isDisallowWithTime()) {
            return false;
        } else {
            // The author may always comment. For anyone else the caller's flag allowComment decides.
            return isAuthor(authorId) ? true : allowComment;
        }
    }

    // True when the media's allowComment flag no longer matches the author's comment restriction.
    public static boolean needReQueryMedia(User2 user, MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{user, mediaItem}, null, changeQuickRedirect, true, 5343, new Class[]{User2.class, MediaItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user, mediaItem}, null, changeQuickRedirect, true, 5343, new Class[]{User2.class, MediaItem.class}, Boolean.TYPE)).booleanValue();
        }
        // user and mediaItem must be non-null. Each listed case rebuilds the allow decision of
        // allowCommentByAuthor and XORs it with the media flag, so true means the two disagree.
        // Example: restriction 2 with isFollower true and allowComment false gives true ^ false,
        // which is true. Restrictions not listed return false without comparing.
        switch (user.getCommentRestrict()) {
            case 1:
                return !mediaItem.allowComment;
            case 2:
                return user.isFollower() ^ mediaItem.allowComment;
            case 3:
                return (user.getFollowStatus() != 0) ^ mediaItem.allowComment;
            case 4:
                return (user.getFollowStatus() == 2) ^ mediaItem.allowComment;
            default:
                return false;
        }
    }

    public static void scrollPositionToCenter(RecyclerView recyclerView, int position) {
        if (MossProxy.iS(new Object[]{recyclerView, new Integer(position)}, null, changeQuickRedirect, true, 5345, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recyclerView, new Integer(position)}, null, changeQuickRedirect, true, 5345, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
        } else if (recyclerView != null && position >= 0 && recyclerView.getLayoutManager() != null) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A fresh scroller is built on each call because a RecyclerView SmoothScroller
                // serves a single target run.
                CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
                centerSmoothScroller.setTargetPosition(position);
                linearLayoutManager.startSmoothScroll(centerSmoothScroller);
            }
        }
    }

    public static boolean canReplyComment(long authorId, boolean allowComment, ItemComment itemComment) {
        if (MossProxy.iS(new Object[]{new Long(authorId), new Byte(allowComment ? 1 : (byte) 0), itemComment}, null, changeQuickRedirect, true, 5334, new Class[]{Long.TYPE, Boolean.TYPE, ItemComment.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(authorId), new Byte(allowComment ? 1 : (byte) 0), itemComment}, null, changeQuickRedirect, true, 5334, new Class[]{Long.TYPE, Boolean.TYPE, ItemComment.class}, Boolean.TYPE)).booleanValue();
        }
        // A null comment or a comment with no user returns false; otherwise the result is exactly
        // canComment for the same author and flag.
        return itemComment == null ? false : itemComment.getUser() != null ? canComment(authorId, allowComment) : false;
    }
}
