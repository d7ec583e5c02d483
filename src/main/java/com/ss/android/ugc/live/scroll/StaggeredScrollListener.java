/*
 * On every scroll-state change of a RecyclerView using StaggeredGridLayoutManager, span
 * assignments are invalidated when the first span's visible item is near the top or the bottom of
 * the list. One threshold sets both the length of the reused position arrays and the distance from
 * either end. Other layout managers are ignored, and exceptions during the check are swallowed.
 */
package com.ss.android.ugc.live.scroll;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * @通过判断timeline的第一个或者最后一个item，调用invalidateSpanAssignments 这个函数来解决瀑布流显示混乱的问题
 */
public class StaggeredScrollListener extends RecyclerView.OnScrollListener{
    public static IMoss changeQuickRedirect;
    /**
     * Used both as the length of the two position arrays and as the item margin from each end.
     */
    private int threshold;
    private int[] firstVisiblePositions;
    private int[] lastVisiblePositions;

    public StaggeredScrollListener(int threshold){
        super();
        // Both arrays are allocated once here and refilled on each callback instead of being
        // created per scroll event.
        firstVisiblePositions = new int[threshold];
        lastVisiblePositions = new int[threshold];
        this.threshold = threshold;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (MossProxy.iS(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 13854, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 13854, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onScrollStateChanged(recyclerView, newState);
        try{
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(layoutManager instanceof StaggeredGridLayoutManager){
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)layoutManager;
                staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
                // Only index 0, the first span's position, is tested; with threshold 4, first
                // visible positions 0 to 3 trigger invalidation.
                if(firstVisiblePositions[0] < threshold){
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                // With 100 items and threshold 4, a last visible position of 96 or more triggers
                // invalidation. Both checks can fire in the same callback.
                if(lastVisiblePositions[0] >= staggeredGridLayoutManager.getItemCount() - threshold){
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        }catch(Exception e){
        }
    }

    // Lets hot-fix patches call the superclass implementation.
    private Object proxySuper6dcd(String str, Object[] objArr) {
        // Only the onScrollStateChanged case exists; it unboxes objArr[1] through Number to get
        // the int state.
        switch (str.hashCode()) {
            case -630813707:
                super.onScrollStateChanged((RecyclerView) objArr[0], ((Number) objArr[1]).intValue());
                break;
        }
        return null;
    }
}
