package com.ss.android.ugc.live.detail.guide;

/**
 * Grants or refuses named guide views, and removeGuideView releases a granted one.
 */
public interface GuideManager {
    boolean addGuideView(String guideName);

    void removeGuideView(String guideName);
}
