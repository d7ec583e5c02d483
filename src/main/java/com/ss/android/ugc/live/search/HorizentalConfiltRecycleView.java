/*
 * Intercepts a touch gesture from its children once a move goes further horizontally than
 * vertically, so the list takes horizontal drags. downPoint and movePoint are kept across
 * successive onInterceptTouchEvent calls for one gesture. All other events, and moves that are
 * mainly vertical, fall back to RecyclerView's own intercept decision.
 */
package com.ss.android.ugc.live.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class HorizentalConfiltRecycleView extends RecyclerView {
    public static IMoss changeQuickRedirect;
    /**
     * Mutable holder reused for every event, so no object is allocated per move.
     */
    private static class TouchPoint {
        public float x;
        public float y;
    }
    /**
     * Anchor for the next comparison. It is set on ACTION_DOWN and moved to the latest point after
     * each mainly vertical move, so each move is measured from the previous one rather than from
     * the first press.
     */
    TouchPoint downPoint = new TouchPoint();
    TouchPoint movePoint = new TouchPoint();

    public HorizentalConfiltRecycleView(Context context) {
        super(context);
    }

    public HorizentalConfiltRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizentalConfiltRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 12636, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 12636, new Class[]{MotionEvent.class}, Boolean.TYPE);
        }
        // The raw action value is compared, so pointer-down and pointer-up events of extra fingers
        // go to the default branch and on to super.
        switch ((e.getAction() )){
            case MotionEvent.ACTION_DOWN:
                downPoint.x = e.getX();
                downPoint.y = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                movePoint.x = e.getX();
                movePoint.y = e.getY();
                // Example: down at (100,200) and move to (130,210) gives dx 30 > dy 10, so the
                // gesture is intercepted. A move to (105,220) gives dx 5 < dy 20, and the anchor
                // becomes (105,220). Equal distances count as vertical.
                if( ( Math.abs((movePoint.x) - downPoint.x)) > ( Math.abs((movePoint.y) - downPoint.y)) ){
                    //水平滚动
                    return true;
                }else{
                    downPoint.x = movePoint.x;
                    downPoint.y = movePoint.y;
                }
                break;
        }
        // Reached for DOWN and for vertical or tied moves, so RecyclerView still decides its own
        // vertical scroll interception.
        return super.onInterceptTouchEvent(e);
    }

    // 供热修复补丁调用父类实现
    private Object proxySuper7f55(String name, Object[] args) {
        // Dispatches on name.hashCode(). The one case runs RecyclerView's onInterceptTouchEvent
        // with args[0] cast to MotionEvent and returns the boxed result. Any other name returns
        // null.
        Boolean result;
        switch (name.hashCode()) {
            case 1805659311: {
                boolean intercepted = super.onInterceptTouchEvent((MotionEvent) args[0]);
                result = new Boolean(intercepted);
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }
}
