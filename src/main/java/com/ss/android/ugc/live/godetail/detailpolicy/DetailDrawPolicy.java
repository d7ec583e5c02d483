/*
 * Declares a launch-mode setter plus three queries, implemented by DefaultDetailDrawPolicy.
 */
package com.ss.android.ugc.live.godetail.detailpolicy;

public interface DetailDrawPolicy {
    void setLaunchMode(int launchMode);
    boolean detailUpSlide();
    boolean directlyGoDetail();
    String detailToast();
}
