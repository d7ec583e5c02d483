// Stand-in for the maker's uikit LifecycleListener: told of its fragment's lifecycle.
package com.bytedance.ies.uikit.base;

public interface LifecycleListener {
    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
