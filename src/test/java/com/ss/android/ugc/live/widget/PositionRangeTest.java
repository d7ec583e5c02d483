package com.ss.android.ugc.live.widget;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A range of positions, as the widgets mark spans in a text. */
public class PositionRangeTest {

    @Test
    public void rangeContainsASpanInsideIt() {
        assertTrue(new PositionRange(2, 10).contains(3, 5));
    }
}
