package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.at.AtFriendActivity;
import com.ss.android.ugc.live.at.AtFriendActivityMembersInjector;
import com.ss.android.ugc.live.at.adapter.AtFriendAdapter;
import com.ss.android.ugc.live.at.api.AtFriendApi;
import com.ss.android.ugc.live.at.di.AtFriendAdapterFactory;
import com.ss.android.ugc.live.at.di.AtFriendApiFactory;
import com.ss.android.ugc.live.at.di.AtFriendItemFactoryProvider;
import com.ss.android.ugc.live.at.di.AtFriendRepositoryFactory;
import com.ss.android.ugc.live.at.di.AtFriendViewModelFactory;
import com.ss.android.ugc.live.at.di.TitleFactoryProvider;
import com.ss.android.ugc.live.at.repository.IAtFriendRepository;
import com.ss.android.ugc.live.at.viewmodel.AtFriendViewModel;
import com.ss.android.ugc.live.di.AtFriendActivityModule;
import com.ss.android.ugc.live.di.FollowListActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.notice.api.FollowListApi;
import com.ss.android.ugc.live.notice.di.FollowAdapterModule;
import com.ss.android.ugc.live.notice.di.FollowListActivity;
import com.ss.android.ugc.live.notice.di.FollowListApiProvider;
import com.ss.android.ugc.live.notice.di.FollowListFragmentBindingModule;
import com.ss.android.ugc.live.notice.di.FollowListModule;
import com.ss.android.ugc.live.notice.di.FollowListRepositoryProvider;
import com.ss.android.ugc.live.notice.di.FollowListViewModelFactoryProvider;
import com.ss.android.ugc.live.notice.di.FollowListViewModelProvider;
import com.ss.android.ugc.live.notice.di.NoticeModuleFollowItemFactoryProvider;
import com.ss.android.ugc.live.notice.di.NoticeModuleUserFollowAdapterProvider;
import com.ss.android.ugc.live.notice.repository.IFollowListRepository;
import com.ss.android.ugc.live.notice.ui.FollowListFragment;
import com.ss.android.ugc.live.notice.ui.FollowListFragment_MembersInjector;
import com.ss.android.ugc.live.notice.ui.UserFollowAdapter;
import com.ss.android.ugc.live.notice.viewmodel.FollowListViewModel;
import com.ss.android.ugc.live.notice.viewmodel.FollowListViewModelFactory;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Dagger component implementation: subcomponents and builders for the follow list and at-friend screens.
public final class AppComponentImpl implements AppComponent {
    // Each method first lets MossProxy dispatch the call to an installed hotfix patch, if any.
    public static IMoss changeQuickRedirect;
    private Provider<LocationService> dependProvider;
    private Provider<FeedItemStore> appConfigProvider2;
    private Provider<HttpRequester> httpClientProvider;
    public ProvideBlockFactory provideBlockProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public ViewModelFactoryProvideFactory provideViewModelFactoryProvider;
    public ViewModelModule viewModelFactoryModule;
    public FollowServiceFactory provideFollowServiceProvider;
    private UserModule daggerProxyModule;
    public Provider<IUserCenter> provideUserCenterProvider;
    public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;
    public Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;
    private AvatarUploadServiceModule avatarUploadServiceModule;
    private PhotoServiceModule photoServiceModule;
    private Provider<Gson> gsonProvider;

    /**
     * Activity-scoped injector for FollowListActivity. It owns the fragment injector map and the
     * block map, and its seeded activity is shared with the fragment subcomponents created under
     * it.
     */
    private final class FollowListActivitySubcomponent implements FollowListActivityModule.FollowListActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        /**
         * This is read by the nested fragment subcomponent to pass the hosting activity to the
         * follow item factory. It is set last in initialize, from the builder's seed.
         */
        public Provider<FollowListActivity> seedInstanceProvider;
        private DispatchingAndroidInjector_Factory dispatchingAndroidInjector;
        private Provider<FollowListFragmentBindingModule.Builder.FollowListFragmentSubcomponentBuilderBase> fragmentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private Provider<Map<Class<? extends BlockInjector>, Provider<dagger.b>>> blockInjectorsProvider;

