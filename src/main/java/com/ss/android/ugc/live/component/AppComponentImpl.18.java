package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.ttnet.config.TtnetConfig;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.FindFriendActivityModule;
import com.ss.android.ugc.live.di.LanguageSettingActivityModule;
import com.ss.android.ugc.live.di.UserProfileActivityModule;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.adapter.FindFriendAdapter;
import com.ss.android.ugc.live.contacts.adapter.FriendFragmentMembersInjector;
import com.ss.android.ugc.live.contacts.adapter.RecommendUserViewHolder;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.di.ContactAuthFactory;
import com.ss.android.ugc.live.contacts.di.FindFriendAdapterFactory2;
import com.ss.android.ugc.live.contacts.di.FindFriendApiProviderFactory;
import com.ss.android.ugc.live.contacts.di.FindFriendModule;
import com.ss.android.ugc.live.contacts.di.FindFriendRepoFactory;
import com.ss.android.ugc.live.contacts.di.FindFriendViewHolderFactory;
import com.ss.android.ugc.live.contacts.di.FindFriendViewModelFactory;
import com.ss.android.ugc.live.contacts.di.FollowItemFactory;
import com.ss.android.ugc.live.contacts.di.NewRecommendUserDivideFactory;
import com.ss.android.ugc.live.contacts.di.NewRecommendUserViewHolderFactory;
import com.ss.android.ugc.live.contacts.di.SearchRecommendTitleFactory;
import com.ss.android.ugc.live.contacts.repository.IFindFriendRepository;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity_MembersInjector;
import com.ss.android.ugc.live.contacts.viewmodel.FindFriendViewModel;
import com.ss.android.ugc.live.contacts.viewmodel.FindFriendViewModel_MembersInjector;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.manager.language.LanguageSettingActivity;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;
import com.ss.android.ugc.live.search.adapter.FollowViewHolderMembersInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

/**
 * Root component. The public provider fields are shared with the activity subcomponents below.
 * Those subcomponents read them through AppComponentImpl.this, so every subcomponent sees the same
 * app-wide providers.
 */
public final class AppComponentImpl implements AppComponent {
    // Hotfix hook: when a patch is installed, MossProxy.iS reports it and the call is redirected through MossProxy.aD
    public static IMoss changeQuickRedirect;
    private Provider<FeedItemStore> feedItemStoreProvider;
    private AvatarUploadServiceModule avatarUploadServiceModule;
    private UserModule userModule;
    private PhotoServiceModule photoServiceModule;
    private Provider<HttpRequester> httpRequesterProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<TtnetConfig> ttnetConfigProvider;
    private Provider<Gson> gsonProvider;
    private Provider<DuplicateHandler> duplicateHandlerProvider;
    private Provider<FeedAdBidCallback> feedAdBidCallbackProvider;
    private Provider<AdDiscardFilter> adDiscardFilterProvider;
    private Provider<DiscardCheckStrategy> discardCheckStrategyProvider;
    private Provider<Set<DiscardCheckStrategy>> discardCheckStrategySetProvider;
    private Provider<RepeatFilter> repeatFilterProvider;
    private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;
    public ProvideBlockFactory provideBlockProvider;
    public Provider<ContactsManager> provideFindFriendManagerProvider;
    public FollowServiceFactory provideFollowServiceProvider;
    public Provider<Retrofit> provideRetrofitProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ViewModelFactoryProvideFactory provideViewModelFactoryProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public Provider<ILogin> providerLoginProvider;
    public ViewModelModule viewModelFactoryModule;

    /**
     * Subcomponent for LanguageSettingActivity. It adds no view models of its own, so it hands the
     * activity the app-level view model factory rather than building one.
     */
    private final class LanguageSettingActivitySubcomponentImpl implements LanguageSettingActivityModule.LanguageSettingActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private dagger.android.c dispatchingInjector;
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

