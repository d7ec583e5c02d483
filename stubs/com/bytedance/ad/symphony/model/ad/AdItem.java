// Stand-in for the maker's ad mediation SDK native ad item, under the name the ad events use.
package com.bytedance.ad.symphony.model.ad;

public interface AdItem extends com.bytedance.ad.symphony.ad.model.AdItem {
}
