package com.ss.android.ugc.live.component;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.cache.Cache;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.di.DetailActivityModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.detail.factory.CommentMoreFragmentModule;
import com.ss.android.ugc.live.detail.factory.DetailFragmentModule;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.factory.ProvideFeedApiFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideProfileFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModule;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModuleFactory;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragmentMembersInjector;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.like.LikeListFragment_MembersInjector;
import com.ss.android.ugc.live.profile.like.adapter.LikeFeedAdapter;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule_ProvideFeedAdapterFactory;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule_ProvideFeedVideoFactoryFactory;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment_MembersInjector;
import com.ss.android.ugc.live.profile.publish.adapter.PublishAdapter;
import com.ss.android.ugc.live.profile.publish.di.FeedVideoV2Factory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedAdapterFactory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedVideoFactoryFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component that owns app-wide providers. Nested subcomponents read the public provider
 * fields directly and capture those Provider references when they are built, so the fields must be
 * assigned before any subcomponent is created. Reassigning a field later does not affect
 * subcomponents that already exist.
 */
public final class AppComponentImpl implements AppComponent {

  private Provider<HttpRequester> httpClientProvider;

  private Provider<LocationService> dependProvider;

  private Provider<com.bytedance.ttnet.c.c> ttnetProvider;

  public Provider<FeedDataManager> provideFeedDataManagerProvider;

  public Provider<DiffStreamController> diffStreamProvider;

  private Provider<FeedItemStore> appConfigProvider2;

  private AvatarUploadServiceModule profileEditModule;

  private PhotoServiceModule mainModule;

  private Provider<DuplicateHandler> feedRepositoryProvider;

  public Provider<Cache<FeedDataKey, CacheExtra>> extraCacheProvider;

  public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;

  public Provider<Context> provideContextProvider;

  public Provider<DetailNavigator> provideDetailActivityJumperProvider;

  public Provider<TabRepository> provideFeedTabRepositoryProvider;

  public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;

  public Provider<PreloadManager> provideIPreloadServiceProvider;

  public Provider<AdInfoProvider> provideISymphonyServiceProvider;

  public Provider<MarkReadRepository> provideMarkReadStategyProvider;

  public Provider<PushMediaIdService> providePushVideoIdProvider;

  public Provider<Retrofit> provideRetrofitProvider;

  public Provider<IUserCenter> provideUserCenterProvider;

  public Provider<Cache<Long, Integer>> repeatCacheProvider;

