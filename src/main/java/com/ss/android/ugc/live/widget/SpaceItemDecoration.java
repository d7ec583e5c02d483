/*
 * Adds a fixed gap between RecyclerView items along one axis.
 */
package com.ss.android.ugc.live.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public static IMoss changeQuickRedirect;
    private int orientation;
    private int spacing;

    /**
     * orientation is compared with RecyclerView.HORIZONTAL and VERTICAL, and any other value adds
     * no spacing; spacing is in pixels, as written into the Rect.
     */
    public SpaceItemDecoration(int orientation, int spacing) {
        this.orientation = orientation;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (MossProxy.iS(new Object[]{outRect, view, parent, state},
                this, changeQuickRedirect, false, 14433,
                new Class[]{Rect.class, View.class,
                        RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{outRect, view, parent, state},
                    this, changeQuickRedirect, false, 14433,
                    new Class[]{Rect.class, View.class,
                            RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
            return;
        }
        // Skipping position 0 and offsetting only the leading side puts the gap between items and
        // none before the first: with spacing 8, item 0 gets 0 and each later item gets 8 on its
        // left or top.
        int position = parent.getChildPosition(view);
        if (orientation == RecyclerView.HORIZONTAL) {
            if (position != 0) {
                outRect.left = spacing;
            }
        } else if (RecyclerView.VERTICAL == orientation) {
            if (position != 0) {
                outRect.top = spacing;
            }
        }
    }
}
