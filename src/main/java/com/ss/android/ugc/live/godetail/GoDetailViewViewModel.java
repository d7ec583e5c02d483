/*
 * Launches the detail screen once: start builds a default feed key and asks the injected
 * DetailNavigator for a video-only draw view, passing the key's label as v1Source before calling
 * jump. inDetail exposes a LiveData flag to observers as read-only LiveData.
 */
package com.ss.android.ugc.live.godetail;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.detail.DetailNavigator;

public class GoDetailViewViewModel extends RxViewModel {

    private MutableLiveData<Boolean> inDetailLiveData = new MutableLiveData<>();
    public static IMoss changeQuickRedirect;
    private DetailNavigator presenter;
    /**
     * Set inside start's non-redirect branch before navigating, so repeated start calls on the
     * same instance navigate at most once.
     */
    private boolean started;

    public LiveData<Boolean> inDetail() {
        return inDetailLiveData;
    }

    /**
     * Builds a fixed key from constant arguments each call, unless MossProxy.iS returns true, in
     * which case MossProxy.aD's value is returned instead.
     */
    private FeedDataKey defaultFeedKey() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8952, new Class[0], FeedDataKey.class) ? (FeedDataKey) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8952, new Class[0], FeedDataKey.class) : FeedDataKey.buildKey("app_launch", "/hotsoon/feed/?type=video&tab_id=5", 5L);
    }

    public GoDetailViewViewModel(DetailNavigator presenter) {
        this.presenter = presenter;
    }

    public void start(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 8951, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 8951, new Class[]{Context.class}, Void.TYPE);
        } else {
            if (!started) {
                started = true;
                FeedDataKey key = defaultFeedKey();
                presenter.drawOnly(context, defaultFeedKey(), "video")
                        .v1Source(key.getLabel()).jump();
            }
        }
    }
}
