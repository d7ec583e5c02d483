/*
 * Lets a host tell a child fragment it became or stopped being primary.
 */
package com.ss.android.ugc.live.main.fragment;

public interface PrimaryFragmentCallback {
    void onSetAsPrimaryFragment();

    void onUnsetAsPrimaryFragment();
}
