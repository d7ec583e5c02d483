package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.Block;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.HashTagUnionModule;
import com.ss.android.ugc.live.component.di.LiveRecordActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment_MembersInjector;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideFollowItemAdapterFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordApiFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordViewModelFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideRecordLivedFactoryFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideRecordLivingFactoryFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideSearchRepositoryFactory;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.profile.liverecord.viewholder.LiveRecordAdapter;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;
import com.ss.android.ugc.live.profile.userprofilev2.LiveRecordActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

/**
 * App-level component. The nested subcomponents reach its shared providers and modules through
 * AppComponentImpl.this, so those fields must be set before any subcomponent is built.
 */
public final class AppComponentImpl implements AppComponent {
    // Hot-patch redirect consulted by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;
    private Provider<FeedItemStore> feedItemStoreProvider;
    private AvatarUploadServiceModule avatarUploadServiceModule;
    private UserModule userModule;
    private PhotoServiceModule photoServiceModule;
    private Provider<HttpRequester> httpRequesterProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private Provider<Gson> gsonProvider;
    public ProvideBlockFactory provideBlockProvider;
    public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ViewModelFactoryProvideFactory provideViewModelFactoryProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public Provider<ILogin> providerLoginProvider;
    public ViewModelModule viewModelFactoryModule;

    /**
     * Builds the subcomponent for one HashTagUnionActivity. seedInstance must be called with the
     * activity before build().
     */
    private final class HashTagUnionActivitySubcomponentBuilder extends HashTagUnionModule.HashTagUnionActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;
        private HashTagUnionActivity activity;

        @Override
        public AndroidInjector build() {
            // Delegates to buildSubcomponent(), so build() is subject to the same seeded-activity
            // check.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6927, new Class[0], AndroidInjector.class) ? ((AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6927, new Class[0], AndroidInjector.class)) : this.buildSubcomponent();
        }

