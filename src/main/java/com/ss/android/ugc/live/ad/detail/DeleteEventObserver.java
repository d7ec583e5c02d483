/*
 * Forwards each deleted media id from the view model's delete event to the fragment's block data.
 */
package com.ss.android.ugc.live.ad.detail;

import android.arch.lifecycle.Observer;

public final class DeleteEventObserver implements Observer<Long> {
    private final AdDetailFragment fragment;

    DeleteEventObserver(AdDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Long result) {
        fragment.notifyItemDeleted(result);
    }
}
