/*
 * A RecyclerView that remembers whether its last fling had a positive vertical velocity. While
 * that is true, it reports that it has no nested scrolling parent of any type. fling sets or
 * clears the flag, and onScrollStateChanged clears it when scrolling goes idle or a drag begins.
 * hasNestedScrollingParent reads the flag, so the answer depends on the order in which these calls
 * arrive.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FixFlingRecyclerView extends RecyclerView {
    public static IMoss changeQuickRedirect;
    /**
     * Package-private and shared by the three overrides. It is true from a fling with positive
     * velocityY until the scroll state next becomes 0 or 1.
     */
    boolean flinging;

    public FixFlingRecyclerView(Context context) {
        super(context);
    }

    public FixFlingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixFlingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (MossProxy.iS(new Object[] { velocityX, velocityY }, this, changeQuickRedirect, false, 14325, new Class[] { int.class, int.class }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { velocityX, velocityY }, this, changeQuickRedirect, false, 14325, new Class[] { int.class, int.class }, Boolean.TYPE)).booleanValue();
        }
        boolean b = super.fling(velocityX, velocityY);
        // A positive velocityY flings toward later items, and a zero or negative value clears the
        // flag. The flag follows velocityY alone, so it is set even when super.fling returns
        // false.
        if (velocityY > 0) {
            this.flinging = true;
        } else {
            this.flinging = false;
        }
        return b;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (MossProxy.iS(new Object[] { state }, this, changeQuickRedirect, false, 14326, new Class[] { int.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { state }, this, changeQuickRedirect, false, 14326, new Class[] { int.class }, Void.TYPE);
            return;
        }
        super.onScrollStateChanged(state);
        // 0 and 1 are RecyclerView's idle and dragging states. State 2, settling, leaves the flag
        // as it is, so it holds for the whole fling animation.
        if (state == 0 || state == 1) {
            this.flinging = false;
        }
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        if (MossProxy.iS(new Object[] { type }, this, changeQuickRedirect, false, 14327, new Class[] { int.class }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { type }, this, changeQuickRedirect, false, 14327, new Class[] { int.class }, Boolean.TYPE)).booleanValue();
        }
        // While the flag is set, every type, both touch and non-touch, answers false without
        // asking super.
        if (this.flinging) {
            return false;
        }
        return super.hasNestedScrollingParent(type);
    }

    // Calls the super implementation selected by the hash of its name.
    private Object proxySuperacf6(String methodName, Object[] args) {
        Boolean result;
        // The void onScrollStateChanged case yields null, and the two boolean methods return their
        // super result boxed.
        switch (methodName.hashCode()) {
            case -1953323586:
                super.onScrollStateChanged(((Number) args[0]).intValue());
                result = null;
                break;
            case -1166549829:
                result = Boolean.valueOf(super.hasNestedScrollingParent(((Number) args[0]).intValue()));
                break;
            case -651742300:
                result = Boolean.valueOf(super.fling(((Number) args[0]).intValue(), ((Number) args[1]).intValue()));
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
