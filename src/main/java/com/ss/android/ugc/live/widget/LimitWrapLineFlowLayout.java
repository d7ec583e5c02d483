/*
 * Lays out children left to right in rows, wrapping when a child no longer fits the remaining
 * width or a row already holds maxItemsPerLine children, and stops once maxLines rows are full.
 * onMeasure does all the placement: it measures each child, stores its top-left corner in the
 * child's FlowLayoutParams and records in limitCount how many children fit. onLayout then copies
 * those stored positions for the first limitCount children, so it depends on onMeasure having run
 * first. The layout-params overrides give every child a FlowLayoutParams, which both passes cast
 * to. Each override first checks MossProxy.iS and, when that is true, returns MossProxy.aD's
 * result instead of running its own body.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.R;

import java.util.ArrayList;

public class LimitWrapLineFlowLayout extends ViewGroup {
    public static IMoss changeQuickRedirect;
    /**
     * Gap in pixels added after every placed child in a row and also taken from the row's
     * remaining width; 0 unless set from attributes.
     */
    protected int horizontalSpacing;
    /**
     * Gap in pixels inserted between rows, added only when a new row starts below a row of nonzero
     * height.
     */
    protected int verticalSpacing;
    /**
     * Number of leading children that onMeasure placed; onLayout lays out only these. Stays 0
     * until the first measure pass.
     */
    private int limitCount;
    /**
     * Upper bound on children per row, enforced through countInLine in onMeasure; 2 unless
     * attributes say otherwise.
     */
    private int maxItemsPerLine;
    /**
     * Row limit; once this many rows exist, a child that would need a new row ends measurement.
     */
    private int maxLines;
    final ArrayList<FlowLayoutParams> lineParams;

    /**
     * Reports how many children fit in the last measure pass, so getChildCount() minus this value
     * is the number left out.
     */
    public int getLimitCount() {
        return this.limitCount;
    }

    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return (ViewGroup.LayoutParams) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14337, new Class[0], ViewGroup.LayoutParams.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14337, new Class[0], ViewGroup.LayoutParams.class) : generateDefaultLayoutParams_2());
    }

    /**
     * Default params are wrap_content in both directions.
     */
    public FlowLayoutParams generateDefaultLayoutParams_2() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14334, new Class[0], FlowLayoutParams.class) ? (FlowLayoutParams) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14334, new Class[0], FlowLayoutParams.class) : new FlowLayoutParams(-2, -2);
    }

    /**
     * Only FlowLayoutParams pass; ViewGroup converts any other params through
     * generateLayoutParams(LayoutParams) when a child is added, which keeps the casts in onMeasure
     * and onLayout valid.
     */
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FlowLayoutParams;
    }

    /**
     * Code-only constructor: one row of at most two children, with no spacing.
     */
    public LimitWrapLineFlowLayout(Context context) {
        super(context);
        this.maxLines = 1;
        this.maxItemsPerLine = 2;
        this.lineParams = new ArrayList<>();
    }

    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return (ViewGroup.LayoutParams) (MossProxy.iS(new Object[]{attrs}, this, changeQuickRedirect, false, 14339, new Class[]{AttributeSet.class}, ViewGroup.LayoutParams.class) ? MossProxy.aD(new Object[]{attrs}, this, changeQuickRedirect, false, 14339, new Class[]{AttributeSet.class}, ViewGroup.LayoutParams.class) : generateLayoutParams_2(attrs));
    }

    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return (ViewGroup.LayoutParams) (MossProxy.iS(new Object[]{p}, this, changeQuickRedirect, false, 14338, new Class[]{ViewGroup.LayoutParams.class}, ViewGroup.LayoutParams.class) ? MossProxy.aD(new Object[]{p}, this, changeQuickRedirect, false, 14338, new Class[]{ViewGroup.LayoutParams.class}, ViewGroup.LayoutParams.class) : generateLayoutParams_3(p));
    }

    public FlowLayoutParams generateLayoutParams_2(AttributeSet attrs) {
        return MossProxy.iS(new Object[]{attrs}, this, changeQuickRedirect, false, 14335, new Class[]{AttributeSet.class}, FlowLayoutParams.class) ? (FlowLayoutParams) MossProxy.aD(new Object[]{attrs}, this, changeQuickRedirect, false, 14335, new Class[]{AttributeSet.class}, FlowLayoutParams.class) : new FlowLayoutParams(getContext(), attrs);
    }

    /**
     * Copies only width and height from the incoming params; any other fields of the original type
     * are dropped.
     */
    public FlowLayoutParams generateLayoutParams_3(ViewGroup.LayoutParams p) {
        return MossProxy.iS(new Object[]{p}, this, changeQuickRedirect, false, 14336, new Class[]{ViewGroup.LayoutParams.class}, FlowLayoutParams.class) ? (FlowLayoutParams) MossProxy.aD(new Object[]{p}, this, changeQuickRedirect, false, 14336, new Class[]{ViewGroup.LayoutParams.class}, FlowLayoutParams.class) : new FlowLayoutParams(p.width, p.height);
    }

    /**
     * Per-child layout params that also carry the child's top-left position in this layout's
     * coordinates, padding included; onMeasure writes the position and onLayout reads it.
     */
    private static class FlowLayoutParams extends ViewGroup.LayoutParams {
        protected int x;
        protected int y;

        FlowLayoutParams(int width, int height) {
            super(width, height);
        }

        FlowLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

    /**
     * XML constructor: reads spacings and limits from the LimitWrapLineFlowLayout styleable. When
     * unset, maxLines falls back to 4, not the 1 used by the code-only constructor, while
     * maxItemsPerLine stays 2.
     */
    public LimitWrapLineFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.maxLines = 1;
        this.maxItemsPerLine = 2;
        this.lineParams = new ArrayList<>();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LimitWrapLineFlowLayout, 0, 0);
        this.horizontalSpacing = a.getDimensionPixelOffset(0, 0);
        this.verticalSpacing = a.getDimensionPixelOffset(3, 0);
        this.maxLines = a.getInteger(2, 4);
        this.maxItemsPerLine = a.getInteger(1, 2);
        a.recycle();
    }

    /**
     * Places children row by row with a running cursor: childLeft is the next x, lineRarWidth the
     * width still free in the row, wrapLayoutHeight the top of the current row, and countInLine is
     * one more than the children already in the row. Example with 300 px inner width, 10 px
     * spacing, maxItemsPerLine 2 and maxLines 1: three 100 px children get x 0 and 110 past the
     * left padding, leaving 80 px. The third then fails the fit test, the row limit is hit,
     * limitCount becomes 2 and the loop stops.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 14332, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 14332, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int wrapLayoutHeight = getPaddingTop();
        int childLeft = getPaddingLeft();
        int currentLines = 1;
        int countInLine = 1;
        // With an UNSPECIFIED width (mode 0) the view claims zero width, which makes
        // availableWidth non-positive and sends every child down the zero-size branch below.
        if (widthMode == 0) {
            measuredWidth = 0;
        } else {
            measuredWidth = widthSize;
        }
        int widthAfterLeftPadding = measuredWidth - getPaddingLeft();
        int availableWidth = widthAfterLeftPadding - getPaddingRight();
        int lineRarWidth = availableWidth;
        int childCount = getChildCount();
        int lineHeight = 0;
        this.lineParams.clear();
        // Assume every child fits until the row limit cuts the loop short.
        this.limitCount = childCount;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            // No usable width: each child is measured exactly 0 by 0 and placed at the current
            // cursor without advancing it, and it still counts toward limitCount.
            if (availableWidth <= 0) {
                child.measure(View.MeasureSpec.makeMeasureSpec(0, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 1073741824));
                lp.x = childLeft;
                lp.y = wrapLayoutHeight;
            } else {
                // A wrap_content width is capped at the full inner width, match_parent takes
                // exactly what is left in the current row, and a fixed width is used as is. A
                // wrap_content height is unconstrained, while a match_parent height is forced to
                // exactly 0.
                child.measure(lp.width == -2 ? View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE) : lp.width == -1 ? View.MeasureSpec.makeMeasureSpec(lineRarWidth, 1073741824) : View.MeasureSpec.makeMeasureSpec(lp.width, 1073741824), lp.height == -2 ? View.MeasureSpec.makeMeasureSpec(0, 0) : lp.height == -1 ? View.MeasureSpec.makeMeasureSpec(0, 1073741824) : View.MeasureSpec.makeMeasureSpec(lp.height, 1073741824));
                // The child stays on this row only if it fits in the remaining width and the row
                // is not yet full.
                if (child.getMeasuredWidth() <= lineRarWidth && countInLine <= this.maxItemsPerLine) {
                    countInLine++;
                } else if (currentLines >= this.maxLines && lineHeight > 0) {
                    this.limitCount = i;
                    wrapLayoutHeight += lineHeight;
                    lineHeight = 0;
                    break;
                } else {
                    // Start a new row; countInLine is 2 because this child is the row's first
                    // member.
                    countInLine = 2;
                    // When the current row has no height yet (for example the very first child is
                    // wider than the inner width), no row is counted and the child is placed at
                    // the start of the current row.
                    if (lineHeight > 0) {
                        wrapLayoutHeight += lineHeight + this.verticalSpacing;
                        currentLines++;
                    }
                    lineHeight = 0;
                    this.lineParams.clear();
                    lineRarWidth = availableWidth;
                    childLeft = getPaddingLeft();
                }
                lp.x = childLeft;
                lp.y = wrapLayoutHeight;
                // Both the x cursor and the free width move by the width plus horizontal spacing,
                // so the next child's fit test already accounts for the gap before it.
                childLeft += child.getMeasuredWidth() + this.horizontalSpacing;
                lineRarWidth -= child.getMeasuredWidth() + this.horizontalSpacing;
                if (child.getMeasuredHeight() > lineHeight) {
                    lineHeight = child.getMeasuredHeight();
                }
            }
        }
        // Add the last open row, which gets no vertical spacing below it.
        if (lineHeight > 0) {
            wrapLayoutHeight += lineHeight;
        }
        // UNSPECIFIED height uses the content height plus bottom padding, AT_MOST clamps that to
        // the given size, and EXACTLY takes the given size regardless of content.
        if (heightMode == 0) {
            measuredHeight = wrapLayoutHeight + getPaddingBottom();
        } else if (heightMode == Integer.MIN_VALUE) {
            measuredHeight = Math.min(heightSize, wrapLayoutHeight + getPaddingBottom());
        } else {
            measuredHeight = heightSize;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Lays out only the first limitCount children, each at its measured size and at the position
     * stored by the latest onMeasure; those positions are already relative to this view. Children
     * from limitCount onward receive no layout call here.
     */
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (MossProxy.iS(new Object[]{new Byte(changed ? (byte) 1 : 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 14333, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(changed ? (byte) 1 : 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 14333, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        getChildCount();
        for (int i = 0; i < this.limitCount; i++) {
            View child = getChildAt(i);
            FlowLayoutParams flp = (FlowLayoutParams) child.getLayoutParams();
            child.getMeasuredHeight();
            child.getMeasuredWidth();
            child.layout(flp.x, flp.y, flp.x + child.getMeasuredWidth(), flp.y + child.getMeasuredHeight());
        }
    }
}
