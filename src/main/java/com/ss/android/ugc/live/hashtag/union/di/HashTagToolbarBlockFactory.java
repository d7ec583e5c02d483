/*
 * Supplies a MembersInjector for HashTagToolbarBlock to the injection graph. get() calls
 * provideToolbarBlock, which reads the injector from toolbarBlockProvider and hands it to the
 * module's provideHashTagToolbarBlock. The module and the provider are fixed at construction,
 * either directly or through the static create(). Every method except the constructor first
 * consults MossProxy.iS with the shared changeQuickRedirect field. When it answers true,
 * MossProxy.aD supplies the return value and the module is not called.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.hashtag.union.block.HashTagToolbarBlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory around HashTagModule.provideHashTagToolbarBlock. The block comes in as a dagger.MembersInjector
 * taken from toolbarBlockProvider, and a dagger.MembersInjector is returned. Nothing is cached, so each get()
 * calls the module again.
 */
public final class HashTagToolbarBlockFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final HashTagModule.HashTagProviders module;
    /**
     * A provider of MembersInjector<HashTagToolbarBlock>, not of the block itself, so this factory
     * deals only in the injector and holds no block instance.
     */
    private final Provider<dagger.MembersInjector<HashTagToolbarBlock>> toolbarBlockProvider;

    public dagger.MembersInjector provideToolbarBlock() {
        // The arguments given to MossProxy.iS and MossProxy.aD are identical, down to the raw
        // MembersInjector return class, and must be kept in step when either call is edited.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9227, new Class[0], dagger.MembersInjector.class)) {
            return (dagger.MembersInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9227, new Class[0], dagger.MembersInjector.class);
        } else {
            // A null from the module makes Preconditions.checkNotNull throw NullPointerException.
            // The declared return type is the raw MembersInjector, so callers lose the
            // HashTagToolbarBlock type parameter.
            return Preconditions.checkNotNull(this.module.provideHashTagToolbarBlock(this.toolbarBlockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        // Widens the result to Object, as the raw Factory interface requires.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9230, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9230, new Class[0], Object.class) : this.provideToolbarBlock();
    }

    public HashTagToolbarBlockFactory(HashTagModule.HashTagProviders module, Provider<dagger.MembersInjector<HashTagToolbarBlock>> toolbarBlockProvider) {
        this.module = module;
        this.toolbarBlockProvider = toolbarBlockProvider;
    }

    public static HashTagToolbarBlockFactory create(HashTagModule.HashTagProviders module, Provider<dagger.MembersInjector<HashTagToolbarBlock>> toolbarBlockProvider) {
        return MossProxy.iS(new Object[]{module, toolbarBlockProvider}, null, changeQuickRedirect, true, 9228, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagToolbarBlockFactory.class) ? (HashTagToolbarBlockFactory) MossProxy.aD(new Object[]{module, toolbarBlockProvider}, null, changeQuickRedirect, true, 9228, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagToolbarBlockFactory.class) : new HashTagToolbarBlockFactory(module, toolbarBlockProvider);
    }

    /**
     * Static variant taking an already resolved dagger.MembersInjector. It skips the provider but keeps the null
     * check.
     */
    public static dagger.MembersInjector proxyProvideHashTagToolbarBlock(HashTagModule.HashTagProviders instance, dagger.MembersInjector<HashTagToolbarBlock> hashTagToolbarBlock) {
        // Passes the same integer and class arrays to both MossProxy calls; the check applies only
        // to the module's result, not to a value from MossProxy.aD.
        return MossProxy.iS(new Object[]{instance, hashTagToolbarBlock}, null, changeQuickRedirect, true, 9229, new Class[]{HashTagModule.HashTagProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) ? (dagger.MembersInjector) MossProxy.aD(new Object[]{instance, hashTagToolbarBlock}, null, changeQuickRedirect, true, 9229, new Class[]{HashTagModule.HashTagProviders.class, dagger.MembersInjector.class}, dagger.MembersInjector.class) : Preconditions.checkNotNull(instance.provideHashTagToolbarBlock(hashTagToolbarBlock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
