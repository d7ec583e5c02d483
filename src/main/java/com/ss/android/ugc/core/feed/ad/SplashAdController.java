/*
 * Contract exposing splash ad status as an Observable, a showing flag and a click timestamp.
 */
package com.ss.android.ugc.core.feed.ad;

import io.reactivex.Observable;

public interface SplashAdController {
    Observable<Integer> getSplashAdStatus();
    void setSplashShowingAd(boolean showingAd);
    boolean isShowingAd();
    long getClickTimestamp();
    void setClickTimestamp(long timestamp);
}
