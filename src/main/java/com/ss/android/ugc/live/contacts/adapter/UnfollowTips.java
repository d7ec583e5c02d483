package com.ss.android.ugc.live.contacts.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.settings.AppSettings;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class UnfollowTips {
    public static IMoss changeQuickRedirect;

    /**
     * The chat-loss text appears only on i18n builds, when i is 2, the restriction is not lifted,
     * and chat with the user is currently enabled. The nickname fills the format. A missing format
     * or a null user gets the plain unfollow text.
     */
    public static String getUnFollowTips(int i, User2 user2) {
        if (MossProxy.iS(new Object[]{new Integer(i), user2}, null, changeQuickRedirect, true, 4393, new Class[]{Integer.TYPE, User2.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(i), user2}, null, changeQuickRedirect, true, 4393, new Class[]{Integer.TYPE, User2.class}, String.class);
        }
        if (AppConfig2.IS_I18N && i == 2 && !AppSettings.LIFT_CHAT_RESTRICTION.getValue().booleanValue() && ChatPermission.isEnableChatWithUser(user2)) {
            String format = AppContextHolder.getString(R.string.dlg_unfollow_cannot_chat);
            if (!(format == null || user2 == null)) {
                return String.format(format, new Object[]{user2.getNickName()});
            }
        }
        return AppContextHolder.getString(R.string.dlg_unfollow);
    }
}
