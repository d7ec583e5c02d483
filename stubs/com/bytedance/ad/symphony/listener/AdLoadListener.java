// Stand-in for the maker's ad mediation SDK: a listener of a loader's ad loads.
package com.bytedance.ad.symphony.listener;

public interface AdLoadListener {
}
