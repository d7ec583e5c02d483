// Stand-in for the maker's ad mediation SDK: what a loader's next ad must match.
package com.bytedance.ad.symphony.filter;

public interface AdFilter {
}
