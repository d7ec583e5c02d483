/*
 * Dagger members injector for SearchTagListFragment, built from five providers. injectMembers
 * fills the base fields through SupportFragmentMembersInjector, then writes the fragment's own
 * viewModelFactory, feedPresenter and adapter fields through the static setters here. Each
 * provider is resolved with get() at injection time, and MossProxy gets the first chance to take
 * over each call.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class SearchTagListFragmentMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Providers only; the viewModelFactory provider in particular is read twice per injection.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<DetailNavigator> detailActivityJumper;
    private final Provider<DelegatePagingAdapter<SearchResultItem>> tagAdapter;
    private final Provider<IUserCenter> userCenter;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Generic entry point from MembersInjector; because of the cast, any argument that is not a
     * SearchTagListFragment throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, SearchTagListFragmentMembersInjector.changeQuickRedirect, false, 13635, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, SearchTagListFragmentMembersInjector.changeQuickRedirect, false, 13635, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.injectMembers(((SearchTagListFragment) instance));
        }
    }

    public void injectMembers(SearchTagListFragment fragment) {
        // If MossProxy.iS accepts, MossProxy.aD runs, and the return leaves every field untouched.
        if (MossProxy.iS(new Object[]{fragment}, this, SearchTagListFragmentMembersInjector.changeQuickRedirect, false, 13634, new Class[]{SearchTagListFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, SearchTagListFragmentMembersInjector.changeQuickRedirect, false, 13634, new Class[]{SearchTagListFragment.class}, Void.TYPE);
            return;
        }

        SupportFragmentMembersInjector.injectUserCenter(fragment, this.userCenter.get());
        // The factory provider is queried here for the base field and again for injectFactory, so
        // the two fields share one factory only when the provider hands back the same instance.
        SupportFragmentMembersInjector.injectViewModelFactory(fragment, this.viewModelFactory.get());
        SupportFragmentMembersInjector.injectBlockInjectors(fragment, this.blockInjectors.get());
        SearchTagListFragmentMembersInjector.injectFactory(fragment, this.viewModelFactory.get());
        // The DetailNavigator lands in fragment.feedPresenter, and the DelegatePagingAdapter goes
        // into fragment.adapter.
        SearchTagListFragmentMembersInjector.injectDetailActivityJumper(fragment, this.detailActivityJumper.get());
        SearchTagListFragmentMembersInjector.injectTagAdapter(fragment, this.tagAdapter.get());
    }

    public static void injectDetailActivityJumper(SearchTagListFragment fragment, DetailNavigator detailActivityJumper) {
        fragment.feedPresenter = detailActivityJumper;
    }

    /**
     * Writes the fragment's viewModelFactory field directly, with no null check.
     */
    public static void injectFactory(SearchTagListFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }

    public static void injectTagAdapter(SearchTagListFragment fragment, DelegatePagingAdapter<SearchResultItem> tagAdapter) {
        fragment.adapter = tagAdapter;
    }

    /**
     * Parameter order is the order in which create passes the providers; the values are stored
     * without checks.
     */
    public SearchTagListFragmentMembersInjector(Provider<IUserCenter> userCenter,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors,
            Provider<DetailNavigator> detailActivityJumper, Provider<DelegatePagingAdapter<SearchResultItem>> tagAdapter) {
        super();
        this.userCenter = userCenter;
        this.viewModelFactory = viewModelFactory;
        this.blockInjectors = blockInjectors;
        this.detailActivityJumper = detailActivityJumper;
        this.tagAdapter = tagAdapter;
    }

    public static MembersInjector<SearchTagListFragment> create(Provider<IUserCenter> userCenter,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors,
            Provider<DetailNavigator> detailActivityJumper, Provider<DelegatePagingAdapter<SearchResultItem>> tagAdapter) {
        // Static factory: MossProxy.iS, called without a receiver object, decides whether
        // MossProxy.aD returns the injector; otherwise a new one wraps the five providers.
        return MossProxy.iS(new Object[]{userCenter, viewModelFactory, blockInjectors, detailActivityJumper, tagAdapter}, null, SearchTagListFragmentMembersInjector.changeQuickRedirect, true, 13633, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{userCenter, viewModelFactory, blockInjectors, detailActivityJumper, tagAdapter}, null, SearchTagListFragmentMembersInjector.changeQuickRedirect, true, 13633, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new SearchTagListFragmentMembersInjector(userCenter, viewModelFactory, blockInjectors, detailActivityJumper, tagAdapter);
    }
}
