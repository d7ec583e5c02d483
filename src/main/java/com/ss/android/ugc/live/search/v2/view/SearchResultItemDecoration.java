/*
 * Spaces search-result grid items. Each item gets a 2dp left inset, and visible items also get a
 * 2dp top inset. Full-span staggered-grid items get no top inset, and the right and bottom insets
 * stay at zero.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class SearchResultItemDecoration extends RecyclerView.ItemDecoration {
    public static IMoss changeQuickRedirect;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean isFullSpan;
        if(MossProxy.iS(new Object[]{outRect, view, parent, state}, this, SearchResultItemDecoration.changeQuickRedirect, false, 13587, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{outRect, view, parent, state}, this, SearchResultItemDecoration.changeQuickRedirect, false, 13587, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
            return;
        }

        // Starts at zero, so an invisible or gone view gets no top inset.
        int topOffset = 0;
        if(view.getVisibility() == View.VISIBLE) {
            // Example: a visible, normal-width item ends with outRect (2dp, 2dp, 0, 0) in pixels.
            topOffset = AppContextHolder.dp2Px(2f);
        }

        RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams)view.getLayoutParams());
        // Only staggered-grid layout params know about full span; other layout managers fall
        // through to false.
        if(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            isFullSpan = ((StaggeredGridLayoutManager.LayoutParams)layoutParams).isFullSpan();
        }
        else {
            isFullSpan = false;
        }

        if(isFullSpan) {
            // Full-span rows drop the top inset even when visible, giving (2dp, 0dp, 0, 0).
            topOffset = AppContextHolder.dp2Px(0f);
        }

        outRect.set(AppContextHolder.dp2Px(2f), topOffset, 0, 0);
    }
}
