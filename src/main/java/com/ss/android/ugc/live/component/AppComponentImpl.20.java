package com.ss.android.ugc.live.component;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.cache.Cache2;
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
import com.ss.android.ugc.live.di.UserProfileActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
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
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.module.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragmentMembersInjector;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.like.LikeListFragment_MembersInjector;
import com.ss.android.ugc.live.profile.like.adapter.LikeFeedAdapter;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule_ProvideFeedAdapterFactory;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule_ProvideFeedVideoFactoryFactory;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment_MembersInjector;
import com.ss.android.ugc.live.profile.publish.adapter.PublishAdapter;
import com.ss.android.ugc.live.profile.publish.di.FeedVideoV2Factory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedAdapterFactory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedVideoFactoryFactory;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfilePagerTabBlockV2Factory;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepository;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlock;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * App-level component. The nested subcomponents read its Provider fields through
 * AppComponentImpl.this when they are initialised. Each of those fields must therefore be assigned
 * before any subcomponent is built, because the factories there receive whatever value the field
 * holds at that moment.
 */
public final class AppComponentImpl implements AppComponent {

  public Provider<TabRepository> provideFeedTabRepositoryProvider;
  private Provider<FeedConfig> feedConfigProvider;
  private Provider<FeedItemStore> appConfigProvider2;
  public Provider<MarkReadRepository> provideMarkReadStategyProvider;
  public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
  public Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
  public Provider<Cache2<Long, Integer>> repeatCacheProvider;
  public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
  public Provider<DiffStreamController> diffStreamProvider;
  public Provider<PushMediaIdService> providePushVideoIdProvider;
  public Provider<AdInfoProvider> provideISymphonyServiceProvider;
  public Provider<DetailNavigator> provideDetailActivityJumperProvider;

  public Provider<PreloadManager> provideIPreloadServiceProvider;
  public Provider<FeedDataManager> provideFeedDataManagerProvider;

  public Provider<IUserCenter> provideUserCenterProvider;
  private Provider<DuplicateHandler> feedRepositoryProvider;
  public Provider<Context> provideContextProvider;
  private UserModule daggerProxyModule;
  private PhotoServiceModule mainModule;
  private AvatarUploadServiceModule profileEditModule;
  private Provider<HttpRequester> httpRequesterProvider;
  private Provider<LocationService> locationServiceProvider;
  private Provider<com.bytedance.ttnet.c.c> ttnetProvider;

  public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;

  private final class ProfileSubcomponentImpl implements UserProfileActivityModule.UserProfileActivitySubcomponent {

    private dagger.android.c dispatchingInjector;

    private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> userProfileBuilderProvider;

    private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase> likeFragmentProvider;

    private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase> publishFragmentProvider;

    private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> likeBuilderProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>,Provider<dagger.android.b.b_2<? extends android.support.v4.app.Fragment>>>> fragmentInjectorMap;

    private final class UserProfileFragmentSubcomponentImpl implements UserProfileFragmentModule.UserProfileFragmentSubcomponent {

      public static IMoss changeQuickRedirect;

      private Provider<UserProfileApi> userProfileApi;

      private Provider<UserProfileRepository> userProfileRepositoryProvider;

      private UserProfilePagerTabBlockV2Factory userProfileModule;

      private Provider<dagger.b<UserProfilePagerTabBlock>> blockInjectorsProvider;

      private Provider<android.arch.lifecycle.u> viewModelFactoryProvider;
      private Provider<LiveRecordApi> liveRecordApi;
      private Provider<LiveRecordRepository> liveRecordRepositoryProvider;
      private Provider<android.arch.lifecycle.u> liveRecordViewModelFactoryProvider;

    }

    /**
     * Wires the publish tab of a profile. Each instance gets its own feed API, interceptor,
     * repository and view-model factories. The list, extra and repeat caches, the mark-read
     * strategy, the data manager and the preload service come from the outer component, so they
     * are shared with the like-list subcomponent.
     */
    private final class PublishSubcomponentImpl implements PublishFragmentBindings
        .PublishFragmentSubcomponent {

      // When MossProxy reports a redirect for a method id, the call is dispatched through it instead.
      public static IMoss changeQuickRedirect;
      private Provider<FeedApi> feedApiProvider;
      private MarkUnReadApiModuleFactory feedApi;
      private Provider<FeedLoadCallback> feedInterceptorProvider;
      private Provider<IFeedRepository> feedRepositoryProvider;
      private Provider<FeedViewModelFactory> feedViewModelFactoryProvider;
      private Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider;
      private PublishFeedModule_ProvideFeedVideoFactoryFactory publishViewHolderFactory;
      private FeedVideoV2Factory publishViewHolderFactoryExtra;
      private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesMapProvider;
      private Provider<PublishAdapter> publishAdapterProvider;

      /**
       * All wiring happens in the constructor; the builder is read here and not kept afterwards.
       */
      private PublishSubcomponentImpl(PublishSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PublishSubcomponentBuilder builder) {
        // If the redirect is taken, the method returns before any field is assigned, so every
        // provider field of this instance stays null.
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7433, new Class[]{PublishSubcomponentBuilder.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7433, new Class[]{PublishSubcomponentBuilder.class}, Void.TYPE);
          return;
        }
        this.feedApiProvider = dagger.internal.c.provider(ProvideFeedApiFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideRetrofitProvider));

