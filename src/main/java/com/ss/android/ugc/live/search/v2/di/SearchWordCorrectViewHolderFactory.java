/*
 * Supplies the ViewHolderFactory returned by the module's errorCorrectFactory. Dagger's get()
 * leads to provideViewHolder(), which calls the module and rejects null. The static proxy method
 * calls a module given to it in the same way, without any instance. Every method first consults
 * MossProxy.iS and, if that returns true, returns the MossProxy.aD value in place of its own body.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory whose result comes from errorCorrectFactory. Only the module is held.
 */
public final class SearchWordCorrectViewHolderFactory implements Factory {
    /**
     * Static and never assigned here; every method passes it to both of its MossProxy calls.
     */
    public static IMoss changeQuickRedirect;
    private final SearchResultViewHolderModule module;

    public ViewHolderFactory provideViewHolder() {
        // If MossProxy.iS returns true, errorCorrectFactory is not called and the MossProxy.aD value
        // is returned. Both calls take identical arguments.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13284, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13284, new Class[0], ViewHolderFactory.class);
        } else {
            // A null from errorCorrectFactory throws NullPointerException with this message.
            return Preconditions.checkNotNull(this.module.errorCorrectFactory(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        // When the MossProxy check is false, this returns provideViewHolder's result. No value is
        // kept, so errorCorrectFactory runs on each call.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13287, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13287, new Class[0], Object.class) : this.provideViewHolder();
    }

    public SearchWordCorrectViewHolderFactory(SearchResultViewHolderModule module) {
        this.module = module;
    }

    /**
     * The static methods pass null as the instance and true as the flag to MossProxy, whereas
     * instance methods pass this and false.
     */
    public static SearchWordCorrectViewHolderFactory create(SearchResultViewHolderModule module) {
        return MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13285, new Class[]{SearchResultViewHolderModule.class}, SearchWordCorrectViewHolderFactory.class) ? (SearchWordCorrectViewHolderFactory)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13285, new Class[]{SearchResultViewHolderModule.class}, SearchWordCorrectViewHolderFactory.class) : new SearchWordCorrectViewHolderFactory(module);
    }

    /**
     * Calls errorCorrectFactory on the module it is handed, so it needs neither create nor a
     * stored module, and a null result throws just as in provideViewHolder.
     */
    public static ViewHolderFactory proxyProvideSearchWordCorrect(SearchResultViewHolderModule module) {
        if (MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13286, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13286, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class);
        } else {
            return Preconditions.checkNotNull(module.errorCorrectFactory(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
