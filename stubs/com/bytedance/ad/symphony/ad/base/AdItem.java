// Stand-in for the maker's ad mediation SDK native ad item, under the name the feed uses.
package com.bytedance.ad.symphony.ad.base;

public interface AdItem extends com.bytedance.ad.symphony.ad.model.AdItem {
}
