package com.ss.android.ugc.core.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

/**
 * Spacing for a horizontal list, in dp: edgeSpacing before the first item and after the last,
 * itemSpacing between two items.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacing;
    private final int itemSpacing;

    public SpacingItemDecoration(int edgeSpacing, int itemSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        outRect.left = (int) UIUtils.dip2Px(parent.getContext(), position == 0 ? edgeSpacing : itemSpacing);
        outRect.right = position == last ? (int) UIUtils.dip2Px(parent.getContext(), edgeSpacing) : 0;
    }
}
