package com.ss.android.ugc.live.component;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.live.di.StatusDetailActivityModule;
import com.ss.android.ugc.live.di.VigoUpdateActivityModule;
import com.ss.android.ugc.live.status.injection.DetailFragmentModule;
import com.ss.android.ugc.live.status.injection.MainFragmentModule;
import com.ss.android.ugc.live.status.ui.detail.DetailUserMembersInjector;

// Dagger component; holds the subcomponents for the vigo update and status detail screens.
public final class AppComponentImpl implements AppComponent {
    // Hotfix hook: when MossProxy.iS reports a patch, MossProxy.aD runs it instead of the method body.
    public static com.bytedance.moss.IMoss changeQuickRedirect;
    public com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory provideViewModelFactoryProvider;
    public com.ss.android.ugc.core.viewmodel.ProvideBlockFactory provideBlockProvider;
    private com.ss.android.ugc.live.profile.edit.module.AvatarUploadServiceModule profileEditModule;
    public javax.inject.Provider<com.ss.android.ugc.core.depend.user.IUserCenter> provideUserCenterProvider;
    public javax.inject.Provider<com.ss.android.ugc.live.status.StatusManager> provideStatusManagerProvider;
    public javax.inject.Provider<com.ss.android.ugc.core.player.PlayerListeners> providePlayerManagerProvider;
    private com.ss.android.ugc.live.module.PhotoServiceModule mainModule;
    private com.ss.android.ugc.live.daggerproxy.user.UserModule daggerProxyModule;
    public javax.inject.Provider<com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper> provideVigoUpdateHelperProvider;
    private javax.inject.Provider<com.ss.android.ugc.core.depend.feed.FeedItemStore> appConfigProvider2;
    private javax.inject.Provider<com.ss.android.common.http.HttpRequester> httpClientProvider;

/**
 * Subcomponent for StatusDetailActivity. It also owns the injectors for the two fragments hosted
 * under it.
 */
private final class StatusDetailActivitySubcomponentImpl implements StatusDetailActivityModule.StatusDetailActivitySubcomponent {
    public static com.bytedance.moss.IMoss changeQuickRedirect;
    private javax.inject.Provider<com.ss.android.ugc.live.status.injection.MainFragmentModule.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase> mainBuilderProvider;
    private javax.inject.Provider<com.ss.android.ugc.live.status.injection.DetailFragmentModule.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase> detailBuilderProvider;
    private javax.inject.Provider<java.util.Map<java.lang.Class<? extends android.support.v4.app.Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorsProvider;
    private dagger.android.DispatchingAndroidInjector_Factory dispatchingAndroidInjector;
    private javax.inject.Provider<java.util.Map<java.lang.Class<? extends com.ss.android.lightblock.BlockInjector>, javax.inject.Provider<dagger.MembersInjector>>> blockInjectors;

