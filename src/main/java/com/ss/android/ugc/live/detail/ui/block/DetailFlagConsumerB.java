package com.ss.android.ugc.live.detail.ui.block;

import io.reactivex.functions.Consumer;

/**
 * Removes the block's guides when the page stops being the primary one.
 */
public final class DetailFlagConsumerB implements Consumer<Boolean> {
    private final DetailGuideBlock block;

    DetailFlagConsumerB(DetailGuideBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Boolean primary) {
        block.onNotPrimary(primary);
    }
}
