/*
 * Draws the dots itself from the attached pager's page count and a selected index that a
 * page-change listener keeps up to date. Measuring sets the height to one dot plus padding, and
 * drawing places the dots in a centred row.
 */
package com.ss.android.ugc.live.emoji.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under the emoji pager, one a page; the current page's dot is filled.
 */
public class CirclePageIndicator extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels; dot centres sit three radii apart, which leaves one radius of space between
     * neighbouring dots.
     */
    private float radius = 8f;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.DKGRAY);
        pagePaint.setColor(Color.LTGRAY);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Calls for a new layout, not just a redraw, because the measured height depends on the
        // radius.
        requestLayout();
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        // Read once here so that the right dot is filled before the first page change.
        this.currentPage = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the default radius 8 and no padding, the height is 8 * 2 + 0 + 0 + 1 = 17 pixels.
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        // Nothing is drawn when there is no pager, no adapter, or a single page.
        if (count <= 1) {
            return;
        }
        float gap = radius * 3;
        // Centres the row: a width of 200, a radius of 8 and four pages give a gap of 24 and
        // startX = (200 - 72) / 2 = 64, so the centres fall at 64, 88, 112 and 136.
        float startX = (getWidth() - gap * (count - 1)) / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * gap, cy, radius, i == currentPage ? fillPaint : pagePaint);
        }
    }
}