    /**
     * Builds a new one-entry immutable map on every call, mapping BlockInjector.class to the
     * shared provideBlockProvider. The fragments below take this map directly rather than a lazy
     * wrapper.
     */
    public java.util.Map<java.lang.Class<? extends com.ss.android.lightblock.BlockInjector>, javax.inject.Provider<dagger.MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector() {
        // Within each method, both hook calls pass the same arguments. The class array mirrors the
        // parameter list, and the last class is the return type (void.class for void methods), so
        // a signature change must update both calls.
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7371, new java.lang.Class[]{}, java.util.Map.class)) {
            return (java.util.Map<java.lang.Class<? extends com.ss.android.lightblock.BlockInjector>, javax.inject.Provider<dagger.MembersInjector>>) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7371, new java.lang.Class[]{}, java.util.Map.class);
        } else return java.util.Collections.<java.lang.Class<? extends BlockInjector>, javax.inject.Provider<dagger.MembersInjector>>singletonMap(BlockInjector.class, AppComponentImpl.this.provideBlockProvider);
    }

    public void inject(com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity activity) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{activity}, this, changeQuickRedirect, false, 7373, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity.class}, void.class)) {
            com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{activity}, this, changeQuickRedirect, false, 7373, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity.class}, void.class);
        } else injectStatusDetailActivity(activity);
    }

    /**
     * The same instance is returned after its fields are set, so callers can chain on it.
     */
    private com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity injectStatusDetailActivity(com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity instance) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{instance}, this, changeQuickRedirect, false, 7374, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity.class}, com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity.class)) {
            return (com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{instance}, this, changeQuickRedirect, false, 7374, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity.class}, com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity.class);
        } else {
            // The first three members are wrapped in DoubleCheck.lazy, so nothing behind them is
            // resolved until the activity first uses them, and later uses return that same cached
            // value. The player and status managers below are fetched eagerly with get() during
            // injection.
            com.ss.android.ugc.core.injection.InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, dagger.internal.DoubleCheck.lazy(dispatchingAndroidInjector));
            com.ss.android.ugc.core.injection.InjectableActivityMembersInjector.injectViewModelFactory(instance, dagger.internal.DoubleCheck.lazy(AppComponentImpl.this.provideViewModelFactoryProvider));
            com.ss.android.ugc.core.injection.InjectableActivityMembersInjector.injectBlockInjectors(instance, dagger.internal.DoubleCheck.lazy(blockInjectors));
            com.ss.android.ugc.live.status.ui.detail.StatusDetailActivityMembersInjector.injectPlayerManager(instance, AppComponentImpl.this.providePlayerManagerProvider.get());
            com.ss.android.ugc.live.status.ui.detail.StatusDetailActivityMembersInjector.injectStatusManager(instance, AppComponentImpl.this.provideStatusManagerProvider.get());
            return instance;
        }
    }

    @Override
    public void inject(java.lang.Object arg0) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7375, new java.lang.Class[]{java.lang.Object.class}, void.class)) {
            com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7375, new java.lang.Class[]{java.lang.Object.class}, void.class);
        } else inject((com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity) arg0);
    }

    /**
     * Order matters here: both builder providers must be assigned before the fragment map is
     * built, because the map stores the provider references as they are at that moment, and the
     * map must exist before the dispatching injector factory is created from it.
     */
    private void initialize(final StatusDetailActivityBuilder builder) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{builder}, this, changeQuickRedirect, false, 7372, new java.lang.Class[]{StatusDetailActivityBuilder.class}, void.class)) {
            com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{builder}, this, changeQuickRedirect, false, 7372, new java.lang.Class[]{StatusDetailActivityBuilder.class}, void.class);
        } else {
            // Every get() returns a new builder, so the fragment seeded into one builder is never
            // shared with another injection.
            this.mainBuilderProvider = new javax.inject.Provider() {
                public static com.bytedance.moss.IMoss changeQuickRedirect;

                public MainFragmentModule.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase getBuilder() {
                    if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7376, new java.lang.Class[]{}, MainFragmentModule.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase.class)) {
                        return (MainFragmentModule.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7376, new java.lang.Class[]{}, MainFragmentModule.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase.class);
                    } else return new MainFragmentSubcomponentBuilder();
                }

                @Override
                public java.lang.Object get() {
                    if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7377, new java.lang.Class[]{}, java.lang.Object.class)) {
                        return com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7377, new java.lang.Class[]{}, java.lang.Object.class);
                    } else return getBuilder();
                }
            };
            this.detailBuilderProvider = new javax.inject.Provider() {
                public static com.bytedance.moss.IMoss changeQuickRedirect;

                public DetailFragmentModule.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase getBuilder() {
                    if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7378, new java.lang.Class[]{}, DetailFragmentModule.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase.class)) {
                        return (DetailFragmentModule.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7378, new java.lang.Class[]{}, DetailFragmentModule.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase.class);
                    } else return new DetailFragmentSubcomponentBuilder();
                }

                @Override
                public java.lang.Object get() {
                    if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7379, new java.lang.Class[]{}, java.lang.Object.class)) {
                        return com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7379, new java.lang.Class[]{}, java.lang.Object.class);
                    } else return getBuilder();
                }
            };
            // The raw casts are needed because the anonymous providers are raw types. Only
            // StatusListFragment and StatusDetailFragment have entries, so the dispatching
            // injector finds no factory for any other fragment class. The capacity 2 matches the
            // two puts.
            this.fragmentInjectorsProvider = dagger.internal.MapProviderFactory.<java.lang.Class<? extends android.support.v4.app.Fragment>, dagger.android.AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(2).put(com.ss.android.ugc.live.status.ui.main.StatusListFragment.class,
            (javax.inject.Provider) this.mainBuilderProvider).put(com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class, (javax.inject.Provider) this.detailBuilderProvider).build();
            this.dispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.create(fragmentInjectorsProvider);
            // The capacity 1 matches the single entry. This map holds the same BlockInjector entry
            // that getMapOfClassOfAndProviderOfMembersInjector returns, but activities receive it
            // lazily through this provider.
            this.blockInjectors = dagger.internal.MapProviderFactory.<java.lang.Class<? extends com.ss.android.lightblock.BlockInjector>, dagger.MembersInjector>builder(1).put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider).build();
        }
    }

    /**
     * initialize runs in the constructor, so every provider field is set before any inject call
     * can read it.
     */
    private StatusDetailActivitySubcomponentImpl(StatusDetailActivityBuilder builder) {
        initialize(builder);
    }

    /**
     * Holds the fragment only to enforce the seed-before-build rule; the built subcomponent does
     * not keep it.
     */
    private final class MainFragmentSubcomponentBuilder extends MainFragmentModule.MainFragmentSubcomponent.MainFragmentSubcomponentBuilderBase {
        public static com.bytedance.moss.IMoss changeQuickRedirect;
        private com.ss.android.ugc.live.status.ui.main.StatusListFragment fragment;

        @Override
        public dagger.android.AndroidInjector build() {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7389, new java.lang.Class[]{}, dagger.android.AndroidInjector.class)) {
                return (dagger.android.AndroidInjector) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7389, new java.lang.Class[]{}, dagger.android.AndroidInjector.class);
            } else return buildSubcomponent();
        }

        public MainFragmentModule.MainFragmentSubcomponent buildSubcomponent() {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7387, new java.lang.Class[]{}, MainFragmentModule.MainFragmentSubcomponent.class)) {
                return (MainFragmentModule.MainFragmentSubcomponent) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7387, new java.lang.Class[]{}, MainFragmentModule.MainFragmentSubcomponent.class);
            } else {
                // Fails when seedInstance was never called, for example with the message
                // "com.ss.android.ugc.live.status.ui.main.StatusListFragment must be set". A null
                // fragment is rejected earlier, in seedInstance, by checkNotNull.
                if (this.fragment == null) throw new java.lang.IllegalStateException(com.ss.android.ugc.live.status.ui.main.StatusListFragment.class.getCanonicalName() + " must be set");
                return new MainFragmentSubcomponentImpl(this);
            }
        }

        /**
         * checkNotNull rejects null here, so a null fragment fails at seed time rather than at
         * build time.
         */
        public void seedInstance(com.ss.android.ugc.live.status.ui.main.StatusListFragment arg0) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7388, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.main.StatusListFragment.class}, void.class)) {
                com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7388, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.main.StatusListFragment.class}, void.class);
            } else this.fragment = dagger.internal.Preconditions.checkNotNull(arg0);
        }

        @Override
        public void seedInstance(java.lang.Object arg0) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7390, new java.lang.Class[]{java.lang.Object.class}, void.class)) {
                com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7390, new java.lang.Class[]{java.lang.Object.class}, void.class);
            } else seedInstance((com.ss.android.ugc.live.status.ui.main.StatusListFragment) arg0);
        }
    }

    private final class MainFragmentSubcomponentImpl implements MainFragmentModule.MainFragmentSubcomponent {
        public static com.bytedance.moss.IMoss changeQuickRedirect;

        public void inject(com.ss.android.ugc.live.status.ui.main.StatusListFragment arg0) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7391, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.main.StatusListFragment.class}, void.class)) {
                com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7391, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.main.StatusListFragment.class}, void.class);
            } else injectMainFragment(arg0);
        }

        /**
         * The list fragment gets the user center, the view model factory, the block map and the
         * status manager, but no player manager, unlike the detail fragment.
         */
        private com.ss.android.ugc.live.status.ui.main.StatusListFragment injectMainFragment(com.ss.android.ugc.live.status.ui.main.StatusListFragment fragment) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{fragment}, this, changeQuickRedirect, false, 7392, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.main.StatusListFragment.class}, com.ss.android.ugc.live.status.ui.main.StatusListFragment.class)) {
                return (com.ss.android.ugc.live.status.ui.main.StatusListFragment) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{fragment}, this, changeQuickRedirect, false, 7392, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.main.StatusListFragment.class}, com.ss.android.ugc.live.status.ui.main.StatusListFragment.class);
            } else {
                com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectViewModelFactory(fragment, getFactory());
                com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectBlockInjectors(fragment, getMapOfClassOfAndProviderOfMembersInjector());
                com.ss.android.ugc.live.status.ui.main.MainFragmentMembersInjector.injectStatusManager(fragment, AppComponentImpl.this.provideStatusManagerProvider.get());
                return fragment;
            }
        }

        @Override
        public void inject(java.lang.Object arg0) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7393, new java.lang.Class[]{java.lang.Object.class}, void.class)) {
                com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7393, new java.lang.Class[]{java.lang.Object.class}, void.class);
            } else inject((com.ss.android.ugc.live.status.ui.main.StatusListFragment) arg0);
        }

        /**
         * The builder is accepted but not read, so the subcomponent keeps no per-fragment state.
         */
        private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
        }
    }

    /**
     * Holds the fragment only to enforce the seed-before-build rule; the built subcomponent does
     * not keep it.
     */
    private final class DetailFragmentSubcomponentBuilder extends DetailFragmentModule.DetailFragmentSubcomponent.DetailFragmentSubcomponentBuilderBase {
        public static com.bytedance.moss.IMoss changeQuickRedirect;
        private com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment fragment;

        @Override
        public dagger.android.AndroidInjector build() {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7382, new java.lang.Class[]{}, dagger.android.AndroidInjector.class)) {
                return (dagger.android.AndroidInjector) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7382, new java.lang.Class[]{}, dagger.android.AndroidInjector.class);
            } else return buildSubcomponent();
        }

        public DetailFragmentModule.DetailFragmentSubcomponent buildSubcomponent() {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7380, new java.lang.Class[]{}, DetailFragmentModule.DetailFragmentSubcomponent.class)) {
                return (DetailFragmentModule.DetailFragmentSubcomponent) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7380, new java.lang.Class[]{}, DetailFragmentModule.DetailFragmentSubcomponent.class);
            } else {
                // Same rule as the list fragment builder: seedInstance must run before build,
                // otherwise this throws naming StatusDetailFragment.
                if (this.fragment == null) throw new java.lang.IllegalStateException(com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class.getCanonicalName() + " must be set");
                return new DetailFragmentSubcomponentImpl(this);
            }
        }

        public void seedInstance(com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment arg0) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7381, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class}, void.class)) {
                com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7381, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class}, void.class);
            } else this.fragment = dagger.internal.Preconditions.checkNotNull(arg0);
        }

        @Override
        public void seedInstance(java.lang.Object arg0) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7383, new java.lang.Class[]{java.lang.Object.class}, void.class)) {
                com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7383, new java.lang.Class[]{java.lang.Object.class}, void.class);
            } else seedInstance((com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment) arg0);
        }
    }

    private final class DetailFragmentSubcomponentImpl implements DetailFragmentModule.DetailFragmentSubcomponent {
        public static com.bytedance.moss.IMoss changeQuickRedirect;

        public void inject(com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment fragment) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{fragment}, this, changeQuickRedirect, false, 7384, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class}, void.class)) {
                com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{fragment}, this, changeQuickRedirect, false, 7384, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class}, void.class);
            } else injectDetailFragment(fragment);
        }

        /**
         * Unlike the list fragment, the detail fragment also receives the player manager, through
         * DetailUserMembersInjector.
         */
        private com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment injectDetailFragment(com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment fragment) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{fragment}, this, changeQuickRedirect, false, 7385, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class}, com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class)) {
                return (com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{fragment}, this, changeQuickRedirect, false, 7385, new java.lang.Class[]{com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class}, com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment.class);
            } else {
                com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectViewModelFactory(fragment, getFactory());
                com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectBlockInjectors(fragment, getMapOfClassOfAndProviderOfMembersInjector());
                DetailUserMembersInjector.injectPlayerManager(fragment, AppComponentImpl.this.providePlayerManagerProvider.get());
                DetailUserMembersInjector.injectStatusManager(fragment, AppComponentImpl.this.provideStatusManagerProvider.get());
                return fragment;
            }
        }

        @Override
        public void inject(java.lang.Object arg0) {
            if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7386, new java.lang.Class[]{java.lang.Object.class}, void.class)) {
                com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7386, new java.lang.Class[]{java.lang.Object.class}, void.class);
            } else inject((com.ss.android.ugc.live.status.ui.detail.StatusDetailFragment) arg0);
        }

        /**
         * The builder is accepted but not read, so the subcomponent keeps no per-fragment state.
         */
        private DetailFragmentSubcomponentImpl(DetailFragmentSubcomponentBuilder builder) {
        }
    }
}

