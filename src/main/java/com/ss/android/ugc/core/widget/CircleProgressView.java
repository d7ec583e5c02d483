/*
 * Draws an endlessly repeating animation: a dashed ring that turns slowly and, over it, a solid
 * arc whose length and direction change every frame, with a filled dot at each end of the arc.
 * onMeasure stores the view size and the arc bounds. Each onDraw paints one frame from the angle,
 * startPos, endPos and gap fields, advances angle and startPos by one, and posts the next redraw
 * after 15 ms, so the animation runs by frame count rather than by time. getAngle converts angle
 * into the arc's sweep, and the two RingDot objects place the end dots. Most methods defer to
 * MossProxy.aD when MossProxy.iS returns true.
 */
package com.ss.android.ugc.core.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CircleProgressView extends View {
    public static IMoss changeQuickRedirect;
    public Context mContext;
    public int width;
    public int height;
    private RectF arcBounds;
    private Paint arcPaint;
    private Paint dotPaint = new Paint();
    private RingDot startDot;
    private RingDot endDot;
    private int color;
    private int angle;
    private int startPos;
    private int endPos;
    private int gap;
    private int dotOffset = 12;


    /** A point on the ring at a given angle, used to draw the round caps of the arc. */
    public class RingDot {
        public static IMoss changeQuickRedirect;
        private float x;
        private float y;
        /**
         * Used only as a divisor: it halves the width and height to get the centre and the radius
         * base.
         */
        float scale = 2.0f;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public RingDot(int angle) {
            setAngle(angle);
        }

        public void setAngle(int angle) {
            if (MossProxy.iS(new Object[]{new Integer(angle)}, this, changeQuickRedirect, false, 2673, new Class[]{int.class}, void.class)) {
                MossProxy.aD(new Object[]{new Integer(angle)}, this, changeQuickRedirect, false, 2673, new Class[]{int.class}, void.class);
                return;
            }
            // Radius is half of width less dip2Px(2), and the centre is (width/2, height/2). For a
            // 100 by 100 view where dip2Px returns 4, radius is 48 and angle 90 gives (50, 98),
            // because y grows downward; this matches the angles Canvas.drawArc uses.
            float radius = (((float) CircleProgressView.this.width) - UIUtils.dip2Px(CircleProgressView.this.mContext, 2.0f)) / scale;
            this.x = ((((float) Math.cos((((double) (angle)) * 3.141592653589793d) / 180.0d)) * radius) + (((float) CircleProgressView.this.width) / scale));
            this.y = (((float) Math.sin((((double) (angle)) * 3.141592653589793d) / 180.0d)) * radius) + (((float) CircleProgressView.this.height) / scale);

        }
    }

    /**
     * Does not invalidate; the next onDraw, which reschedules itself, paints with the new color.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public CircleProgressView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 2669, new Class[]{Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 2669, new Class[]{Context.class}, void.class);
            return;
        }
        this.mContext = context;
        this.angle = 0;
        this.startPos = 0;
        this.arcBounds = new RectF();
        // width is still 0 before measuring, so these first positions are placeholders; onDraw
        // sets both dots again every frame.
        this.startDot = new RingDot(0);
        this.endDot = new RingDot(0);
    }

    /**
     * Returns a sweep of magnitude 345·|sin(2·angle°)|, truncated to int, whose sign flips every
     * 45 degrees. Angle 30 gives 298, 44 gives 344, 45 gives -345, 60 gives -298, 90 gives 0, 100
     * gives 117 and 135 gives -345.
     */
    public int getAngle(int angle) {
        if (MossProxy.iS(new Object[]{new Integer(angle)}, this, changeQuickRedirect, false, 2672, new Class[]{int.class}, int.class)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(angle)}, this, changeQuickRedirect, false, 2672, new Class[]{int.class}, int.class)).intValue();
        }
        int sweep = (int) (Math.sin((((double) (angle)) * 3.141592653589793d) / 90.0d) * 345.0d * -1.0d);
        // This branch covers angle 45 to 134 and 225 to 314, plus any value below 0 or at 360 or
        // above; angle 0 to 44, 135 to 224 and 315 to 359 take the negated value.
        if ((angle < 0 || angle >= 45) && ((angle < 135 || angle >= 225) && (angle < 315 || angle >= 360))) {
            return sweep;
        }
        return -sweep;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 2671, new Class[]{Canvas.class}, void.class)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 2671, new Class[]{Canvas.class}, void.class);
            return;
        }
        super.onDraw(canvas);
        if (this.arcPaint == null) {
            this.arcPaint = new Paint();
            this.arcPaint.setAntiAlias(true);
            this.arcPaint.setStyle(Paint.Style.STROKE);
        }
        this.arcPaint.setColor(this.color);
        // The ring's start angle is angle/4, so the dashed ring turns a quarter degree per frame.
        this.arcPaint.setPathEffect(new DashPathEffect(new float[]{5.0f, 5.0f}, 0.0f));
        this.arcPaint.setStrokeWidth(UIUtils.dip2Px(this.mContext, 1.9f));
        canvas.drawArc(this.arcBounds, ((float) (this.angle)) / 4.0f, 359.0f, false, this.arcPaint);
        // Removing the dash effect here keeps the solid arc and its ends undashed.
        this.arcPaint.setPathEffect(null);
        int sweep = getAngle(this.angle);
        // At 45, 135, 225 and 315 the sweep flips sign, so the start jumps to just past the last
        // end. If the previous frame had startPos 100 and sweep 344, endPos is 444 and startPos is
        // now 101; gap becomes 101 - 444 - 1 = -344 and startPos becomes 445. The new arc then
        // runs from 433 back to 88, covering the degrees the last one covered.
        if (this.angle % 90 == 45) {
            this.gap = (this.startPos - this.endPos) - 1;
            this.startPos = this.endPos + 1;
        }
        // The sweep is 0 only at angle 0, 90, 180 and 270, when the arc has shrunk away; startPos
        // then moves by the gap saved at the last flip, which is still 0 on the very first frame.
        if (sweep == 0) {
            this.startPos += this.gap;
        }
        this.arcPaint.setStrokeWidth(UIUtils.dip2Px(this.mContext, 2.0f));
        // The arc begins dotOffset degrees behind startPos, and the dots below use the same angle.
        canvas.drawArc(this.arcBounds, (float) (this.startPos - this.dotOffset), (float) sweep, false, this.arcPaint);
        this.startDot.setAngle(this.startPos - this.dotOffset);
        this.endDot.setAngle((this.startPos - this.dotOffset) + sweep);
        // Half of the stroke width given at 382, so each dot is as wide as the arc's stroke and
        // rounds off its ends.
        float radius = UIUtils.dip2Px(this.mContext, 2.0f) / 2.0f;
        this.dotPaint.setColor(this.color);
        canvas.drawCircle(this.startDot.getX(), this.startDot.getY(), radius, this.dotPaint);
        canvas.drawCircle(this.endDot.getX(), this.endDot.getY(), radius, this.dotPaint);
        // Stored for the flip step, which reads it on a later frame.
        this.endPos = sweep + this.startPos;
        // One full cycle of angle takes 360 frames; startPos is also wrapped, but only after it
        // has been used.
        this.angle = (this.angle + 1) % 360;
        this.startPos = (this.startPos + 1) % 360;
        // Each frame schedules the next, so the view keeps redrawing for as long as onDraw keeps
        // being called.
        postInvalidateDelayed(15);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 2670, new Class[]{int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 2670, new Class[]{int.class, int.class}, void.class);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the sizes are taken from the specs; width also sets the radius RingDot uses.
        this.width = View.MeasureSpec.getSize(widthMeasureSpec);
        this.height = View.MeasureSpec.getSize(heightMeasureSpec);
        float paddingBorder = UIUtils.dip2Px(this.mContext, 1.0f);
        // Inset by dip2Px(1) on each side, half of the dip2Px(2) stroke width set in onDraw, so a
        // stroke centred on these bounds stays inside the view.
        this.arcBounds.set(paddingBorder, paddingBorder, ((float) this.width) - paddingBorder, ((float) this.height) - paddingBorder);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Runs the View superclass version of onDraw or onMeasure, picked by the hash code of
     * methodName, with arguments unpacked from paramArrayOfObject. Any other hash returns null and
     * calls nothing.
     */
    private Object proxySuper7c88(String methodName, Object[] paramArrayOfObject) {
        switch (methodName.hashCode()) {
            case -1544903217:
                super.onDraw((Canvas) paramArrayOfObject[0]);
                return null;
            case 1063547011:
                super.onMeasure(((Number) paramArrayOfObject[0]).intValue(), ((Number) paramArrayOfObject[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