        public Map<Class<? extends BlockInjector>, Provider<dagger.b>> getMapOfClassOfAndProviderOfMembersInjector() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6887, new Class[0], Map.class)) {
                return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6887, new Class[0], Map.class);
            }
            // The result is an immutable one-entry map, built again on every call. Callers cannot
            // add block injectors to it.
            return Collections.singletonMap(BlockInjector.class, (Provider<dagger.b>) AppComponentImpl.this.provideBlockProvider);
        }

        public void inject(FollowListActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6889, new Class[]{FollowListActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6889, new Class[]{FollowListActivity.class}, Void.TYPE);
            } else {
                this.injectFollowListActivity(activity);
            }
        }

        private FollowListActivity injectFollowListActivity(FollowListActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6890, new Class[]{FollowListActivity.class}, FollowListActivity.class)) {
                return (FollowListActivity) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6890, new Class[]{FollowListActivity.class}, FollowListActivity.class);
            }
            // Each dependency is wrapped in DoubleCheck.lazy, so nothing is resolved until the
            // activity first calls get(). Each inject call makes new Lazy wrappers that cache
            // separately.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.dispatchingAndroidInjector));
            // The activity takes the app-level view-model factory provider. Only the fragment
            // subcomponent adds FollowListViewModel to its own map, so this factory does not carry
            // that entry.
            InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(AppComponentImpl.this.provideViewModelFactoryProvider));
            InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectorsProvider));
            return activity;
        }

        @Override
        public void inject(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6891, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6891, new Class[]{Object.class}, Void.TYPE);
            } else {
                // The cast narrows the generic AndroidInjector call. A wrong argument type throws
                // ClassCastException, and nothing is injected.
                this.inject((FollowListActivity) instance);
            }
        }

        /**
         * Inside the fragment-builder provider below, this is that Provider instance, so the
         * activity subcomponent's fields are reached through the outer class.
         */
        private void initialize(final FollowListActivitySubcomponentBuilder followListActivitySubcomponentBuilder) {
            if (MossProxy.iS(new Object[]{followListActivitySubcomponentBuilder}, this, changeQuickRedirect, false, 6888, new Class[]{FollowListActivitySubcomponentBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{followListActivitySubcomponentBuilder}, this, changeQuickRedirect, false, 6888, new Class[]{FollowListActivitySubcomponentBuilder.class}, Void.TYPE);
            } else {
                this.fragmentBuilderProvider = new Provider() {
                    public static IMoss changeQuickRedirect;

                    public FollowListFragmentBindingModule.Builder.FollowListFragmentSubcomponentBuilderBase getBuilder() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6892, new Class[0], FollowListFragmentBindingModule.Builder.FollowListFragmentSubcomponentBuilderBase.class)) {
                            return (FollowListFragmentBindingModule.Builder.FollowListFragmentSubcomponentBuilderBase) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6892, new Class[0], FollowListFragmentBindingModule.Builder.FollowListFragmentSubcomponentBuilderBase.class);
                        }
                        // This returns a fresh builder on each call. Its seeded fragment and
                        // modules never carry over from one FollowListFragment injection to the
                        // next.
                        return new FollowListFragmentSubcomponentBuilder();
                    }

                    @Override
                    public Object get() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6893, new Class[0], Object.class)) {
                            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6893, new Class[0], Object.class);
                        }
                        return this.getBuilder();
                    }
                };
                // The values are providers of builders, not builders. Every fragment injection
                // goes through fragmentBuilderProvider.get() and so starts from a new builder.
                this.fragmentInjectorFactoriesProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(1).put(FollowListFragment.class, (Provider) this.fragmentBuilderProvider).build();
                this.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.create(this.fragmentInjectorFactoriesProvider);
                // This has the same single entry that getMapOfClassOfAndProviderOfMembersInjector
                // returns, wrapped as a map provider so the activity can take it lazily.
                this.blockInjectorsProvider = MapProviderFactory.<Class<? extends BlockInjector>, dagger.b>builder(1).put(BlockInjector.class, (Provider<dagger.b>) AppComponentImpl.this.provideBlockProvider).build();
                this.seedInstanceProvider = InstanceFactory.create(followListActivitySubcomponentBuilder.seedInstance);
            }
        }

        private FollowListActivitySubcomponent(FollowListActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Fragment-scoped injector for FollowListFragment. It is created per builder, so its
         * memoized API, repository, view model and adapter live only as long as this instance.
         */
        private final class FollowListFragmentSubcomponent implements FollowListFragmentBindingModule.Builder {
            public static IMoss changeQuickRedirect;
            private NoticeModuleFollowItemFactoryProvider followListAdapterFactory;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;
            private Provider<UserFollowAdapter> userFollowAdapterProvider;
            private Provider<IFollowListRepository> followListRepositoryProvider;
            private Provider<ViewModel> followListViewModelProvider;
            private Provider<FollowListViewModelFactory> followListViewModelFactoryProvider;
            private Provider<FollowListApi> followListApiProvider;

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6898, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6898, new Class[0], Map.class);
                }
                // The expected size of 2 matches the two puts. The keys are ViewModel classes, and
                // a lookup for any other class finds no entry in this map.
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(FollowListViewModel.class, this.followListViewModelProvider).build();
            }

            private ViewModelProvider.Factory createViewModelFactory() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6899, new Class[0], ViewModelProvider.Factory.class)) {
                    return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6899, new Class[0], ViewModelProvider.Factory.class);
                }
                return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, this.createViewModelMap());
            }

            public void inject(FollowListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6901, new Class[]{FollowListFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 6901, new Class[]{FollowListFragment.class}, Void.TYPE);
                } else {
                    this.injectFragment(fragment);
                }
            }

            private FollowListFragment injectFragment(FollowListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6902, new Class[]{FollowListFragment.class}, FollowListFragment.class)) {
                    return (FollowListFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 6902, new Class[]{FollowListFragment.class}, FollowListFragment.class);
                }
                SupportFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                // A new factory and a new map are built on every inject. The view models still
                // repeat within this subcomponent because followListViewModelProvider is memoized.
                SupportFragmentMembersInjector.injectViewModelFactory(fragment, this.createViewModelFactory());
                // The fragment reuses the activity subcomponent's block map rather than building
                // its own. The map has a single BlockInjector entry backed by the app-wide
                // provider.
                SupportFragmentMembersInjector.injectBlockInjectors(fragment, FollowListActivitySubcomponent.this.getMapOfClassOfAndProviderOfMembersInjector());
                FollowListFragment_MembersInjector.injectFollowListViewModelFactory(fragment, this.followListViewModelFactoryProvider.get());
                FollowListFragment_MembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                FollowListFragment_MembersInjector.injectUserFollowAdapter(fragment, this.userFollowAdapterProvider.get());
                return fragment;
            }

            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6903, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6903, new Class[]{Object.class}, Void.TYPE);
                } else {
                    // Same narrowing as the activity inject: a non-FollowListFragment argument
                    // throws ClassCastException.
                    this.inject((FollowListFragment) instance);
                }
            }

            private void initialize(final FollowListFragmentSubcomponentBuilder followListFragmentSubcomponentBuilder) {
                if (MossProxy.iS(new Object[]{followListFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 6900, new Class[]{FollowListFragmentSubcomponentBuilder.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{followListFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 6900, new Class[]{FollowListFragmentSubcomponentBuilder.class}, Void.TYPE);
                } else {
                    // Order matters here: each create() call captures the provider field as it
                    // stands, so a provider has to be assigned before the line that passes it on.
                    // Moving the repository above the API would hand it a null provider.
                    // DoubleCheck gives one API, repository and view model per fragment
                    // subcomponent.
                    this.followListApiProvider = DoubleCheck.provider(FollowListApiProvider.create(followListFragmentSubcomponentBuilder.followListModule, AppComponentImpl.this.provideRetrofitProvider));
                    this.followListRepositoryProvider = DoubleCheck.provider(FollowListRepositoryProvider.create(followListFragmentSubcomponentBuilder.followListModule, this.followListApiProvider, AppComponentImpl.this.provideUserCenterProvider));
                    // The view model provider and the view-model factory provider below take the
                    // same memoized repository provider. So within one subcomponent, the
                    // FollowListViewModel and the FollowListViewModelFactory share one repository
                    // instance.
                    this.followListViewModelProvider = DoubleCheck.provider(FollowListViewModelProvider.create(followListFragmentSubcomponentBuilder.followListModule, this.followListRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
                    this.followListViewModelFactoryProvider = DoubleCheck.provider(FollowListViewModelFactoryProvider.create(followListFragmentSubcomponentBuilder.followListModule, this.followListRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
                    // The hosting FollowListActivity reaches the item factory through the activity
                    // subcomponent's seedInstanceProvider. The activity subcomponent's initialize
                    // has finished before any fragment builder can exist, so that provider is
                    // already set.
                    this.followListAdapterFactory = NoticeModuleFollowItemFactoryProvider.create(followListFragmentSubcomponentBuilder.followListAdapterModule, AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideUserCenterProvider, FollowListActivitySubcomponent.this.seedInstanceProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                    // The map holds exactly one view-type key, and the adapter can only build
                    // items for that key. A second item type needs a second put, and builder(1)
                    // raised to match.
                    this.viewHolderFactoriesProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(1).put(2131689620, this.followListAdapterFactory).build();
                    this.userFollowAdapterProvider = DoubleCheck.provider(NoticeModuleUserFollowAdapterProvider.create(followListFragmentSubcomponentBuilder.followListAdapterModule, this.viewHolderFactoriesProvider));
                }
            }

            private FollowListFragmentSubcomponent(FollowListFragmentSubcomponentBuilder builder) {
                this.initialize(builder);
            }
        }

        /**
         * Builder for one FollowListFragment injection. It is filled through seedInstance and then
         * build, and it may default its two modules.
         */
        private final class FollowListFragmentSubcomponentBuilder extends FollowListFragmentBindingModule.Builder.FollowListFragmentSubcomponentBuilderBase {
            public static IMoss changeQuickRedirect;
            public FollowAdapterModule followListAdapterModule;
            private FollowListFragment fragment;
            public FollowListModule followListModule;

            public FollowListFragmentBindingModule.Builder buildSubcomponent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6894, new Class[0], FollowListFragmentBindingModule.Builder.class)) {
                    return (FollowListFragmentBindingModule.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6894, new Class[0], FollowListFragmentBindingModule.Builder.class);
                }
                // A missing module is replaced by a default instance, so callers only have to seed
                // the fragment. The fragment check comes after, so a missing fragment still fails
                // even with both modules set.
                if (this.followListModule == null) {
                    this.followListModule = new FollowListModule();
                }
                if (this.followListAdapterModule == null) {
                    this.followListAdapterModule = new FollowAdapterModule();
                }
                if (this.fragment == null) {
                    // build() throws IllegalStateException unless seedInstance ran first. Passing
                    // null to seedInstance fails earlier, inside checkNotNull.
                    throw new IllegalStateException(FollowListFragment.class.getCanonicalName() + " must be set");
                }
                return new FollowListFragmentSubcomponent(this);
            }

            public void seedInstance(FollowListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6895, new Class[]{FollowListFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 6895, new Class[]{FollowListFragment.class}, Void.TYPE);
                } else {
                    // A null fragment throws here, so the field is either unset or non-null.
                    this.fragment = Preconditions.checkNotNull(fragment);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6897, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6897, new Class[]{Object.class}, Void.TYPE);
                } else {
                    // A wrong argument type throws ClassCastException before anything is stored.
                    this.seedInstance((FollowListFragment) instance);
                }
            }

            @Override
            public AndroidInjector build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6896, new Class[0], AndroidInjector.class)) {
                    return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6896, new Class[0], AndroidInjector.class);
                }
                // This returns the subcomponent that buildSubcomponent creates, typed as the
                // AndroidInjector the caller expects.
                return this.buildSubcomponent();
            }
        }
    }

    /**
     * Builder for the follow list activity subcomponent. The activity must be seeded before build.
     */
    private final class FollowListActivitySubcomponentBuilder extends FollowListActivityModule.FollowListActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;
        public FollowListActivity seedInstance;

        @Override
        public AndroidInjector build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6885, new Class[0], AndroidInjector.class)) {
                return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6885, new Class[0], AndroidInjector.class);
            }
            return this.buildSubcomponent();
        }

        public FollowListActivityModule.FollowListActivitySubcomponent buildSubcomponent() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6883, new Class[0], FollowListActivityModule.FollowListActivitySubcomponent.class)) {
                return (FollowListActivityModule.FollowListActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6883, new Class[0], FollowListActivityModule.FollowListActivitySubcomponent.class);
            }
            // The activity builder has no modules to default, so the seeded activity is its only
            // requirement.
            if (this.seedInstance == null) {
                throw new IllegalStateException(FollowListActivity.class.getCanonicalName() + " must be set");
            }
            return new FollowListActivitySubcomponent(this);
        }

        public void seedInstance(FollowListActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6884, new Class[]{FollowListActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6884, new Class[]{FollowListActivity.class}, Void.TYPE);
            } else {
                // A null activity throws here rather than at build time.
                this.seedInstance = Preconditions.checkNotNull(activity);
            }
        }

        @Override
        public void seedInstance(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6886, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6886, new Class[]{Object.class}, Void.TYPE);
            } else {
                // A wrong argument type throws ClassCastException, and the seed stays unset.
                this.seedInstance((FollowListActivity) instance);
            }
        }
    }

    /**
     * Activity-scoped injector for AtFriendActivity. It holds the memoized API, repository, view
     * model and adapter for one activity instance.
     */
    private final class AtFriendActivitySubcomponent implements AtFriendActivityModule.AtFriendActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<IAtFriendRepository> atFriendRepositoryProvider;
        private AtFriendItemFactoryProvider atFriendViewHolderModule;
        private ViewModelFactoryProvideFactory viewModelFactory;
        private Provider<AtFriendActivity> seedInstanceProvider;
        private Provider<AtFriendApi> atFriendApiProvider;
        private TitleFactoryProvider atFriendAdapterModule;
        private DispatchingAndroidInjector_Factory dispatchingAndroidInjector;
        private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;
        private Provider<AtFriendAdapter> atFriendAdapterProvider;
        private Provider<Map<Class<? extends BlockInjector>, Provider<dagger.b>>> blockInjectorsProvider;
        private Provider<ViewModel> atFriendViewModelProvider;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6729, new Class[0], Map.class)) {
                return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6729, new Class[0], Map.class);
            }
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(AtFriendViewModel.class, this.atFriendViewModelProvider).build();
        }

        private ViewModelProvider.Factory createViewModelFactory() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6730, new Class[0], ViewModelProvider.Factory.class)) {
                return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6730, new Class[0], ViewModelProvider.Factory.class);
            }
            return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, this.createViewModelMap());
        }

        public void inject(com.ss.android.ugc.live.at.AtFriendActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6732, new Class[]{AtFriendActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6732, new Class[]{AtFriendActivity.class}, Void.TYPE);
            } else {
                this.injectActivity(activity);
            }
        }

        private com.ss.android.ugc.live.at.AtFriendActivity injectActivity(com.ss.android.ugc.live.at.AtFriendActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6733, new Class[]{AtFriendActivity.class}, AtFriendActivity.class)) {
                return (com.ss.android.ugc.live.at.AtFriendActivity) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6733, new Class[]{AtFriendActivity.class}, AtFriendActivity.class);
            }
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.dispatchingAndroidInjector));
            // The activity gets two view-model factories. This Lazy one is built from
            // viewModelProviderMap, and the one injected below is built at once from
            // createViewModelMap. Both resolve AtFriendViewModel to the same memoized instance.
            InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(this.viewModelFactory));
            InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectorsProvider));
            // The adapter is memoized, so every inject through this subcomponent receives the same
            // AtFriendAdapter.
            AtFriendActivityMembersInjector.injectAtFriendAdapter(activity, this.atFriendAdapterProvider.get());
            AtFriendActivityMembersInjector.injectFactory(activity, this.createViewModelFactory());
            return activity;
        }

        @Override
        public void inject(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6734, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6734, new Class[]{Object.class}, Void.TYPE);
            } else {
                // A non-AtFriendActivity argument throws ClassCastException before any member is
                // set.
                this.inject((com.ss.android.ugc.live.at.AtFriendActivity) instance);
            }
        }

        private void initialize(final AtFriendActivitySubcomponentBuilder atFriendActivitySubcomponentBuilder) {
            if (MossProxy.iS(new Object[]{atFriendActivitySubcomponentBuilder}, this, changeQuickRedirect, false, 6731, new Class[]{AtFriendActivitySubcomponentBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{atFriendActivitySubcomponentBuilder}, this, changeQuickRedirect, false, 6731, new Class[]{AtFriendActivitySubcomponentBuilder.class}, Void.TYPE);
            } else {
                this.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.create(dagger.internal.g.emptyMapProvider());
                // As in the follow list, each provider must be assigned before it is passed on.
                // API, repository and view model are memoized once per activity subcomponent.
                this.atFriendApiProvider = DoubleCheck.provider(AtFriendApiFactory.create(atFriendActivitySubcomponentBuilder.atFriendModule, AppComponentImpl.this.provideRetrofitProvider));
                this.atFriendRepositoryProvider = DoubleCheck.provider(AtFriendRepositoryFactory.create(atFriendActivitySubcomponentBuilder.atFriendModule, this.atFriendApiProvider));
                this.atFriendViewModelProvider = DoubleCheck.provider(AtFriendViewModelFactory.create(atFriendActivitySubcomponentBuilder.atFriendModule, this.atFriendRepositoryProvider));
                // These are the same two entries that createViewModelMap builds, but wrapped as
                // providers, so this factory can be built lazily. Both maps point at the memoized
                // atFriendViewModelProvider, so either factory yields the same AtFriendViewModel
                // within this subcomponent.
                this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(AtFriendViewModel.class, this.atFriendViewModelProvider).build();
                this.viewModelFactory = ViewModelFactoryProvideFactory.create(AppComponentImpl.this.viewModelFactoryModule, this.viewModelProviderMap);
                this.blockInjectorsProvider = MapProviderFactory.<Class<? extends BlockInjector>, dagger.b>builder(1).put(BlockInjector.class, (Provider<dagger.b>) AppComponentImpl.this.provideBlockProvider).build();
                this.atFriendAdapterModule = TitleFactoryProvider.create(atFriendActivitySubcomponentBuilder.atFriendModule);
                // This must be assigned before the next line. The item factory captures this
                // provider when it is created, and a later assignment would leave it holding null.
                this.seedInstanceProvider = InstanceFactory.create(atFriendActivitySubcomponentBuilder.seedInstance);
                this.atFriendViewHolderModule = AtFriendItemFactoryProvider.create(atFriendActivitySubcomponentBuilder.atFriendModule, this.seedInstanceProvider);
                // Two view types feed one adapter: the title factory and the friend item factory.
                // Each integer key has to match the view type the adapter asks for. The adapter is
                // memoized, so the map is read once per subcomponent.
                this.viewHolderFactoriesProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(2).put(2131689679, this.atFriendAdapterModule).put(2131689650, this.atFriendViewHolderModule).build();
                this.atFriendAdapterProvider = DoubleCheck.provider(AtFriendAdapterFactory.create(atFriendActivitySubcomponentBuilder.atFriendModule, this.viewHolderFactoriesProvider));
            }
        }

        private AtFriendActivitySubcomponent(AtFriendActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }
    }
}
