/*
 * View model holding a Boolean LiveData that startPreload sets to true on the calling thread, so
 * observers of getPrelaodVideo receive that signal.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.RxViewModel;

public class DetailVideoPreloadViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;

    /**
     * Starts with no value, so observers get nothing until startPreload runs.
     */
    private MutableLiveData<Boolean> preloadVideo = new MutableLiveData<>();

    public MutableLiveData<Boolean> getPrelaodVideo() {
        return preloadVideo;
    }

    public void startPreload() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6564, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6564, new Class[0], void.class);
        } else {
            // setValue must be called on the main thread and delivers synchronously, unlike
            // postValue.
            preloadVideo.setValue(true);
        }
    }

}
