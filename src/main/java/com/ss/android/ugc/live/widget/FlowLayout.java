/*
 * A ViewGroup that places visible children left to right in rows. A new row starts when the next
 * child, counted with its margins, would pass the width inside the padding, or when the child is a
 * NewLineProvider that returns true. onMeasure sums row heights and takes the widest row to size
 * the view. onLayout rebuilds the row lists from the measured sizes and then positions each child.
 * Children are expected to carry MarginLayoutParams, which both generate methods supply, and
 * alignMode picks left or centered rows.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    public static IMoss changeQuickRedirect;
    /**
     * These are rebuilt on every onLayout. lines holds each row's children. lineHeights and
     * lineWidths hold, at the same index, that row's tallest child height and its summed child
     * width, with margins included.
     */
    private List<List<View>> lines = new ArrayList();
    private List<View> currentLine = new ArrayList();
    private List<Integer> lineHeights = new ArrayList();
    private List<Integer> lineWidths = new ArrayList();
    /**
     * A value of 1 centers each row horizontally in onLayout. Any other value, including the
     * default 0, starts every row at the left padding.
     */
    private int alignMode;

    public int getAlignMode() {
        return this.alignMode;
    }

    public void setAlignMode(int alignMode) {
        this.alignMode = alignMode;
    }

    public FlowLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        if (MossProxy.iS(new Object[] { attrs }, this, changeQuickRedirect, false, 14330, new Class[] { AttributeSet.class }, LayoutParams.class)) {
            return (LayoutParams) MossProxy.aD(new Object[] { attrs }, this, changeQuickRedirect, false, 14330, new Class[] { AttributeSet.class }, LayoutParams.class);
        }
        // Reads the layout_margin attributes from XML. Both onMeasure and onLayout cast every
        // child's params to MarginLayoutParams.
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[] { widthMeasureSpec, heightMeasureSpec }, this, changeQuickRedirect, false, 14328, new Class[] { int.class, int.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { widthMeasureSpec, heightMeasureSpec }, this, changeQuickRedirect, false, 14328, new Class[] { int.class, int.class }, Void.TYPE);
            return;
        }
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;

        // This keeps a running row width and height. Example: with 100 px of room and children 40,
        // 40 and 40 wide, the first two make a row of 80. The third would give 120, which is more
        // than 100, so it opens a second row. The result is a width of 80 and a height equal to
        // the sum of both row heights.
        int cCount = this.getChildCount();
        for (int i = 0; i < cCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // measureChild accounts for this view's padding but not for the child's margins,
                // which are added below.
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // A first child wider than the room still takes this branch. It closes an empty
                // row of height 0, which adds nothing to the total.
                if (child instanceof NewLineProvider && ((NewLineProvider) child).isNewLineView() || lineWidth + childWidth > sizeWidth - this.getPaddingLeft() - this.getPaddingRight()) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                    lineWidth = childWidth;
                    lineHeight = childHeight;
                } else {
                    lineHeight = Math.max(lineHeight, childHeight);
                    lineWidth += childWidth;
                }

                // The open row is only added once the last index is reached, since no later child
                // will close it.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
            } else if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // 1073741824 is MeasureSpec.EXACTLY (1 << 30), and an exact spec takes the given size.
        // AT_MOST and UNSPECIFIED take the content size plus padding, which is not clamped to an
        // AT_MOST limit. With no children, both sums stay 0 and only the padding remains.
        width = modeWidth == 1073741824 ? sizeWidth : this.getPaddingLeft() + width + this.getPaddingRight();
        height = modeHeight == 1073741824 ? sizeHeight : this.getPaddingTop() + height + this.getPaddingBottom();
        this.setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (MossProxy.iS(new Object[] { changed ? (byte) 1 : 0, new Integer(l), new Integer(t), new Integer(r), new Integer(b) }, this, changeQuickRedirect, false, 14329, new Class[] { boolean.class, int.class, int.class, int.class, int.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { changed ? (byte) 1 : 0, new Integer(l), new Integer(t), new Integer(r), new Integer(b) }, this, changeQuickRedirect, false, 14329, new Class[] { boolean.class, int.class, int.class, int.class, int.class }, Void.TYPE);
            return;
        }
        // Rows are worked out again here, from the measured child sizes and the real width from
        // getWidth(). Clearing the lists first keeps earlier layout passes from piling up.
        this.lines.clear();
        this.lineHeights.clear();
        this.lineWidths.clear();
        this.currentLine.clear();
        int width = this.getWidth();
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = this.getChildCount();
        for (int i = 0; i < cCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // A child that is a NewLineProvider returning true starts a new row even if it
                // would fit. onMeasure checks this too.
                if (child instanceof NewLineProvider && ((NewLineProvider) child).isNewLineView() || lineWidth + childWidth > width - this.getPaddingLeft() - this.getPaddingRight()) {
                    // Closing a row records its height and width, then starts a fresh list.
                    // currentLine is replaced rather than cleared because lines still holds the
                    // old list. A first child that does not fit leaves an empty row at index 0,
                    // with width 0 and height 0.
                    this.lineHeights.add(Integer.valueOf(lineHeight));
                    this.lineWidths.add(Integer.valueOf(lineWidth));
                    this.lines.add(this.currentLine);
                    this.currentLine = new ArrayList();
                    lineHeight = childHeight;
                    lineWidth = 0;
                }

                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                this.currentLine.add(child);
            }
        }

        // The open row is always added, so lines has at least one entry even when no child is
        // visible.
        this.lineHeights.add(Integer.valueOf(lineHeight));
        this.lineWidths.add(Integer.valueOf(lineWidth));
        this.lines.add(this.currentLine);
        int left = this.getPaddingLeft();
        int top = this.getPaddingTop();
        cCount = this.lines.size();
        int i = 0;
        while (i < cCount) {
            int lineWidth1;
            // Centering example: with a view width of 300 and a row width of 200, left is (300 -
            // 200) / 2 = 50. This uses the full view width and ignores the left and right padding.
            if (this.alignMode == 1) {
                int lineHeight1 = this.lineWidths.get(i).intValue();
                lineWidth1 = (width - lineHeight1) / 2;
                left = lineWidth1;
            } else {
                left = this.getPaddingLeft();
            }

            this.currentLine = this.lines.get(i);
            // The row height decides how far top moves for the next row. Each child sits at the
            // row's top plus its own top margin, and is not centered vertically.
            int maxHeight = this.lineHeights.get(i).intValue();

            for (int j = 0; j < this.currentLine.size(); ++j) {
                View child = this.currentLine.get(j);
                if (child.getVisibility() != View.GONE) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    lineWidth1 = left + lp.leftMargin;
                    int lineHeight2 = top + lp.topMargin;
                    child.layout(lineWidth1, lineHeight2, lineWidth1 + child.getMeasuredWidth(), lineHeight2 + child.getMeasuredHeight());
                    // Advancing by the child's full width, both margins included, puts the next
                    // child after this one's right margin.
                    left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }

            ++i;
            top += maxHeight;
        }
    }

    public interface NewLineProvider {
        boolean isNewLineView();
    }
}
