/*
 * Draws one dot per banner, centred in the view, with the current dot white and the rest
 * translucent white. setViewPager subscribes to the pager's page changes, and setCount sets how
 * many dots there are. Both re-derive the current dot from the pager's current item modulo the
 * count, so a looping position maps back onto a dot. Only one pager is followed at a time, because
 * the listener is taken off the previous pager before the new one is attached.
 */
package com.ss.android.ugc.live.feed.banner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of round dots under a banner pager, the one of the shown banner filled. The pager may
 * loop, so its position is taken modulo the banner count.
 */
public class RoundIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int current;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public RoundIndicatorView(Context context) {
        this(context, null);
    }

    public RoundIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Converts 3dp and 6dp to pixels. At density 2 the radius is 6 px and the gap 12 px.
        this.radius = 3 * density;
        this.gap = 6 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            // Detaching from the old pager stops its page changes from moving these dots after a
            // switch.
            this.viewPager.removeOnPageChangeListener(this.pageListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this.pageListener);
        select(viewPager.getCurrentItem());
    }

    public void setCount(int count) {
        this.count = count;
        if (this.viewPager != null) {
            // A new count can change which dot the current pager position folds onto.
            select(this.viewPager.getCurrentItem());
        }
        // Layout is requested again because the measured width depends on the count.
        requestLayout();
        invalidate();
    }

    private void select(int position) {
        // With 4 dots, position 10 selects dot 10 % 4 = 2. A count of 0 selects 0 and so avoids
        // dividing by zero.
        this.current = this.count > 0 ? position % this.count : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 dots, radius 6 and gap 12, the width is 3 * 12 + 2 * 12 = 60 px plus padding, and
        // the height is 12 px plus padding.
        int width = (int) (this.count * 2 * this.radius + Math.max(0, this.count - 1) * this.gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * this.radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = this.count * 2 * this.radius + Math.max(0, this.count - 1) * this.gap;
        // Centres the whole row in the view; x is the centre of the first dot.
        float x = (getWidth() - total) / 2 + this.radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < this.count; i++) {
            // Alpha 102 of 255 draws the other dots at about 40% opacity.
            this.paint.setColor(i == this.current ? Color.WHITE : Color.argb(102, 255, 255, 255));
            canvas.drawCircle(x, y, this.radius, this.paint);
            x += 2 * this.radius + this.gap;
        }
    }
}
