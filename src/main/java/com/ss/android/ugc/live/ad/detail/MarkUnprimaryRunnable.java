/*
 * Posted to the main handler to clear the fragment's primary flag after the current callback
 * returns.
 */
package com.ss.android.ugc.live.ad.detail;

public final class MarkUnprimaryRunnable implements Runnable {
    private final AdDetailFragment fragment;

    MarkUnprimaryRunnable(AdDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.markNotPrimary();
    }
}
