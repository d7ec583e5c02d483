/*
 * Lifecycle Observer that casts each emitted value to NoticeCountResult and hands it to
 * onNoticeCountChanged on the captured MainActivity. A null value passes the cast, but any other
 * type throws ClassCastException before the activity is reached.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountResult;

public final class NoticeRedPointObserver implements android.arch.lifecycle.Observer<Object> {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    NoticeRedPointObserver(MainActivity activity) {
        this.activity = activity;
    }

    public void onChanged(Object noticeCountResult) {
        // If MossProxy.iS returns true, MossProxy.aD gets the value and the activity is not
        // notified.
        if (MossProxy.iS(new Object[]{noticeCountResult}, this, changeQuickRedirect, false, 9474, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{noticeCountResult}, this, changeQuickRedirect, false, 9474, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onNoticeCountChanged((NoticeCountResult) noticeCountResult);
    }
}
