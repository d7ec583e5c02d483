// Stand-in for the maker's uikit obfuscated c.e: fills a custom toast's view once it is inflated.
package com.bytedance.ies.uikit.c;

import android.view.View;

public interface e {
    void onViewInflated(View view);
}
