// Stand-in for the maker's uikit BaseSwipeRefreshLayout: the support pull-to-refresh layout.
package com.bytedance.ies.uikit.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class BaseSwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {
    public BaseSwipeRefreshLayout(Context context) {
        super(context);
    }

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
