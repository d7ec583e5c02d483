/*
 * Draws a filled circle centred in the view and, only when no radius is set and the count is
 * positive, the count centred in it. The circle's radius is the set radius or half the smaller
 * side, and isDrawCircle(false) leaves only the text.
 */
package com.ss.android.ugc.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A red dot with a count in it ("99+" above 99); with a radius set and no count, a plain dot.
 */
public class NumberDotView extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotNumber;
    /**
     * Above 0 it sets the dot's size and hides the count; at 0 or below the dot is sized to the
     * view.
     */
    private float radius;
    private boolean drawCircle = true;

    public NumberDotView(Context context) {
        this(context, null);
    }

    public NumberDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setColor(0xFFFE2C55);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 sp, using scaledDensity so the user's font scale applies.
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public int getDotNumber() {
        return dotNumber;
    }

    public void setDotNumber(int dotNumber) {
        this.dotNumber = dotNumber;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void isDrawCircle(boolean drawCircle) {
        this.drawCircle = drawCircle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius > 0 ? radius : Math.min(getWidth(), getHeight()) / 2f;
        if (drawCircle) {
            canvas.drawCircle(cx, cy, r, dotPaint);
        }
        // A set radius always suppresses the text, whatever the count, and a count of 0 or less
        // shows no text either.
        if (radius <= 0 && dotNumber > 0) {
            // A count of 5 shows "5"; a count of 100 shows "99+".
            String text = dotNumber > 99 ? "99+" : String.valueOf(dotNumber);
            // Puts the text's vertical middle on cy: the ascent is negative, so an ascent of -10
            // and a descent of 3 put the baseline at cy + 3.5.
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }
}
