/*
 * Dagger members injector that fills a SearchResultActivityV2's injected fields from eight
 * providers. create or the constructor stores the providers. injectMembers then hands the first
 * three, wrapped as lazy values, to the shared InjectableActivityMembersInjector setters. It
 * resolves the other five at once and writes each result straight into an activity field through
 * the static inject methods here. Only the stored providers persist between calls, so one injector
 * can serve many activities, and MossProxy is consulted before each call does its work.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import com.ss.android.ugc.live.search.sug.adapter.SugAdapter;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.v2.SearchBoxWords;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTipViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class SearchResultActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Providers are kept rather than their values; nothing is resolved until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<SearchSource> goSearch;
    private final Provider<UrlSchemeHandler> schemaHelper;
    private final Provider<SearchBoxWords> searchBoxWordManager;
    private final Provider<SearchTipViewModel> searchTipViewModel;
    private final Provider<SugAdapter> sugAdapter;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Untyped entry point required by MembersInjector; it casts and delegates, so passing anything
     * other than a SearchResultActivityV2 throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        // When MossProxy.iS accepts the call, MossProxy.aD runs in its place and no field is
        // injected.
        if (MossProxy.iS(new Object[]{instance}, this, SearchResultActivityMembersInjector.changeQuickRedirect, false, 13577, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, SearchResultActivityMembersInjector.changeQuickRedirect, false, 13577, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.injectMembers(((SearchResultActivityV2) instance));
        }
    }

    /**
     * Typed injection; the activity's injected fields stay unset until this runs, so it must
     * happen before the activity reads them.
     */
    public void injectMembers(SearchResultActivityV2 activity) {
        if (MossProxy.iS(new Object[]{activity}, this, SearchResultActivityMembersInjector.changeQuickRedirect, false, 13576, new Class[]{SearchResultActivityV2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, SearchResultActivityMembersInjector.changeQuickRedirect, false, 13576, new Class[]{SearchResultActivityV2.class}, Void.TYPE);
            // Without this return, a redirected call would also run the injection below.
            return;
        }

        // DoubleCheck.lazy defers the provider's get() until the activity first reads the Lazy and
        // then caches the result, so these three cost nothing at injection time.
        InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.androidInjector));
        InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(this.viewModelFactory));
        InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectors));
        // These five call get() now, so a provider that throws aborts injectMembers and leaves the
        // later fields unset; field names differ from setter names, e.g. goSearch lands in
        // sugSearchProvider.
        SearchResultActivityMembersInjector.injectSugAdapter(activity, this.sugAdapter.get());
        SearchResultActivityMembersInjector.injectGoSearch(activity, this.goSearch.get());
        SearchResultActivityMembersInjector.injectMSearchTipViewModel(activity, this.searchTipViewModel.get());
        SearchResultActivityMembersInjector.injectSearchBoxWordManager(activity, this.searchBoxWordManager.get());
        SearchResultActivityMembersInjector.injectSchemaHelper(activity, this.schemaHelper.get());
    }

    /**
     * Static so one field can be set without building an injector; it writes the package-visible
     * field directly with no null check.
     */
    public static void injectGoSearch(SearchResultActivityV2 activity, SearchSource goSearch) {
        activity.sugSearchProvider = goSearch;
    }

    /**
     * Stores the SearchTipViewModel in the activity's searchTipViewModel field.
     */
    public static void injectMSearchTipViewModel(SearchResultActivityV2 activity, SearchTipViewModel searchTipViewModel) {
        activity.searchTipViewModel = searchTipViewModel;
    }

    /**
     * The UrlSchemeHandler is stored in the field named schemeOpener.
     */
    public static void injectSchemaHelper(SearchResultActivityV2 activity, UrlSchemeHandler schemaHelper) {
        activity.schemeOpener = schemaHelper;
    }

    public static void injectSearchBoxWordManager(SearchResultActivityV2 activity, SearchBoxWords searchBoxWordManager) {
        // The SearchBoxWords value is stored in the field named searchBarViewModel.
        activity.searchBarViewModel = searchBoxWordManager;
    }

    public static void injectSugAdapter(SearchResultActivityV2 activity, SugAdapter sugAdapter) {
        activity.sugAdapter = sugAdapter;
    }

    /**
     * Providers are stored exactly as given, without null checks; create passes them in this same
     * parameter order.
     */
    public SearchResultActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors,
            Provider<SugAdapter> sugAdapter, Provider<SearchSource> goSearch,
            Provider<SearchTipViewModel> searchTipViewModel, Provider<SearchBoxWords> searchBoxWordManager,
            Provider<UrlSchemeHandler> schemaHelper) {
        super();
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
        this.blockInjectors = blockInjectors;
        this.sugAdapter = sugAdapter;
        this.goSearch = goSearch;
        this.searchTipViewModel = searchTipViewModel;
        this.searchBoxWordManager = searchBoxWordManager;
        this.schemaHelper = schemaHelper;
    }

    public static MembersInjector<SearchResultActivityV2> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors,
            Provider<SugAdapter> sugAdapter, Provider<SearchSource> goSearch,
            Provider<SearchTipViewModel> searchTipViewModel, Provider<SearchBoxWords> searchBoxWordManager,
            Provider<UrlSchemeHandler> schemaHelper) {
        // Static factory: MossProxy.iS is checked with no receiver object, and if it accepts, the
        // injector returned by MossProxy.aD is used; otherwise a new injector wraps the eight
        // providers in constructor order.
        return MossProxy.iS(new Object[]{androidInjector, viewModelFactory, blockInjectors, sugAdapter, goSearch, searchTipViewModel, searchBoxWordManager, schemaHelper}, null, SearchResultActivityMembersInjector.changeQuickRedirect, true, 13575, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) ? (MembersInjector)MossProxy.aD(new Object[]{androidInjector, viewModelFactory, blockInjectors, sugAdapter, goSearch, searchTipViewModel, searchBoxWordManager, schemaHelper}, null, SearchResultActivityMembersInjector.changeQuickRedirect, true, 13575, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class) : new SearchResultActivityMembersInjector(androidInjector, viewModelFactory, blockInjectors, sugAdapter, goSearch, searchTipViewModel, searchBoxWordManager, schemaHelper);
    }
}
