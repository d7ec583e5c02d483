/*
 * Text view that can paint a filled red circle at a set centre and radius. init reads the dot's
 * visibility, radius and centre from XML attributes and builds the paint. onDraw draws the text
 * first, then the dot when visibility is 0 and a paint exists. setRedDotVisibility switches the
 * dot and asks for a redraw.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.R;

public class RedDotTextView extends AutoRTLTextView {
    /**
     * Uses View visibility values: 0 shows the dot and 4, the default, hides it; since only 0 is
     * drawn, any other value also hides it.
     */
    private int visibility;
    private int radius;
    private float centerX;
    private float centerY;
    private Paint paint;
    private TypedArray attributes;
    public static IMoss changeQuickRedirect;

    /**
     * Does not invalidate, so a new centre appears only on the next redraw, such as the one
     * setRedDotVisibility requests.
     */
    public void setCenterX(float x) {
        this.centerX = x;
    }

    public void setCenterY(float y) {
        this.centerY = y;
    }

    public RedDotTextView(Context context) {
        super(context);
        // Set before init, so a view created without attributes keeps the dot hidden.
        this.visibility = 4;
        this.init((AttributeSet) null);
    }

    public RedDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.visibility = 4;
        this.init(attrs);
    }

    public RedDotTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.visibility = 4;
        this.init(attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (MossProxy.iS(new Object[]{canvas}, this, changeQuickRedirect, false, 14428, new Class[]{Canvas.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{canvas}, this, changeQuickRedirect, false, 14428, new Class[]{Canvas.class}, Void.TYPE);
        } else {
            super.onDraw(canvas);
            // The paint exists only when attributes were supplied, so a view built purely in code
            // never draws the dot, whatever its visibility.
            if (this.visibility == 0 && this.paint != null) {
                canvas.drawCircle(this.centerX, this.centerY, (float) this.radius, this.paint);
            }

        }
    }

    public void setRedDotVisibility(int visibility) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(visibility)}, this, changeQuickRedirect, false, 14429, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(visibility)}, this, changeQuickRedirect, false, 14429, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.visibility = visibility;
            this.invalidate();
        }
    }

    public void init(AttributeSet attrs) {
        if (MossProxy.iS(new Object[]{attrs}, this, changeQuickRedirect, false, 14427, new Class[]{AttributeSet.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{attrs}, this, changeQuickRedirect, false, 14427, new Class[]{AttributeSet.class}, Void.TYPE);
        } else {
            if (attrs != null) {
                this.attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.RedDotTextView);
                // Attribute indices 0 to 3 hold centre x, centre y, radius and visibility; radius
                // defaults to 5 px and the centre to 0, 0.
                this.visibility = this.attributes.getInt(3, 4);
                this.radius = this.attributes.getDimensionPixelSize(2, 5);
                this.centerX = (float) this.attributes.getDimensionPixelSize(0, 0);
                this.centerY = (float) this.attributes.getDimensionPixelOffset(1, 0);
                // All values are read before recycle, since the array is handed back and must not
                // be used afterwards.
                this.attributes.recycle();
                this.paint = new Paint();
                // -65536 is 0xFFFF0000, which is opaque red.
                this.paint.setColor(-65536);
                this.paint.setAntiAlias(true);
                this.paint.setDither(true);
                this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
            }

        }
    }

    // Invokes super implementations on behalf of the hotfix proxy.
    private Object proxySuper4d66(String methodKey, Object[] args) {
        // Only the key whose hash matches the case calls super.onDraw, with args[0] as the Canvas;
        // every key returns null.
        switch(methodKey.hashCode()) {
        case -1544903217:
            super.onDraw((Canvas)args[0]);
        default:
            return null;
        }
    }
}
