/*
 * RxJava consumer that expands the given AppBarLayout on each item it receives, through
 * CoordinatorBlockGroup.expandAppBar; the item's value is ignored.
 */
package com.ss.android.ugc.core.lightblock;

import android.support.design.widget.AppBarLayout;

import io.reactivex.functions.Consumer;

public final class ExpandAppBarConsumer implements Consumer {
    private final AppBarLayout appBarLayout;

    ExpandAppBarConsumer(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void accept(Object o) {
        CoordinatorBlockGroup.expandAppBar(appBarLayout, o);
    }
}
