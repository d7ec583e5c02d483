package com.ss.android.ugc.live.main.fragment;

/**
 * Told when the bottom tab of the fragment that is already primary is tapped again.
 */
public interface PrimaryFragmentListener {
    void onTabBottomClick();
}
