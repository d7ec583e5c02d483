package com.ss.android.ugc.live.component;

import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.live.di.LandingPageAdDetailActivityModule;
import com.ss.android.ugc.live.di.StatusActivityModule;
import com.ss.android.ugc.live.di.StatusDetailActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.dislike.di.DislikeApiFactory;
import com.ss.android.ugc.live.dislike.di.DislikeRepositoryFactory;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import com.ss.android.ugc.live.status.StatusManager;
import com.ss.android.ugc.live.status.injection.DetailFragmentBindings;
import com.ss.android.ugc.live.status.injection.MainFragmentBindings;
import com.ss.android.ugc.live.status.ui.detail.DetailUserMembersInjector;
import com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity;
import com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment;
import com.ss.android.ugc.live.status.ui.main.MainFragmentMembersInjector;
import com.ss.android.ugc.live.status.ui.main.StatusActivity;
import com.ss.android.ugc.live.status.ui.main.StatusActivityMembersInjector;
import com.ss.android.ugc.live.status.ui.main.StatusListFragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component for app-wide bindings. The nested subcomponents read its provider fields through
 * AppComponentImpl.this, so those fields must be assigned before any subcomponent is built or
 * injects; a null one throws NullPointerException at first use.
 */
public final class AppComponentImpl implements AppComponent {
    // Hot-patch hook: MossProxy checks it before each method body runs
    public static IMoss changeQuickRedirect;
    private Provider<FeedItemStore> feedItemStoreProvider;
    private AvatarUploadServiceModule avatarUploadServiceModule;
    private UserModule userModule;
    private PhotoServiceModule photoServiceModule;
    private Provider<HttpRequester> httpRequesterProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<DuplicateHandler> duplicateHandlerProvider;
    private Provider<RepeatFilter> repeatFilterProvider;
    private Provider<DiscardCheckStrategy> discardCheckStrategyProvider;
    private Provider<Set<DiscardCheckStrategy>> setOfDiscardCheckStrategyProvider;
    /**
     * These five are public because the nested classes read them directly. Provider fields are
     * read again on every injection, so reassigning one changes what later injections receive. The
     * map captured in StatusActivitySubcomponentImpl.initialize is the exception.
     */
    public ProvideBlockFactory provideBlockProvider;
    public Provider<PlayerListeners> providePlayerManagerProvider;
    public Provider<StatusManager> provideStatusManagerProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ViewModelFactoryProvideFactory provideViewModelFactoryProvider;

    /**
     * One instance per StatusActivity. It owns the fragment-builder providers for
     * StatusListFragment and StatusDetailFragment, so fragments hosted by that activity are
     * injected through this object and share its block-injector map.
     */
    private final class StatusActivitySubcomponentImpl implements StatusActivityModule.StatusActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<MainFragmentBindings.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase> statusListFragmentBuilderProvider;
        private Provider<DetailFragmentBindings.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase> statusDetailFragmentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private DispatchingAndroidInjector_Factory<Fragment> dispatchingAndroidInjectorProvider;
        /**
         * Built once in initialize and handed to the activity wrapped in a Lazy. Fragments get a
         * separate map from getMapOfClassOfAndProviderOfMembersInjector.
         */
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

        /**
         * Holds no state of its own. Every dependency comes from the enclosing
         * StatusActivitySubcomponentImpl or AppComponentImpl at inject time, so the builder passed
         * to the constructor is not kept.
         */
        private final class StatusDetailFragmentSubcomponentImpl implements DetailFragmentBindings.DetailFragmentSubcomponent {
            public static IMoss changeQuickRedirect;

            private StatusDetailFragmentSubcomponentImpl(StatusDetailFragmentSubcomponentBuilder statusDetailFragmentSubcomponentBuilder) {
            }

