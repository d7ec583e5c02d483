/*
 * Posted to the main handler so the fragment marks itself primary and reports show and play later.
 */
package com.ss.android.ugc.live.ad.detail;

public final class MarkPrimaryRunnable implements Runnable {
    private final AdDetailFragment fragment;

    MarkPrimaryRunnable(AdDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.markPrimary();
    }
}