/**
 * Subcomponent for VigoUpdateActivity. It wires only activity-level members and has no fragment
 * subcomponents.
 */
private final class VigoUpdateActivitySubcomponentImpl implements VigoUpdateActivityModule.VigoUpdateActivitySubcomponent {
    public static com.bytedance.moss.IMoss changeQuickRedirect;
    private dagger.android.DispatchingAndroidInjector_Factory dispatchingAndroidInjector;
    private javax.inject.Provider<java.util.Map<java.lang.Class<? extends com.ss.android.lightblock.BlockInjector>, javax.inject.Provider<dagger.MembersInjector>>> blockInjectors;

    public void inject(com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity arg0) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7453, new java.lang.Class[]{com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity.class}, void.class)) {
            com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7453, new java.lang.Class[]{com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity.class}, void.class);
        } else injectVigoUpdateActivity(arg0);
    }

    /**
     * The first three members are lazy, as for the status detail activity. The update helper is
     * fetched eagerly during injection.
     */
    private com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity injectVigoUpdateActivity(com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity instance) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{instance}, this, changeQuickRedirect, false, 7454, new java.lang.Class[]{com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity.class}, com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity.class)) {
            return (com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{instance}, this, changeQuickRedirect, false, 7454, new java.lang.Class[]{com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity.class}, com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity.class);
        } else {
            com.ss.android.ugc.core.injection.InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, dagger.internal.DoubleCheck.lazy(dispatchingAndroidInjector));
            com.ss.android.ugc.core.injection.InjectableActivityMembersInjector.injectViewModelFactory(instance, dagger.internal.DoubleCheck.lazy(AppComponentImpl.this.provideViewModelFactoryProvider));
            com.ss.android.ugc.core.injection.InjectableActivityMembersInjector.injectBlockInjectors(instance, dagger.internal.DoubleCheck.lazy(blockInjectors));
            com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivityMembersInjector.injectVigoUpdateHelper(instance, AppComponentImpl.this.provideVigoUpdateHelperProvider.get());
            return instance;
        }
    }

    @Override
    public void inject(java.lang.Object arg0) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7455, new java.lang.Class[]{java.lang.Object.class}, void.class)) {
            com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7455, new java.lang.Class[]{java.lang.Object.class}, void.class);
        } else inject((com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity) arg0);
    }

    private void initialize(final VigoUpdateActivitySubcomponentBuilder builder) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{builder}, this, changeQuickRedirect, false, 7452, new java.lang.Class[]{VigoUpdateActivitySubcomponentBuilder.class}, void.class)) {
            com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{builder}, this, changeQuickRedirect, false, 7452, new java.lang.Class[]{VigoUpdateActivitySubcomponentBuilder.class}, void.class);
        } else {
            // The dispatching injector gets an empty map, so this activity has no fragment
            // injectors at all. Any fragment injection routed through it finds no factory.
            this.dispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.create(dagger.internal.MapFactory.emptyMapProvider());
            this.blockInjectors = dagger.internal.MapProviderFactory.<java.lang.Class<? extends com.ss.android.lightblock.BlockInjector>, dagger.MembersInjector>builder(1).put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider).build();
        }
    }

    /**
     * initialize runs in the constructor, so both providers are set before inject uses them.
     */
    private VigoUpdateActivitySubcomponentImpl(VigoUpdateActivitySubcomponentBuilder builder) {
        initialize(builder);
    }
}

