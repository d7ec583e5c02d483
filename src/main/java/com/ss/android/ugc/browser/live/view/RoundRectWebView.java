/*
 * Gives a web view rounded corners. After the normal draw, it clears every pixel outside a rounded
 * rectangle that matches the visible area. Callers set either one radius for all corners or four
 * separate corner radii, and each setter stores its values and calls invalidate so onDraw
 * repaints. init runs from every constructor and creates the path, rectangle and clearing paint
 * that onDraw reuses on each frame.
 */
package com.ss.android.ugc.browser.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RoundRectWebView extends SafeWebView {

    public static IMoss changeQuickRedirect;

    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects.
     */
    private float[] radii;
    private Paint paint;
    private RectF bounds;
    private Path path;
    /**
     * A non-zero uniform radius takes precedence: while it is set, onDraw ignores the four corner
     * fields.
     */
    private float radius;
    private float cornerTopLeft;
    private float cornerTopRight;
    private float cornerBottomRight;
    private float cornerBottomLeft;

    public void setRadius(float radius) {
        if (MossProxy.iS(new Object[]{new Float(radius)}, this, changeQuickRedirect, false, 720, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(radius)}, this, changeQuickRedirect, false, 720, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        // Setting 0 switches drawing back to the per-corner radii, or to no clearing at all if
        // those are all zero.
        this.radius = radius;
        invalidate();
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (MossProxy.iS(new Object[]{new Float(topLeft), new Float(topRight), new Float(bottomRight), new Float(bottomLeft)}, this, changeQuickRedirect, false, 721, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(topLeft), new Float(topRight), new Float(bottomRight), new Float(bottomLeft)}, this, changeQuickRedirect, false, 721, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE);
            return;
        }
        this.cornerTopLeft = topLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomRight = bottomRight;
        this.cornerBottomLeft = bottomLeft;
        // Each corner value is used twice, so every corner gets an arc with equal x and y radius;
        // for example, (8, 8, 0, 0) rounds only the top corners.
        this.radii = new float[]{this.cornerTopLeft, this.cornerTopLeft, this.cornerTopRight, this.cornerTopRight, this.cornerBottomRight, this.cornerBottomRight, this.cornerBottomLeft, this.cornerBottomLeft};
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 722, new Class[]{Canvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 722, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        super.onDraw(canvas);
        // Clear everything outside the rounded rectangle of the visible area.
        if (this.radius != 0.0f) {
            // The canvas uses scrolled content coordinates, so the rectangle is shifted by scrollY
            // to follow the visible area; width 300, height 500 and scrollY 200 give (0, 200, 300,
            // 700).
            this.bounds.set(0.0f, (float) getScrollY(), (float) getWidth(), (float) (getScrollY() + getHeight()));
            this.path.reset();
            // Inverse winding makes the fill cover everything outside the rounded rectangle, which
            // the clearing paint then makes transparent.
            this.path.setFillType(Path.FillType.INVERSE_WINDING);
            this.path.addRoundRect(this.bounds, this.radius, this.radius, Path.Direction.CW);
            canvas.drawPath(this.path, this.paint);
        } else if (this.cornerTopLeft != 0.0f || this.cornerTopRight != 0.0f || this.cornerBottomRight != 0.0f || this.cornerBottomLeft != 0.0f) {
            this.bounds.set(0.0f, (float) getScrollY(), (float) getWidth(), (float) (getScrollY() + getHeight()));
            this.path.reset();
            this.path.setFillType(Path.FillType.INVERSE_WINDING);
            this.path.addRoundRect(this.bounds, this.radii, Path.Direction.CW);
            canvas.drawPath(this.path, this.paint);
        }
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 719, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 719, new Class[0], Void.TYPE);
            return;
        }
        this.path = new Path();
        this.bounds = new RectF();
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(0);
        // The CLEAR transfer mode erases the pixels under the path instead of painting a colour
        // over them.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The corner fields are still zero at this point, so radii holds all zeros until the
        // four-value setRadius is called.
        this.radii = new float[]{this.cornerTopLeft, this.cornerTopLeft, this.cornerTopRight, this.cornerTopRight, this.cornerBottomRight, this.cornerBottomRight, this.cornerBottomLeft, this.cornerBottomLeft};
    }

    public RoundRectWebView(Context context) {
        super(context);
        init();
    }

    public RoundRectWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoundRectWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * For the single key whose hashCode matches the case, it runs SafeWebView's onDraw with
     * args[0] as the Canvas; any other key does nothing, and it always returns null.
     */
    private Object proxySuper36f7(String methodKey, Object[] args) {
        switch (methodKey.hashCode()) {
            case -1544903217:
                super.onDraw((Canvas) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
