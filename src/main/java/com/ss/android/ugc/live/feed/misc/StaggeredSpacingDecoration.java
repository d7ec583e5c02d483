/*
 * A RecyclerView decoration for staggered grids. Each item gets a 2dp left gap, and its top gap
 * depends on visibility and on whether it spans every column. Right and bottom gaps are always 0.
 */
package com.ss.android.ugc.live.feed.misc;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    public static IMoss changeQuickRedirect;

    public StaggeredSpacingDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (MossProxy.iS(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 8668, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 8668, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
        } else {
            // A view that is not VISIBLE gets no top gap, so hidden items leave no blank row.
            int spacingV = view.getVisibility() == View.VISIBLE ? AppContextHolder.dp2Px(2.0F) : 0;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // A full-span item gets a 1dp top gap even when it is hidden, because this check
            // overrides the visibility rule. Example: a gone full-span header still takes 1dp.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams && ((StaggeredGridLayoutManager.LayoutParams) lp).isFullSpan()) {
                spacingV = AppContextHolder.dp2Px(1.0F);
            }
            // The same 2dp left gap is applied whatever the item's column or span.
            outRect.set(AppContextHolder.dp2Px(2.0F), spacingV, 0, 0);
        }
    }
}