            public void inject(StatusDetailFragment detailFragment) {
                // When MossProxy.iS returns true, the result of MossProxy.aD replaces the whole
                // body and the local path never runs. Both calls in a method carry the same number
                // and argument types, so they must be changed together.
                if (MossProxy.iS(new Object[]{detailFragment}, this, changeQuickRedirect, false, 7357, new Class[]{StatusDetailFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{detailFragment}, this, changeQuickRedirect, false, 7357, new Class[]{StatusDetailFragment.class}, Void.TYPE);
                } else {
                    injectStatusDetailFragment(detailFragment);
                }
            }

            /**
             * Every get() below runs now, not lazily. Each call may yield a new or a shared
             * instance, depending on how the outer provider was bound.
             */
            private StatusDetailFragment injectStatusDetailFragment(StatusDetailFragment statusDetailFragment) {
                if (MossProxy.iS(new Object[]{statusDetailFragment}, this, changeQuickRedirect, false, 7358, new Class[]{StatusDetailFragment.class}, StatusDetailFragment.class)) {
                    return (StatusDetailFragment) MossProxy.aD(new Object[]{statusDetailFragment}, this, changeQuickRedirect, false, 7358, new Class[]{StatusDetailFragment.class}, StatusDetailFragment.class);
                }
                SupportFragmentMembersInjector.injectUserCenter(statusDetailFragment, AppComponentImpl.this.provideUserCenterProvider.get());
                SupportFragmentMembersInjector.injectViewModelFactory(statusDetailFragment, AppComponentImpl.this.getFactory());
                // Passes a freshly built single-entry map on each call. It sees the current value
                // of AppComponentImpl.provideBlockProvider, not the one captured in initialize.
                SupportFragmentMembersInjector.injectBlockInjectors(statusDetailFragment, StatusActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                DetailUserMembersInjector.injectPlayerManager(statusDetailFragment, AppComponentImpl.this.providePlayerManagerProvider.get());
                DetailUserMembersInjector.injectStatusManager(statusDetailFragment, AppComponentImpl.this.provideStatusManagerProvider.get());
                return statusDetailFragment;
            }

            @Override
            public void inject(Object obj) {
                // Bridges the untyped AndroidInjector.inject. An argument that is not a
                // StatusDetailFragment throws ClassCastException here, before any field is set.
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 7359, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 7359, new Class[]{Object.class}, Void.TYPE);
                } else {
                    inject((StatusDetailFragment) obj);
                }
            }
        }

        /**
         * Single-use seed holder. seedInstance must be called with a non-null fragment before
         * build, or build throws IllegalStateException. A new builder comes from the provider for
         * each fragment, so one fragment's seed cannot leak into another's component.
         */
        private final class StatusDetailFragmentSubcomponentBuilder extends DetailFragmentBindings.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase {
            public static IMoss changeQuickRedirect;
            private StatusDetailFragment fragment;