        public HashTagUnionModule.HashTagUnionActivitySubcomponent buildSubcomponent() {
            // When the changeQuickRedirect branch is taken, its result is returned and nothing
            // below it runs, not even the null check. The same shape opens every method in this
            // file.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6925, new Class[0], HashTagUnionModule.HashTagUnionActivitySubcomponent.class)) {
                return (HashTagUnionModule.HashTagUnionActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6925, new Class[0], HashTagUnionModule.HashTagUnionActivitySubcomponent.class);
            }
            // Fails fast if seedInstance was never called. buildSubcomponent() needs the seeded
            // activity before it creates the subcomponent.
            if (this.activity == null) {
                throw new IllegalStateException(HashTagUnionActivity.class.getCanonicalName() + " must be set");
            }
            return new HashTagUnionActivitySubcomponentImpl(this);
        }

        public void seedInstance(final HashTagUnionActivity hashTagUnionActivity) {
            if (MossProxy.iS(new Object[]{hashTagUnionActivity}, this, changeQuickRedirect, false, 6926, new Class[]{HashTagUnionActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{hashTagUnionActivity}, this, changeQuickRedirect, false, 6926, new Class[]{HashTagUnionActivity.class}, Void.TYPE);
            } else {
                // checkNotNull throws NullPointerException on null, so the activity field is only
                // ever left unset when seedInstance was never called.
                this.activity = Preconditions.checkNotNull(hashTagUnionActivity);
            }
        }

        @Override
        public void seedInstance(final Object o) {
            if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 6928, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 6928, new Class[]{Object.class}, Void.TYPE);
            } else {
                // The untyped overload casts its argument. Any object that is not a
                // HashTagUnionActivity throws ClassCastException before a field is touched.
                this.seedInstance((HashTagUnionActivity) o);
            }
        }
    }

    /**
     * Subcomponent for one LiveRecordActivity. It holds injector factories for the three fragment
     * types it can inject, plus the Block members injector map.
     */
    private final class LiveRecordActivitySubcomponentImpl implements LiveRecordActivityModule.LiveRecordActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.Builder> likeFragmentSubcomponentBuilderProvider;
        private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.Builder> publishFragmentSubcomponentBuilderProvider;
        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder> liveRecordFragmentSubcomponentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;
        private Provider<Map<Class<? extends Block>, Provider<MembersInjector>>> blockInjectorsProvider;

        public Map<Class<? extends Block>, Provider<MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector() {
            // Returns an immutable single-entry map with the same Block binding that
            // blockInjectorsProvider holds. Here it is handed over directly rather than through a
            // Provider.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7024, new Class[0], Map.class) ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7024, new Class[0], Map.class) : Collections.singletonMap(Block.class, AppComponentImpl.this.provideBlockProvider);
        }

        public void inject(final LiveRecordActivity liveRecordActivity) {
            if (MossProxy.iS(new Object[]{liveRecordActivity}, this, changeQuickRedirect, false, 7026, new Class[]{LiveRecordActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{liveRecordActivity}, this, changeQuickRedirect, false, 7026, new Class[]{LiveRecordActivity.class}, Void.TYPE);
                return;
            }
            injectLiveRecordActivity(liveRecordActivity);
        }

        private LiveRecordActivity injectLiveRecordActivity(final LiveRecordActivity liveRecordActivity) {
            if (MossProxy.iS(new Object[]{liveRecordActivity}, this, changeQuickRedirect, false, 7027, new Class[]{LiveRecordActivity.class}, LiveRecordActivity.class)) {
                return (LiveRecordActivity) MossProxy.aD(new Object[]{liveRecordActivity}, this, changeQuickRedirect, false, 7027, new Class[]{LiveRecordActivity.class}, LiveRecordActivity.class);
            }
            // Each dependency is passed as a Lazy. The dispatching injector, the view model
            // factory and the block map are only built on the first get(), and DoubleCheck.lazy
            // then keeps that value for this activity.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(liveRecordActivity, DoubleCheck.lazy(this.dispatchingAndroidInjectorProvider));
            InjectableActivityMembersInjector.injectViewModelFactory(liveRecordActivity, DoubleCheck.lazy(AppComponentImpl.this.provideViewModelFactoryProvider));
            InjectableActivityMembersInjector.injectBlockInjectors(liveRecordActivity, DoubleCheck.lazy(this.blockInjectorsProvider));
            return liveRecordActivity;
        }

        @Override
        public void inject(final Object o) {
            if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 7028, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 7028, new Class[]{Object.class}, Void.TYPE);
            } else {
                this.inject((LiveRecordActivity) o);
            }
        }

        private void initialize(final LiveRecordActivitySubcomponentBuilder liveRecordActivitySubcomponentBuilder) {
            if (MossProxy.iS(new Object[]{liveRecordActivitySubcomponentBuilder}, this, changeQuickRedirect, false, 7025, new Class[]{LiveRecordActivitySubcomponentBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{liveRecordActivitySubcomponentBuilder}, this, changeQuickRedirect, false, 7025, new Class[]{LiveRecordActivitySubcomponentBuilder.class}, Void.TYPE);
                return;
            }
            // Every get() returns a fresh builder rather than a cached one, because a builder is
            // seeded with one fragment instance and then built once.
            this.likeFragmentSubcomponentBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public LikeFragmentBindings.LikeFragmentSubcomponent.Builder getBuilder() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7029, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.Builder.class) ? (LikeFragmentBindings.LikeFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7029, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.Builder.class) : new LiveRecordActivitySubcomponentImpl.LikeFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7030, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7030, new Class[0], Object.class) : getBuilder();
                }
            };
            this.publishFragmentSubcomponentBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public PublishFragmentBindings.PublishFragmentSubcomponent.Builder getBuilder() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7031, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.Builder.class) ? (PublishFragmentBindings.PublishFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7031, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.Builder.class) : new PublishFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7032, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7032, new Class[0], Object.class) : getBuilder();
                }
            };
            this.liveRecordFragmentSubcomponentBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder getBuilder() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7033, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder.class) ? (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7033, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder.class) : new LiveRecordFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7034, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7034, new Class[0], Object.class) : getBuilder();
                }
            };
            // Keys are the only fragment classes the dispatching injector below has factories for;
            // any other fragment class gets no factory from this map. Each value builds a new
            // builder on every get(), so two fragments never share a builder or the instance
            // seeded into it. The capacity of 3 matches the three entries.
            this.fragmentInjectorFactoriesProvider = MapProviderFactory.builder(3).put(LikeListFragment.class, this.likeFragmentSubcomponentBuilderProvider).put(ProfilePublishFragment.class, this.publishFragmentSubcomponentBuilderProvider).put(LiveRecordFragment.class, this.liveRecordFragmentSubcomponentBuilderProvider).build();
            this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(this.fragmentInjectorFactoriesProvider);
            // Only Block.class has a members injector here, so the capacity is 1. Block subclasses
            // are not keyed separately.
            this.blockInjectorsProvider = MapProviderFactory.builder(1).put(Block.class, AppComponentImpl.this.provideBlockProvider).build();
        }

        /**
         * All providers are assigned in initialize() before the constructor returns, so inject()
         * never sees an unset provider field.
         */
        private LiveRecordActivitySubcomponentImpl(final LiveRecordActivitySubcomponentBuilder liveRecordActivitySubcomponentBuilder) {
            this.initialize(liveRecordActivitySubcomponentBuilder);
        }

        /**
         * Subcomponent for one LiveRecordFragment. It owns the cached API, repository, view model
         * and adapter for that fragment.
         */
        private final class LiveRecordFragmentSubcomponentImpl implements LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<LiveRecordApi> liveRecordApiProvider;
            private LiveRecordModule_ProvideRecordLivingFactoryFactory resourceProviderOne;
            private Provider<LiveRecordAdapter> liveRecordAdapterProvider;
            private Provider<LiveRecordRepository> liveRecordRepositoryProvider;
            private Provider<ViewModel> viewModelProvider;
            // View type -> view holder factory.
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> adapterMapProvider;
            private LiveRecordModule_ProvideRecordLivedFactoryFactory resourceProviderTwo;
            private void initialize(final LiveRecordFragmentSubcomponentBuilder liveRecordFragmentSubcomponentBuilder) {
                if (MossProxy.iS(new Object[]{liveRecordFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 7049, new Class[]{LiveRecordFragmentSubcomponentBuilder.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{liveRecordFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 7049, new Class[]{LiveRecordFragmentSubcomponentBuilder.class}, Void.TYPE);
                    return;
                }
                // Order matters: each provider is built from the ones assigned before it (API,
                // then repository, then view model), so moving a line up would pass a null field
                // into create. DoubleCheck.provider caches the result, so one instance of each
                // lives per fragment subcomponent.
                this.liveRecordApiProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordApiFactory.create(liveRecordFragmentSubcomponentBuilder.liveRecordModule, AppComponentImpl.this.provideRetrofitProvider));
                this.liveRecordRepositoryProvider = DoubleCheck.provider(LiveRecordModule_ProvideSearchRepositoryFactory.create(liveRecordFragmentSubcomponentBuilder.liveRecordModule, this.liveRecordApiProvider));
                this.viewModelProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordViewModelFactory.create(liveRecordFragmentSubcomponentBuilder.liveRecordModule, this.liveRecordRepositoryProvider));
                // These two view holder factories are not wrapped in DoubleCheck, so this
                // component does not cache them; each get() goes back to the module.
                this.resourceProviderOne = LiveRecordModule_ProvideRecordLivingFactoryFactory.create(liveRecordFragmentSubcomponentBuilder.liveRecordModule);
                this.resourceProviderTwo = LiveRecordModule_ProvideRecordLivedFactoryFactory.create(liveRecordFragmentSubcomponentBuilder.liveRecordModule);
                // The two integer keys are the view types the adapter uses to pick a view holder
                // factory. They must stay distinct and must match the view types the adapter
                // reports. The map has to exist before the adapter provider on the next line is
                // created.
                this.adapterMapProvider = MapProviderFactory.builder(2).put(2131689876, this.resourceProviderOne).put(2131689875, this.resourceProviderTwo).build();
                this.liveRecordAdapterProvider = DoubleCheck.provider(LiveRecordModule_ProvideFollowItemAdapterFactory.create(liveRecordFragmentSubcomponentBuilder.liveRecordModule, this.adapterMapProvider));
            }
            /**
             * A new map is built on every call. AndroidViewModel resolves through the app-wide
             * provider. LiveRecordViewModel resolves through this subcomponent's cached provider,
             * so every factory made here yields the same LiveRecordViewModel instance for this
             * fragment subcomponent.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7047, new Class[0], Map.class) ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7047, new Class[0], Map.class) : MapBuilder.newMapBuilder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(LiveRecordViewModel.class, this.viewModelProvider).build();
            }
            private ViewModelProvider.Factory createViewModelFactory() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7048, new Class[0], ViewModelProvider.Factory.class) ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7048, new Class[0], ViewModelProvider.Factory.class) : ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, viewModelMap());
            }
            public void inject(final LiveRecordFragment liveRecordFragment) {
                if (MossProxy.iS(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7050, new Class[]{LiveRecordFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7050, new Class[]{LiveRecordFragment.class}, Void.TYPE);
                    return;
                }
                injectFragment(liveRecordFragment);
            }
            /**
             * Base-class fields are injected first, then the fields declared by
             * LiveRecordFragment. createViewModelFactory() is called twice, so the two injected
             * factories are separate objects over the same view model providers.
             */
            private LiveRecordFragment injectFragment(final LiveRecordFragment liveRecordFragment) {
                if (MossProxy.iS(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7051, new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class)) {
                    return (LiveRecordFragment) MossProxy.aD(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7051, new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class);
                }
                // get() is called once for each user center field. Whether the two fields end up
                // holding the same object depends on how that provider is scoped.
                SupportFragmentMembersInjector.injectUserCenter(liveRecordFragment, AppComponentImpl.this.provideUserCenterProvider.get());
                SupportFragmentMembersInjector.injectViewModelFactory(liveRecordFragment, createViewModelFactory());
                // This reads the enclosing activity subcomponent's singleton map, so the fragment
                // sees the same single Block binding as the activity.
                SupportFragmentMembersInjector.injectBlockInjectors(liveRecordFragment, LiveRecordActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                LiveRecordFragment_MembersInjector.injectFactory(liveRecordFragment, createViewModelFactory());
                LiveRecordFragment_MembersInjector.injectUserCenter(liveRecordFragment, AppComponentImpl.this.provideUserCenterProvider.get());
                LiveRecordFragment_MembersInjector.injectMLogin(liveRecordFragment, AppComponentImpl.this.providerLoginProvider.get());
                LiveRecordFragment_MembersInjector.injectLiveRecordAdapter(liveRecordFragment, this.liveRecordAdapterProvider.get());
                return liveRecordFragment;
            }
            @Override
            public void inject(final Object o) {
                if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 7052, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 7052, new Class[]{Object.class}, Void.TYPE);
                } else {
                    this.inject((LiveRecordFragment)o);
                }
            }
            /**
             * Builds the whole provider graph once per fragment subcomponent. Later injections
             * reuse the cached API, repository, view model and adapter.
             */
            private LiveRecordFragmentSubcomponentImpl(final LiveRecordFragmentSubcomponentBuilder liveRecordFragmentSubcomponentBuilder) {
                this.initialize(liveRecordFragmentSubcomponentBuilder);
            }
        }

        /**
         * Builder for one LiveRecordFragment subcomponent. It takes an optional module and a
         * required fragment.
         */
        private final class LiveRecordFragmentSubcomponentBuilder extends LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder
        {
            public static IMoss changeQuickRedirect;
            public LiveRecordModule liveRecordModule;
            private LiveRecordFragment fragment;

            @Override
            public AndroidInjector build() {
                // Delegates to buildSubcomponent(), which supplies a default module and requires a
                // seeded fragment.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7045, new Class[0], AndroidInjector.class) ? ((AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7045, new Class[0], AndroidInjector.class)) : this.buildSubcomponent();
            }

            @Override
            public void seedInstance(final Object o) {
                if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 7046, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 7046, new Class[]{Object.class}, Void.TYPE);
                } else {
                    // The cast throws ClassCastException for anything that is not a
                    // LiveRecordFragment.
                    this.seedInstance((LiveRecordFragment)o);
                }
            }
            public void seedInstance(final LiveRecordFragment liveRecordFragment) {
                if (MossProxy.iS(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7044, new Class[]{LiveRecordFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7044, new Class[]{LiveRecordFragment.class}, Void.TYPE);
                } else {
                    // A null fragment throws NullPointerException here, instead of surfacing later
                    // as the IllegalStateException in buildSubcomponent().
                    this.fragment = Preconditions.checkNotNull(liveRecordFragment);
                }
            }
            public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent buildSubcomponent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7043, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class)) {
                    return (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7043, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class);
                }
                // The module is optional: if none was supplied, a default LiveRecordModule is
                // created. The fragment, by contrast, is required.
                if (this.liveRecordModule == null) {
                    this.liveRecordModule = new LiveRecordModule();
                }
                // Checked after the module default is filled in, so a missing fragment still
                // throws even though the module was created.
                if (this.fragment == null) {
                    throw new IllegalStateException(LiveRecordFragment.class.getCanonicalName() + " must be set");
                }
                return new LiveRecordFragmentSubcomponentImpl(this);
            }
        }
    }

}
