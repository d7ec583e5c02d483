package com.ss.android.ugc.core.rxutils;

import android.arch.lifecycle.n;
import android.arch.lifecycle.o;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Relays each value from a source into target; RxViewModel keeps the pairing so it can detach it
 * in onCleared.
 */
public final class LiveDataForwarder implements o {
    public static IMoss changeQuickRedirect;
    private final n target;

    LiveDataForwarder(n target) {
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
        RxViewModel.postToLiveData(target, value);
    }
}
