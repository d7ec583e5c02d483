/*
 * Draws as a plain ImageView unless type is TYPE_CIRCLE; in that case onDraw clips the image to
 * the largest circle centred in the view and strokes a border inside it after the clip is lifted.
 * Each setter invalidates, so the change is redrawn.
 */
package com.ss.android.ugc.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The app's image view; images are bound to it through ImageUtils and PicassoImageLoader. With
 * type 0 (circle) it shows the image in a circle, inside a border of the given width and colour.
 */
public class HSImageView extends ImageView {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_CIRCLE = 0;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused and reset on each draw instead of building a new Path per frame.
     */
    private final Path clipPath = new Path();
    /**
     * The default of -1 draws as a plain ImageView; only 0 takes the circle path.
     */
    private int type = TYPE_NONE;
    private int borderWidth;

    public HSImageView(Context context) {
        this(context, null);
    }

    public HSImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (type != TYPE_CIRCLE) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // Saving and restoring around the clip keeps the border drawn below from being clipped
        // too.
        int save = canvas.save();
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // Inset by half the stroke so the whole border falls inside the circle; radius 40 and
            // width 4 draw at 38, covering 36 to 40.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
