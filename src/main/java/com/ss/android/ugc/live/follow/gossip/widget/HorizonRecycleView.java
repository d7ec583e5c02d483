/*
 * Horizontally scrolling list widget. Each of the three constructors installs the same
 * SSLinearLayoutManager right after the superclass constructor, so creating the view in code or
 * inflating it from XML gives the same layout.
 */
package com.ss.android.ugc.live.follow.gossip.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.layoutmanager.SSLinearLayoutManager;

public class HorizonRecycleView extends RecyclerView {
    public static IMoss changeQuickRedirect;

    public HorizonRecycleView(Context context) {
        super(context);
        // Built after super() returns so that it replaces any layout manager the superclass set
        // up.
        this.setLayoutManager(new SSLinearLayoutManager(context, 0, false));
    }

    public HorizonRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutManager(new SSLinearLayoutManager(context, 0, false));
    }

    public HorizonRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setLayoutManager(new SSLinearLayoutManager(context, 0, false));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Returns true for every direction, including when the list is already at either end. Any
        // view that asks whether this child can scroll sideways is therefore always told yes.
        return true;
    }
}
