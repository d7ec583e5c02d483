/*
 * Forwards each released-player media id from the view model to the fragment, which writes it into
 * its block data.
 */
package com.ss.android.ugc.live.ad.detail;

import android.arch.lifecycle.Observer;

public final class ReleaseEventObserver implements Observer<Long> {
    private final AdDetailFragment fragment;

    ReleaseEventObserver(AdDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Long result) {
        fragment.notifyPlayerReleased(result);
    }
}
