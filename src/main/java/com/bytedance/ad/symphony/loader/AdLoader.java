/*
 * Declares the contract for loaders of one ad model type: callers preload by scene or by request,
 * query the cache per request, take the next ad through a filter, and register or remove load
 * listeners.
 */
package com.bytedance.ad.symphony.loader;

import com.bytedance.ad.symphony.filter.AdFilter;
import com.bytedance.ad.symphony.listener.AdLoadListener;
import com.bytedance.ad.symphony.model.AdModel;
import com.bytedance.ad.symphony.request.AdRequest;
import com.bytedance.ad.symphony.strategy.FillStrategyManager;

/**
 * ad loader
 */
public interface AdLoader<AD extends AdModel> {
    int getCachedAdProviderId(AdRequest adRequest);

    boolean hasCachedAd(AdRequest adRequest);

    /**
     * The returned ad has the loader's AD type, which is AdModel or a subclass.
     */
    AD getNextAd(AdRequest adRequest, AdFilter filter);

    @Deprecated
    void tryPreloadAdAsync(String scene);

    void tryPreloadAdByScene(String scene);

    void tryPreloadAdAsync(AdRequest request);

    FillStrategyManager getFillStrategyManager();

    void addAdLoadListener(AdLoadListener listener);

    void removeAdLoadListener(AdLoadListener listener);
}
