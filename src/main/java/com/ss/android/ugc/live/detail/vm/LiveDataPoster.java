/*
 * Adapts a MutableLiveData into an RxJava Consumer: each emitted item is cast to VideoAction and
 * posted to that LiveData. Instances come only from the static create method, since the
 * constructor is private.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.event.VideoAction;

import io.reactivex.functions.Consumer;

public final class LiveDataPoster implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MutableLiveData liveData;

    private LiveDataPoster(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * Static factory; the MossProxy check gets null as its receiver because no instance exists
     * yet, and a redirect may return a different Consumer.
     */
    static Consumer create(MutableLiveData liveData) {
        return MossProxy.iS(new Object[]{liveData}, null, changeQuickRedirect, true, 6514,
                new Class[]{MutableLiveData.class}, Consumer.class)
                ? (Consumer) MossProxy.aD(new Object[]{liveData}, null, changeQuickRedirect, true, 6514,
                new Class[]{MutableLiveData.class}, Consumer.class)
                : new LiveDataPoster(liveData);
    }

    @Override
    public void accept(Object videoAction) {
        if (MossProxy.iS(new Object[]{videoAction}, this, changeQuickRedirect, false, 6515, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{videoAction}, this, changeQuickRedirect, false, 6515, new Class[]{Object.class},
                    void.class);
        } else {
            // postValue lets accept run on any thread; LiveData delivers on the main thread, and
            // if several values are posted before delivery only the last reaches observers.
            liveData.postValue((VideoAction) videoAction);
        }
    }

}
