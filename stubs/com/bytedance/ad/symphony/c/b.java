// Stand-in for the maker's obfuscated ad mediation SDK filter: the slot tag a next ad is asked for.
package com.bytedance.ad.symphony.c;

import com.bytedance.ad.symphony.filter.AdFilter;

public class b implements AdFilter {
    public String mTag;
}