        public void inject(LanguageSettingActivity activity) {
            // The iS check and the aD call must pass identical arguments, number, parameter types
            // and return type. When iS returns true the local body is skipped, so the injection
            // below happens only if no patch claims the call. Every method in this file uses a
            // different number.
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7017,
                    new Class[]{LanguageSettingActivity.class}, void.class)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 7017,
                        new Class[]{LanguageSettingActivity.class}, void.class);
            } else {
                injectLanguageSetting(activity);
            }
        }

        /**
         * Fills the three members handled by InjectableActivityMembersInjector. Each is wrapped in
         * DoubleCheck.lazy, so nothing is resolved until the activity first calls get, and later
         * calls return that same instance.
         */
        private LanguageSettingActivity injectLanguageSetting(LanguageSettingActivity activity) {
            LanguageSettingActivity result;
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7018,
                    new Class[]{LanguageSettingActivity.class}, LanguageSettingActivity.class)) {
                result = (LanguageSettingActivity) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect,
                        false, 7018, new Class[]{LanguageSettingActivity.class}, LanguageSettingActivity.class);
            } else {
                InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.dispatchingInjector));
                InjectableActivityMembersInjector.injectViewModelFactory(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideViewModelFactoryProvider));
                InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectorsProvider));
                result = activity;
            }
            return result;
        }

        /**
         * Entry point for the generic injector call. An argument that is not a
         * LanguageSettingActivity fails with ClassCastException at the cast.
         */
        @Override
        public void inject(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7019, new Class[]{Object.class},
                    void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7019, new Class[]{Object.class},
                        void.class);
            } else {
                inject((LanguageSettingActivity) instance);
            }
        }

        /**
         * Runs once, from the constructor. The builder is not read in the local body; it is passed
         * only to the redirect check.
         */
        private void initialize(LanguageSettingActivitySubcomponentBuilder builder) {
            if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7016,
                    new Class[]{LanguageSettingActivitySubcomponentBuilder.class}, void.class)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7016,
                        new Class[]{LanguageSettingActivitySubcomponentBuilder.class}, void.class);
            } else {
                this.dispatchingInjector = dagger.android.c.create(MapFactory.emptyMapProvider());
                // The map has one entry, so the size hint is 1. The key is BlockInjector.class
                // itself, not a subtype.
                this.blockInjectorsProvider = MapProviderFactory.builder(1).put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider)
                        .build();
            }
        }

        private LanguageSettingActivitySubcomponentImpl(LanguageSettingActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
    }

    private final class LanguageSettingActivitySubcomponentBuilder extends LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;
        private LanguageSettingActivity seedActivity;

        /**
         * Returns the built subcomponent unless redirected. It throws IllegalStateException when
         * seedInstance was never called.
         */
        @Override
        public AndroidInjector build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7014, new Class[0],
                    AndroidInjector.class)
                    ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7014,
                    new Class[0], AndroidInjector.class) : buildSubcomponent();
        }

        public LanguageSettingActivityModule.LanguageSettingActivitySubcomponent buildSubcomponent() {
            LanguageSettingActivityModule.LanguageSettingActivitySubcomponent subcomponent;
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7012, new Class[0],
                    LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.class)) {
                subcomponent = (LanguageSettingActivityModule.LanguageSettingActivitySubcomponent) MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 7012, new Class[0],
                        LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.class);
            } else {
                // Without a seeded activity the subcomponent is not built; this fails at build
                // time instead of at injection.
                if (this.seedActivity == null) {
                    throw new IllegalStateException(LanguageSettingActivity.class.getCanonicalName() + " must be set");
                }
                subcomponent = new LanguageSettingActivitySubcomponentImpl(this);
            }
            return subcomponent;
        }

        /**
         * Null is rejected by Preconditions.checkNotNull, so a seeded activity is never null.
         * Calling this again replaces the earlier activity.
         */
        public void seedInstance(LanguageSettingActivity instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7013,
                    new Class[]{LanguageSettingActivity.class}, void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7013,
                        new Class[]{LanguageSettingActivity.class}, void.class);
            } else {
                this.seedActivity = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Bridges the generic builder call; an argument of the wrong type throws
         * ClassCastException.
         */
        @Override
        public void seedInstance(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7015, new Class[]{Object.class},
                    void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7015, new Class[]{Object.class},
                        void.class);
            } else {
                seedInstance((LanguageSettingActivity) instance);
            }
        }
    }

    /**
     * Subcomponent for FindFriendActivity. It owns its own view model map and factory so that
     * FindFriendViewModel can be created, plus the view holder factories for the find-friend list.
     * Objects wrapped in DoubleCheck.provider live as long as one instance of this class, so each
     * build gets fresh ones.
     */
    private final class DetailActionListener implements FindFriendActivityModule.FindFriendActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private dagger.android.c dispatchingInjector;
        private Provider<FindFriendApi> findFriendApiProvider;
        private Provider<IFindFriendRepository> findFriendRepositoryProvider;
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
        private Provider<MembersInjector<FindFriendViewModel>> findFriendViewModelProvider;
        private Provider<FindFriendActivity> findFriendActivityProvider;
        private Provider<ViewModel> findFriendViewModelInstanceProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
        private Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider;
        private FollowItemFactory followViewHolderFactory;
        private SearchRecommendTitleFactory findFriendFactory;
        private ContactAuthFactory contactsFactory;
        private Provider<MembersInjector<RecommendUserViewHolder>> contactsAdapterProvider;
        private NewRecommendUserViewHolderFactory contactsViewHolderFactory;
        private NewRecommendUserDivideFactory emptyViewHolderFactory;
        private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoryMap;
        private Provider<FindFriendAdapter> findFriendAdapterProvider;

        /**
         * Same two entries as viewModelProviderMap built in initialize; keep both in step. A new
         * map is created on each call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6876, new Class[0], Map.class)
                    ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6876, new Class[0], Map.class)
                    : MapBuilder.newMapBuilder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                    .put(FindFriendViewModel.class, this.findFriendViewModelInstanceProvider).build();
        }

        /**
         * Builds a new factory from viewModelProviders() on every call. It is separate from the
         * factory behind viewModelFactoryProvider, though both read the same providers.
         */
        private ViewModelProvider.Factory viewModelFactory() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6877, new Class[0],
                    ViewModelProvider.Factory.class)
                    ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6877,
                    new Class[0], ViewModelProvider.Factory.class)
                    : ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, viewModelProviders());
        }

        /**
         * The keys and factories must match viewHolderFactoryMap in initialize. The adapter is
         * built from that map, while the activity receives this one. It has five entries, so the
         * size hint is 5.
         */
        private Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6878, new Class[0], Map.class)
                    ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6878, new Class[0], Map.class)
                    : MapBuilder.newMapBuilder(5).put(Integer.valueOf(2131689620), this.followViewHolderFactory)
                    .put(Integer.valueOf(2131689679), this.findFriendFactory).put(Integer.valueOf(2131689653), this.contactsFactory)
                    .put(Integer.valueOf(2131689665), this.contactsViewHolderFactory).put(Integer.valueOf(2131689666), this.emptyViewHolderFactory).build();
        }

        public void inject(FindFriendActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6880,
                    new Class[]{FindFriendActivity.class}, void.class)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6880,
                        new Class[]{FindFriendActivity.class}, void.class);
            } else {
                injectFindFriend(activity);
            }
        }

        /**
         * The three base members come first, then the activity's own. Unlike the lazy base
         * members, login and adapter are resolved right here, so the adapter and its view holder
         * factory map are built during injection.
         */
        private FindFriendActivity injectFindFriend(FindFriendActivity activity) {
            FindFriendActivity result;
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6881,
                    new Class[]{FindFriendActivity.class}, FindFriendActivity.class)) {
                result = (FindFriendActivity) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false,
                        6881, new Class[]{FindFriendActivity.class}, FindFriendActivity.class);
            } else {
                InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.dispatchingInjector));
                InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(this.viewModelFactoryProvider));
                InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectorsProvider));
                FindFriendActivity_MembersInjector.injectLoginImpl(activity, AppComponentImpl.this.providerLoginProvider.get());
                FindFriendActivity_MembersInjector.injectFindFriendAdapter(activity, this.findFriendAdapterProvider.get());
                // The activity gets its own factory instance here even though a lazy one was
                // injected above. Both resolve FindFriendViewModel through the same memoized
                // provider, so they hand out one view model.
                FindFriendActivity_MembersInjector.injectFactory(activity, viewModelFactory());
                FindFriendActivity_MembersInjector.injectViewholderFactory(activity, viewHolderFactories());
                result = activity;
            }
            return result;
        }

        @Override
        public void inject(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6882, new Class[]{Object.class},
                    void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6882, new Class[]{Object.class},
                        void.class);
            } else {
                inject((FindFriendActivity) instance);
            }
        }

        /**
         * Fields are assigned in dependency order. Each create call captures the providers as they
         * are at that moment, so a provider must be assigned before anything that takes it. Moving
         * a line above its dependency would hand it a null field.
         */
        private void initialize(FindFriendSubcomponentBuilder builder) {
            if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6879,
                    new Class[]{FindFriendSubcomponentBuilder.class}, void.class)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6879,
                        new Class[]{FindFriendSubcomponentBuilder.class}, void.class);
            } else {
                this.dispatchingInjector = dagger.android.c.create(MapFactory.emptyMapProvider());
                // Memoized per subcomponent: there is one API object and one repository per built
                // FindFriend subcomponent.
                this.findFriendApiProvider = DoubleCheck.provider(FindFriendApiProviderFactory.create(builder.findFriendModule,
                        AppComponentImpl.this.provideRetrofitProvider));
                this.findFriendRepositoryProvider = DoubleCheck.provider(FindFriendRepoFactory.create(builder.findFriendModule,
                        this.findFriendApiProvider, AppComponentImpl.this.provideUserCenterProvider));
                // The view model and its factory depend on each other, so a delegate stands in until the factory exists
                this.viewModelFactoryProvider = new DelegateFactory<>();
                // This captures the delegate, not the real factory, because the real factory
                // cannot exist until the view model map does.
                this.findFriendViewModelProvider = InstanceFactory.create(FindFriendViewModel_MembersInjector.create(this.findFriendRepositoryProvider,
                        AppComponentImpl.this.provideUserCenterProvider, this.viewModelFactoryProvider,
                        AppComponentImpl.this.provideFindFriendManagerProvider));
                // buildSubcomponent has already checked that seedInstance is non-null.
                this.findFriendActivityProvider = InstanceFactory.create(builder.seedInstance);
                // Memoized, so every lookup of FindFriendViewModel in this subcomponent gets one
                // instance.
                this.findFriendViewModelInstanceProvider = DoubleCheck.provider(FindFriendViewModelFactory.create(builder.findFriendModule,
                        this.findFriendViewModelProvider, this.findFriendActivityProvider));
                this.viewModelProviderMap = MapProviderFactory.builder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(FindFriendViewModel.class, this.findFriendViewModelInstanceProvider).build();
                // Keep hold of the delegate before the field is overwritten; it is the object
                // findFriendViewModelProvider already holds.
                DelegateFactory<ViewModelProvider.Factory> delegateFactory = (DelegateFactory) this.viewModelFactoryProvider;
                this.viewModelFactoryProvider = ViewModelFactoryProvideFactory.create(AppComponentImpl.this.viewModelFactoryModule, this.viewModelProviderMap);
                // Points the delegate at the real factory. This must happen before anything calls
                // get on the delegate, and DelegateFactory rejects a second call.
                delegateFactory.setDelegatedProvider(this.viewModelFactoryProvider);
                this.blockInjectorsProvider = MapProviderFactory.builder(1).put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider)
                        .build();
                this.followViewHolderProvider = InstanceFactory.create(FollowViewHolderMembersInjector.create(AppComponentImpl.this.provideFollowServiceProvider,
                        AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.providerLoginProvider));
                this.followViewHolderFactory = FollowItemFactory.create(builder.findFriendAdapterModule, this.findFriendActivityProvider,
                        this.followViewHolderProvider);
                this.findFriendFactory = SearchRecommendTitleFactory.create(builder.findFriendAdapterModule);
                // Created after the swap, so this receives the real factory directly; both paths
                // end at the same provider.
                this.contactsFactory = ContactAuthFactory.create(builder.findFriendAdapterModule, this.viewModelFactoryProvider,
                        this.findFriendActivityProvider, AppComponentImpl.this.provideFindFriendManagerProvider);
                this.contactsAdapterProvider = InstanceFactory.create(FriendFragmentMembersInjector.create(AppComponentImpl.this.provideFollowServiceProvider,
                        AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.providerLoginProvider));
                this.contactsViewHolderFactory = NewRecommendUserViewHolderFactory.create(builder.findFriendAdapterModule,
                        this.findFriendActivityProvider, this.contactsAdapterProvider);
                this.emptyViewHolderFactory = NewRecommendUserDivideFactory.create(builder.findFriendAdapterModule);
                // Same five keys and factories as viewHolderFactories(). A view type added to one
                // must be added to the other.
                this.viewHolderFactoryMap = MapProviderFactory.builder(5).put(2131689620, this.followViewHolderFactory)
                        .put(2131689679, this.findFriendFactory).put(2131689653, this.contactsFactory)
                        .put(2131689665, this.contactsViewHolderFactory).put(2131689666, this.emptyViewHolderFactory).build();
                // One adapter per subcomponent, built on first get from the map above.
                this.findFriendAdapterProvider = DoubleCheck.provider(FindFriendAdapterFactory2.create(builder.findFriendAdapterModule,
                        this.viewHolderFactoryMap));
            }
        }

        private DetailActionListener(FindFriendSubcomponentBuilder builder) {
            initialize(builder);
        }
    }

    /**
     * Builder for the FindFriend subcomponent. Modules left null are replaced with default
     * instances at build time; only the seeded activity is required.
     */
    private final class FindFriendSubcomponentBuilder extends FindFriendActivityModule.FindFriendActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;
        public FindFriendViewHolderFactory findFriendAdapterModule;
        public FindFriendModule findFriendModule;
        public FindFriendActivity seedInstance;

        @Override
        public AndroidInjector build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6874, new Class[0],
                    AndroidInjector.class)
                    ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6874,
                    new Class[0], AndroidInjector.class) : buildSubcomponent();
        }

        public FindFriendActivityModule.FindFriendActivitySubcomponent buildSubcomponent() {
            FindFriendActivityModule.FindFriendActivitySubcomponent subcomponent;
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6872, new Class[0],
                    FindFriendActivityModule.FindFriendActivitySubcomponent.class)) {
                subcomponent = (FindFriendActivityModule.FindFriendActivitySubcomponent) MossProxy.aD(new Object[0], this,
                        changeQuickRedirect, false, 6872, new Class[0],
                        FindFriendActivityModule.FindFriendActivitySubcomponent.class);
            } else {
                // Default modules let callers skip setting them; a module set beforehand is kept.
                if (this.findFriendModule == null) {
                    this.findFriendModule = new FindFriendModule();
                }
                if (this.findFriendAdapterModule == null) {
                    this.findFriendAdapterModule = new FindFriendViewHolderFactory();
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(FindFriendActivity.class.getCanonicalName() + " must be set");
                }
                subcomponent = new DetailActionListener(this);
            }
            return subcomponent;
        }

        /**
         * Null is rejected by checkNotNull; a repeated call overwrites the previous activity.
         */
        public void seedInstance(FindFriendActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6873,
                    new Class[]{FindFriendActivity.class}, void.class)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6873,
                        new Class[]{FindFriendActivity.class}, void.class);
            } else {
                this.seedInstance = Preconditions.checkNotNull(activity);
            }
        }

        /**
         * A non-FindFriendActivity argument fails with ClassCastException at the cast.
         */
        @Override
        public void seedInstance(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6875, new Class[]{Object.class},
                    void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6875, new Class[]{Object.class},
                        void.class);
            } else {
                seedInstance((FindFriendActivity) instance);
            }
        }
    }

    /**
     * Subcomponent for UserProfileActivity. Like the language-setting one, it hands the activity
     * the app-level view model factory.
     */
    private final class ProfileSubcomponentImpl implements UserProfileActivityModule.UserProfileActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> userProfileFragmentBuilderProvider;
        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.Builder> likeFragmentBuilderProvider;
        private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.Builder> publishFragmentBuilderProvider;
        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder> liveRecordFragmentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private dagger.android.c dispatchingInjector;
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

        /**
         * Returns a new immutable single-entry map on each call; putting into it throws
         * UnsupportedOperationException.
         */
        public Map<Class<? extends BlockInjector>, Provider<MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7398, new Class[0], Map.class)
                    ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7398, new Class[0], Map.class)
                    : Collections.singletonMap(BlockInjector.class, AppComponentImpl.this.provideBlockProvider);
        }

        public void inject(UserProfileActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7400,
                    new Class[]{UserProfileActivity.class}, void.class)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 7400,
                        new Class[]{UserProfileActivity.class}, void.class);
            } else {
                injectUserProfileActivity(activity);
            }
        }

        /**
         * Same three lazy members as the other activities; nothing resolves until first use.
         */
        private UserProfileActivity injectUserProfileActivity(UserProfileActivity activity) {
            UserProfileActivity result;
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7401,
                    new Class[]{UserProfileActivity.class}, UserProfileActivity.class)) {
                result = (UserProfileActivity) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false,
                        7401, new Class[]{UserProfileActivity.class}, UserProfileActivity.class);
            } else {
                InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.dispatchingInjector));
                InjectableActivityMembersInjector.injectViewModelFactory(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideViewModelFactoryProvider));
                InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectorsProvider));
                result = activity;
            }
            return result;
        }

        @Override
        public void inject(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7402, new Class[]{Object.class},
                    void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7402, new Class[]{Object.class},
                        void.class);
            } else {
                inject((UserProfileActivity) instance);
            }
        }
    }
}
