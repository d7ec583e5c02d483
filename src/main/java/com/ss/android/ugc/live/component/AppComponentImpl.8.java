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
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.common.CommonService;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PlayerManager;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerCacheBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerControllerBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerDataBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerPreloadBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.SymphonyHelperBlockFactory2;
import com.ss.android.ugc.live.ad.detail.inject.SymphonySdkMediaBlockFactory2;
import com.ss.android.ugc.live.ad.detail.inject.SymphonyTitleBlockFactory2;
import com.ss.android.ugc.live.ad.detail.inject.VideoAdSingleActionBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.VideoAdViewModelFactory2;
import com.ss.android.ugc.live.ad.detail.ui.block.AdDetailPresenterMembersInjector;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoTrackingBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlockMembersInjector;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlockMembersInjector;
import com.ss.android.ugc.live.ad.detail.ui.landing.LandingPageAdDetailActivity;
import com.ss.android.ugc.live.ad.detail.ui.landing.LandingPageAdDetailActivityMembersInjector;
import com.ss.android.ugc.live.ad.detail.ui.landing.block.AdLandingActionBlock;
import com.ss.android.ugc.live.ad.detail.vm.VideoAdFragmentViewModel;
import com.ss.android.ugc.live.di.LandingPageAdDetailActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.factory.MocDetailServiceFactory;
import com.ss.android.ugc.live.detail.factory.VideoDurationServiceFactory;
import com.ss.android.ugc.live.detail.factory.VideoFinishServiceFactory;
import com.ss.android.ugc.live.detail.moc.MocDetailService;
import com.ss.android.ugc.live.detail.moc.VideoDurationService;
import com.ss.android.ugc.live.detail.moc.VideoFinishService;
import com.ss.android.ugc.live.detail.ui.block.DetailBlockMembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock_MembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock_MembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlockMembersInjector;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock_MembersInjector;
import com.ss.android.ugc.live.dislike.di.DislikeApiFactory;
import com.ss.android.ugc.live.dislike.di.DislikeRepositoryFactory;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;
import com.ss.android.ugc.live.profile.userprofile.UserProfileFragment;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfilePagerTabBlockV2Factory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileRotateHeadBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepository;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlock;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Holds the app-wide providers. The landing-page subcomponent nested here reads them directly, so
 * they must be set before a LandingPageAdComponent is built.
 */
public final class AppComponentImpl implements AppComponent {
  public static IMoss changeQuickRedirect;

  private Provider<FeedConfig> mainTabProvider;

  private Provider<FeedItemStore> feedItemStoreProvider;

  public Provider<ActivityMonitor> activityMonitorProvider;

  private AvatarUploadServiceModule avatarUploadServiceModule;

  private UserModule userModule;

  private PhotoServiceModule photoServiceModule;

  private Provider<HttpRequester> httpRequesterProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<com.bytedance.ttnet.c.c> ttnetProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonService> commonServiceProvider;

  private Provider<DuplicateHandler> duplicateHandlerProvider;

  private Provider<FeedAdBidCallback> feedAdBidCallbackProvider;

  private Provider<AdDiscardFilter> adDiscardFilterProvider;

  private Provider<DiscardCheckStrategy> discardCheckStrategyProvider;

  private Provider<Set<DiscardCheckStrategy>> discardCheckStrategySetProvider;

  private Provider<RepeatFilter> repeatFilterProvider;

  private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;

  public ProvideBlockFactory provideBlockProvider;

  public Provider<FeedDataManager> provideFeedDataManagerProvider;

  public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;

  public Provider<PreloadManager> provideIPreloadServiceProvider;

  public Provider<PlayerManager> providePlayerManagerProvider;

  public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;

  public Provider<ShareDialogFactory> provideShareDialogHelperProvider;

  public Provider<IUserCenter> provideUserCenterProvider;

  public ProvideViewModelFactory provideViewModelProvider;

  private Provider<UserLoader> userLoaderProvider;

  private Provider<com.bytedance.ies.api.b> iesApiProvider;

  public ViewModelModule viewModelFactoryModule;

  // Injects LandingPageAdDetailActivity together with the fragments and blocks it hosts.
  private final class LandingPageAdComponent implements LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent {
    public static IMoss changeQuickRedirect;

    private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase> adapterFactoryProvider;

    private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase> profileFeedProvider;

