/*
 * Dagger members injector for HashTagFeedBlock. create wraps the two providers, and injectMembers
 * takes one value from each and writes it straight into the block's package-private fields. The
 * static inject methods can also be called on their own to set a single field without an injector
 * instance.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.hashtag.union.adapter.HashTagUnionAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HashTagFeedBlockMembersInjector implements MembersInjector<HashTagFeedBlock> {
    public static IMoss changeQuickRedirect;
    private final Provider<HashTagUnionAdapter> hashTagAdapterProvider;
    private final Provider<FeedViewModelFactory> feedDataFactoryProvider;

    /**
     * The adapter is set before the factory. Both providers are asked again on every call, so
     * whether two blocks share an adapter depends on that provider's scope.
     */
    @Override
    public void injectMembers(HashTagFeedBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 9121, new Class[]{HashTagFeedBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 9121, new Class[]{HashTagFeedBlock.class}, Void.TYPE);
        } else {
            injectMusicVideoAdapter(instance, this.hashTagAdapterProvider.get());
            injectFactory(instance, this.feedDataFactoryProvider.get());
        }
    }

    /**
     * Stores the value as given, null included; HashTagFeedBlock.initFeed dereferences this field.
     */
    public static void injectFactory(HashTagFeedBlock instance, FeedViewModelFactory feedDataFactory) {
        instance.feedDataFactory = feedDataFactory;
    }

    /**
     * Writes the hashTagAdapter field, which the block null-checks in its pause, resume and stop
     * callbacks.
     */
    public static void injectMusicVideoAdapter(HashTagFeedBlock instance, HashTagUnionAdapter hashTagAdapter) {
        instance.hashTagAdapter = hashTagAdapter;
    }

    public HashTagFeedBlockMembersInjector(Provider<HashTagUnionAdapter> hashTagAdapterProvider, Provider<FeedViewModelFactory> feedDataFactoryProvider) {
        this.hashTagAdapterProvider = hashTagAdapterProvider;
        this.feedDataFactoryProvider = feedDataFactoryProvider;
    }

    /**
     * Static factory that returns a new injector for the given providers. The providers are only
     * stored here, not called, so nothing is created until injectMembers runs.
     */
    public static MembersInjector<HashTagFeedBlock> create(Provider<HashTagUnionAdapter> hashTagAdapterProvider, Provider<FeedViewModelFactory> feedDataFactoryProvider) {
        if (MossProxy.iS(new Object[]{hashTagAdapterProvider, feedDataFactoryProvider}, null, changeQuickRedirect, true, 9120, new Class[]{Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{hashTagAdapterProvider, feedDataFactoryProvider}, null, changeQuickRedirect, true, 9120, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        }
        return new HashTagFeedBlockMembersInjector(hashTagAdapterProvider, feedDataFactoryProvider);
    }
}
