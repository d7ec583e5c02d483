/*
 * A DragRecyclerView that, on every down and move event, asks its parent not to intercept touch
 * events, then dispatches the event as usual. This keeps an ongoing gesture from being taken over
 * by an intercepting parent, such as a scrolling container.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class HorRecyclerView extends DragRecyclerView {
    public static IMoss changeQuickRedirect;

    public HorRecyclerView(Context context) {
        super(context);
    }

    public HorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, changeQuickRedirect, false, 14331, new Class[] { MotionEvent.class }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { event }, this, changeQuickRedirect, false, 14331, new Class[] { MotionEvent.class }, Boolean.TYPE)).booleanValue();
        }
        // Only the raw action codes 0 (down) and 2 (move) match. Up, cancel and multi-touch
        // actions leave the parent's setting as it is. The request is repeated on every move
        // because a ViewGroup resets the disallow flag when a new down arrives.
        switch(event.getAction()) {
            case 0:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 2:
                this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(event);
    }

    // Calls the super implementation selected by the hash of its name.
    private Object proxySuperc157(String methodName, Object[] args) {
        Boolean result;
        // Only dispatchTouchEvent has a case, and any other name returns null.
        switch (methodName.hashCode()) {
            case -2089388958:
                result = Boolean.valueOf(super.dispatchTouchEvent((MotionEvent) args[0]));
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
