/*
 * Produces, for Dagger, the MembersInjector that the module's provideDetailCommentViewBlock
 * returns for DetailCommentViewBlock. get() forwards to getBlock(), which asks blockProvider for
 * an injector, hands it to the module and throws if the module returns null. The static proxy
 * method repeats that module call for a caller-supplied injector. In every method, a true result
 * from MossProxy.iS on the method's arguments makes it return MossProxy.aD's value for the same
 * arguments and skip the local path.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.detail.ui.block.DetailCommentViewBlock;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailCommentViewBlockFactory implements Factory {

    public static IMoss changeQuickRedirect;
    private final DetailBlockModule.DetailBlockProviders module;
    /**
     * Provider of the injector that the module receives; it is resolved again on each getBlock()
     * call rather than once at construction.
     */
    private final Provider<MembersInjector<DetailCommentViewBlock>> blockProvider;

    public DetailCommentViewBlockFactory(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailCommentViewBlock>> blockProvider) {
        this.module = module;
        this.blockProvider = blockProvider;
    }

    /**
     * Outside the MossProxy branch, this is equivalent to calling the public constructor with the
     * same two arguments.
     */
    public static DetailCommentViewBlockFactory create(DetailBlockModule.DetailBlockProviders module, Provider<MembersInjector<DetailCommentViewBlock>> blockProvider) {
        return MossProxy.iS(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5416, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailCommentViewBlockFactory.class) ? (DetailCommentViewBlockFactory)MossProxy.aD(new Object[]{module, blockProvider}, null, changeQuickRedirect, true, 5416, new Class[]{DetailBlockModule.DetailBlockProviders.class, Provider.class}, DetailCommentViewBlockFactory.class) : new DetailCommentViewBlockFactory(module, blockProvider);
    }

    /**
     * Same module call as getBlock() but with an injector the caller already holds; a null return
     * from provideDetailCommentViewBlock triggers a NullPointerException with the stated message.
     */
    public static MembersInjector proxyProvideDetailCommentViewBlock(DetailBlockModule.DetailBlockProviders module, MembersInjector<DetailCommentViewBlock> block) {
        return MossProxy.iS(new Object[]{module, block}, null, changeQuickRedirect, true, 5417, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{module, block}, null, changeQuickRedirect, true, 5417, new Class[]{DetailBlockModule.DetailBlockProviders.class, MembersInjector.class}, MembersInjector.class) : Preconditions.checkNotNull(module.provideDetailCommentViewBlock(block), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MembersInjector getBlock() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5415, new Class[0], MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5415, new Class[0], MembersInjector.class) : Preconditions.checkNotNull(this.module.provideDetailCommentViewBlock(this.blockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Dagger calls this without type arguments; the object returned is the MembersInjector
     * produced by getBlock().
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5418, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5418, new Class[0], Object.class) : this.getBlock();
    }
}