    private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> likeSubcomponentBuilderProvider;

    private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> profileSubcomponentBuilderProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;

    private DispatchingAndroidInjector_Factory<Fragment> dispatchingInjector;

    private DislikeApiFactory dislikeApiProvider;

    private DislikeRepositoryFactory dislikeModule;

    public Provider<ViewModel> provideVideoAdViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private ViewModelFactoryProvideFactory viewModelFactory;

    private Provider<MembersInjector<DetailPlayerBlock>> detailPlayerBlockMembers;

    public DetailPlayerBlockFactory provideDetailPlayerBlockProvider;

    private Provider<VideoDurationService> detailMocProvider;

    private Provider<MocDetailService> detailMocPlayerProvider;

    private Provider<MembersInjector<DetailVideoBlock>> dataBlockProvider;

    public DetailPlayerDataBlockFactory provideDetailPlayerDataBlockProvider;

    private Provider<MembersInjector<DetailPlayerControllerBlock>> controllerBlockProvider;

    public DetailPlayerControllerBlockFactory provideDetailPlayerControllerBlockProvider;

    private Provider<VideoFinishService> detailMocGProvider;

    private Provider<MembersInjector<DetailVideoPreloadBlock>> preloadBlockMembers;

    public DetailPlayerPreloadBlockFactory provideDetailPlayerPreloadBlockProvider;

    private Provider<MembersInjector<VideoCacheHitBlock>> cacheBlockMembers;

    public DetailPlayerCacheBlockFactory provideDetailPlayerCacheBlockProvider;

    private Provider<MembersInjector<SymphonySdkMediaBlock>> symphonySdkMediaBlockMembers;

    public SymphonySdkMediaBlockFactory2 provideSymphonySdkMediaBlockProvider;

    private Provider<MembersInjector<AdVideoTrackingBlock>> symphonyHelperBlockMembers;

    public SymphonyHelperBlockFactory2 provideSymphonyHelperBlockProvider;

    private Provider<MembersInjector<SymphonyTitleBlock>> symphonyTitleBlockMembers;

    public SymphonyTitleBlockFactory2 provideSymphonyTitleBlockProvider;

    private Provider<MembersInjector<AdLandingActionBlock>> adLandingActionBlockMembers;

    public VideoAdSingleActionBlockFactory provideVideoAdSingleActionBlockProvider;

