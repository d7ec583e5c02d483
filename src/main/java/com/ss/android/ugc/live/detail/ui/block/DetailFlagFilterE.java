package com.ss.android.ugc.live.detail.ui.block;

import io.reactivex.functions.Predicate;

/**
 * Lets a visible-hint flag through only when it is false.
 */
public final class DetailFlagFilterE implements Predicate<Boolean> {
    static final Predicate<Boolean> INSTANCE = new DetailFlagFilterE();

    private DetailFlagFilterE() {
    }

    @Override
    public boolean test(Boolean visible) {
        return DetailGuideBlock.isNotVisibleHint(visible);
    }
}
