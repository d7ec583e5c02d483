package com.ss.android.ugc.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The app's image view; images are bound to it through ImageUtils and PicassoImageLoader.
 */
public class HSImageView extends ImageView {
    public HSImageView(Context context) {
        super(context);
    }

    public HSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
