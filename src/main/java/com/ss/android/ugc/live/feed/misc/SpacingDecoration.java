/*
 * A RecyclerView decoration that gives every item the same half-dp gap on its left, top and right,
 * and no bottom gap.
 */
package com.ss.android.ugc.live.feed.misc;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public static IMoss changeQuickRedirect;

    public SpacingDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (MossProxy.iS(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 8667, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 8667, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
        } else {
            // The float from dip2Px is cut down to an int. A half-dp value below one pixel
            // therefore becomes 0, and 1.5 pixels becomes 1.
            outRect.set((int) UIUtils.dip2Px(parent.getContext(), 0.5F), (int) UIUtils.dip2Px(parent.getContext(), 0.5F), (int) UIUtils.dip2Px(parent.getContext(), 0.5F), 0);
        }
    }
}
