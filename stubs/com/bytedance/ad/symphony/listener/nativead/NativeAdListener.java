// Stand-in for the maker's ad mediation SDK listener of a native ad's shows, clicks and video.
package com.bytedance.ad.symphony.listener.nativead;

public interface NativeAdListener {
    void onAdShow();

    void onAdClick();

    void onVideoPlay();

    void onVideoPause();

    void onVideoComplete();
}
