// Stand-in for the maker's uikit ActivityComponent: what a helper needs from the screen it works for.
package com.bytedance.ies.uikit.base;

import android.content.Intent;

public interface ActivityComponent extends ActiveAwareActivity {
    boolean isViewValid();

    void startActivityForResult(Intent intent, int requestCode);
}
