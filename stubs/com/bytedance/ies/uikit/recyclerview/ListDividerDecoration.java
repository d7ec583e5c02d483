// Stand-in for the maker's uikit ListDividerDecoration: draws a drawable between the rows of a vertical list.
package com.bytedance.ies.uikit.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final boolean showFirst;
    private final boolean showLast;

    /** orientation 1 is vertical; the flags add a divider above the first and below the last row. */
    public ListDividerDecoration(Context context, int orientation, int dividerRes, boolean showFirst, boolean showLast) {
        this.divider = context.getResources().getDrawable(dividerRes, context.getTheme());
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    private int height() {
        return divider == null ? 0 : Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, position == 0 && showFirst ? height() : 0, 0,
                position < count - 1 || showLast ? height() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < count - 1 || showLast) {
                int top = child.getBottom();
                divider.setBounds(left, top, right, top + height());
                divider.draw(canvas);
            }
        }
    }
}
