/*
 * Gson model of the follow-tab reply that FollowRedPointViewModel reads to choose between a red
 * point, a new-item count and a bubble, and to reset its refresh interval.
 */
package com.ss.android.ugc.live.main.redpoint.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class FollowNewInfo {
    public static IMoss changeQuickRedirect;

    public BubbleInfo getBubbleInfo() {
        return bubbleInfo;
    }

    public void setBubbleInfo(BubbleInfo bubbleInfo) {
        this.bubbleInfo = bubbleInfo;
    }

    @SerializedName(value = "bubble_info")
    private BubbleInfo bubbleInfo;

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    /**
     * A missing has_new key parses as false, and applyFollowNewInfo then skips all display logic.
     */
    @SerializedName(value = "has_new")
    private boolean hasNew;

    public String getNewItemCount() {
        return newItemCount;
    }

    public void setNewItemCount(String newItemCount) {
        this.newItemCount = newItemCount;
    }

    /**
     * Kept as text; the view model shows it only when it is not empty.
     */
    @SerializedName(value = "new_item_count")
    private String newItemCount;

    /**
     * Given in seconds: 120 becomes a 120000 ms refresh interval, and zero or less keeps the
     * current interval.
     */
    @SerializedName(value = "delay")
    private int delay;
}