  /**
   * Subcomponent for the detail screen. Its fragment subcomponents reach back into
   * AppComponentImpl's providers and into this class's uploadUnReadModule.
   */
  private final class DetailActivitySubcomponentImpl
      implements DetailActivityModule.DetailActivitySubcomponent {

    private DispatchingAndroidInjector dispatchingAndroidInjector;

    private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase> likeBuilderProvider;

    private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> liveRecordBuilderProvider;

    private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> userProfileBuilderProvider;

    private Provider<DetailFragmentModule.DetailFragmentSubcomponent.Builder> detailFragmentBuilderProvider;

    private Provider<CommentMoreFragmentModule.CommentMoreFragmentSubcomponent.Builder> commentMoreBuilderProvider;

    public MarkUnReadApiModule uploadUnReadModule;

    /**
     * Builds the dependency graph for LikeListFragment. Each instance has its own
     * DoubleCheck-wrapped providers, so each gets its own FeedApi, repository, view-model
     * factories and adapter, each created at most once.
     */
    private final class LikeFragmentSubcomponentImpl implements LikeFragmentBindings.LikeFragmentSubcomponent {
      private Provider<FeedApi> feedApiProvider;

      private MarkUnReadApiModuleFactory uploadUnReadApi;

      private Provider<IFeedRepository> feedRepositoryProvider;

      private Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

      private Provider<FeedLoadCallback> feedLoadCallbackProvider;

      private Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider;

      private LikeFeedModule_ProvideFeedVideoFactoryFactory likeViewHolderFactory;

      private Provider<Map<Integer, Provider<ViewHolderFactory>>> likeViewHolderMap;

      private Provider<LikeFeedAdapter> likeAdapterProvider;

      /**
       * Read by every MossProxy call in this class. Each method passes its own number to both
       * calls of its pair.
       */
      public static IMoss changeQuickRedirect;

      /**
       * All providers are wired here, once. The builder's module fields must already be non-null,
       * because nothing in this class re-checks them.
       */
      private LikeFragmentSubcomponentImpl(LikeFeedSubcomponentBuilder builder) {
        initializeProviders(builder);
      }

      @Override
      public void inject(LikeListFragment fragment) {
        // When MossProxy.iS returns true, the injection below is skipped and MossProxy.aD runs
        // with the same arguments. The two calls must stay identical in argument array, number and
        // types.
        if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false,
            6819, new Class[]{LikeListFragment.class}, void.class)) {
          MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false,
              6819, new Class[]{LikeListFragment.class}, void.class);
          return;
        }
        injectLikeMembers(fragment);
      }

      /**
       * Injects members in order from the most general injector down to the fragment's own, so
       * fields of the concrete type are set last. The instance is returned so the redirect branch
       * and the normal path share one return type.
       */
      private LikeListFragment injectLikeMembers(LikeListFragment instance) {
        // On redirect, the value returned by MossProxy.aD replaces the normal result, and none of
        // the injections below run.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6820,
            new Class[]{LikeListFragment.class}, LikeListFragment.class)) {
          return (LikeListFragment) MossProxy.aD(new Object[]{instance}, this,
              changeQuickRedirect, false, 6820, new Class[]{LikeListFragment.class},
              LikeListFragment.class);
        }

        SupportFragmentMembersInjector.injectUserCenter(
            instance, provideUserCenterProvider.get());

        // The view-model factory and block injectors come from the enclosing components, not from
        // this subcomponent's providers.
        SupportFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.getFactory());
        SupportFragmentMembersInjector.injectBlockInjectors(instance, getMapOfClassOfAndProviderOfMembersInjector());

        // The first get() on a DoubleCheck provider builds the repository chain (FeedApi,
        // callback, repository) for this subcomponent. Later injections through the same
        // subcomponent reuse those instances.
        BaseFeedFragmentInjector.injectFactory(instance, feedViewModelFactoryProvider.get());
        ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(
            instance, profileFeedViewModelFactoryProvider.get());
        LikeListFragment_MembersInjector.injectLikeFeedAdapter(
            instance, likeAdapterProvider.get());
        return instance;
      }

      private void initializeProviders(LikeFeedSubcomponentBuilder builder) {
        // On redirect, every provider field stays null. A later inject would then fail on the
        // first get().
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6818,
            new Class[]{LikeFeedSubcomponentBuilder.class}, void.class)) {
          MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6818,
              new Class[]{LikeFeedSubcomponentBuilder.class}, void.class);
          return;
        }
        // This must be assigned before feedRepositoryProvider is created, which captures this
        // reference. If it were still null at that point, the repository would receive a null
        // provider.
        this.feedApiProvider = DoubleCheck.provider(ProvideFeedApiFactory.create(
            builder.feedModuleForFragment, provideRetrofitProvider));

        // This is not wrapped in DoubleCheck, so the factory may build a new object on each get().
        this.uploadUnReadApi = MarkUnReadApiModuleFactory.create(uploadUnReadModule, provideRetrofitProvider);

        // This must also exist before feedRepositoryProvider is built, because it is the last
        // argument.
        this.feedLoadCallbackProvider = DoubleCheck.provider(FeedInterceptorModuleFactory.create(
            builder.defaultFeedInterceptorModule));

        // Argument order must match the parameter order of ProvideFeedRepositoryFactory.create.
        // Several arguments share the Provider type, so a swap could still compile.
        this.feedRepositoryProvider = DoubleCheck.provider(
            ProvideFeedRepositoryFactory.create(
                    builder.feedModuleForFragment,
                    provideFeedDataManagerProvider,
                    feedApiProvider,
                    uploadUnReadApi,
                    extraCacheProvider,
                    listCacheProvider,
                    provideMarkReadStategyProvider,
                    repeatCacheProvider,
                    provideUserCenterProvider,
                    provideFeedVVMonitorProvider,
                    diffStreamProvider,
                    providePushVideoIdProvider,
                    provideISymphonyServiceProvider,
                    feedLoadCallbackProvider));

        // This depends on feedRepositoryProvider and must come after it.
        this.feedViewModelFactoryProvider = DoubleCheck.provider(ProvideFeedViewModelFactoryFactory.create(
            builder.feedModuleForFragment,
            feedRepositoryProvider,
            provideFeedTabRepositoryProvider,
            provideContextProvider,
            provideUserCenterProvider));

        this.profileFeedViewModelFactoryProvider = DoubleCheck.provider(ProvideProfileFeedViewModelFactoryFactory.create(
            builder.feedModuleForFragment, provideUserCenterProvider));

        this.likeViewHolderFactory = LikeFeedModule_ProvideFeedVideoFactoryFactory.create(
            builder.likeViewHolderModule);

        // The map size given to builder must match the number of put calls: one entry here. Keys
        // are integers handed to the adapter together with their factory.
        this.likeViewHolderMap =
              MapProviderFactory.<Integer, ViewHolderFactory>builder(1)
                  .put(2131689667, likeViewHolderFactory)
                  .build();

        // The map must be complete before the adapter provider captures it.
        this.likeAdapterProvider = DoubleCheck.provider(LikeFeedModule_ProvideFeedAdapterFactory.create(
            builder.likeViewHolderModule,
            likeViewHolderMap,
            provideIPreloadServiceProvider,
            provideFeedDataManagerProvider));
      }
    }

    /**
     * Builder for the live-record subcomponent. seedInstance must be called with a non-null
     * fragment before build.
     */
    private final class LiveRecordSubcomponentBuilder
        extends LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder {

      public LiveRecordModule liveRecordModule;

      private LiveRecordFragment fragment;

      public static IMoss changeQuickRedirect;

      /**
       * On redirect, the value from MossProxy.aD is returned in place of a newly built
       * subcomponent.
       */
      @Override
      public AndroidInjector build() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6824,
            new Class[0], AndroidInjector.class)) {
          return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
              6824, new Class[0], AndroidInjector.class);
        } else {
          return buildSubcomponent();
        }

      }

      /**
       * A missing LiveRecordModule is replaced by a default one. A missing fragment cannot be
       * defaulted and ends the build with an exception.
       */
      public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent buildSubcomponent() {

        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6822,
            new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class)) {
          return (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent) MossProxy.aD(new Object[0], this,
              changeQuickRedirect, false, 6822, new Class[0],
              LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class);
        } else {
          if (liveRecordModule == null) {
            liveRecordModule = new LiveRecordModule();
          }
          // A null fragment means seedInstance was never called here. The message names the
          // fragment class, for example "...LiveRecordFragment must be set".
          if (fragment == null) {
            throw new IllegalStateException(LiveRecordFragment.class.getCanonicalName()
                + " must be set");
          }
          return new LiveRecordSubcomponentImpl(this);
        }

      }

      @Override
      public void seedInstance(LiveRecordFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6823,
            new Class[]{LiveRecordFragment.class}, void.class)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6823,
              new Class[]{LiveRecordFragment.class}, void.class);
        } else {
          // Preconditions.checkNotNull throws immediately on null, so the build check above only
          // sees null when seedInstance was never reached.
          this.fragment = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * Builds the graph for ProfilePublishFragment. The repository wiring matches the like
     * subcomponent, and only the view holders and adapter differ.
     */
    private final class PublishFragmentSubcomponentImpl
        implements PublishFragmentBindings.PublishFragmentSubcomponent {
      private Provider<FeedApi> feedApiProvider;

      private MarkUnReadApiModuleFactory uploadUnReadApi;

      private Provider<IFeedRepository> feedRepositoryProvider;

      private Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

      private Provider<FeedLoadCallback> feedLoadCallbackProvider;

      private Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider;

      private PublishFeedModule_ProvideFeedVideoFactoryFactory publishViewHolderFactory;

      private FeedVideoV2Factory publishDetailViewHolder;

      private Provider<Map<Integer, Provider<ViewHolderFactory>>> publishViewHoldersMap;

      private Provider<PublishAdapter> publishAdapterProvider;

      public static IMoss changeQuickRedirect;

      private PublishFragmentSubcomponentImpl(PublishFeedSubcomponentBuilder builder) {
        initializeProviders(builder);
      }

      /**
       * Takes the same redirect pattern as the like subcomponent, using this class's own numbers.
       */
      @Override
      public void inject(ProfilePublishFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false,
            6837, new Class[]{ProfilePublishFragment.class}, void.class)) {
          MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false,
              6837, new Class[]{ProfilePublishFragment.class}, void.class);
        } else {
          injectPublishMembers(fragment);
        }
      }

      /**
       * Injection order matches the like fragment. The publish-specific adapter and user center
       * are set last.
       */
      private ProfilePublishFragment injectPublishMembers(ProfilePublishFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6838,
            new Class[]{ProfilePublishFragment.class}, ProfilePublishFragment.class)) {
          return (ProfilePublishFragment) MossProxy.aD(new Object[]{instance}, this,
              changeQuickRedirect, false, 6838, new Class[]{ProfilePublishFragment.class},
              ProfilePublishFragment.class);
        }

        SupportFragmentMembersInjector.injectUserCenter(
            instance, provideUserCenterProvider.get());

        SupportFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.getFactory());
        SupportFragmentMembersInjector.injectBlockInjectors(instance, getMapOfClassOfAndProviderOfMembersInjector());

        BaseFeedFragmentInjector.injectFactory(
            instance, feedViewModelFactoryProvider.get());
        ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(
            instance, profileFeedViewModelFactoryProvider.get());
        ProfilePublishFragment_MembersInjector.injectPublishFeedAdapter(
            instance, publishAdapterProvider.get());

        // This is a separate injection point from the SupportFragmentMembersInjector call above.
        // Each call does its own get(), so whether both fields share one instance depends on the
        // provider's scope.
        ProfilePublishFragment_MembersInjector.injectUserCenter(
            instance, provideUserCenterProvider.get());
        return instance;
      }

      /**
       * Every assignment here feeds a later one: FeedApi and callback, then repository, then
       * view-model factory, then view holders and map, then adapter. Reordering would pass null
       * providers into the factories.
       */
      private void initializeProviders(PublishFeedSubcomponentBuilder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6836,
            new Class[]{PublishFeedSubcomponentBuilder.class}, void.class)) {
          MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6836,
              new Class[]{PublishFeedSubcomponentBuilder.class}, void.class);
          return;
        }

        this.feedApiProvider = DoubleCheck.provider(ProvideFeedApiFactory.create(
            builder.feedModuleForFragment, provideRetrofitProvider));
        // Like the like subcomponent, this is not cached, so each get() may produce a new object.
        this.uploadUnReadApi = MarkUnReadApiModuleFactory.create(uploadUnReadModule, provideRetrofitProvider);
        this.feedLoadCallbackProvider = DoubleCheck.provider(FeedInterceptorModuleFactory.create(
            builder.defaultFeedInterceptorModule));
        this.feedRepositoryProvider = DoubleCheck.provider(
            ProvideFeedRepositoryFactory.create(
                builder.feedModuleForFragment,
                provideFeedDataManagerProvider,
                feedApiProvider,
                uploadUnReadApi,
                extraCacheProvider,
                listCacheProvider,
                provideMarkReadStategyProvider,
                repeatCacheProvider,
                provideUserCenterProvider,
                provideFeedVVMonitorProvider,
                diffStreamProvider,
                providePushVideoIdProvider,
                provideISymphonyServiceProvider,
                feedLoadCallbackProvider));
        this.feedViewModelFactoryProvider = DoubleCheck.provider(ProvideFeedViewModelFactoryFactory.create(
            builder.feedModuleForFragment,
            feedRepositoryProvider,
            provideFeedTabRepositoryProvider,
            provideContextProvider,
            provideUserCenterProvider));
        this.profileFeedViewModelFactoryProvider = DoubleCheck.provider(ProvideProfileFeedViewModelFactoryFactory.create(
            builder.feedModuleForFragment, provideUserCenterProvider));
        this.publishViewHolderFactory = PublishFeedModule_ProvideFeedVideoFactoryFactory.create(
            builder.publishViewHolderModule);
        // This factory also needs the detail navigator, so it must be created after the root has
        // set provideDetailActivityJumperProvider.
        this.publishDetailViewHolder = FeedVideoV2Factory.create(
            builder.publishViewHolderModule, provideDetailActivityJumperProvider);
        // Two entries, so the size is 2. The keys must be distinct, or one factory would overwrite
        // the other.
        this.publishViewHoldersMap =
            MapProviderFactory.<Integer, ViewHolderFactory>builder(2)
                .put(2131689901,
                    publishViewHolderFactory)
                .put(2131689902,
                    publishDetailViewHolder)
                .build();
        // The adapter is created lazily and only once. The first get() builds it with the complete
        // two-entry map.
        this.publishAdapterProvider = DoubleCheck.provider(PublishFeedModule_ProvideFeedAdapterFactory.create(
            builder.publishViewHolderModule,
            publishViewHoldersMap,
            provideIPreloadServiceProvider,
            provideFeedDataManagerProvider));
      }
    }

    /**
     * Builder for the publish subcomponent. The modules are optional and get defaults, while the
     * fragment is mandatory.
     */
    private final class PublishFeedSubcomponentBuilder
        extends PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase {

      public FeedModule2 feedModuleForFragment;

      public FeedInterceptorModule defaultFeedInterceptorModule;

      public PublishFeedModule publishViewHolderModule;

      private ProfilePublishFragment publishFragment;

      public static IMoss changeQuickRedirect;

      @Override
      public AndroidInjector build() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6834,
            new Class[0], AndroidInjector.class)) {
          return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect,
              false, 6834, new Class[0], AndroidInjector.class);
        }
        return buildSubcomponent();
      }

      /**
       * On redirect, no defaults are applied and no fragment check runs.
       */
      public PublishFragmentBindings.PublishFragmentSubcomponent buildSubcomponent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6832,
            new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.class)) {
          return (PublishFragmentBindings.PublishFragmentSubcomponent) MossProxy.aD(new Object[0], this,
              changeQuickRedirect, false, 6832, new Class[0],
              PublishFragmentBindings.PublishFragmentSubcomponent.class);
        }

        // Defaults are filled in before the subcomponent is constructed, because its
        // initializeProviders reads these fields without null checks.
        if (feedModuleForFragment == null) {
          feedModuleForFragment = new FeedModule2();
        }
        if (defaultFeedInterceptorModule == null) {
          defaultFeedInterceptorModule = new FeedInterceptorModule();
        }

        if (publishViewHolderModule == null) {
          publishViewHolderModule = new PublishFeedModule();
        }

        // This is reached when seedInstance was never called on this builder.
        if (publishFragment == null) {
          throw new IllegalStateException(ProfilePublishFragment.class.getCanonicalName()
              + " must be set");
        }
        return new PublishFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfilePublishFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false,
            6833, new Class[]{ProfilePublishFragment.class}, void.class)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false,
              6833, new Class[]{ProfilePublishFragment.class}, void.class);
        } else {
          // Null input throws here, so publishFragment is either unset or non-null.
          this.publishFragment = Preconditions.checkNotNull(instance);
        }
      }
    }
  }
}
