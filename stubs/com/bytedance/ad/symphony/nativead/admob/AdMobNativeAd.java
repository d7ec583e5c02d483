// Stand-in for the maker's ad mediation SDK: a native ad from AdMob (none is served here).
package com.bytedance.ad.symphony.nativead.admob;

public abstract class AdMobNativeAd implements com.bytedance.ad.symphony.ad.base.AdItem,
        com.bytedance.ad.symphony.model.ad.AdItem, com.bytedance.ad.symphony.model.bidding.AdItem {
}
