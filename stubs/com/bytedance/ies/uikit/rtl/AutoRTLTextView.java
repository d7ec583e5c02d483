// Stand-in for the maker's uikit AutoRTLTextView: a TextView that follows the app's layout direction.
package com.bytedance.ies.uikit.rtl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class AutoRTLTextView extends TextView {
    public AutoRTLTextView(Context context) {
        this(context, null);
    }

    public AutoRTLTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRTLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextDirection(View.TEXT_DIRECTION_LOCALE);
    }
}
