/*
 * Lifecycle Observer that casts each emitted value to NoticeCountViewModel.State and passes it to
 * onNoticeStateChanged on the captured MainActivity. The parameter is typed Object, so a value of
 * another type fails with ClassCastException at the cast, while null passes through unchanged.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;

public final class NoticeCountObserver implements android.arch.lifecycle.Observer<Object> {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    NoticeCountObserver(MainActivity activity) {
        this.activity = activity;
    }

    public void onChanged(Object state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 9475, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 9475, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onNoticeStateChanged((NoticeCountViewModel.State) state);
    }
}
