/*
 * Static helpers that read the current user's counts and flags from UserManager.getCurUser() and
 * adjust the following count. Each reader checks for a null user, and the count readers also check
 * for null stats, returning a default instead of throwing: 0 for the follower and following
 * counts, -1 for the publish count and false for the flags. updateFollowingCountWithFollowStatus
 * builds on getUserFollowingCount, so with no user or no stats it counts from 0.
 */
package com.ss.android.ugc.user.api;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.model.user.profile.User2;

public class UserStats {
    public static IMoss changeQuickRedirect;

    public static void updateFollowingCountWithFollowStatus(UserManager userManager, int i) {
        if (MossProxy.iS(new Object[]{userManager, new Integer(i)}, null, changeQuickRedirect, true, 15363, new Class[]{UserManager.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userManager, new Integer(i)}, null, changeQuickRedirect, true, 15363, new Class[]{UserManager.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A follow status of 0 means unfollowed, so the count goes down; otherwise it goes up.
        int i2 = 1;
        if (i == 0) {
            i2 = -1;
        }
        // This is a read, modify and write through update(). For example, a stored count of 10
        // becomes 9 for status 0 and 11 for any other status, and applyUpdate receives null. The
        // base value comes from the cached current user and is not fetched again, so it is only as
        // up to date as getCurUser.
        userManager.update().setUserStatsFollowingCount(getUserFollowingCount(userManager) + i2).applyUpdate(null);
    }

    public static int getUserFollowingCount(UserManager userManager) {
        if (MossProxy.iS(new Object[]{userManager}, null, changeQuickRedirect, true, 15361, new Class[]{UserManager.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{userManager}, null, changeQuickRedirect, true, 15361, new Class[]{UserManager.class}, Integer.TYPE)).intValue();
        } else if (userManager.getCurUser() == null || userManager.getCurUser().getStats() == null) {
            return 0;
        } else {
            return userManager.getCurUser().getStats().getFollowingCount();
        }
    }

    public static int getUserFollowerCount(UserManager userManager) {
        if (MossProxy.iS(new Object[]{userManager}, null, changeQuickRedirect, true, 15362, new Class[]{UserManager.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{userManager}, null, changeQuickRedirect, true, 15362, new Class[]{UserManager.class}, Integer.TYPE)).intValue();
        } else if (userManager.getCurUser() == null || userManager.getCurUser().getStats() == null) {
            return 0;
        } else {
            return userManager.getCurUser().getStats().getFollowerCount();
        }
    }

    public static boolean isRealNameVerified(UserManager userManager) {
        if (MossProxy.iS(new Object[]{userManager}, null, changeQuickRedirect, true, 15364, new Class[]{UserManager.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{userManager}, null, changeQuickRedirect, true, 15364, new Class[]{UserManager.class}, Boolean.TYPE)).booleanValue();
        }
        // Any non-zero real-name status counts as verified; only a status of 0 or a missing user
        // gives false.
        if (userManager.getCurUser() == null || userManager.getCurUser().getRealNameVerifyStatus() == 0) {
            return false;
        }
        return true;
    }

    public static boolean isRefuseSyncPlatformDialog(UserManager userManager) {
        if (MossProxy.iS(new Object[]{userManager}, null, changeQuickRedirect, true, 15365, new Class[]{UserManager.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{userManager}, null, changeQuickRedirect, true, 15365, new Class[]{UserManager.class}, Boolean.TYPE)).booleanValue();
        }
        // Both flag readers below return true only when a user is present and its own flag is
        // true.
        if (userManager.getCurUser() == null || !userManager.getCurUser().isRefuseSyncPlatformDialog()) {
            return false;
        }
        return true;
    }

    public static boolean isVerifiedMobile(UserManager userManager) {
        if (MossProxy.iS(new Object[]{userManager}, null, changeQuickRedirect, true, 15366, new Class[]{UserManager.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{userManager}, null, changeQuickRedirect, true, 15366, new Class[]{UserManager.class}, Boolean.TYPE)).booleanValue();
        }
        if (userManager.getCurUser() == null || !userManager.getCurUser().isVerifiedMobile()) {
            return false;
        }
        return true;
    }

    public static int getPublishCount(UserManager userManager) {
        if (MossProxy.iS(new Object[]{userManager}, null, changeQuickRedirect, true, 15367, new Class[]{UserManager.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{userManager}, null, changeQuickRedirect, true, 15367, new Class[]{UserManager.class}, Integer.TYPE)).intValue();
        }
        User2 curUser = userManager.getCurUser();
        if (curUser == null || curUser.getStats() == null) {
            // Returning -1 here, where the other count readers return 0, lets callers tell a
            // missing user or stats object apart from a real publish count of 0.
            return -1;
        }
        return curUser.getStats().getPublishCount();
    }
}
