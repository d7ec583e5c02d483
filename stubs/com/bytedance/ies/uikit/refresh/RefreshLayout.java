// Stand-in for the maker's uikit RefreshLayout: the support pull-to-refresh layout and its listener under another name.
package com.bytedance.ies.uikit.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class RefreshLayout extends BaseSwipeRefreshLayout {
    public interface OnRefreshListener extends android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    }

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
