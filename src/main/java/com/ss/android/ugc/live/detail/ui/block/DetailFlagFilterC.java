package com.ss.android.ugc.live.detail.ui.block;

import io.reactivex.functions.Predicate;

/**
 * Lets a primary flag through only when it is false.
 */
public final class DetailFlagFilterC implements Predicate<Boolean> {
    static final Predicate<Boolean> INSTANCE = new DetailFlagFilterC();

    private DetailFlagFilterC() {
    }

    @Override
    public boolean test(Boolean primary) {
        return DetailGuideBlock.isNotPrimary(primary);
    }
}
