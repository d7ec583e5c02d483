// Stand-in for the maker's uikit AutoRTLImageView: an ImageView mirrored when the app is right-to-left.
package com.bytedance.ies.uikit.rtl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AutoRTLImageView extends ImageView {
    public AutoRTLImageView(Context context) {
        this(context, null);
    }

    public AutoRTLImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRTLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (RtlUtils.isAppRTL(context)) {
            setScaleX(-1f);
        }
    }
}
