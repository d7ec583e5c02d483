/*
 * Fixed set of labels passed as the source argument to every UpgradeGuidance.showGuidance
 * overload.
 */
package com.ss.android.ugc.core.upgrade;

import com.bytedance.moss.IMoss;

public enum UpgradeSource {
    create,
    flame,
    check,
    livefeed,
    livefollow,
    livevideos,
    livesearch,
    liveexprole,
    livefollowpeople,
    livemessage,
    xiaobaoothers,
    others;

    public static IMoss changeQuickRedirect;
}
