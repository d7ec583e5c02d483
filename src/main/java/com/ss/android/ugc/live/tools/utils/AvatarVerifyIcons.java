/*
 * Maps a user's verification flags to the drawable id of the matching badge, or -1 when the user
 * is null or no flag is set.
 */
package com.ss.android.ugc.live.tools.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.User;

public class AvatarVerifyIcons {

    public static IMoss changeQuickRedirect;

    public static int getAvatarVResId(User user) {
        if (MossProxy.iS(new Object[]{user}, null, changeQuickRedirect, true, 14127, new Class[]{User.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{user}, null, changeQuickRedirect, true, 14127, new Class[]{User.class}, Integer.TYPE);
        }
        // Flags are checked in a fixed priority, so a user flagged both isToutiaoVerify and
        // isVerified gets icon_v_toutiao.
        if (user == null)
            return -1;
        else if (user.isHotSoonVerified())
            return R.drawable.icon_v_huoshan;
        else if (user.isToutiaoVerify())
            return R.drawable.icon_v_toutiao;
        else if (user.isVerified())
            return R.drawable.icon_v_weibo;
        return -1;
    }
}
