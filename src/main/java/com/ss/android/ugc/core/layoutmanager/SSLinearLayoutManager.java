/*
 * Wraps LinearLayoutManager so that layout and scroll passes swallow IndexOutOfBoundsException
 * instead of letting it escape. Each override first asks MossProxy.iS, passing the shared static
 * changeQuickRedirect and a per-method id, whether to hand the call to MossProxy.aD. Only when iS
 * declines does the method run the guarded superclass call. proxySuper30af reaches the same three
 * superclass methods, picking one by a string's hash code.
 */
package com.ss.android.ugc.core.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 重写LinearLayoutManager方法，增加IndexOutOfBoundsException异常捕获
 */
public class SSLinearLayoutManager extends LinearLayoutManager {
    public SSLinearLayoutManager(Context context) {
        super(context);
    }

    public SSLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SSLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!MossProxy.iS(new Object[]{recycler, state}, this, changeQuickRedirect, false, 1191, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE)) {
            // If the superclass throws IndexOutOfBoundsException partway through layout, the
            // exception is dropped and the pass simply ends with whatever children it had already
            // laid out.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
            }
        } else {
            MossProxy.aD(new Object[]{recycler, state}, this, changeQuickRedirect, false, 1191, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (MossProxy.iS(new Object[]{new Integer(dx), recycler, state}, this, changeQuickRedirect, false, 1192, new Class[]{Integer.TYPE, RecyclerView.Recycler.class, RecyclerView.State.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(dx), recycler, state}, this, changeQuickRedirect, false, 1192, new Class[]{Integer.TYPE, RecyclerView.Recycler.class, RecyclerView.State.class}, Integer.TYPE);
        }
        // Zero is the fallback result: when the superclass throws, the method reports that no
        // distance was scrolled, so a request of dx = 40 that fails returns 0 rather than 40.
        int result = 0;
        try {
            result = super.scrollHorizontallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
        return result;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (MossProxy.iS(new Object[]{new Integer(dy), recycler, state}, this, changeQuickRedirect, false, 1193, new Class[]{Integer.TYPE, RecyclerView.Recycler.class, RecyclerView.State.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{new Integer(dy), recycler, state}, this, changeQuickRedirect, false, 1193, new Class[]{Integer.TYPE, RecyclerView.Recycler.class, RecyclerView.State.class}, Integer.TYPE);
        }
        // Same fallback as the horizontal case: a vertical scroll that throws reports 0 pixels
        // consumed.
        int result = 0;
        try {
            result = super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
        return result;
    }

    /**
     * Picks a superclass method by the hash code of str and unpacks objArr into its arguments.
     * Scroll results come back boxed as Integer, while the layout case and any unmatched hash
     * return null.
     */
    private Object proxySuper30af(String str, Object[] objArr) {
        switch (str.hashCode()) {
            case -1345353805:
                return new Integer(super.scrollHorizontallyBy(((Number) objArr[0]).intValue(), (RecyclerView.Recycler) objArr[1], (RecyclerView.State) objArr[2]));
            case -548794408:
                return new Integer(super.scrollVerticallyBy(((Number) objArr[0]).intValue(), (RecyclerView.Recycler) objArr[1], (RecyclerView.State) objArr[2]));
            case 1434266684:
                super.onLayoutChildren((RecyclerView.Recycler) objArr[0], (RecyclerView.State) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Shared by every MossProxy call in this class and passed unchanged to both iS and aD.
     */
    public static IMoss changeQuickRedirect;
}
