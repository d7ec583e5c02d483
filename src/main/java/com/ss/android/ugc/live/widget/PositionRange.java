package com.ss.android.ugc.live.widget;

import com.bytedance.moss.IMoss;

public class PositionRange {
    public static IMoss changeQuickRedirect;
    private int from;
    private int to;

    public int getFrom() {
        return this.from;
    }

    public int getTo() {
        return this.to;
    }

    public void setFrom(int paramInt) {
        this.from = paramInt;
    }

    public void setTo(int paramInt) {
        this.to = paramInt;
    }

    /**
     * Returns the nearer end, and to on a tie. Example with from 2 and to 10: 6 gives 10 and 5
     * gives 2.
     */
    public int getAnchorPosition(int paramInt) {
        if (paramInt - this.from - (this.to - paramInt) >= 0) {
            return this.to;
        }
        return this.from;
    }

    PositionRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public boolean contains(int paramInt1, int paramInt2) {
        // from may lie at or before the first argument, but to must equal the second exactly.
        return (this.from <= paramInt1) && (this.to == paramInt2);
    }

    public boolean isEqual(int paramInt1, int paramInt2) {
        // The order of the two arguments does not matter.
        return ((this.from == paramInt1) && (this.to == paramInt2)) || ((this.from == paramInt2) && (this.to == paramInt1));
    }

    public boolean isWrappedBy(int paramInt1, int paramInt2) {
        // True if either argument lies strictly between from and to. With from 2 and to 10, (2,
        // 10) gives false and (5, 20) gives true.
        return ((paramInt1 > this.from) && (paramInt1 < this.to)) || ((paramInt2 > this.from) && (paramInt2 < this.to));
    }
}
