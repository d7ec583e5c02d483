/*
 * Holds splash-ad state. Whether an ad is showing is pushed to getSplashAdStatus subscribers as 1
 * or 0 on every setSplashShowingAd call, and a click timestamp is stored and read back unchanged.
 */
package com.ss.android.ugc.live.ad;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.feed.ad.SplashAdController;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class SplashAdStatusImpl implements SplashAdController {
    public static IMoss changeQuickRedirect;

    /**
     * A PublishSubject only delivers values emitted after subscribing, so a new subscriber gets no
     * current state and should read isShowingAd for it.
     */
    private PublishSubject<Integer> statusSubject = PublishSubject.create();

    private boolean showingAd;

    /**
     * Stays -1 until setClickTimestamp is called.
     */
    private long clickTimestamp = -1;

    @Override
    public long getClickTimestamp() {
        return this.clickTimestamp;
    }

    @Override
    public Observable<Integer> getSplashAdStatus() {
        return this.statusSubject;
    }

    @Override
    public boolean isShowingAd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3089, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3089, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // When the activity monitor reports no current activity, the stored flag is ignored and
        // false is returned, even after setSplashShowingAd(true).
        if (DependencyHolder.depends().activityMonitor().currentActivity() == null) {
            return false;
        }
        return this.showingAd;
    }

    @Override
    public void setClickTimestamp(long timestamp) {
        this.clickTimestamp = timestamp;
    }

    @Override
    public void setSplashShowingAd(boolean shown) {
        if (MossProxy.iS(new Object[]{new Byte((byte) (shown ? 1 : 0))}, this, changeQuickRedirect, false, 3090, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte((byte) (shown ? 1 : 0))}, this, changeQuickRedirect, false, 3090, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The flag is set before emitting, so subscribers that call isShowingAd from onNext see
        // the new value.
        this.showingAd = shown;
        this.statusSubject.onNext(Integer.valueOf(shown ? 1 : 0));
    }
}
