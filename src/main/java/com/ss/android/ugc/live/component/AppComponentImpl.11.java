package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.ad.detail.inject.DetailBlockModule;
import com.ss.android.ugc.live.ad.detail.ui.landing.LandingPageAdDetailActivity;
import com.ss.android.ugc.live.di.CommentPermissionActivityModule;
import com.ss.android.ugc.live.di.LandingPageAdDetailActivityModule;
import com.ss.android.ugc.live.detail.factory.DetailModule;
import com.ss.android.ugc.live.dislike.di.DislikeModule;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.factory.ProvideFeedApiFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideProfileFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModule;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModuleFactory;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.manager.privacy.CommentPermissionActivity;
import com.ss.android.ugc.live.manager.privacy.CommentPermissionActivity_MembersInjector;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.manager.privacy.permission.CommentPermissionModule;
import com.ss.android.ugc.live.manager.privacy.permission.CommentPermissionViewModelFactory;
import com.ss.android.ugc.live.manager.privacy.vm.CommentPermissionViewModel;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.module.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragmentMembersInjector;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.like.LikeListFragment_MembersInjector;
import com.ss.android.ugc.live.profile.like.adapter.LikeFeedAdapter;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule_ProvideFeedAdapterFactory;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule_ProvideFeedVideoFactoryFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * App-wide component. Nested subcomponents read its provider fields through AppComponentImpl.this,
 * so one provider instance backs every activity and fragment graph built from here.
 */
public final class AppComponentImpl implements AppComponent {
    public Provider<MarkReadRepository> provideMarkReadStategyProvider;
    public Provider<Cache2<Long, Integer>> repeatCacheProvider;
    public Provider<PushMediaIdService> providePushVideoIdProvider;
    private Provider<FeedItemStore> appConfigProvider2;
    public ProvideBlockFactory provideBlockProvider;
    public ViewModelModule viewModelFactoryModule;
    public Provider<FeedDataManager> provideFeedDataManagerProvider;
    public Provider<Context> provideContextProvider;
    public Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    private Provider<DuplicateHandler> feedRepositoryProvider;
    public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public Provider<TabRepository> provideFeedTabRepositoryProvider;
    public Provider<AdInfoProvider> provideISymphonyServiceProvider;
    public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
    public Provider<PrivacyRepository> provideSearchRepositoryProvider;
    public Provider<PreloadManager> provideIPreloadServiceProvider;
    public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;
    public Provider<DiffStreamController> diffStreamProvider;
    private Provider<HttpRequester> httpClientProvider;
    private Provider<LocationService> dependProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private PhotoServiceModule mainModule;

    private AvatarUploadServiceModule profileEditModule;

    /**
     * Per-activity graph for CommentPermissionActivity. Each instance wires its own view-model map
     * and factory on top of the app-wide providers.
     */
    private final class CommentPermissionSubcomponentImpl implements CommentPermissionActivityModule.CommentPermissionActivitySubcomponent {

        // Patch hook: when MossProxy reports a patch for a method, the patched code runs instead of the body.
        public static IMoss changeQuickRedirect;
        /**
         * The maps and factories below are assigned only in initialize(), which the constructor
         * calls, so they are non-null once construction returns.
         */
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMap;

        private ViewModelFactoryProvideFactory viewModelFactoryProvider;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

        private CommentPermissionViewModelFactory commentPermissionViewModelProvider;

        private DispatchingAndroidInjector_Factory dispatchingInjector;

        /**
         * Entry point used by the injector. When the patch guard fires, the patched code has
         * already run and the body is skipped, so fields are set only if the patch sets them.
         */
        public void inject(CommentPermissionActivity arg0) {
          // Each method here passes its own number, its argument types and its return type to the
          // guard. For a void method the return type is Void.TYPE.
          if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6747, new Class[]{CommentPermissionActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6747, new Class[]{CommentPermissionActivity.class}, Void.TYPE);
            return;
          }
          injectActivity(arg0);
        }

