/*
 * Subclass of l that adds no behaviour: each constructor passes its arguments unchanged to the
 * matching l constructor, and the four-argument form is marked for API 21.
 */
package com.facebook.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class d extends l {
    public d(Context context) {
        super(context);
    }

    public d(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public d(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @TargetApi(21)
    public d(Context context, AttributeSet attributeSet, int defStyle, int defStyle2) {
        super(context, attributeSet, defStyle, defStyle2);
    }
}
