package com.ss.android.ugc.live.main.fragment;

/**
 * Told when the top tab of the page that is already shown is tapped again.
 */
public interface TabClickListener {
    void onTabTopClick();
}
