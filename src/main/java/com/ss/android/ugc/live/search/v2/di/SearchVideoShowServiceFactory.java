/*
 * Supplies the VideoShowListener returned by the module's provideVideoShowService, which takes no
 * arguments. Dagger's get() runs provideService(), which calls the module and rejects a null
 * result. The static proxy method does the same for a module passed to it, with no instance
 * needed. In every method, a true answer from MossProxy.iS causes the MossProxy.aD value to be
 * returned instead of the method body running.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.stats.VideoShowListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchVideoShowServiceFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final SearchResultViewHolderModule module;

    public VideoShowListener provideService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13288, new Class[0], VideoShowListener.class)) {
            return (VideoShowListener)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13288, new Class[0], VideoShowListener.class);
        } else {
            // checkNotNull throws NullPointerException with this message if
            // provideVideoShowService returns null.
            return Preconditions.checkNotNull(this.module.provideVideoShowService(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        // The module is asked again on every call, because this class keeps no reference to an
        // earlier result.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13291, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13291, new Class[0], Object.class) : this.provideService();
    }

    public SearchVideoShowServiceFactory(SearchResultViewHolderModule module) {
        this.module = module;
    }

    public static SearchVideoShowServiceFactory create(SearchResultViewHolderModule module) {
        return MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13289, new Class[]{SearchResultViewHolderModule.class}, SearchVideoShowServiceFactory.class) ? (SearchVideoShowServiceFactory)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13289, new Class[]{SearchResultViewHolderModule.class}, SearchVideoShowServiceFactory.class) : new SearchVideoShowServiceFactory(module);
    }

    /**
     * Returns a VideoShowListener straight from the given module, so no factory has to be created
     * first.
     */
    public static VideoShowListener proxyProvideVideoShowService(SearchResultViewHolderModule module) {
        if (MossProxy.iS(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13290, new Class[]{SearchResultViewHolderModule.class}, VideoShowListener.class)) {
            return (VideoShowListener)MossProxy.aD(new Object[]{module}, (Object)null, changeQuickRedirect, true, 13290, new Class[]{SearchResultViewHolderModule.class}, VideoShowListener.class);
        } else {
            return Preconditions.checkNotNull(module.provideVideoShowService(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
