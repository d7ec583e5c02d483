/*
 * Declares a static IMoss field and a static cell-click method that takes a context, notice and
 * event page and returns without acting on them.
 */
package com.ss.android.ugc.live.notice.helper;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.notice.model.Notice;

public class NoticeEventTracker {
    public static IMoss changeQuickRedirect;

    public static void mocCellClick(Context mContext, Notice data, String eventPage) {
    }
}
