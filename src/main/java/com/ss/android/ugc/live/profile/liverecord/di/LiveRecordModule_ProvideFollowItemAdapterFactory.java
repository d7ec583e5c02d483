/*
 * Turns LiveRecordModule.provideFollowItemAdapter into a dagger Factory. create stores the module
 * and a provider for the view-holder factory map. Each get() then pulls the map and asks the
 * module for an adapter. Nothing is cached, so with the module shown every get() yields a new
 * LiveRecordAdapter. proxyProvideFollowItemAdapter makes the same null-checked call for callers
 * that already hold a map.
 */
package com.ss.android.ugc.live.profile.liverecord.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.profile.liverecord.viewholder.LiveRecordAdapter;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveRecordModule_ProvideFollowItemAdapterFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final LiveRecordModule module;
    /**
     * Queried inside get() rather than in the constructor, so building this factory does not
     * resolve the map.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider;

    @Override
    public LiveRecordAdapter get() {
        // The map is fetched before the module call. A null adapter throws NullPointerException
        // with this message instead of reaching the caller.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11915, new Class[0], LiveRecordAdapter.class) ? (LiveRecordAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11915, new Class[0], LiveRecordAdapter.class) : Preconditions.checkNotNull(this.module.provideFollowItemAdapter(this.mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LiveRecordModule_ProvideFollowItemAdapterFactory(LiveRecordModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
    }

    /**
     * Only calls the constructor on the normal path; neither argument is used until get() runs.
     */
    public static LiveRecordModule_ProvideFollowItemAdapterFactory create(LiveRecordModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
        return MossProxy.iS(new Object[]{module, mapProvider}, null, changeQuickRedirect, true, 11916, new Class[]{LiveRecordModule.class, Provider.class}, LiveRecordModule_ProvideFollowItemAdapterFactory.class) ? (LiveRecordModule_ProvideFollowItemAdapterFactory) MossProxy.aD(new Object[]{module, mapProvider}, null, changeQuickRedirect, true, 11916, new Class[]{LiveRecordModule.class, Provider.class}, LiveRecordModule_ProvideFollowItemAdapterFactory.class) : new LiveRecordModule_ProvideFollowItemAdapterFactory(module, mapProvider);
    }

    /**
     * Skips the provider: the caller passes the map directly, and the result gets the same null
     * check as get().
     */
    public static LiveRecordAdapter proxyProvideFollowItemAdapter(LiveRecordModule instance, Map<Integer, Provider<ViewHolderFactory>> map) {
        return MossProxy.iS(new Object[]{instance, map}, null, changeQuickRedirect, true, 11917, new Class[]{LiveRecordModule.class, Map.class}, LiveRecordAdapter.class) ? (LiveRecordAdapter) MossProxy.aD(new Object[]{instance, map}, null, changeQuickRedirect, true, 11917, new Class[]{LiveRecordModule.class, Map.class}, LiveRecordAdapter.class) : Preconditions.checkNotNull(instance.provideFollowItemAdapter(map), "Cannot return null from a non-@Nullable @Provides method");
    }
}
