// Stand-in for the maker's ad mediation SDK: a header-bidding ad.
package com.bytedance.ad.symphony.model.bidding;

import com.bytedance.ad.symphony.model.AdModel;

public interface AdItem extends AdModel, com.bytedance.ad.symphony.ad.model.AdItem {
}
