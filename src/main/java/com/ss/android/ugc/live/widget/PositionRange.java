/*
 * Holds a from/to pair of positions and answers questions about where other positions fall
 * relative to it.
 */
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

    public void setFrom(int from) {
        this.from = from;
    }

    public void setTo(int to) {
        this.to = to;
    }

    /**
     * Picks the nearer end, with ties going to to: from=2, to=10 gives 10 for position 6 (4 - 4 =
     * 0) and 2 for position 5 (3 - 5 < 0).
     */
    public int getAnchorPosition(int position) {
        if (position - this.from - (this.to - position) >= 0) {
            return this.to;
        }
        return this.from;
    }

    PositionRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public boolean contains(int start, int end) {
        // from may lie at or before the first argument, and to at or after the second.
        return (this.from <= start) && (this.to >= end);
    }

    public boolean isEqual(int start, int end) {
        // Matches the pair in either order.
        return ((this.from == start) && (this.to == end)) || ((this.from == end) && (this.to == start));
    }

    public boolean isWrappedBy(int start, int end) {
        // True when either given end lies strictly inside this range; landing exactly on from or
        // to does not count.
        return ((start > this.from) && (start < this.to)) || ((end > this.from) && (end < this.to));
    }
}