/**
 * Builder for the update activity subcomponent. Call seedInstance first, then build.
 */
private final class VigoUpdateActivitySubcomponentBuilder extends VigoUpdateActivityModule.VigoUpdateActivitySubcomponent.Builder {
    public static com.bytedance.moss.IMoss changeQuickRedirect;
    private com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity activity;

    @Override
    public dagger.android.AndroidInjector build() {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7450, new java.lang.Class[]{}, dagger.android.AndroidInjector.class)) {
            return (dagger.android.AndroidInjector) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7450, new java.lang.Class[]{}, dagger.android.AndroidInjector.class);
        } else return buildSubcomponent();
    }

    public VigoUpdateActivityModule.VigoUpdateActivitySubcomponent buildSubcomponent() {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7448, new java.lang.Class[]{}, VigoUpdateActivityModule.VigoUpdateActivitySubcomponent.class)) {
            return (VigoUpdateActivityModule.VigoUpdateActivitySubcomponent) com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{}, this, changeQuickRedirect, false, 7448, new java.lang.Class[]{}, VigoUpdateActivityModule.VigoUpdateActivitySubcomponent.class);
        } else {
            // The activity must be seeded before build; otherwise this throws
            // IllegalStateException naming VigoUpdateActivity.
            if (this.activity == null) throw new java.lang.IllegalStateException(com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity.class.getCanonicalName() + " must be set");
            return new VigoUpdateActivitySubcomponentImpl(this);
        }
    }

    /**
     * checkNotNull rejects null here, so a null activity fails at seed time rather than at build
     * time.
     */
    public void seedInstance(com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity arg0) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7449, new java.lang.Class[]{com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity.class}, void.class)) {
            com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7449, new java.lang.Class[]{com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity.class}, void.class);
        } else this.activity = dagger.internal.Preconditions.checkNotNull(arg0);
    }

    @Override
    public void seedInstance(java.lang.Object arg0) {
        if (com.bytedance.moss.MossProxy.iS(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7451, new java.lang.Class[]{java.lang.Object.class}, void.class)) {
            com.bytedance.moss.MossProxy.aD(new java.lang.Object[]{arg0}, this, changeQuickRedirect, false, 7451, new java.lang.Class[]{java.lang.Object.class}, void.class);
        } else seedInstance((com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity) arg0);
    }
}
}
