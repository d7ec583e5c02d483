/*
 * Dagger factory for the List<DisablePolicy> that GoDetailModule.createDrawList assembles from one
 * LiveDisablePolicy and one FeedDisablePolicy. Both policies come from injected Providers, so
 * every get resolves them again and passes them to the module, while the static proxy method takes
 * already-resolved policies. As in the other factories, each method but the constructor returns
 * MossProxy.aD's value when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.godetail.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.FeedDisablePolicy;
import com.ss.android.ugc.live.godetail.disable.LiveDisablePolicy;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawListFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final GoDetailModule module;
    /**
     * Supplies the FeedDisablePolicy, which ends up as the second entry of the built list.
     */
    private final Provider<FeedDisablePolicy> infoProvider;
    /**
     * Supplies the LiveDisablePolicy, which createDrawList puts first.
     */
    private final Provider<LiveDisablePolicy> itemProvider;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8973, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8973, new Class[0], Object.class) : getDisablePolicies();
    }

    public List<DisablePolicy> getDisablePolicies() {
        // The live policy is passed first and the feed policy second, matching createDrawList's
        // parameters and therefore the list order it produces; a null list fails checkNotNull.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8970, new Class[0], List.class) ? (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8970, new Class[0], List.class) : Preconditions.checkNotNull(this.module.createDrawList(this.itemProvider.get(), this.infoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the live-policy provider before the feed-policy provider, the reverse of the field
     * declaration order; create forwards its arguments in this same order.
     */
    public DrawListFactory(GoDetailModule module, Provider<LiveDisablePolicy> itemProvider, Provider<FeedDisablePolicy> infoProvider) {
        this.module = module;
        this.itemProvider = itemProvider;
        this.infoProvider = infoProvider;
    }

    public static DrawListFactory create(GoDetailModule module, Provider<LiveDisablePolicy> itemProvider, Provider<FeedDisablePolicy> infoProvider) {
        return MossProxy.iS(new Object[]{module, itemProvider, infoProvider}, (Object) null, changeQuickRedirect, true, 8971, new Class[]{GoDetailModule.class, Provider.class, Provider.class}, DrawListFactory.class) ? (DrawListFactory) MossProxy.aD(new Object[]{module, itemProvider, infoProvider}, (Object) null, changeQuickRedirect, true, 8971, new Class[]{GoDetailModule.class, Provider.class, Provider.class}, DrawListFactory.class) : new DrawListFactory(module, itemProvider, infoProvider);
    }

    public static List<DisablePolicy> proxyProvideDisableDrawList(GoDetailModule instance, LiveDisablePolicy disablePolicy, FeedDisablePolicy disableDrawInfo) {
        return MossProxy.iS(new Object[]{instance, disablePolicy, disableDrawInfo}, (Object) null, changeQuickRedirect, true, 8972, new Class[]{GoDetailModule.class, LiveDisablePolicy.class, FeedDisablePolicy.class}, List.class) ? (List) MossProxy.aD(new Object[]{instance, disablePolicy, disableDrawInfo}, (Object) null, changeQuickRedirect, true, 8972, new Class[]{GoDetailModule.class, LiveDisablePolicy.class, FeedDisablePolicy.class}, List.class) : Preconditions.checkNotNull(instance.createDrawList(disablePolicy, disableDrawInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
