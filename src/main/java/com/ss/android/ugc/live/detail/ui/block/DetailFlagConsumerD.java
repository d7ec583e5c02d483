package com.ss.android.ugc.live.detail.ui.block;

import io.reactivex.functions.Consumer;

/**
 * Removes the block's guides when the fragment loses its visible hint.
 */
public final class DetailFlagConsumerD implements Consumer<Boolean> {
    private final DetailGuideBlock block;

    DetailFlagConsumerD(DetailGuideBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Boolean visible) {
        block.onNotVisibleHint(visible);
    }
}
