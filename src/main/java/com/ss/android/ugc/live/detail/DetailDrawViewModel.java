/*
 * ViewModel holding a one-way flag: isDraw stays false until onPageChange first runs, then remains
 * true.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;

public class DetailDrawViewModel extends ViewModel {
    public static IMoss changeQuickRedirect;
    private boolean draw;

    public boolean isDraw() {
        return this.draw;
    }

    public void onPageChange() {
        this.draw = true;
    }
}
