package com.ss.android.ugc.core.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

/** The common set-up of a feed list, done once its adapter is in place. */
public final class RecyclerViewSetup {
    private RecyclerViewSetup() {
    }

    /** Items that change in place (a like, a follow) are rebound without the cross-fade, as the other feed lists do. */
    public static void setup(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }
}