        /**
         * Fills the activity's fields and returns the same instance it was given.
         */
        private CommentPermissionActivity injectActivity(CommentPermissionActivity arg0) {
          // The patched result replaces the return value, so it has to be a
          // CommentPermissionActivity or the cast throws.
          if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6748, new Class[]{CommentPermissionActivity.class}, CommentPermissionActivity.class)) {
            return (CommentPermissionActivity) MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6748, new Class[]{CommentPermissionActivity.class}, CommentPermissionActivity.class);
          }
          // The base-class fields are set first and the subclass fields after. Each
          // DoubleCheck.lazy wrapper builds its value on first get() and then keeps it, so
          // injection itself creates none of these.
          InjectableActivityMembersInjector.injectDispatchingAndroidInjector(arg0, DoubleCheck.lazy(this.dispatchingInjector));
          InjectableActivityMembersInjector.injectViewModelFactory(arg0, DoubleCheck.lazy(this.viewModelFactoryProvider));
          InjectableActivityMembersInjector.injectBlockInjectors(arg0, DoubleCheck.lazy(this.blockInjectorMap));
          // Unlike the lazy members, the user center is fetched eagerly through get() while
          // injection runs.
          CommentPermissionActivity_MembersInjector.injectUserCenter(arg0, AppComponentImpl.this.provideUserCenterProvider.get());
          // This calls the same viewModelFactoryProvider as the base-class injection above, each
          // time through a new lazy wrapper.
          CommentPermissionActivity_MembersInjector.injectViewModelFactory(arg0, DoubleCheck.lazy(this.viewModelFactoryProvider));
          return arg0;
        }

        /**
         * A generic entry point. An argument that is not a CommentPermissionActivity fails the
         * cast with ClassCastException.
         */
        @Override
        public void inject(Object arg0) {
          if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6749, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6749, new Class[]{Object.class}, Void.TYPE);
            return;
          }
          this.inject((CommentPermissionActivity)arg0);
        }

        /**
         * Order matters. Each provider is passed as an argument to the next, so a provider
         * assigned too late would be captured as null.
         */
        private void initialize(final CommentPermissionSubcomponentBuilder builder) {
             if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6746, new Class[]{CommentPermissionSubcomponentBuilder.class}, Void.TYPE)) {
               MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6746, new Class[]{CommentPermissionSubcomponentBuilder.class}, Void.TYPE);
               return;
             }
            // An empty map means no child injector factories are registered for this activity, so
            // dispatch to children finds nothing.
            this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider());
            // Reads builder.privacyModule, which buildComponent() has already defaulted, so the
            // value passed is never null.
            this.commentPermissionViewModelProvider = CommentPermissionViewModelFactory.create(builder.privacyModule, AppComponentImpl.this.provideSearchRepositoryProvider);
            // The builder is sized for exactly two entries. It has two keys, AndroidViewModel and
            // CommentPermissionViewModel, and the second relies on
            // commentPermissionViewModelProvider being assigned above.
            this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
                .put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                .put(CommentPermissionViewModel.class, this.commentPermissionViewModelProvider)
                .build();
            // Needs viewModelProviderMap, so it must follow the map construction.
            this.viewModelFactoryProvider = ViewModelFactoryProvideFactory.create(AppComponentImpl.this.viewModelFactoryModule, this.viewModelProviderMap);
            // A single entry keyed by BlockInjector.class, backed by the app-wide block provider.
            this.blockInjectorMap = MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(1)
                .put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider)
                .build();
        }

        private CommentPermissionSubcomponentImpl(CommentPermissionSubcomponentBuilder builder) {

            initialize(builder);
        }

    }

    /**
     * Builds the CommentPermissionActivity graph. The seed activity is required, and modules left
     * unset get defaults.
     */
    private final class CommentPermissionSubcomponentBuilder extends CommentPermissionActivityModule.CommentPermissionActivitySubcomponent.Builder {
      public static IMoss changeQuickRedirect;
      public CommentPermissionModule privacyModule;
      private CommentPermissionActivity seedActivity;

        @Override
        public AndroidInjector build() {
          if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6744, new Class[0], AndroidInjector.class)) {
            return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6744, new Class[0], AndroidInjector.class);
          }
          return this.buildComponent();
        }

        /**
         * privacyModule may be left unset by callers because it is defaulted here. A missing seed
         * instance is the only case that throws.
         */
        public CommentPermissionActivityModule.CommentPermissionActivitySubcomponent buildComponent() {
          if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6742, new Class[0], CommentPermissionActivityModule.CommentPermissionActivitySubcomponent.class)) {
            return (CommentPermissionActivityModule.CommentPermissionActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6742, new Class[0], CommentPermissionActivityModule.CommentPermissionActivitySubcomponent.class);
          }
            if (this.privacyModule == null) {
              this.privacyModule = new CommentPermissionModule();
            }
            // The check runs after the module default. A builder with no seed fails with
            // IllegalStateException naming the activity class, and nothing is built.
            if (this.seedActivity == null) {
              throw new IllegalStateException(CommentPermissionActivity.class.getCanonicalName() + " must be set");
            } else {
              return new CommentPermissionSubcomponentImpl(this);
            }
        }

        /**
         * A null argument fails at Preconditions.checkNotNull with NullPointerException, so the
         * field never holds null through this path.
         */
        public void seedInstance(CommentPermissionActivity arg0) {

          if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6743, new Class[]{CommentPermissionActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6743, new Class[]{CommentPermissionActivity.class}, Void.TYPE);
            return;
          }
          this.seedActivity = Preconditions.checkNotNull(arg0);
        }

        /**
         * An argument that is not a CommentPermissionActivity fails the cast with
         * ClassCastException.
         */
        @Override
        public void seedInstance(Object arg0) {
          if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6745, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6745, new Class[]{Object.class}, Void.TYPE);
            return;
          }
          this.seedInstance((CommentPermissionActivity)arg0);
        }

    }

    /**
     * Builds the LandingPageAdDetailActivity graph. Its three modules are defaulted when unset,
     * and the activity seed is required.
     */
    private final class LandingPageAdDetailSubcomponentBuilder extends LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent.Builder {
      public static IMoss changeQuickRedirect;
      public DislikeModule dislikeModule;
      public DetailBlockModule landingPageAdModule;
      public DetailModule detailModule;
      private LandingPageAdDetailActivity seedActivity;

        @Override
        public AndroidInjector build() {
          if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6958, new Class[0], AndroidInjector.class)) {
            return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6958, new Class[0], AndroidInjector.class);
          }
          return this.buildComponent();
        }

        /**
         * All three modules are filled before the seed check. A caller that set none of them still
         * gets a component as long as it seeded an activity.
         */
        public LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent buildComponent() {
           if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6956, new Class[0], LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent.class)) {
             return (LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6956, new Class[0], LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent.class);
           }
            if (this.dislikeModule == null) {
              this.dislikeModule = new DislikeModule();
            }
            if (this.landingPageAdModule == null) {
              this.landingPageAdModule = new DetailBlockModule();
            }
            if (this.detailModule == null) {
              this.detailModule = new DetailModule();
            }
            // A missing seed throws IllegalStateException and constructs nothing.
            if (this.seedActivity == null) {
              throw new IllegalStateException(LandingPageAdDetailActivity.class.getCanonicalName() + " must be set");
            } else {
              return new LandingPageAdComponent(this);
            }
        }

        /**
         * A null argument fails at Preconditions.checkNotNull with NullPointerException.
         */
        public void seedInstance(LandingPageAdDetailActivity arg0) {
          if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6957, new Class[]{LandingPageAdDetailActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6957, new Class[]{LandingPageAdDetailActivity.class}, Void.TYPE);
            return;
          }
          this.seedActivity = Preconditions.checkNotNull(arg0);
        }

        @Override
        public void seedInstance(Object arg0) {
          if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6959, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6959, new Class[]{Object.class}, Void.TYPE);
            return;
          }
          this.seedInstance((LandingPageAdDetailActivity)arg0);
        }

    }

    /**
     * Activity-level graph for the landing-page ad screen. The like-list fragment graph nested in
     * it reads its view-model factory and block-injector map from here.
     */
    private final class LandingPageAdComponent implements LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent {

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;

        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> likeSubcomponentBuilderProvider ;

        private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> profileSubcomponentBuilderProvider ;

        private DispatchingAndroidInjector_Factory dispatchingInjector;

        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase> adapterFactoryProvider;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

        /**
         * Per-fragment graph for LikeListFragment. Its DoubleCheck providers hold one instance
         * each for the life of this subcomponent.
         */
        private final class ProfileLikeFragmentSubcomponentImpl implements LikeFragmentBindings.LikeFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private LikeFeedModule_ProvideFeedVideoFactoryFactory likeViewHolderFactory;

            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoryMap;

            private MarkUnReadApiModuleFactory uploadUnreadApi;

            private Provider<FeedApi> feedApiProvider;

            private Provider<FeedLoadCallback> feedInterceptorProvider;

            private Provider<LikeFeedAdapter> likeFeedAdapterProvider;

            private Provider<IFeedRepository> feedRepositoryProvider;

            private Provider<FeedViewModelFactory> feedViewModelProvider;

            private Provider<ProfileFeedViewModelFactory> profileFeedViewModelProvider;

            public void inject(LikeListFragment arg0) {
              if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6980, new Class[]{LikeListFragment.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6980, new Class[]{LikeListFragment.class}, Void.TYPE);
                return;
              }
              injectMembers(arg0);
            }

            /**
             * The base-class members are set first, then the feed factory, then the profile feed
             * factory, then the adapter. The first three come from the enclosing activity graph
             * and the app graph, not from this fragment graph.
             */
            private LikeListFragment injectMembers(LikeListFragment arg0) {

              if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6981, new Class[]{LikeListFragment.class}, LikeListFragment.class)) {
                return (LikeListFragment) MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6981, new Class[]{LikeListFragment.class}, LikeListFragment.class);
              }
              // The user center and the feed objects below are fetched eagerly with get(), so the
              // repository and adapter chains are built during injection if they were not built
              // before.
              SupportFragmentMembersInjector.injectUserCenter(arg0, AppComponentImpl.this.provideUserCenterProvider.get());
              SupportFragmentMembersInjector.injectViewModelFactory(arg0, LandingPageAdComponent.this.getFactory());
              SupportFragmentMembersInjector.injectBlockInjectors(arg0, LandingPageAdComponent.this.getMapOfClassOfAndProviderOfMembersInjector());
              BaseFeedFragmentInjector.injectFactory(arg0, this.feedViewModelProvider.get());
              ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(arg0, this.profileFeedViewModelProvider.get());
              LikeListFragment_MembersInjector.injectLikeFeedAdapter(arg0, this.likeFeedAdapterProvider.get());
              return arg0;
            }

            /**
             * An argument that is not a LikeListFragment fails the cast with ClassCastException.
             */
            @Override
            public void inject(Object arg0) {
              if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6982, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6982, new Class[]{Object.class}, Void.TYPE);
                return;
              }
              this.inject((LikeListFragment)arg0);
            }

            /**
             * Order matters. The repository needs the API, unread API and interceptor providers.
             * The view-model factory needs the repository. The adapter needs the view-holder map,
             * which needs the view-holder factory.
             */
            private void initialize(final ProfileLikeFragmentSubcomponentBuilder builder) {
              if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6979, new Class[]{ProfileLikeFragmentSubcomponentBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6979, new Class[]{ProfileLikeFragmentSubcomponentBuilder.class}, Void.TYPE);
                return;
              }
                // DoubleCheck.provider keeps one FeedApi per fragment subcomponent, shared by
                // every consumer in it.
                this.feedApiProvider = DoubleCheck.provider(ProvideFeedApiFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideRetrofitProvider));
                // This is not wrapped in DoubleCheck, so each get() makes a new value. In this
                // graph only the scoped repository asks for it, so it is created once per
                // repository.
                this.uploadUnreadApi = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule, AppComponentImpl.this.provideRetrofitProvider);
                this.feedInterceptorProvider = DoubleCheck.provider(FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));
                // The repository combines app-wide caches and services with the per-fragment API
                // and interceptor providers assigned just above.
                this.feedRepositoryProvider = DoubleCheck.provider(ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideFeedDataManagerProvider, this.feedApiProvider, this.uploadUnreadApi, AppComponentImpl.this.extraCacheProvider, AppComponentImpl.this.listCacheProvider, AppComponentImpl.this.provideMarkReadStategyProvider, AppComponentImpl.this.repeatCacheProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedVVMonitorProvider, AppComponentImpl.this.diffStreamProvider, AppComponentImpl.this.providePushVideoIdProvider, AppComponentImpl.this.provideISymphonyServiceProvider, this.feedInterceptorProvider));
                // This shares the scoped repository, so the view-model factory and anything else
                // in this graph see the same repository instance.
                this.feedViewModelProvider = DoubleCheck.provider(ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, this.feedRepositoryProvider, AppComponentImpl.this.provideFeedTabRepositoryProvider, AppComponentImpl.this.provideContextProvider, AppComponentImpl.this.provideUserCenterProvider));
                this.profileFeedViewModelProvider = DoubleCheck.provider(ProvideProfileFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideUserCenterProvider));
                this.likeViewHolderFactory = LikeFeedModule_ProvideFeedVideoFactoryFactory.create(builder.likeViewHolderModule);
                // A single entry keyed by the integer 2131689667. The adapter looks up its
                // view-holder factory through this map.
                this.viewHolderFactoryMap = MapProviderFactory.<Integer, ViewHolderFactory>builder(1).put(2131689667, this.likeViewHolderFactory).build();
                // DoubleCheck.provider gives one adapter per fragment subcomponent, so repeated
                // injection through it reuses that adapter.
                this.likeFeedAdapterProvider = DoubleCheck.provider(LikeFeedModule_ProvideFeedAdapterFactory.create(builder.likeViewHolderModule, this.viewHolderFactoryMap, AppComponentImpl.this.provideIPreloadServiceProvider, AppComponentImpl.this.provideFeedDataManagerProvider));
            }

            private ProfileLikeFragmentSubcomponentImpl(ProfileLikeFragmentSubcomponentBuilder builder) {

                this.initialize(builder);
            }

        }

        /**
         * Builds the LikeListFragment graph. Four modules are defaulted when unset, and the
         * fragment seed is required.
         */
        private final class ProfileLikeFragmentSubcomponentBuilder extends LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase {
          public static IMoss changeQuickRedirect;
            public LikeFeedModule likeViewHolderModule;

            public FeedModule2 feedModuleForFragment;

            public MarkUnReadApiModule uploadUnReadModule;

            private LikeListFragment likeFragment;

            public FeedInterceptorModule defaultFeedInterceptorModule;

            @Override
            public AndroidInjector build() {
              if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6977, new Class[0], AndroidInjector.class)) {
                return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6977, new Class[0], AndroidInjector.class);
              }
              return this.buildComponent();
            }

            /**
             * Every module is defaulted before the seed check, so initialize() never reads a null
             * module from the builder.
             */
            public LikeFragmentBindings.LikeFragmentSubcomponent buildComponent() {
              if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6975, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.class)) {
                return (LikeFragmentBindings.LikeFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6975, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.class);
              }
                if (this.feedModuleForFragment == null) {
                  this.feedModuleForFragment = new FeedModule2();
                }
                if (this.uploadUnReadModule == null) {
                  this.uploadUnReadModule = new MarkUnReadApiModule();
                }
                if (this.defaultFeedInterceptorModule == null) {
                  this.defaultFeedInterceptorModule = new FeedInterceptorModule();
                }
                if (this.likeViewHolderModule == null) {
                  this.likeViewHolderModule = new LikeFeedModule();
                }
                // A missing seed throws IllegalStateException naming LikeListFragment and
                // constructs nothing.
                if (this.likeFragment == null) {
                  throw new IllegalStateException(LikeListFragment.class.getCanonicalName() + " must be set");
                } else {
                  return new ProfileLikeFragmentSubcomponentImpl(this);
                }
            }

            /**
             * A null argument fails at Preconditions.checkNotNull with NullPointerException.
             */
            public void seedInstance(LikeListFragment arg0) {
              if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6976, new Class[]{LikeListFragment.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6976, new Class[]{LikeListFragment.class}, Void.TYPE);
                return;
              }
              this.likeFragment = Preconditions.checkNotNull(arg0);
            }

            /**
             * An argument that is not a LikeListFragment fails the cast with ClassCastException.
             */
            @Override
            public void seedInstance(Object arg0) {
              if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6978, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6978, new Class[]{Object.class}, Void.TYPE);
                return;
              }
              this.seedInstance((LikeListFragment)arg0);
            }

        }

    }
}
