// Stand-in for the maker's ad mediation SDK filter: the slot tag a next ad is asked for.
package com.bytedance.ad.symphony.c;

import com.bytedance.ad.symphony.filter.AdFilter;

public class AdSlotFilter implements AdFilter {
    public String mTag;
}
