/*
 * Hands the ViewHolderFactory from SearchResultViewHolderModule.navSuggestFactory() to Dagger,
 * either through an instance's get() or through the static proxyProvideNavBarHolder(). get(),
 * create() and proxyProvideNavBarHolder() each first pass their arguments and changeQuickRedirect
 * to MossProxy.iS. If that returns true, the MossProxy.aD result replaces the normal body. An
 * instance keeps only the module it was built with, so repeated get() calls all reach the same
 * module object.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory whose get() returns the module's navSuggestFactory() result.
 */
public final class NavBarHolderFactory implements Factory<ViewHolderFactory> {
    /**
     * Shared static value given to every MossProxy call in this class, from both the instance
     * method and the static ones.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Final and assigned once, so an instance can never switch to another module.
     */
    private final SearchResultViewHolderModule module;

    @Override
    public ViewHolderFactory get() {
        // Calls module.navSuggestFactory() on every get() with no caching here. A null result
        // throws NullPointerException with the message below.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13244, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13244, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.navSuggestFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module; navSuggestFactory() is not called until get() runs, and a null
     * module is not rejected here.
     */
    public NavBarHolderFactory(SearchResultViewHolderModule searchResultViewHolderModule) {
        this.module = searchResultViewHolderModule;
    }

    /**
     * Gives the same result as calling the constructor unless the MossProxy branch takes over.
     */
    public static NavBarHolderFactory create(SearchResultViewHolderModule searchResultViewHolderModule) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13245, new Class[]{SearchResultViewHolderModule.class}, NavBarHolderFactory.class) ? (NavBarHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13245, new Class[]{SearchResultViewHolderModule.class}, NavBarHolderFactory.class) : new NavBarHolderFactory(searchResultViewHolderModule);
    }

    /**
     * Static form of get() that takes the module directly; a null result from navSuggestFactory()
     * also throws here.
     */
    public static ViewHolderFactory proxyProvideNavBarHolder(SearchResultViewHolderModule searchResultViewHolderModule) {
        // Passes null as receiver and true as the static flag to MossProxy, where get() passes
        // this and false.
        return MossProxy.iS(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13246, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13246, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(searchResultViewHolderModule.navSuggestFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
