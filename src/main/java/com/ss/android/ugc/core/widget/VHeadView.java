/*
 * Sets its parent to the circle type, then draws over the clipped image: an author ring when
 * author is set, and the vResId drawable in the bottom-right corner when vAble is set and vResId
 * is not 0. Setters invalidate only when the value actually changes.
 */
package com.ss.android.ugc.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A round avatar that shows a verification badge ("V") at its bottom right when enabled, and a ring
 * when the user is the author of the item shown.
 */
public class VHeadView extends HSImageView {
    private boolean vAble;
    private int vResId;
    private boolean author;
    private final Paint authorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VHeadView(Context context) {
        this(context, null);
    }

    public VHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(TYPE_CIRCLE);
        authorPaint.setStyle(Paint.Style.STROKE);
        authorPaint.setColor(0xFFFE2C55);
        // A 2 dp ring, 4 px wide at density 2.
        authorPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setVAble(boolean vAble) {
        if (this.vAble != vAble) {
            this.vAble = vAble;
            invalidate();
        }
    }

    public void setVResId(int vResId) {
        if (this.vResId != vResId) {
            this.vResId = vResId;
            invalidate();
        }
    }

    public void setAuthor(boolean author) {
        if (this.author != author) {
            this.author = author;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle image and the parent's border draw first, so the ring and the badge lie over
        // them.
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (author) {
            // Inset by half the stroke so the ring stays within the view; a 90 px view with a 4 px
            // stroke gives radius 43.
            float r = Math.min(w, h) / 2f - authorPaint.getStrokeWidth() / 2f;
            canvas.drawCircle(w / 2f, h / 2f, r, authorPaint);
        }
        // Both conditions are needed, so vAble with no resource draws nothing.
        if (vAble && vResId != 0) {
            Drawable v = getResources().getDrawable(vResId);
            // The drawable is loaded on each draw, sized to a third of the smaller side and placed
            // in the view's square corner rather than on the circle: a 90 px view gives bounds
            // 60,60 to 90,90.
            int size = Math.min(w, h) / 3;
            v.setBounds(w - size, h - size, w, h);
            v.draw(canvas);
        }
    }
}
