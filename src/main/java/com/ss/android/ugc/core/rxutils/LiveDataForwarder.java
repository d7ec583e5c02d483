/*
 * Observer that copies each value seen on one LiveData into a target MutableLiveData.
 * RxViewModel.register creates it, attaches it with observeForever, and keeps it so that onCleared
 * can detach it.
 */
package com.ss.android.ugc.core.rxutils;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class LiveDataForwarder implements Observer {
    public static IMoss changeQuickRedirect;
    private final MutableLiveData target;

    LiveDataForwarder(MutableLiveData target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 2038, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 2038, new Class[]{Object.class},
                    void.class);
            return;
        }
        // postValue is used rather than setValue, so the target updates later on the main thread,
        // and rapid values may merge into the last one.
        RxViewModel.postToLiveData(target, value);
    }
}
