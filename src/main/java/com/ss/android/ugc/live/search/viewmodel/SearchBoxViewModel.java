/*
 * Holds the search icon state as a Float in LiveData for the UI to observe. showOrHideIcon sets a
 * new value, and observers obtained through getShowSearchIcon receive it.
 */
package com.ss.android.ugc.live.search.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.RxViewModel;

public class SearchBoxViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    private MutableLiveData<Float> showSearchIcon = new MutableLiveData<>();

    public MutableLiveData<Float> getShowSearchIcon() {
        return showSearchIcon;
    }

    public void showOrHideIcon(float isShow) {
        if (MossProxy.iS(new Object[]{new Float(isShow)}, this, changeQuickRedirect, false, 13666, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(isShow)}, this, changeQuickRedirect, false, 13666, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        // LiveData.setValue must be called on the main thread, so showOrHideIcon carries the same
        // precondition. Until the first call, the LiveData holds no value.
        this.showSearchIcon.setValue(Float.valueOf(isShow));
    }
}