    private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // When MossProxy.iS reports a redirect for this call, the result of MossProxy.aD is returned
      // and the map below is never built. The same argument array, index and return type go to
      // both calls so the check and the call match. Otherwise a new two-entry map is built on
      // every call, with the same keys as viewModelMapProvider in initializeProviders. Add or
      // remove a view model in both places and keep the size passed to newMapBuilder equal to the
      // entry count.
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6960, new Class[0], Map.class) ? (Map<Class<? extends ViewModel>, Provider<ViewModel>>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6960, new Class[0], Map.class) : MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, provideViewModelProvider)
      .put(VideoAdFragmentViewModel.class, provideVideoAdViewModelProvider)
      .build();
    }

    /**
     * Builds a new factory on every call from the outer viewModelFactoryModule and a fresh map. It
     * does not reuse the viewModelFactory field that injection hands to the activity.
     */
    public ViewModelProvider.Factory getFactory() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6961, new Class[0], ViewModelProvider.Factory.class) ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6961, new Class[0], ViewModelProvider.Factory.class) : ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelFactoryModule, createViewModelMap());
    }

    /**
     * Same ten block classes as blockInjectorsProvider. A block added to one map and not the other
     * is resolved through one path but not the other. The builder size of 10 must track the entry
     * count.
     */
    public Map<Class<? extends BlockInjector>, Provider<MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector(
        ) {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6962, new Class[0], Map.class) ? (Map<Class<? extends BlockInjector>, Provider<MembersInjector>>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6962, new Class[0], Map.class) : MapBuilder.<Class<? extends BlockInjector>, Provider<MembersInjector>>newMapBuilder(10).put(BlockInjector.class, provideBlockProvider)
      .put(DetailPlayerBlock.class, provideDetailPlayerBlockProvider)
      .put(DetailVideoBlock.class, provideDetailPlayerDataBlockProvider)
      .put(DetailPlayerControllerBlock.class, provideDetailPlayerControllerBlockProvider)
      .put(DetailVideoPreloadBlock.class, provideDetailPlayerPreloadBlockProvider)
      .put(VideoCacheHitBlock.class, provideDetailPlayerCacheBlockProvider)
      .put(SymphonySdkMediaBlock.class, provideSymphonySdkMediaBlockProvider)
      .put(AdVideoTrackingBlock.class, provideSymphonyHelperBlockProvider)
      .put(SymphonyTitleBlock.class, provideSymphonyTitleBlockProvider)
      .put(AdLandingActionBlock.class, provideVideoAdSingleActionBlockProvider)
      .build();
    }

    /**
     * Typed entry point. Unless redirected, it injects the activity passed in and returns nothing.
     */
    public void inject(LandingPageAdDetailActivity arg0) {
      if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6964, new Class[]{LandingPageAdDetailActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6964, new Class[]{LandingPageAdDetailActivity.class}, void.class);
        return;
      }
      injectLandingPageAdDetail(arg0);
    }

    /**
     * Relies on fields set by initializeProviders, which the constructor runs once. If that method
     * took its redirect, the providers read here are still null.
     */
    private LandingPageAdDetailActivity injectLandingPageAdDetail(LandingPageAdDetailActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6965, new Class[]{LandingPageAdDetailActivity.class}, LandingPageAdDetailActivity.class)) {
        return (LandingPageAdDetailActivity) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6965, new Class[]{LandingPageAdDetailActivity.class}, LandingPageAdDetailActivity.class);
      }
      // The first three members are handed over as Lazy wrappers, so the fragment injector, view
      // model factory and block map are built on the activity's first get() and then kept for that
      // activity.
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingInjector));
      InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactory));
      InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsProvider));
      // These three are resolved now, not lazily. Their providers are ready before the activity's
      // own code runs, and a failure here surfaces during injection.
      LandingPageAdDetailActivityMembersInjector.injectFeedDataManager(instance, provideFeedDataManagerProvider.get());
      LandingPageAdDetailActivityMembersInjector.injectPlayerManager(instance, providePlayerManagerProvider.get());
      // detailMocPlayerProvider is double-checked, so every activity injected by this subcomponent
      // shares one MocDetailService.
      LandingPageAdDetailActivityMembersInjector.injectDetailMocService(instance, detailMocPlayerProvider.get());
      return instance;
    }

    @Override
    public void inject(Object arg0) {
      if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6966, new Class[]{Object.class}, void.class)) {
        MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6966, new Class[]{Object.class}, void.class);
        return;
      }
      // Any object other than a LandingPageAdDetailActivity fails this cast with
      // ClassCastException. A null reference passes the cast and reaches the typed inject.
      inject((LandingPageAdDetailActivity) arg0);
    }

    /**
     * All wiring happens once, here. After construction the provider fields are only read.
     */
    private LandingPageAdComponent(LandingPageAdDetailSubcomponentBuilder builder) {
      initializeProviders(builder);
    }

    /**
     * Order matters throughout. Each create call captures the field values at that moment, so a
     * provider must be assigned before any line that passes it on. Otherwise the null is captured
     * and only fails later on get(). blockInjectorsProvider comes last because it takes all ten
     * block factories.
     */
    private void initializeProviders(LandingPageAdDetailSubcomponentBuilder builder) {
      if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6963, new Class[]{LandingPageAdDetailSubcomponentBuilder.class}, void.class)) {
        MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6963, new Class[]{LandingPageAdDetailSubcomponentBuilder.class}, void.class);
        return;
      }
      // Not double-checked. Each get() returns a new ProfileLikeFragmentSubcomponentBuilder, so
      // every LikeListFragment injection starts from a fresh builder.
      this.adapterFactoryProvider = new Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase>() {
        public static IMoss changeQuickRedirect;

        @Override
        public LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase get() {
          return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6967, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase.class) ? (LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6967, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase.class) : new ProfileLikeFragmentSubcomponentBuilder();
        }
      };
      // Serves ProfilePublishFragment. A fresh PublishSubcomponentBuilder is returned on every
      // get().
      this.profileFeedProvider = new Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase>() {
        public static IMoss changeQuickRedirect;

        @Override
        public PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase get() {
          return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6969, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase.class) ? (PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6969, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase.class) : new PublishSubcomponentBuilder();
        }
      };
      // Serves LiveRecordFragment despite the field name. A fresh LiveRecordSubcomponentBuilder is
      // returned on every get().
      this.likeSubcomponentBuilderProvider = new Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder>() {
        public static IMoss changeQuickRedirect;

        @Override
        public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder get() {
          return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6971, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder.class) ? (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6971, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder.class) : new LiveRecordSubcomponentBuilder();
        }
      };
      // Serves UserProfileFragment. A fresh UserProfileSubcomponentBuilder is returned on every
      // get().
      this.profileSubcomponentBuilderProvider = new Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder>() {
        public static IMoss changeQuickRedirect;

        @Override
        public UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder get() {
          return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6973, new Class[0], UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder.class) ? (UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6973, new Class[0], UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder.class) : new UserProfileSubcomponentBuilder();
        }
      };
      // The raw Provider casts let builder-typed providers fill a map whose values are
      // AndroidInjector.Factory. Four keys, matching the builder size of 4. A fragment class
      // missing from this map gets no factory from dispatchingInjector.
      this.fragmentInjectorFactoriesProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(4).put(LikeListFragment.class, (Provider) adapterFactoryProvider)
      .put(ProfilePublishFragment.class, (Provider) profileFeedProvider)
      .put(LiveRecordFragment.class, (Provider) likeSubcomponentBuilderProvider)
      .put(UserProfileFragment.class, (Provider) profileSubcomponentBuilderProvider)
      .build();
      // Must follow the fragment map assignment above, which it captures.
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
      // The API provider comes first because the repository factory on the next line takes it, and
      // the video ad view model takes the repository.
      this.dislikeApiProvider = DislikeApiFactory.create(builder.dislikeModule, provideRetrofitProvider);
      this.dislikeModule = DislikeRepositoryFactory.create(builder.dislikeModule, dislikeApiProvider);
      // Double-checked, so every lookup of VideoAdFragmentViewModel through this subcomponent
      // returns the same instance.
      this.provideVideoAdViewModelProvider = DoubleCheck.provider(VideoAdViewModelFactory2.create(builder.landingPageAdModule, dislikeModule));
      // Must come after provideVideoAdViewModelProvider is assigned. Keep these keys in step with
      // createViewModelMap.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(AndroidViewModel.class, provideViewModelProvider)
      .put(VideoAdFragmentViewModel.class, provideVideoAdViewModelProvider)
      .build();
      this.viewModelFactory = ViewModelFactoryProvideFactory.create(viewModelFactoryModule, viewModelMapProvider);
      // InstanceFactory wraps one MembersInjector that is built now. The block factory receives a
      // provider that always hands back that same injector.
      this.detailPlayerBlockMembers = InstanceFactory.create(DetailPlayerBlock_MembersInjector.create(activityMonitorProvider, providePlayerManagerProvider, provideIPreloadServiceProvider));
      this.provideDetailPlayerBlockProvider = DetailPlayerBlockFactory.create(builder.landingPageAdModule, detailPlayerBlockMembers);
      // Double-checked: one VideoDurationService per subcomponent. Both the data block injector
      // and VideoFinishService take this provider, so they share the instance.
      this.detailMocProvider = DoubleCheck.provider(VideoDurationServiceFactory.create(builder.detailModule, providePlayerManagerProvider));
      this.detailMocPlayerProvider = DoubleCheck.provider(MocDetailServiceFactory.create(builder.detailModule, provideFeedVVMonitorProvider));
      // Needs detailMocProvider and detailMocPlayerProvider already assigned, which is why those
      // two come first.
      this.dataBlockProvider = InstanceFactory.create(DetailBlockMembersInjector.create(activityMonitorProvider, provideFeedVVMonitorProvider, detailMocProvider, detailMocPlayerProvider, providePlayerManagerProvider));
      this.provideDetailPlayerDataBlockProvider = DetailPlayerDataBlockFactory.create(builder.landingPageAdModule, dataBlockProvider);
      this.controllerBlockProvider = InstanceFactory.create(DetailPlayerControllerBlock_MembersInjector.create(providePlayerManagerProvider));
      this.provideDetailPlayerControllerBlockProvider = DetailPlayerControllerBlockFactory.create(builder.landingPageAdModule, controllerBlockProvider);
      // Takes detailMocProvider, so it must stay below that assignment.
      this.detailMocGProvider = DoubleCheck.provider(VideoFinishServiceFactory.create(builder.detailModule, detailMocProvider, providePlayerManagerProvider));
      this.preloadBlockMembers = InstanceFactory.create(DetailVideoPreloadBlockMembersInjector.create(detailMocGProvider, providePlayerManagerProvider, provideIPreloadServiceProvider));
      this.provideDetailPlayerPreloadBlockProvider = DetailPlayerPreloadBlockFactory.create(builder.landingPageAdModule, preloadBlockMembers);
      this.cacheBlockMembers = InstanceFactory.create(VideoCacheHitBlock_MembersInjector.create(provideIPreloadServiceProvider));
      this.provideDetailPlayerCacheBlockProvider = DetailPlayerCacheBlockFactory.create(builder.landingPageAdModule, cacheBlockMembers);
      this.symphonySdkMediaBlockMembers = InstanceFactory.create(SymphonySdkMediaBlockMembersInjector.create(providePlayerManagerProvider));
      this.provideSymphonySdkMediaBlockProvider = SymphonySdkMediaBlockFactory2.create(builder.landingPageAdModule, symphonySdkMediaBlockMembers);
      this.symphonyHelperBlockMembers = InstanceFactory.create(AdDetailPresenterMembersInjector.create(providePlayerManagerProvider));
      this.provideSymphonyHelperBlockProvider = SymphonyHelperBlockFactory2.create(builder.landingPageAdModule, symphonyHelperBlockMembers);
      this.symphonyTitleBlockMembers = InstanceFactory.create(SymphonyTitleBlockMembersInjector.create(provideFeedDataManagerProvider, provideShareDialogHelperProvider, provideUserCenterProvider));
      this.provideSymphonyTitleBlockProvider = SymphonyTitleBlockFactory2.create(builder.landingPageAdModule, symphonyTitleBlockMembers);
      // AdLandingActionBlock has no fields to inject, but it still needs an entry so the block map
      // holds a factory for its class.
      this.adLandingActionBlockMembers = InstanceFactory.create(MembersInjectors.<AdLandingActionBlock>noOp());
      this.provideVideoAdSingleActionBlockProvider = VideoAdSingleActionBlockFactory.create(builder.landingPageAdModule, adLandingActionBlockMembers);
      // Ten block classes, each mapped to its factory. Keys are exact classes, so a subclass of a
      // listed block has no entry of its own. This block runs after every factory above is
      // assigned. The builder size 10 must equal the number of put calls.
      this.blockInjectorsProvider = MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(10).put(BlockInjector.class, (Provider) provideBlockProvider)
      .put(DetailPlayerBlock.class, (Provider) provideDetailPlayerBlockProvider)
      .put(DetailVideoBlock.class, (Provider) provideDetailPlayerDataBlockProvider)
      .put(DetailPlayerControllerBlock.class, (Provider) provideDetailPlayerControllerBlockProvider)
      .put(DetailVideoPreloadBlock.class, (Provider) provideDetailPlayerPreloadBlockProvider)
      .put(VideoCacheHitBlock.class, (Provider) provideDetailPlayerCacheBlockProvider)
      .put(SymphonySdkMediaBlock.class, (Provider) provideSymphonySdkMediaBlockProvider)
      .put(AdVideoTrackingBlock.class, (Provider) provideSymphonyHelperBlockProvider)
      .put(SymphonyTitleBlock.class, (Provider) provideSymphonyTitleBlockProvider)
      .put(AdLandingActionBlock.class, (Provider) provideVideoAdSingleActionBlockProvider)
      .build();
    }

    private final class UserProfileSubcomponentImpl implements UserProfileFragmentModule.UserProfileFragmentSubcomponent {
      public static IMoss changeQuickRedirect;

      private Provider<UserProfileApi> userProfileApiProvider;

      private Provider<UserProfileRepository> userProfileRepositoryProvider;

      private Provider<ViewModel> profileViewModelProvider;

      private Provider<LiveRecordApi> liveRecordApi;

      private Provider<LiveRecordRepository> liveRecordRepositoryProvider;

      private Provider<ViewModel> liveRecordViewModelProvider;

      private Provider<MembersInjector<UserProfilePagerTabBlock>> userProfileV2BlockProvider;

      private Provider<MembersInjector<UserProfileRotateHeadBlock>> rotateHeadBlockProvider;

      private UserProfilePagerTabBlockV2Factory userProfileV2BlockModule;

      private UserProfileRotateHeadBlockFactory rotateHeadBlockModule;
    }
  }
}
