// Stand-in for the maker's uikit SwipeRefreshLayout: the support pull-to-refresh layout and its listener.
package com.bytedance.ies.uikit.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRefreshLayout extends BaseSwipeRefreshLayout {
    public interface OnRefreshListener extends android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    }

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
