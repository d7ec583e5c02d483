/*
 * Holds one boolean LiveData that starts false and changes only through setStartUpDownAnimate.
 * Observers get it as read-only LiveData, and the setter first checks MossProxy for a redirect.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.RxViewModel;

public class DetailGuideViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    private MutableLiveData<Boolean> startUpDownAnimate;

    public LiveData<Boolean> getStartUpDownAnimate() {
        return this.startUpDownAnimate;
    }

    public void setStartUpDownAnimate(boolean animate) {
        if (MossProxy.iS(new Object[]{animate ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, this, changeQuickRedirect, false, 6517, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{animate ? Byte.valueOf((byte)1) : Byte.valueOf((byte)0)}, this, changeQuickRedirect, false, 6517, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // Writes even when the value is unchanged, so observers are notified on every call.
            // setValue requires the main thread.
            this.startUpDownAnimate.setValue(animate);
        }
    }

    public DetailGuideViewModel() {
        this.startUpDownAnimate = new MutableLiveData();
        this.startUpDownAnimate.setValue(false);
    }
}
