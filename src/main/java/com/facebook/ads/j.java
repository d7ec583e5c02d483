/*
 * Extends k with a single no-argument callback, onInterstitialActivityDestroyed.
 */
package com.facebook.ads;

public interface j extends k {

    public void onInterstitialActivityDestroyed();
}