        this.feedApi = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule, AppComponentImpl.this.provideRetrofitProvider);
        this.feedInterceptorProvider = dagger.internal.c.provider(FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));

        this.feedRepositoryProvider = dagger.internal.c.provider(ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideFeedDataManagerProvider, this.feedApiProvider, this.feedApi, AppComponentImpl.this.extraCacheProvider, AppComponentImpl.this.listCacheProvider, AppComponentImpl.this.provideMarkReadStategyProvider, AppComponentImpl.this.repeatCacheProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedVVMonitorProvider, AppComponentImpl.this.diffStreamProvider, AppComponentImpl.this.providePushVideoIdProvider, AppComponentImpl.this.provideISymphonyServiceProvider, this.feedInterceptorProvider));

        this.feedViewModelFactoryProvider = dagger.internal.c.provider(ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, this.feedRepositoryProvider, AppComponentImpl.this.provideFeedTabRepositoryProvider, AppComponentImpl.this.provideContextProvider, AppComponentImpl.this.provideUserCenterProvider));

        this.profileFeedViewModelFactoryProvider = dagger.internal.c.provider(ProvideProfileFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideUserCenterProvider));

        this.publishViewHolderFactory = PublishFeedModule_ProvideFeedVideoFactoryFactory.create(builder.publishViewHolderModule);

        // Unlike the plain publish view-holder factory above, this one also takes the detail
        // navigator from the outer component.
        this.publishViewHolderFactoryExtra = FeedVideoV2Factory.create(builder.publishViewHolderModule, AppComponentImpl.this.provideDetailActivityJumperProvider);

        // Two entries, so the map builder is sized 2. Adding a view-holder type means one more put
        // with its own key and a matching size.
        this.viewHolderFactoriesMapProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(2).put(Integer.valueOf(2131689901), publishViewHolderFactory).put(Integer.valueOf(2131689902), publishViewHolderFactoryExtra).build();

        // The adapter receives the map provider rather than a built map.
        this.publishAdapterProvider = dagger.internal.c.provider(PublishFeedModule_ProvideFeedAdapterFactory.create(builder.publishViewHolderModule, viewHolderFactoriesMapProvider, AppComponentImpl.this.provideIPreloadServiceProvider, AppComponentImpl.this.provideFeedDataManagerProvider));
      }

      @Override
      public void inject(Object arg0) {
        // MossProxy.iS and MossProxy.aD get the same id, argument array and parameter classes
        // within one method. Ids differ per method, e.g. 7436 here, 7434 for the typed inject and
        // 7435 for injectPublishMembers.
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7436, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7436, new Class[]{Object.class}, Void.TYPE);
        } else {
          // Anything other than a ProfilePublishFragment fails this cast with ClassCastException;
          // null passes the cast and reaches the typed overload.
          inject((ProfilePublishFragment) arg0);
        }
      }

      public void inject(ProfilePublishFragment arg0) {
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7434, new Class[]{ProfilePublishFragment.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7434, new Class[]{ProfilePublishFragment.class}, Void.TYPE);
        } else {
          injectPublishMembers(arg0);
        }
      }

      /**
       * Fields are injected from the most general type to the most specific: support-fragment
       * members, then base-feed, then profile-feed, then the publish fragment's own fields. It
       * returns the same instance it was given.
       */
      private ProfilePublishFragment injectPublishMembers(ProfilePublishFragment instance) {
        // On redirect, the redirected result is cast and returned in place of the instance, and
        // none of the fields below are set here.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7435, new Class[]{ProfilePublishFragment.class}, ProfilePublishFragment.class)) {
          return (ProfilePublishFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7435, new Class[]{ProfilePublishFragment.class}, ProfilePublishFragment.class);
        } else {
          SupportFragmentMembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
          // This view-model factory comes from the outer component, while the feed and
          // profile-feed factories injected below come from this subcomponent.
          SupportFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.getFactory());
          SupportFragmentMembersInjector.injectBlockInjectors(instance, getMapOfClassOfAndProviderOfMembersInjector());
          BaseFeedFragmentInjector.injectFactory(instance, feedViewModelFactoryProvider.get());
          ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(instance, profileFeedViewModelFactoryProvider.get());
          ProfilePublishFragment_MembersInjector.injectPublishFeedAdapter(instance, publishAdapterProvider.get());
          // The user center is requested a second time for the publish fragment's own field; both
          // reads go through provideUserCenterProvider.
          ProfilePublishFragment_MembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
          return instance;
        }
      }
    }

    /**
     * Same wiring as the publish subcomponent, but with a single view-holder type and the
     * like-list adapter. There is no second user-center step here.
     */
    private final class LikeSubcomponentImpl implements LikeFragmentBindings.LikeFragmentSubcomponent {

      public static IMoss changeQuickRedirect;
      private Provider<FeedApi> feedApiProvider;
      private MarkUnReadApiModuleFactory feedApi;
      private Provider<FeedLoadCallback> feedLoadCallbackProvider;
      private Provider<IFeedRepository> feedRepositoryProvider;
      private Provider<FeedViewModelFactory> feedViewModelFactoryProvider;
      private Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider;
      private LikeFeedModule_ProvideFeedVideoFactoryFactory likeViewHolderFactory;
      private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesMapProvider;
      private Provider<LikeFeedAdapter> likeFeedAdapterProvider;

      private LikeSubcomponentImpl(LikeSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LikeSubcomponentBuilder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7415, new Class[]{LikeSubcomponentBuilder.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7415, new Class[]{LikeSubcomponentBuilder.class}, Void.TYPE);
          return;
        }
        this.feedApiProvider = dagger.internal.c.provider(ProvideFeedApiFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideRetrofitProvider));

        this.feedApi = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule, AppComponentImpl.this.provideRetrofitProvider);
        this.feedLoadCallbackProvider = dagger.internal.c.provider(FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));

        this.feedRepositoryProvider = dagger.internal.c.provider(ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideFeedDataManagerProvider, this.feedApiProvider, this.feedApi, AppComponentImpl.this.extraCacheProvider, AppComponentImpl.this.listCacheProvider, AppComponentImpl.this.provideMarkReadStategyProvider, AppComponentImpl.this.repeatCacheProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedVVMonitorProvider, AppComponentImpl.this.diffStreamProvider, AppComponentImpl.this.providePushVideoIdProvider, AppComponentImpl.this.provideISymphonyServiceProvider, this.feedLoadCallbackProvider));

        this.feedViewModelFactoryProvider = dagger.internal.c.provider(ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, this.feedRepositoryProvider, AppComponentImpl.this.provideFeedTabRepositoryProvider, AppComponentImpl.this.provideContextProvider, AppComponentImpl.this.provideUserCenterProvider));

        this.profileFeedViewModelFactoryProvider = dagger.internal.c.provider(ProvideProfileFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideUserCenterProvider));

        this.likeViewHolderFactory = LikeFeedModule_ProvideFeedVideoFactoryFactory.create(builder.likeViewHolderModule);

        // One entry, so the map builder is sized 1.
        this.viewHolderFactoriesMapProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(1).put(Integer.valueOf(2131689667), likeViewHolderFactory).build();

        this.likeFeedAdapterProvider = dagger.internal.c.provider(LikeFeedModule_ProvideFeedAdapterFactory.create(builder.likeViewHolderModule, viewHolderFactoriesMapProvider, AppComponentImpl.this.provideIPreloadServiceProvider, AppComponentImpl.this.provideFeedDataManagerProvider));
      }

      @Override
      public void inject(Object arg0) {
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7418, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7418, new Class[]{Object.class}, Void.TYPE);
        } else {
          // Anything other than a LikeListFragment fails this cast with ClassCastException.
          inject((LikeListFragment) arg0);
        }
      }

      public void inject(LikeListFragment arg0) {
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7416, new Class[]{LikeListFragment.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7416, new Class[]{LikeListFragment.class}, Void.TYPE);
        } else {
          injectLikeMembers(arg0);
        }
      }

      /**
       * Same injection order as the publish fragment, ending with the like-feed adapter; the
       * instance passed in is returned.
       */
      private LikeListFragment injectLikeMembers(LikeListFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7417, new Class[]{LikeListFragment.class}, LikeListFragment.class)) {
          return (LikeListFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7417, new Class[]{LikeListFragment.class}, LikeListFragment.class);
        } else {
          SupportFragmentMembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
          SupportFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.getFactory());
          SupportFragmentMembersInjector.injectBlockInjectors(instance, getMapOfClassOfAndProviderOfMembersInjector());
          BaseFeedFragmentInjector.injectFactory(instance, feedViewModelFactoryProvider.get());
          ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(instance, profileFeedViewModelFactoryProvider.get());
          LikeListFragment_MembersInjector.injectLikeFeedAdapter(instance, likeFeedAdapterProvider.get());
          return instance;
        }
      }
    }

    /**
     * Builder for the like-list subcomponent. The module fields are public and may be preset
     * before build; any left null get a default in createSubcomponent. The fragment must be seeded
     * first.
     */
    private final class LikeSubcomponentBuilder extends LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase {

      public static IMoss changeQuickRedirect;
      public FeedModule2 feedModuleForFragment;
      public MarkUnReadApiModule uploadUnReadModule;
      public FeedInterceptorModule defaultFeedInterceptorModule;
      public LikeFeedModule likeViewHolderModule;
      private LikeListFragment likeModule;

      @Override
      public dagger.android.b build() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7413, new Class[0], dagger.android.b.class)) {
          return (dagger.android.b) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7413, new Class[0], dagger.android.b.class);
        }
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7414, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7414, new Class[]{Object.class}, Void.TYPE);
        } else {
          // Anything other than a LikeListFragment fails this cast with ClassCastException.
          seedInstance((LikeListFragment) instance);
        }
      }

      public void seedInstance(LikeListFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7412, new Class[]{LikeListFragment.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7412, new Class[]{LikeListFragment.class}, Void.TYPE);
        } else {
          // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment
          // fails here instead of at build time.
          this.likeModule = Preconditions.checkNotNull(instance);
        }
      }

      public LikeFragmentBindings.LikeFragmentSubcomponent createSubcomponent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7411, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.class)) {
          return (LikeFragmentBindings.LikeFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7411, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.class);
        }
        // Defaults are filled in before the seeded-fragment check, so a build that then throws
        // still leaves these module fields set on this builder.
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
        // Building without a prior non-null seedInstance throws IllegalStateException naming the
        // fragment class.
        if (this.likeModule == null) {
          throw new IllegalStateException(LikeListFragment.class.getCanonicalName() + " must be set");
        }
        return new LikeSubcomponentImpl(this);
      }
    }

    /**
     * Builder for the publish subcomponent, following the same rules as the like-list builder:
     * preset modules are kept, null ones get defaults, and the fragment must be seeded.
     */
    private final class PublishSubcomponentBuilder extends PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase {

      public static IMoss changeQuickRedirect;
      private ProfilePublishFragment publishModule;
      public FeedModule2 feedModuleForFragment;
      public MarkUnReadApiModule uploadUnReadModule;
      public FeedInterceptorModule defaultFeedInterceptorModule;
      public PublishFeedModule publishViewHolderModule;

      @Override
      public dagger.android.b build() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7431, new Class[0], dagger.android.b.class)) {
          return (dagger.android.b) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7431, new Class[0], dagger.android.b.class);
        }
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7432, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7432, new Class[]{Object.class}, Void.TYPE);
        } else {
          // Anything other than a ProfilePublishFragment fails this cast with ClassCastException.
          seedInstance((ProfilePublishFragment) instance);
        }
      }

      public void seedInstance(ProfilePublishFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7430, new Class[]{ProfilePublishFragment.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7430, new Class[]{ProfilePublishFragment.class}, Void.TYPE);
        } else {
          // A null fragment throws NullPointerException here.
          this.publishModule = Preconditions.checkNotNull(instance);
        }
      }

      public PublishFragmentBindings.PublishFragmentSubcomponent createSubcomponent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7429, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.class)) {
          return (PublishFragmentBindings.PublishFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7429, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.class);
        }
        // Defaults are applied before the fragment check, so a failed build still leaves them set.
        if (this.feedModuleForFragment == null) {
          this.feedModuleForFragment = new FeedModule2();
        }
        if (this.uploadUnReadModule == null) {
          this.uploadUnReadModule = new MarkUnReadApiModule();
        }
        if (this.defaultFeedInterceptorModule == null) {
          this.defaultFeedInterceptorModule = new FeedInterceptorModule();
        }
        if (this.publishViewHolderModule == null) {
          this.publishViewHolderModule = new PublishFeedModule();
        }
        // Building without a prior non-null seedInstance throws IllegalStateException naming the
        // fragment class.
        if (this.publishModule == null) {
          throw new IllegalStateException(ProfilePublishFragment.class.getCanonicalName() + " must be set");
        }
        return new PublishSubcomponentImpl(this);
      }
    }

  }
}
