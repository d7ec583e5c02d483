// Stand-in for the maker's ad mediation SDK: a native ad from AdMob, under the name the feed uses.
package com.bytedance.ad.symphony.nativead.admob;

public abstract class AdmobNativeAd extends AdMobNativeAd {
}
