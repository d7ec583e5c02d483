/*
 * Supplies a UserFollowAdapter built from a map of view-holder factories. provideInstance()
 * fetches a Map<Integer, Provider<ViewHolderFactory>> from its provider, passes it to
 * FollowAdapterModule.provideUserFollowAdapter and rejects a null result. get() returns the result
 * as Object. The map's values are Providers of the same ViewHolderFactory type that
 * NoticeModuleFollowItemFactoryProvider produces. create builds the provider,
 * proxyProvideUserFollowAdapter calls the module with a map already in hand, and each method
 * checks MossProxy first.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.notice.ui.UserFollowAdapter;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeModuleUserFollowAdapterProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final FollowAdapterModule module;
    /**
     * The map values are Providers rather than factories, so this class builds no
     * ViewHolderFactory itself. It only passes the map reference to the module.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;

    public UserFollowAdapter provideInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10447, new Class[0], UserFollowAdapter.class)) {
            return (UserFollowAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10447, new Class[0], UserFollowAdapter.class);
        } else {
            // An empty map still goes to the module; only a null adapter is rejected, with a
            // NullPointerException carrying the given message.
            return Preconditions.checkNotNull(this.module.provideUserFollowAdapter(this.viewHolderFactoriesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        // Serves callers that see only the raw Factory. Its own MossProxy check comes before the
        // one inside provideInstance.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10450, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10450, new Class[0], Object.class);
        } else {
            return provideInstance();
        }
    }

    /**
     * Nothing is requested from the map provider at construction; the map is first fetched when
     * get() or provideInstance() runs.
     */
    public NoticeModuleUserFollowAdapterProvider(FollowAdapterModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider) {
        this.module = module;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
    }

    public static NoticeModuleUserFollowAdapterProvider create(FollowAdapterModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider) {
        if (MossProxy.iS(new Object[]{module, viewHolderFactoriesProvider}, null, changeQuickRedirect, true, 10448, new Class[]{FollowAdapterModule.class, Provider.class}, NoticeModuleUserFollowAdapterProvider.class)) {
            return (NoticeModuleUserFollowAdapterProvider) MossProxy.aD(new Object[]{module, viewHolderFactoriesProvider}, null, changeQuickRedirect, true, 10448, new Class[]{FollowAdapterModule.class, Provider.class}, NoticeModuleUserFollowAdapterProvider.class);
        } else {
            return new NoticeModuleUserFollowAdapterProvider(module, viewHolderFactoriesProvider);
        }
    }

    /**
     * Takes the map directly instead of a Provider of it. A caller can pass any Map, and the
     * result still goes through the same null check.
     */
    public static UserFollowAdapter proxyProvideUserFollowAdapter(FollowAdapterModule instance, Map<Integer, Provider<ViewHolderFactory>> viewHolderFactoryHashMap) {
        if (MossProxy.iS(new Object[]{instance, viewHolderFactoryHashMap}, null, changeQuickRedirect, true, 10449, new Class[]{FollowAdapterModule.class, Map.class}, UserFollowAdapter.class)) {
            return (UserFollowAdapter) MossProxy.aD(new Object[]{instance, viewHolderFactoryHashMap}, null, changeQuickRedirect, true, 10449, new Class[]{FollowAdapterModule.class, Map.class}, UserFollowAdapter.class);
        } else {
            return Preconditions.checkNotNull(instance.provideUserFollowAdapter(viewHolderFactoryHashMap), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
