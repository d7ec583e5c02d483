/*
 * Reactive callback that hands each posted flag to DetailGuideBlock.onProgressGuideShow.
 */
package com.ss.android.ugc.live.detail.ui.block;

import io.reactivex.functions.Consumer;

/**
 * Shows the progress guide when PROGRESS_GUIDE_SHOW is posted.
 */
public final class DetailFlagConsumerA implements Consumer<Boolean> {
    private final DetailGuideBlock block;

    DetailFlagConsumerA(DetailGuideBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Boolean show) {
        // The flag is passed on unchanged, false included, and the block decides what to do with
        // it.
        block.onProgressGuideShow(show);
    }
}
