// Stand-in for the maker's ad mediation SDK: an ad that a loader hands out.
package com.bytedance.ad.symphony.model;

public interface AdModel {
}