            public void seedInstance(StatusDetailFragment statusDetailFragment) {
                if (MossProxy.iS(new Object[]{statusDetailFragment}, this, changeQuickRedirect, false, 7354, new Class[]{StatusDetailFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{statusDetailFragment}, this, changeQuickRedirect, false, 7354, new Class[]{StatusDetailFragment.class}, Void.TYPE);
                } else {
                    // A null fragment fails here with NullPointerException, not later in
                    // buildComponent.
                    this.fragment = Preconditions.checkNotNull(statusDetailFragment);
                }
            }

            public DetailFragmentBindings.DetailFragmentSubcomponent buildComponent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7353, new Class[0], DetailFragmentBindings.DetailFragmentSubcomponent.class)) {
                    return (DetailFragmentBindings.DetailFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7353, new Class[0], DetailFragmentBindings.DetailFragmentSubcomponent.class);
                } else if (this.fragment != null) {
                    return new StatusDetailFragmentSubcomponentImpl(this);
                } else {
                    throw new IllegalStateException(StatusDetailFragment.class.getCanonicalName() + " must be set");
                }
            }

            @Override
            public void seedInstance(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 7356, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 7356, new Class[]{Object.class}, Void.TYPE);
                } else {
                    seedInstance((StatusDetailFragment) obj);
                }
            }

            @Override
            public AndroidInjector build() {
                // Same result as buildComponent, including its IllegalStateException when nothing
                // was seeded.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7355, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7355, new Class[0], AndroidInjector.class) : buildComponent();
            }
        }

        /**
         * Same shape as the detail-fragment subcomponent, but StatusListFragment also receives no
         * player manager. It takes only the user center, view-model factory, block injectors and
         * status manager.
         */
        private final class StatusMainFragmentSubcomponentImpl implements MainFragmentBindings.MainFragmentSubcomponent {
            public static IMoss changeQuickRedirect;

            private StatusMainFragmentSubcomponentImpl(StatusMainFragmentSubcomponentBuilder statusMainFragmentSubcomponentBuilder) {
            }

            public void inject(StatusListFragment mainFragment) {
                if (MossProxy.iS(new Object[]{mainFragment}, this, changeQuickRedirect, false, 7364, new Class[]{StatusListFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{mainFragment}, this, changeQuickRedirect, false, 7364, new Class[]{StatusListFragment.class}, Void.TYPE);
                } else {
                    injectStatusListFragment(mainFragment);
                }
            }

            /**
             * All four dependencies are resolved eagerly at injection. A null provider field on
             * the outer component surfaces here as NullPointerException.
             */
            private StatusListFragment injectStatusListFragment(StatusListFragment statusListFragment) {
                if (MossProxy.iS(new Object[]{statusListFragment}, this, changeQuickRedirect, false, 7365, new Class[]{StatusListFragment.class}, StatusListFragment.class)) {
                    return (StatusListFragment) MossProxy.aD(new Object[]{statusListFragment}, this, changeQuickRedirect, false, 7365, new Class[]{StatusListFragment.class}, StatusListFragment.class);
                }
                SupportFragmentMembersInjector.injectUserCenter(statusListFragment, AppComponentImpl.this.provideUserCenterProvider.get());
                SupportFragmentMembersInjector.injectViewModelFactory(statusListFragment, AppComponentImpl.this.getFactory());
                SupportFragmentMembersInjector.injectBlockInjectors(statusListFragment, StatusActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                MainFragmentMembersInjector.injectStatusManager(statusListFragment, AppComponentImpl.this.provideStatusManagerProvider.get());
                return statusListFragment;
            }

            @Override
            public void inject(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 7366, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 7366, new Class[]{Object.class}, Void.TYPE);
                } else {
                    inject((StatusListFragment) obj);
                }
            }
        }

        /**
         * Seed-then-build builder for StatusListFragment, with the same rules as the detail
         * builder: non-null seed required, and build throws IllegalStateException if none was
         * given.
         */
        private final class StatusMainFragmentSubcomponentBuilder extends MainFragmentBindings.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase {
            public static IMoss changeQuickRedirect;
            private StatusListFragment fragment;

            public void seedInstance(StatusListFragment statusListFragment) {
                if (MossProxy.iS(new Object[]{statusListFragment}, this, changeQuickRedirect, false, 7361, new Class[]{StatusListFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{statusListFragment}, this, changeQuickRedirect, false, 7361, new Class[]{StatusListFragment.class}, Void.TYPE);
                } else {
                    this.fragment = Preconditions.checkNotNull(statusListFragment);
                }
            }

            public MainFragmentBindings.MainFragmentSubcomponent buildComponent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7360, new Class[0], MainFragmentBindings.MainFragmentSubcomponent.class)) {
                    return (MainFragmentBindings.MainFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7360, new Class[0], MainFragmentBindings.MainFragmentSubcomponent.class);
                } else if (this.fragment != null) {
                    return new StatusMainFragmentSubcomponentImpl(this);
                } else {
                    throw new IllegalStateException(StatusListFragment.class.getCanonicalName() + " must be set");
                }
            }

            @Override
            public void seedInstance(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 7363, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 7363, new Class[]{Object.class}, Void.TYPE);
                } else {
                    seedInstance((StatusListFragment) obj);
                }
            }

            @Override
            public AndroidInjector build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7362, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7362, new Class[0], AndroidInjector.class) : buildComponent();
            }
        }

        /**
         * initialize must finish before inject is called, because inject dereferences every
         * provider it assigns.
         */
        private StatusActivitySubcomponentImpl(StatusActivityBuilder statusActivityBuilder) {
            initialize(statusActivityBuilder);
        }

        /**
         * If the hook replaces this body, the replacement must itself assign all five provider
         * fields. Otherwise injectStatusActivity and the fragment dispatcher hit null.
         */
        private void initialize(StatusActivityBuilder statusActivityBuilder) {
            if (MossProxy.iS(new Object[]{statusActivityBuilder}, this, changeQuickRedirect, false, 7345, new Class[]{StatusActivityBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{statusActivityBuilder}, this, changeQuickRedirect, false, 7345, new Class[]{StatusActivityBuilder.class}, Void.TYPE);
                return;
            }
            // get() returns a new builder on every call. Builders keep the seeded fragment in a
            // field, so handing out one shared instance would let two fragments overwrite each
            // other's seed.
            this.statusListFragmentBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public MainFragmentBindings.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase getBuilder() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7349, new Class[0], MainFragmentBindings.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase.class) ? (MainFragmentBindings.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7349, new Class[0], MainFragmentBindings.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase.class) : new StatusMainFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7350, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7350, new Class[0], Object.class) : getBuilder();
                }
            };
            this.statusDetailFragmentBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public DetailFragmentBindings.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase getBuilder() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7351, new Class[0], DetailFragmentBindings.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase.class) ? (DetailFragmentBindings.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7351, new Class[0], DetailFragmentBindings.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase.class) : new StatusDetailFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7352, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7352, new Class[0], Object.class) : getBuilder();
                }
            };
            // The dispatcher looks up a factory by the fragment's exact class. Only
            // StatusListFragment and StatusDetailFragment are served, and a fragment class added
            // to this activity also needs an entry here. builder(2) sizes the map for these two
            // puts.
            this.fragmentInjectorFactoriesProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(2).put(StatusListFragment.class, (Provider) this.statusListFragmentBuilderProvider).put(StatusDetailFragment.class, (Provider) this.statusDetailFragmentBuilderProvider).build();
            // Wraps the map provider and is not called until the activity's Lazy is first read, so
            // no fragment builder is created during initialize.
            this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(this.fragmentInjectorFactoriesProvider);
            // Captures the current value of AppComponentImpl.provideBlockProvider. A later
            // reassignment of that field is not seen by this map, though it is seen by
            // getMapOfClassOfAndProviderOfMembersInjector. The single key must stay in step with
            // that method's key.
            this.blockInjectorsProvider = MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(1).put(BlockInjector.class, (Provider) AppComponentImpl.this.provideBlockProvider).build();
        }

        /**
         * Used by both fragment subcomponents. It builds an immutable one-entry map on each call,
         * so callers cannot add entries and every fragment sees the same provider.
         */
        public Map<Class<? extends BlockInjector>, Provider<MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7344, new Class[0], Map.class)) {
                return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7344, new Class[0], Map.class);
            }
            return Collections.singletonMap(BlockInjector.class, AppComponentImpl.this.provideBlockProvider);
        }

        public void inject(StatusActivity statusActivity) {
            if (MossProxy.iS(new Object[]{statusActivity}, this, changeQuickRedirect, false, 7346, new Class[]{StatusActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{statusActivity}, this, changeQuickRedirect, false, 7346, new Class[]{StatusActivity.class}, Void.TYPE);
            } else {
                injectStatusActivity(statusActivity);
            }
        }

        /**
         * The dispatcher, view-model factory and block map are each wrapped in their own Lazy.
         * Each is produced on the first get() of that Lazy and reused by it afterwards. The status
         * manager is fetched at once.
         */
        private StatusActivity injectStatusActivity(StatusActivity statusActivity) {
            if (MossProxy.iS(new Object[]{statusActivity}, this, changeQuickRedirect, false, 7347, new Class[]{StatusActivity.class}, StatusActivity.class)) {
                return (StatusActivity) MossProxy.aD(new Object[]{statusActivity}, this, changeQuickRedirect, false, 7347, new Class[]{StatusActivity.class}, StatusActivity.class);
            }
            // A fresh Lazy is created for each activity injected, so the cached dispatcher is per
            // activity instance, not shared between activities.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(statusActivity, DoubleCheck.lazy(this.dispatchingAndroidInjectorProvider));
            InjectableActivityMembersInjector.injectViewModelFactory(statusActivity, DoubleCheck.lazy(AppComponentImpl.this.provideViewModelFactoryProvider));
            InjectableActivityMembersInjector.injectBlockInjectors(statusActivity, DoubleCheck.lazy(this.blockInjectorsProvider));
            StatusActivityMembersInjector.injectStatusManager(statusActivity, AppComponentImpl.this.provideStatusManagerProvider.get());
            return statusActivity;
        }

        @Override
        public void inject(Object obj) {
            // An argument that is not a StatusActivity throws ClassCastException before any
            // injection happens.
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 7348, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 7348, new Class[]{Object.class}, Void.TYPE);
            } else {
                inject((StatusActivity) obj);
            }
        }
    }

    /**
     * Seed-then-build builder for the StatusActivity subcomponent. seedInstance rejects null with
     * NullPointerException, and buildComponent throws IllegalStateException if no activity was
     * seeded. The seeded activity is not passed into the subcomponent's fields.
     */
    private final class StatusActivityBuilder extends StatusActivityModule.StatusActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;
        private StatusActivity activity;

        public void seedInstance(StatusActivity statusActivity) {
            if (MossProxy.iS(new Object[]{statusActivity}, this, changeQuickRedirect, false, 7341, new Class[]{StatusActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{statusActivity}, this, changeQuickRedirect, false, 7341, new Class[]{StatusActivity.class}, Void.TYPE);
            } else {
                this.activity = Preconditions.checkNotNull(statusActivity);
            }
        }

        public StatusActivityModule.StatusActivitySubcomponent buildComponent() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7340, new Class[0], StatusActivityModule.StatusActivitySubcomponent.class)) {
                return (StatusActivityModule.StatusActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7340, new Class[0], StatusActivityModule.StatusActivitySubcomponent.class);
            } else if (this.activity != null) {
                return new StatusActivitySubcomponentImpl(this);
            } else {
                throw new IllegalStateException(StatusActivity.class.getCanonicalName() + " must be set");
            }
        }

        @Override
        public void seedInstance(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 7343, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 7343, new Class[]{Object.class}, Void.TYPE);
            } else {
                seedInstance((StatusActivity) obj);
            }
        }

        @Override
        public AndroidInjector build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7342, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7342, new Class[0], AndroidInjector.class) : buildComponent();
        }
    }

    /**
     * Builder for the StatusDetailActivity subcomponent, with the same rules: non-null seed
     * through seedInstance, then build, or IllegalStateException.
     */
    private final class StatusDetailActivityBuilder extends StatusDetailActivityModule.StatusDetailActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;
        private StatusDetailActivity activity;

        public void seedInstance(StatusDetailActivity statusDetailActivity) {
            if (MossProxy.iS(new Object[]{statusDetailActivity}, this, changeQuickRedirect, false, 7368, new Class[]{StatusDetailActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{statusDetailActivity}, this, changeQuickRedirect, false, 7368, new Class[]{StatusDetailActivity.class}, Void.TYPE);
            } else {
                this.activity = Preconditions.checkNotNull(statusDetailActivity);
            }
        }

        public StatusDetailActivityModule.StatusDetailActivitySubcomponent buildComponent() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7367, new Class[0], StatusDetailActivityModule.StatusDetailActivitySubcomponent.class)) {
                return (StatusDetailActivityModule.StatusDetailActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7367, new Class[0], StatusDetailActivityModule.StatusDetailActivitySubcomponent.class);
            } else if (this.activity != null) {
                return new StatusDetailActivitySubcomponentImpl(this);
            } else {
                throw new IllegalStateException(StatusDetailActivity.class.getCanonicalName() + " must be set");
            }
        }

        @Override
        public void seedInstance(Object obj) {
            if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 7370, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 7370, new Class[]{Object.class}, Void.TYPE);
            } else {
                seedInstance((StatusDetailActivity) obj);
            }
        }

        @Override
        public AndroidInjector build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7369, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7369, new Class[0], AndroidInjector.class) : buildComponent();
        }
    }

    /**
     * Declares per-activity provider fields for the landing-page ad detail activity: four
     * fragment-builder providers, a dispatcher over them, dislike and view-model wiring, and
     * detail-player members.
     */
    private final class LandingPageAdComponent implements LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.Builder> likeSubcomponentBuilderProvider;
        private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.Builder> publishSubcomponentBuilderProvider;
        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder> liveRecordSubcomponentBuilderProvider;
        private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> profileSubcomponentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private DispatchingAndroidInjector_Factory<Fragment> dispatchingInjector;
        private DislikeApiFactory dislikeApiProvider;
        private DislikeRepositoryFactory dislikeModule;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private ViewModelFactoryProvideFactory viewModelFactory;
        private Provider<MembersInjector<DetailPlayerBlock>> detailPlayerBlockMembers;
        private Provider<MocVideoMonitor> detailMocProvider;
        private Provider<MocVideoCallback> detailMocPlayerProvider;
    }
}
