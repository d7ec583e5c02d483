/*
 * Extends e with two callbacks, each receiving the a_2 ad instance.
 */
package com.facebook.ads;

public interface k extends e {

    public void onInterstitialDisplayed(a_2 ad);

    public void onInterstitialDismissed(a_2 ad);
}
