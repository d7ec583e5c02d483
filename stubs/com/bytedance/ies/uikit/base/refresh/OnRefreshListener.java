// Stand-in for the maker's uikit base.refresh.OnRefreshListener: told when the user pulls to refresh.
package com.bytedance.ies.uikit.base.refresh;

public interface OnRefreshListener extends android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
}
