/*
 * An image view that sets its own height from its width. The normal image measurement runs first,
 * and only its width is kept. The content width is then divided by a ratio read from the view's
 * styled attributes, and padding is added back to both dimensions.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.R;

public class AutoHeightImageView extends AppCompatImageView {
    public static IMoss changeQuickRedirect;
    private float heightRatio = 1;

    public AutoHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AutoHeightImageView);
        // Index 0 is the first attribute of the AutoHeightImageView styleable. When the layout
        // leaves it unset, the ratio stays 1 and the content area is square.
        heightRatio = array.getFloat(0, 1);
        array.recycle();
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[] { widthMeasureSpec, heightMeasureSpec }, this, changeQuickRedirect, false, 14274, new Class[] { int.class, int.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { widthMeasureSpec, heightMeasureSpec }, this, changeQuickRedirect, false, 14274, new Class[] { int.class, int.class }, Void.TYPE);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Clamping at 0 stops padding that is wider than the measured view from giving a negative
        // content width.
        int width = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        // Example: a content width of 300 with heightRatio 1.5 gives 200. The cast truncates the
        // float quotient toward zero.
        int height = (int) (width / heightRatio);
        // Padding is taken off before dividing and added back afterwards, so the ratio applies to
        // the content area alone and not to the padded box.
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // This replaces the height the superclass measured, so an exact or maximum height passed
        // in heightMeasureSpec is not applied.
        setMeasuredDimension(width, height);
    }

    // Calls the super implementation selected by the hash of its name.
    private Object proxySuperca5d(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case 1063547011:
                super.onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                break;
            default:
                break;
        }
        return null;
    }
}
