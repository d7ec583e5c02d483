/*
 * RxJava consumer that collapses the given AppBarLayout on each item it receives, through
 * CoordinatorBlockGroup.collapseAppBar; the item's value is ignored.
 */
package com.ss.android.ugc.core.lightblock;

import android.support.design.widget.AppBarLayout;

import io.reactivex.functions.Consumer;

public final class CollapseAppBarConsumer implements Consumer {
    private final AppBarLayout appBarLayout;

    CollapseAppBarConsumer(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void accept(Object o) {
        CoordinatorBlockGroup.collapseAppBar(appBarLayout, o);
    }
}
