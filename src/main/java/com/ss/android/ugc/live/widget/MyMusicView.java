/*
 * Draws an animated five-bar meter: each bar is a vertical line whose top end moves on a sine
 * wave, and the view redraws itself every 20 ms. The constructor sets the bars' x positions, their
 * shared bottom y and the wave amplitude in pixels from dp values. onDraw turns the time elapsed
 * since construction into a phase and calls drawBar for each bar with an evenly growing phase
 * shift. drawBar rewrites that bar's moving end and draws it with an alpha from computeAlpha, so
 * the five point arrays are state shared between onDraw and drawBar.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.R;

public class MyMusicView extends View {
    public static IMoss changeQuickRedirect;
    /**
     * Each array is one line for Canvas.drawLines, laid out as {x0, y0, x1, y1}: x0 equals x1, y0
     * is the fixed bar bottom, and drawBar rewrites y1 every frame.
     */
    float[] barPoints1;
    float[] barPoints2;
    float[] barPoints3;
    float[] barPoints4;
    float[] barPoints5;
    /**
     * Wave amplitude in whole pixels (3.5 dp truncated); the moving end ranges from 0 to twice
     * this value.
     */
    private int amplitude;
    private int color;
    private long now;
    private Paint paint;
    /**
     * Construction time; onDraw measures the animation phase from it.
     */
    private long startTime;

    public MyMusicView(Context context) {
        this(context, null);
    }

    /**
     * Maps an end offset in [0, 2 * amplitude] linearly onto alpha 255 down to 102, so the higher
     * a bar reaches (smaller y) the more opaque it is. Example with amplitude 7: offset 0 gives
     * 255, offset 7 gives 178 (178.5 truncated) and offset 14 gives 102.
     */
    private int computeAlpha(float offset) {
        return (int) (102.0f + 153.0f * ((this.amplitude * 2) - offset) / ((float) (this.amplitude * 2)));
    }

    /**
     * Sine shifted up by one amplitude, so the result stays between 0 and 2 * amplitude.
     */
    private float computeOffset(double offset) {
        return MossProxy.iS(new Object[]{new Double(offset)}, this, changeQuickRedirect, false, 14380, new Class[]{Double.TYPE}, Float.TYPE) ? ((Float) MossProxy.aD(new Object[]{new Double(offset)}, this, changeQuickRedirect, false, 14380, new Class[]{Double.TYPE}, Float.TYPE)).floatValue() : ((float) Math.sin(offset)) * this.amplitude + this.amplitude;
    }

    /**
     * The phase advances one radian every 130 ms, so a full cycle takes about 817 ms, and bars 2
     * to 5 are shifted by about 0.94, 1.88, 2.83 and 3.77 radians. Alpha is computed from the y
     * stored on the previous frame, because drawBar rewrites points[3] only afterwards. On the
     * first frame that y is 0, giving alpha 255.
     */
    public void onDraw(Canvas canvas) {
        if (!MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 14381, new Class[]{Canvas.class}, Void.TYPE)) {
            super.onDraw(canvas);
            this.now = System.currentTimeMillis();
            double radianOffset = (this.now - this.startTime) / 130.0f;
            drawBar(canvas, radianOffset, computeAlpha(this.barPoints1[3]), this.barPoints1, this.paint);
            drawBar(canvas, radianOffset + 0.9424777960769379d, computeAlpha(this.barPoints2[3]), this.barPoints2, this.paint);
            drawBar(canvas, radianOffset + 1.8849555921538759d, computeAlpha(this.barPoints3[3]), this.barPoints3, this.paint);
            drawBar(canvas, radianOffset + 2.827433388230814d, computeAlpha(this.barPoints4[3]), this.barPoints4, this.paint);
            drawBar(canvas, radianOffset + 3.7699111843077517d, computeAlpha(this.barPoints5[3]), this.barPoints5, this.paint);
            // Schedules the next frame, which keeps the animation running for as long as the view
            // keeps being drawn.
            postInvalidateDelayed(20);
        } else {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 14381, new Class[]{Canvas.class}, Void.TYPE);
        }
    }

    public MyMusicView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public MyMusicView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // Only index 3 of these literals reaches the first frame; the x and y values are
        // overwritten below from dp sizes.
        this.barPoints1 = new float[]{5.0f, 45.0f, 5.0f, 0.0f};
        this.barPoints2 = new float[]{15.0f, 45.0f, 15.0f, 0.0f};
        this.barPoints3 = new float[]{25.0f, 45.0f, 25.0f, 0.0f};
        this.barPoints4 = new float[]{35.0f, 45.0f, 35.0f, 0.0f};
        this.barPoints5 = new float[]{45.0f, 45.0f, 45.0f, 0.0f};
        TypedArray ta = getContext().obtainStyledAttributes(set, R.styleable.MyMusicView);
        // Falls back to this fixed colour when the attribute is absent.
        this.color = ta.getColor(0, 16711680);
        ta.recycle();
        this.paint = new Paint();
        this.paint.setColor(this.color);
        this.paint.setStyle(Paint.Style.FILL);
        // The stroke width sets each bar's thickness to 2 dp.
        this.paint.setStrokeWidth(UIUtils.dip2Px(context, 2.0f));
        this.paint.setAntiAlias(true);
        this.startTime = System.currentTimeMillis();
        // Bars sit 3.5 dp apart starting at x = 1 dp, giving x positions of 1, 4.5, 8, 11.5 and 15
        // dp, all with their fixed end at y = 15 dp.
        float spacing = UIUtils.dip2Px(context, 3.5f);
        float side = UIUtils.dip2Px(context, 1.0f);
        float barTop = UIUtils.dip2Px(context, 15.0f);
        this.barPoints5[1] = barTop;
        this.barPoints4[1] = barTop;
        this.barPoints3[1] = barTop;
        this.barPoints2[1] = barTop;
        this.barPoints1[1] = barTop;
        float[] firstBar = this.barPoints1;
        this.barPoints1[2] = side;
        firstBar[0] = side;
        this.barPoints2[0] = side + spacing;
        this.barPoints2[2] = this.barPoints2[0];
        this.barPoints3[0] = this.barPoints2[0] + spacing;
        this.barPoints3[2] = this.barPoints3[0];
        this.barPoints4[0] = this.barPoints3[0] + spacing;
        this.barPoints4[2] = this.barPoints4[0];
        this.barPoints5[0] = this.barPoints4[0] + spacing;
        this.barPoints5[2] = this.barPoints5[0];
        this.amplitude = (int) UIUtils.dip2Px(context, 3.5f);
    }

    /**
     * Writes the new moving end into points[3] before drawing, so the array carries this frame's
     * position into the next frame's alpha. The shared paint's alpha is changed on every call.
     */
    private void drawBar(Canvas canvas, double radianOffset, int alpha, float[] points, Paint barPaint) {
        if (!MossProxy.iS(new Object[]{canvas, new Double(radianOffset), new Integer(alpha), points, barPaint}, this, changeQuickRedirect, false, 14382, new Class[]{Canvas.class, Double.TYPE, Integer.TYPE, float[].class, Paint.class}, Void.TYPE)) {
            points[3] = computeOffset(radianOffset);
            barPaint.setAlpha(alpha);
            canvas.drawLines(points, barPaint);
            return;
        }
        MossProxy.aD(new Object[]{canvas, new Double(radianOffset), new Integer(alpha), points, barPaint}, this, changeQuickRedirect, false, 14382, new Class[]{Canvas.class, Double.TYPE, Integer.TYPE, float[].class, Paint.class}, Void.TYPE);
    }

    // Dispatches to super implementations selected by method-name hash.
    private Object proxySuperb419(String name, Object[] args) {
        switch (name.hashCode()) {
            case -1544903217:
                super.onDraw((Canvas) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
