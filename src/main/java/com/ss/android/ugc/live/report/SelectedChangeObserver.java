/*
 * Forwards each value from the view model's selection LiveData to
 * ReportActivity.onSelectedChanged, holding the activity that registered it.
 */
package com.ss.android.ugc.live.report;

import android.arch.lifecycle.Observer;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SelectedChangeObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final ReportActivity activity;

    SelectedChangeObserver(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12368, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12368, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The value has to be a Pair or null; anything else makes this cast throw.
            this.activity.onSelectedChanged((Pair)value);
        }
    }
}
