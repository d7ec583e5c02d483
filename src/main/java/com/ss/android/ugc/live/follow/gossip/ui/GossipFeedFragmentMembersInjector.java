/*
 * Fills the four injected fields of a GossipFeedFragment from four Providers held since
 * construction. create builds the injector, injectMembers(Object) casts and hands off to the typed
 * injectMembers, and that one calls get() on each provider and passes each result to a static
 * setter that writes the fragment's field directly. The static setters can also be called alone to
 * set a single field. Each public non-setter method first asks MossProxy.iS whether to divert;
 * when it returns true, MossProxy.aD runs in its place and the method's own body is skipped.
 */
package com.ss.android.ugc.live.follow.gossip.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.follow.gossip.GossipFragmentListener;
import com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipAdapter;
import com.ss.android.ugc.live.follow.recommend.adapter.RecommendUserAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GossipFeedFragmentMembersInjector implements MembersInjector {
    /**
     * Passed to every MossProxy check in this class; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Each provider is asked again on every injection, so the provider alone decides whether a
     * fragment gets a fresh object or a shared one.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<GossipAdapter> gossipAdapterProvider;
    /**
     * Feeds the fragment's gossipListener field through injectGossipShowMoc.
     */
    private final Provider<GossipFragmentListener> gossipMocProvider;
    private final Provider<RecommendUserAdapter> recommendAdapterProvider;

    public GossipFeedFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GossipAdapter> gossipAdapterProvider, Provider<GossipFragmentListener> gossipMocProvider, Provider<RecommendUserAdapter> recommendAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.gossipAdapterProvider = gossipAdapterProvider;
        this.gossipMocProvider = gossipMocProvider;
        this.recommendAdapterProvider = recommendAdapterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // When iS reports a diversion for this id, aD runs instead and the fragment is left
        // untouched.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 8792, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 8792, new Class[]{Object.class}, void.class);
            return;
        }
        // A non-GossipFeedFragment argument fails here with ClassCastException.
        injectMembers((GossipFeedFragment) instance);
    }

    public void injectMembers(GossipFeedFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 8791, new Class[]{GossipFeedFragment.class}, void.class)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 8791, new Class[]{GossipFeedFragment.class}, void.class);
            return;
        }
        // Fields are filled in this order; if a provider's get() throws, the fields after it stay
        // unset.
        injectFactory(instance, this.viewModelFactoryProvider.get());
        injectGossipAdapter(instance, this.gossipAdapterProvider.get());
        injectGossipShowMoc(instance, this.gossipMocProvider.get());
        injectRecommendAdapter(instance, this.recommendAdapterProvider.get());
    }

    public static void injectFactory(GossipFeedFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectGossipAdapter(GossipFeedFragment instance, GossipAdapter gossipAdapter) {
        instance.gossipAdapter = gossipAdapter;
    }

    /**
     * Despite the method name, this writes the fragment's gossipListener field.
     */
    public static void injectGossipShowMoc(GossipFeedFragment instance, GossipFragmentListener gossipListener) {
        instance.gossipListener = gossipListener;
    }

    public static void injectRecommendAdapter(GossipFeedFragment instance, RecommendUserAdapter recommendAdapter) {
        instance.recommendAdapter = recommendAdapter;
    }

    public static MembersInjector<GossipFeedFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GossipAdapter> gossipAdapterProvider, Provider<GossipFragmentListener> gossipMocProvider, Provider<RecommendUserAdapter> recommendAdapterProvider) {
        // A diverted call returns whatever aD produces, cast to MembersInjector, and no new
        // injector is built.
        if (MossProxy.iS(new Object[]{viewModelFactoryProvider, gossipAdapterProvider, gossipMocProvider, recommendAdapterProvider}, null, changeQuickRedirect, true, 8790, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{viewModelFactoryProvider, gossipAdapterProvider, gossipMocProvider, recommendAdapterProvider}, null, changeQuickRedirect, true, 8790, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new GossipFeedFragmentMembersInjector(viewModelFactoryProvider, gossipAdapterProvider, gossipMocProvider, recommendAdapterProvider);
    }
}
