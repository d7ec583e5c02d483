/*
 * Dagger Factory that turns a set of DiscardCheckStrategy instances into an AdDiscardFilter
 * through FeedCacheModule.discardPolicy. get forwards to getDiscardPolicy, which fetches the set
 * from its provider each time and rejects a null module result. create builds the factory, and
 * proxyDiscardPolicy runs the module call with a set passed in directly. Each method except the
 * constructor yields to the IMoss redirect when it claims the call.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class DiscardPolicyFactory implements Factory {
    /**
     * Redirect hook; when MossProxy.iS accepts a call for it, the value from MossProxy.aD is
     * returned and the method body is skipped.
     */
    public static IMoss changeQuickRedirect;
    private final FeedCacheModule module;
    private final Provider<Set<DiscardCheckStrategy>> loaderSetProvider;

    public AdDiscardFilter getDiscardPolicy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8103, new Class[0], AdDiscardFilter.class)) {
            return (AdDiscardFilter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8103, new Class[0], AdDiscardFilter.class);
        }
        // The set comes from the provider on every call and the module builds a new filter from
        // it, so two calls give two filters. If the module returns null, this throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.discardPolicy(this.loaderSetProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8106, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8106, new Class[0], Object.class);
        }
        return getDiscardPolicy();
    }

    public DiscardPolicyFactory(FeedCacheModule module, Provider<Set<DiscardCheckStrategy>> loaderSetProvider) {
        this.module = module;
        this.loaderSetProvider = loaderSetProvider;
    }

    public static DiscardPolicyFactory create(FeedCacheModule module, Provider<Set<DiscardCheckStrategy>> loaderSetProvider) {
        if (MossProxy.iS(new Object[]{module, loaderSetProvider}, null, changeQuickRedirect, true, 8104, new Class[]{FeedCacheModule.class, Provider.class}, DiscardPolicyFactory.class)) {
            return (DiscardPolicyFactory) MossProxy.aD(new Object[]{module, loaderSetProvider}, null, changeQuickRedirect, true, 8104, new Class[]{FeedCacheModule.class, Provider.class}, DiscardPolicyFactory.class);
        }
        return new DiscardPolicyFactory(module, loaderSetProvider);
    }

    public static AdDiscardFilter proxyDiscardPolicy(FeedCacheModule instance, Set<DiscardCheckStrategy> checkPolicies) {
        if (MossProxy.iS(new Object[]{instance, checkPolicies}, null, changeQuickRedirect, true, 8105, new Class[]{FeedCacheModule.class, Set.class}, AdDiscardFilter.class)) {
            return (AdDiscardFilter) MossProxy.aD(new Object[]{instance, checkPolicies}, null, changeQuickRedirect, true, 8105, new Class[]{FeedCacheModule.class, Set.class}, AdDiscardFilter.class);
        }
        // Bypasses the provider: the caller's set goes straight to the module.
        return Preconditions.checkNotNull(instance.discardPolicy(checkPolicies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
