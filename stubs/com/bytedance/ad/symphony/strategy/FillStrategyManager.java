// Stand-in for the maker's ad mediation SDK: how a loader fills its ad cache.
package com.bytedance.ad.symphony.strategy;

public interface FillStrategyManager {
}
