/*
 * Turns a numeric notice type into the fixed text label reported for a click, as a pure lookup
 * with no side effects.
 */
package com.ss.android.ugc.live.notice.helper;

import com.bytedance.moss.IMoss;

public class NoticeClickLabels {
    public static IMoss changeQuickRedirect;

    /**
     * Types 1 to 9 each map to one label. Any other value, including 0, negatives and larger
     * codes, takes the default branch and yields "unknown", so the starting empty string is always
     * overwritten and never returned. For example, 5 gives "reply_comment" and 10 gives "unknown".
     */
    public static String getClickLabel(int type) {
        String clickAction = "";
        switch (type) {
            case 1:
                clickAction = "system";
                break;
            case 2:
                clickAction = "like_video";
                break;
            case 3:
                clickAction = "like_comment";
                break;
            case 4:
                clickAction = "comment";
                break;
            case 5:
                clickAction = "reply_comment";
                break;
            case 6:
                clickAction = "follow";
                break;
            case 7:
                clickAction = "contacts";
                break;
            case 8:
                clickAction = "weibo";
                break;
            case 9:
                clickAction = "at_users";
                break;
            default:
                clickAction = "unknown";
                break;
        }
        return clickAction;
    }
}
