/*
 * Forwards each AppBarLayout offset change to its CoordinatorBlockGroup's dispatchScrollY, which
 * posts the negated offset as EVENT_SCROLL_Y.
 */
package com.ss.android.ugc.core.lightblock;

import android.support.design.widget.AppBarLayout;

public final class ScrollYListener implements AppBarLayout.OnOffsetChangedListener {

    private final CoordinatorBlockGroup blockGroup;

    ScrollYListener(CoordinatorBlockGroup blockGroup) {
        this.blockGroup = blockGroup;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        blockGroup.dispatchScrollY(appBarLayout, verticalOffset);
    }
}
