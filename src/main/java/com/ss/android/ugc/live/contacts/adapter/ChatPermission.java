/*
 * Decides whether chat and chat images are available between the current user and another user.
 * Each method first asks MossProxy.iS and, when that returns true, returns MossProxy.aD's result
 * instead of running its own logic. Otherwise the answer depends on AppConfig2.IS_I18N. On i18n
 * builds the current user must pass the same per-user test that is applied to the other party. On
 * other builds chat images need both users to opt in. isEnableChatWithUser combines the
 * current-user check with the per-user check on the other party.
 */
package com.ss.android.ugc.live.contacts.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.settings.AppSettings;

public class ChatPermission {
    public static IMoss changeQuickRedirect;

    /**
     * On non-i18n builds this returns true without reading the current user. On i18n builds the
     * current user from the user center must pass isChatAllowed, so a null current user yields
     * false.
     */
    public static boolean isCurrentUserChatEnable() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 4362, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 4362, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (AppConfig2.IS_I18N) {
            return isChatAllowed(DependencyHolder.combinationGraph().provideIUserCenter().currentUser());
        } else {
            return true;
        }
    }

    /**
     * True only when getEnableChatImage() equals 1; any other value, such as 0 or 2, gives false,
     * and so does a null user.
     */
    private static boolean isChatImageEnabled(User2 user) {
        boolean enabled = false;
        if (MossProxy.iS(new Object[]{user}, null, changeQuickRedirect, true, 4366, new Class[]{User2.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user}, null, changeQuickRedirect, true, 4366, new Class[]{User2.class}, Boolean.TYPE)).booleanValue();
        } else if (user == null) {
            return false;
        } else {
            if (user.getEnableChatImage() == 1) {
                enabled = true;
            }
            return enabled;
        }
    }

    /**
     * True only on i18n builds while the LIFT_CHAT_RESTRICTION setting is false; once that setting
     * is true, or on other builds, it returns false.
     */
    public static boolean needChangeText() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 4367, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 4367, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (!AppConfig2.IS_I18N) {
            return false;
        } else {
            if (AppSettings.LIFT_CHAT_RESTRICTION.getValue().booleanValue()) {
                return false;
            }
            return true;
        }
    }

    public static boolean isEnableChatWithUser(User2 user) {
        if (MossProxy.iS(new Object[]{user}, null, changeQuickRedirect, true, 4363, new Class[]{User2.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user}, null, changeQuickRedirect, true, 4363, new Class[]{User2.class}, Boolean.TYPE)).booleanValue();
        }
        // Because of short-circuit order, isChatAllowed(user) runs only after the current user
        // passes. Example: on a non-i18n build, a user whose getDisableIchat() is 0 and whose id
        // is 12 gives true.
        return isCurrentUserChatEnable() && isChatAllowed(user);
    }

    private static boolean isChatAllowed(User2 user) {
        boolean allowed = true;
        if (MossProxy.iS(new Object[]{user}, null, changeQuickRedirect, true, 4364, new Class[]{User2.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user}, null, changeQuickRedirect, true, 4364, new Class[]{User2.class}, Boolean.TYPE)).booleanValue();
        } else if (user == null) {
            return false;
        } else {
            // A user passes only when getDisableIchat() is 0 and the id is positive. For example,
            // flag 0 with id 0 gives false, and so does flag 1 with id 5.
            if (!(user.getDisableIchat() == 0 && user.getId() > 0)) {
                allowed = false;
            }
            return allowed;
        }
    }

    /**
     * Returns false on i18n builds regardless of either user. Elsewhere both the current user and
     * the given user must have getEnableChatImage() equal to 1, and a null on either side gives
     * false through isChatImageEnabled.
     */
    public static boolean enableChatImageWithHer(User2 user) {
        if (MossProxy.iS(new Object[]{user}, null, changeQuickRedirect, true, 4365, new Class[]{User2.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user}, null, changeQuickRedirect, true, 4365, new Class[]{User2.class}, Boolean.TYPE)).booleanValue();
        } else if (AppConfig2.IS_I18N) {
            return false;
        } else {
            User2 currentUser = DependencyHolder.combinationGraph().provideIUserCenter().currentUser();
            if (!isChatImageEnabled(currentUser) || !isChatImageEnabled(user)) {
                return false;
            }
            return true;
        }
    }
}
