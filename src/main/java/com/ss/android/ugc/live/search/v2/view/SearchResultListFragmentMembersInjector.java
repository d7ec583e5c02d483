/*
 * Dagger members injector for SearchResultListFragment, built from five providers. injectMembers
 * first fills the base fields set by SupportFragmentMembersInjector, then writes the fragment's
 * own adapter, searchExtras and userCenter8 fields through the static setters here. Every provider
 * is resolved with get() at injection time, and MossProxy is consulted first.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.live.search.adapter.SearchResultAdapter;
import com.ss.android.ugc.live.search.stats.VideoShowListener;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class SearchResultListFragmentMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Only providers are stored; get() is called on them during each injectMembers call.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<VideoShowListener> searchService;
    private final Provider<SearchResultAdapter> tabAdapter;
    private final Provider<IUserCenter> userCenter;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Required by MembersInjector; it casts to SearchResultListFragment, so any other type throws
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, SearchResultListFragmentMembersInjector.changeQuickRedirect, false, 13608, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, SearchResultListFragmentMembersInjector.changeQuickRedirect, false, 13608, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.injectMembers(((SearchResultListFragment) instance));
        }
    }

    public void injectMembers(SearchResultListFragment fragment) {
        // A MossProxy redirect runs MossProxy.aD, and the return skips all of the injection below.
        if (MossProxy.iS(new Object[]{fragment}, this, SearchResultListFragmentMembersInjector.changeQuickRedirect, false, 13607, new Class[]{SearchResultListFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, SearchResultListFragmentMembersInjector.changeQuickRedirect, false, 13607, new Class[]{SearchResultListFragment.class}, Void.TYPE);
            return;
        }

        // userCenter.get() is called here and again for userCenter8, so the two fields hold the
        // same object only if that provider returns the same instance each time.
        SupportFragmentMembersInjector.injectUserCenter(fragment, this.userCenter.get());
        SupportFragmentMembersInjector.injectViewModelFactory(fragment, this.viewModelFactory.get());
        SupportFragmentMembersInjector.injectBlockInjectors(fragment, this.blockInjectors.get());
        // fragment.adapter receives the SearchResultAdapter, and the VideoShowListener goes to
        // searchExtras on the next line.
        SearchResultListFragmentMembersInjector.injectTabAdapter(fragment, this.tabAdapter.get());
        SearchResultListFragmentMembersInjector.injectMoservice(fragment, this.searchService.get());
        SearchResultListFragmentMembersInjector.injectUserCenter(fragment, this.userCenter.get());
    }

    public static void injectMoservice(SearchResultListFragment fragment, VideoShowListener moservice) {
        fragment.searchExtras = moservice;
    }

    public static void injectTabAdapter(SearchResultListFragment fragment, SearchResultAdapter tabAdapter) {
        fragment.adapter = tabAdapter;
    }

    /**
     * Writes fragment.userCenter8 directly, with no null check.
     */
    public static void injectUserCenter(SearchResultListFragment fragment, IUserCenter userCenter) {
        fragment.userCenter8 = userCenter;
    }

    /**
     * Providers are stored as passed; create supplies them in this order: user center, view model
     * factory, block injectors, adapter, VideoShowListener.
     */
    public SearchResultListFragmentMembersInjector(Provider<IUserCenter> userCenter,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors,
            Provider<SearchResultAdapter> tabAdapter, Provider<VideoShowListener> searchService) {
        super();
        this.userCenter = userCenter;
        this.viewModelFactory = viewModelFactory;
        this.blockInjectors = blockInjectors;
        this.tabAdapter = tabAdapter;
        this.searchService = searchService;
    }

    public static MembersInjector<SearchResultListFragment> create(Provider<IUserCenter> userCenter,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors,
            Provider<SearchResultAdapter> tabAdapter, Provider<VideoShowListener> searchService) {
        // With no receiver object, MossProxy.iS decides whether MossProxy.aD supplies the
        // injector; otherwise a new one is built from the five providers.
        return MossProxy.iS(new Object[]{userCenter, viewModelFactory, blockInjectors, tabAdapter, searchService}, null, SearchResultListFragmentMembersInjector.changeQuickRedirect, true, 13606, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{userCenter, viewModelFactory, blockInjectors, tabAdapter, searchService}, null, SearchResultListFragmentMembersInjector.changeQuickRedirect, true, 13606, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new SearchResultListFragmentMembersInjector(userCenter, viewModelFactory, blockInjectors, tabAdapter, searchService);
    }
}
