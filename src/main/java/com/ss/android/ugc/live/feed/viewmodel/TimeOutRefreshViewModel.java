/*
 * Decides whether the feed should refresh after the user comes back. onLeave stamps the leave time
 * and onEnterDetail marks a detail visit. onReturn emits 0 on the subject from timeOutRefresh when
 * the absence exceeded MAIN_REFRESH_TIME_OUT with no detail visit, then clears both marks for the
 * next round.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class TimeOutRefreshViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    private PublishSubject<Integer> refreshSignal = PublishSubject.create();
    /**
     * Long.MAX_VALUE means no leave is pending; onReturn restores it.
     */
    private long leaveTimeMillis = Long.MAX_VALUE;
    private boolean inDetail;

    public void onEnterDetail() {
        inDetail = true;
    }

    public Observable<Integer> timeOutRefresh() {
        return refreshSignal;
    }

    /**
     * onReturn compares this with a millisecond difference: left at 10000 and back at 16000, with
     * 5000 here, gives 6000 > 5000 and a refresh.
     */
    private long getRefreshTimeOut() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8721, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8721, new Class[0], Long.TYPE)).longValue();
        } else {
            return AppSettingKeys.MAIN_REFRESH_TIME_OUT.getValue().intValue();
        }
    }

    public void onLeave() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8719, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8719, new Class[0], Void.TYPE);
            return;
        }
        // Only the first onLeave since the last return counts, so repeated leaves measure from the
        // earliest one.
        if (leaveTimeMillis == Long.MAX_VALUE) {
            leaveTimeMillis = System.currentTimeMillis();
        }
    }

    public void onReturn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8720, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8720, new Class[0], Void.TYPE);
            return;
        }
        // Signal a refresh when the user was away longer than the configured timeout, unless a detail page was opened.
        if (!inDetail && leaveTimeMillis != Long.MAX_VALUE && System.currentTimeMillis() - leaveTimeMillis > getRefreshTimeOut()) {
            refreshSignal.onNext(0);
        }
        leaveTimeMillis = Long.MAX_VALUE;
        inDetail = false;
    }
}
