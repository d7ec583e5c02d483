/*
 * Carries a visibility flag fixed when posted and applies it on the main thread later, where an
 * unchanged value is not written.
 */
package com.ss.android.ugc.live.ad.detail;

public final class VisibleHintRunnable implements Runnable {
    private final AdDetailFragment fragment;
    private final boolean visible;

    VisibleHintRunnable(AdDetailFragment fragment, boolean isVisibleToUser) {
        this.fragment = fragment;
        this.visible = isVisibleToUser;
    }

    @Override
    public void run() {
        fragment.setUseVisibleHint(visible);
    }
}
