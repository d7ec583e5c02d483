// Stand-in for the maker's uikit: fills a custom toast's view once it is inflated.
package com.bytedance.ies.uikit.c;

import android.view.View;

public interface OnViewInflatedListener {
    void onViewInflated(View view);
}
