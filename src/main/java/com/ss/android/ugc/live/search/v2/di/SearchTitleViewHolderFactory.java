/*
 * Supplies the ViewHolderFactory that the module's titleFactory returns, and titleFactory takes no
 * arguments, so only the module is kept. Dagger's get() runs provideViewHolder(), which calls the
 * module and rejects a null result. The static proxy method calls a module passed to it in the
 * same way, without needing an instance. Each method returns the MossProxy.aD value in place of
 * its own body when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTitleViewHolderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final SearchResultViewHolderModule module;

    public ViewHolderFactory provideViewHolder() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13272, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13272, new Class[0], ViewHolderFactory.class);
        } else {
            // checkNotNull throws NullPointerException with this message if titleFactory returns
            // null.
            return Preconditions.checkNotNull(this.module.titleFactory(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        // The Object return type comes from Factory; when the MossProxy check is false, the value
        // is whatever provideViewHolder returns.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13275, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13275, new Class[0], Object.class) : this.provideViewHolder();
    }

    public SearchTitleViewHolderFactory(SearchResultViewHolderModule module) {
        this.module = module;
    }

    public static SearchTitleViewHolderFactory create(SearchResultViewHolderModule module) {
        return MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13273, new Class[]{SearchResultViewHolderModule.class}, SearchTitleViewHolderFactory.class) ? (SearchTitleViewHolderFactory)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13273, new Class[]{SearchResultViewHolderModule.class}, SearchTitleViewHolderFactory.class) : new SearchTitleViewHolderFactory(module);
    }

    /**
     * Works on the module it is given rather than a stored one, so no factory has to be built by
     * create first.
     */
    public static ViewHolderFactory proxyProvideSearchResultTitleViewHolder(SearchResultViewHolderModule module) {
        if (MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13274, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13274, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class);
        } else {
            return Preconditions.checkNotNull(module.titleFactory(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
