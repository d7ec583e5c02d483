package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.component.injectors.MainActivityInjectors.MainActivitySubcomponent;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.factory.ProvideFeedApiFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideProfileFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModuleFactory;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.godetail.GoDetailViewViewModel;
import com.ss.android.ugc.live.larksso.LarkSsoViewModel;
import com.ss.android.ugc.live.main.bottomtab.BottomTabViewModel;
import com.ss.android.ugc.live.main.di.BottomTabViewModelFactory;
import com.ss.android.ugc.live.main.di.EmptyFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedFollowFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedItemFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedListFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedPageFragmentInjectors;
import com.ss.android.ugc.live.main.di.GoDetailViewModelFactory;
import com.ss.android.ugc.live.main.di.GossipFeedFragmentInjectors;
import com.ss.android.ugc.live.main.di.MainFragmentInjectors;
import com.ss.android.ugc.live.main.di.ProfileFragmentInjectors;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.redpoint.vm.FollowRedPointViewModel;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.viewmodel.MainUserViewModel;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;
import com.ss.android.ugc.live.profile.edit.upload.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragmentMembersInjector;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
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
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment_MembersInjector;
import com.ss.android.ugc.live.profile.publish.adapter.PublishAdapter;
import com.ss.android.ugc.live.profile.publish.di.FeedVideoV2Factory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedAdapterFactory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedVideoFactoryFactory;
import com.ss.android.ugc.live.shareinvite.ShareInviteViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// Dagger component: the main tab subcomponent with its live record and publish fragment subcomponents.
public final class AppComponentImpl implements AppComponent {
  /**
   * The nested subcomponents pass this to proxyProvideViewModelFactory along with each view model
   * map.
   */
  public ViewModelModule viewModelFactoryModule;

  public ProvideViewModelFactory provideViewModelProvider;

  private UserModule daggerProxyModule;

  private PhotoServiceModule mainModule;

  private AvatarUploadServiceModule profileEditModule;

  private Provider<FeedItemStore> feedItemStoreProvider;

  public Provider<DiffStreamController> diffStreamProvider;

  private Provider<HttpRequester> httpClientProvider;

  public Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<com.bytedance.ttnet.c.c> ttnetProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DuplicateHandler> duplicateHandlerProvider;

  public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;

  public Provider<Context> provideContextProvider;

  public Provider<DetailNavigator> provideDetailActivityJumperProvider;

  public Provider<FeedDataManager> provideFeedDataManagerProvider;

  public Provider<TabRepository> provideFeedTabRepositoryProvider;

  public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;

  public Provider<PreloadManager> provideIPreloadServiceProvider;

  public Provider<AdInfoProvider> provideISymphonyServiceProvider;

  public Provider<MarkReadRepository> provideMarkReadStategyProvider;

  public Provider<PushMediaIdService> providePushVideoIdProvider;

  public Provider<Retrofit> provideRetrofitProvider;

  public Provider<IUserCenter> provideUserCenterProvider;

  public Provider<ILogin> providerLoginProvider;

  public Provider<Cache2<Long, Integer>> repeatCacheProvider;

  /**
   * Subcomponent for the main activity. Its view model providers are read by the nested fragment
   * subcomponents whenever they build a view model map.
   */
  private final class MainTabSubcomponent implements MainActivitySubcomponent {
    private Provider<MainFragmentInjectors.MainFragmentSubcomponent.Builder> feedTabComponentProvider;

    private Provider<FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.Builder> detailModuleProvider;

    private Provider<GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder> feedFragmentProvider;

    private Provider<ProfileFragmentInjectors.ProfileFragmentSubcomponent.Builder> bannerComponentProvider;

    private Provider<FeedListFragmentInjectors.FeedListFragmentSubcomponent.Builder> bottomTabProvider;

    private Provider<FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.Builder> bottomTabModuleProvider;

    private Provider<FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.Builder> discoverTabProvider;

    private Provider<EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder> emptyFragmentInjectorProvider;

    public BottomTabViewModelFactory provideBottomTabViewModelProvider;

    public GoDetailViewModelFactory provideGoDetailViewViewModelProvider;

    public Provider<ViewModel> providesShareInviteViewModelProvider;

    public Provider<ViewModel> provideFollowRedpointViewModelProvider;

    public Provider<ViewModel> provideNoticeCountViewModelProvider;

    public Provider<ViewModel> provideSearchViewModelProvider;

    public Provider<ViewModel> provideLarkSsoViewModelProvider;

    /**
     * The nested subcomponents read this instance's provider fields, so they must be assigned here
     * before any nested subcomponent is built.
     */
    private MainTabSubcomponent(final MainTabSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builder for LiveRecordSubcomponent: seedInstance must be called before build().
     */
    private final class LiveRecordFragmentBuilder extends LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder {
      public static IMoss changeQuickRedirect;

      public LiveRecordModule liveRecordModule;

      private LiveRecordFragment liveRecordFragment;

      @Override
      public AndroidInjector build() {
        // If MossProxy.iS returns true, the value from MossProxy.aD is returned and
        // buildSubcomponent() is not reached. Every method here starts with this guard, passing
        // its own number plus its exact argument and return types. A signature change has to be
        // matched in that method's guard.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7166, new Class[0], AndroidInjector.class)) {
          return (AndroidInjector)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7166, new Class[0], AndroidInjector.class);
        }
        return buildSubcomponent();
      }

      public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent buildSubcomponent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7164, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class)) {
          return (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7164, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class);
        }
        // LiveRecordModule takes no arguments, so a default is created when none was set. The
        // fragment has no default and must have been passed to seedInstance first.
        if (this.liveRecordModule == null) {
          this.liveRecordModule = new LiveRecordModule();
        }
        if (this.liveRecordFragment == null) {
          throw new IllegalStateException(LiveRecordFragment.class.getCanonicalName() + " must be set");
        }
        return new LiveRecordSubcomponent(this);
      }

      public void seedInstance(LiveRecordFragment arg0) {
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7165, new Class[]{LiveRecordFragment.class}, void.class)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7165, new Class[]{LiveRecordFragment.class}, void.class);
          return;
        }
        // A null fragment fails here with NullPointerException, so build() only throws for a
        // builder that was never seeded.
        this.liveRecordFragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public void seedInstance(Object arg0) {
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7167, new Class[]{Object.class}, void.class)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7167, new Class[]{Object.class}, void.class);
          return;
        }
        // This untyped override casts, so an argument that is not a LiveRecordFragment throws
        // ClassCastException.
        seedInstance((LiveRecordFragment) arg0);
      }
    }

    /**
     * Graph for LiveRecordFragment. Its DoubleCheck providers cache per instance of this class.
     */
    private final class LiveRecordSubcomponent implements LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent {
      public static IMoss changeQuickRedirect;

      private Provider<ViewModel> liveRecordViewModelProvider;

      private Provider<Map<Integer, Provider<ViewHolderFactory>>> liveRecordViewHolderFactory;

      private Provider<LiveRecordRepository> liveRecordRepositoryProvider;

      private Provider<LiveRecordApi> liveRecordApiProvider;

      private Provider<LiveRecordAdapter> liveRecordAdapterProvider;

      private LiveRecordModule_ProvideRecordLivingFactoryFactory liveRecordLoaderModule;

      private LiveRecordModule_ProvideRecordLivedFactoryFactory liveRecordSectionModule;

      private ViewModelProvider.Factory getViewModelFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7169, new Class[0], ViewModelProvider.Factory.class)) {
          return (ViewModelProvider.Factory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7169, new Class[0], ViewModelProvider.Factory.class);
        }
        // Each call wraps a newly built map, so the two calls in injectLiveRecordFragment hand the
        // fragment factories built from separate maps over the same providers.
        return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelFactoryModule, getViewModelMap());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelMap() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7168, new Class[0], Map.class)) {
          return (Map)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7168, new Class[0], Map.class);
        }
        // This map is rebuilt on every call and holds nine entries, matching the size hint.
        // Entries come from three levels: the outer component (AndroidViewModel),
        // MainTabSubcomponent (five view model providers and two factories), and this subcomponent
        // (LiveRecordViewModel). The outer and MainTabSubcomponent fields are read at call time,
        // so they must already be assigned when a fragment is injected.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(AndroidViewModel.class, provideViewModelProvider)
          .put(MainUserViewModel.class, provideSearchViewModelProvider)
          .put(ShareInviteViewModel.class, providesShareInviteViewModelProvider)
          .put(FollowRedPointViewModel.class, provideFollowRedpointViewModelProvider)
          .put(NoticeCountViewModel.class, provideNoticeCountViewModelProvider)
          .put(BottomTabViewModel.class, provideBottomTabViewModelProvider)
          .put(LarkSsoViewModel.class, provideLarkSsoViewModelProvider)
          .put(GoDetailViewViewModel.class, provideGoDetailViewViewModelProvider)
          .put(LiveRecordViewModel.class, liveRecordViewModelProvider)
          .build();
      }

      public void inject(LiveRecordFragment liveRecordFragment) {
        if (MossProxy.iS(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7171, new Class[]{LiveRecordFragment.class}, void.class)) {
          MossProxy.aD(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7171, new Class[]{LiveRecordFragment.class}, void.class);
          return;
        }
        injectLiveRecordFragment(liveRecordFragment);
      }

      @Override
      public void inject(Object arg0) {
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7173, new Class[]{Object.class}, void.class)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7173, new Class[]{Object.class}, void.class);
          return;
        }
        // The cast throws ClassCastException for anything but a LiveRecordFragment.
        inject((LiveRecordFragment)arg0);
      }

      private LiveRecordFragment injectLiveRecordFragment(LiveRecordFragment liveRecordFragment) {
        if (MossProxy.iS(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7172, new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class)) {
          return (LiveRecordFragment)MossProxy.aD(new Object[]{liveRecordFragment}, this, changeQuickRedirect, false, 7172, new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class);
        }
        // Supertype members are injected first, then LiveRecordFragment's own. A user center and a
        // view model factory are set at both levels.
        SupportFragmentMembersInjector.injectUserCenter(liveRecordFragment, provideUserCenterProvider.get());
        SupportFragmentMembersInjector.injectViewModelFactory(liveRecordFragment, getViewModelFactory());
        SupportFragmentMembersInjector.injectBlockInjectors(liveRecordFragment, getMapOfClassOfAndProviderOfMembersInjector());
        LiveRecordFragment_MembersInjector.injectFactory(liveRecordFragment, getViewModelFactory());
        LiveRecordFragment_MembersInjector.injectUserCenter(liveRecordFragment, provideUserCenterProvider.get());
        LiveRecordFragment_MembersInjector.injectMLogin(liveRecordFragment, providerLoginProvider.get());
        LiveRecordFragment_MembersInjector.injectLiveRecordAdapter(liveRecordFragment, liveRecordAdapterProvider.get());
        return liveRecordFragment;
      }

      private void initialize(final LiveRecordFragmentBuilder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7170, new Class[]{LiveRecordFragmentBuilder.class}, void.class)) {
          MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7170, new Class[]{LiveRecordFragmentBuilder.class}, void.class);
          return;
        }
        // Order matters here: each create() captures the provider fields assigned above it, so
        // moving a line up would hand it a field that is still null. The chain runs api, then
        // repository, then view model, then both view holder factories, then the map, then the
        // adapter.
        this.liveRecordApiProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordApiFactory.create(builder.liveRecordModule, provideRetrofitProvider));
        this.liveRecordRepositoryProvider = DoubleCheck.provider(LiveRecordModule_ProvideSearchRepositoryFactory.create(builder.liveRecordModule, liveRecordApiProvider));
        // DoubleCheck caches the first get(), so within one LiveRecordSubcomponent the view model
        // map and every other consumer share a single LiveRecordViewModel, repository and api.
        this.liveRecordViewModelProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordViewModelFactory.create(builder.liveRecordModule, liveRecordRepositoryProvider));
        // These two are not wrapped in DoubleCheck, so this subcomponent caches nothing for them
        // and each get() goes back to LiveRecordModule.
        this.liveRecordLoaderModule = LiveRecordModule_ProvideRecordLivingFactoryFactory.create(builder.liveRecordModule);
        this.liveRecordSectionModule = LiveRecordModule_ProvideRecordLivedFactoryFactory.create(builder.liveRecordModule);
        // This maps keys to providers, not instances, so a view holder factory is only created
        // when the adapter asks for its key. The adapter receives the whole map, so changing a key
        // here changes which factory it finds under that key.
        this.liveRecordViewHolderFactory = MapProviderFactory.<Integer, ViewHolderFactory>builder(2).put(Integer.valueOf(2131689876), liveRecordLoaderModule).put(Integer.valueOf(2131689875), liveRecordSectionModule).build();
        this.liveRecordAdapterProvider = DoubleCheck.provider(LiveRecordModule_ProvideFollowItemAdapterFactory.create(builder.liveRecordModule, liveRecordViewHolderFactory));
      }

      private LiveRecordSubcomponent(LiveRecordFragmentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Graph for ProfilePublishFragment. Its feed repository, factories and adapter cache per
     * instance of this class.
     */
    private final class PublishSubcomponent implements PublishFragmentBindings.PublishFragmentSubcomponent {
      public static IMoss changeQuickRedirect;

      private PublishFeedModule_ProvideFeedVideoFactoryFactory publishViewHolderModule;

      private FeedVideoV2Factory publishViewHolderFactory;

      private Provider<PublishAdapter> publishFeedAdapterProvider;

      private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderMapProvider;

      private Provider<FeedLoadCallback> feedInterceptorProvider;

      private Provider<FeedApi> feedApiProvider;

      private MarkUnReadApiModuleFactory uploadUnReadApi;

      private Provider<IFeedRepository> feedRepositoryProvider;

      private Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

      private Provider<ProfileFeedViewModelFactory> profileFeedViewModelProvider;

      public void inject(ProfilePublishFragment profilePublishFragment) {
        if (MossProxy.iS(new Object[]{profilePublishFragment}, this, changeQuickRedirect, false, 7207, new Class[]{ProfilePublishFragment.class}, void.class)) {
          MossProxy.aD(new Object[]{profilePublishFragment}, this, changeQuickRedirect, false, 7207, new Class[]{ProfilePublishFragment.class}, void.class);
          return;
        }
        injectPublishFragment(profilePublishFragment);
      }

      @Override
      public void inject(Object arg0) {
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7209, new Class[]{Object.class}, void.class)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7209, new Class[]{Object.class}, void.class);
          return;
        }
        // The cast throws ClassCastException for anything but a ProfilePublishFragment.
        inject((ProfilePublishFragment)arg0);
      }

      private ProfilePublishFragment injectPublishFragment(ProfilePublishFragment profilePublishFragment) {
        if (MossProxy.iS(new Object[]{profilePublishFragment}, this, changeQuickRedirect, false, 7208, new Class[]{ProfilePublishFragment.class}, ProfilePublishFragment.class)) {
          return (ProfilePublishFragment)MossProxy.aD(new Object[]{profilePublishFragment}, this, changeQuickRedirect, false, 7208, new Class[]{ProfilePublishFragment.class}, ProfilePublishFragment.class);
        }

        // Injection follows the class chain from the base down: support fragment, base feed
        // fragment, profile feed fragment, then ProfilePublishFragment. The user center is set at
        // the first and last of these.
        SupportFragmentMembersInjector.injectUserCenter(profilePublishFragment, provideUserCenterProvider.get());
        SupportFragmentMembersInjector.injectViewModelFactory(profilePublishFragment,  getFactory());
        SupportFragmentMembersInjector.injectBlockInjectors(profilePublishFragment, getMapOfClassOfAndProviderOfMembersInjector());
        // Both factories come from DoubleCheck providers, so repeated injections through this
        // subcomponent receive the same factory instances.
        BaseFeedFragmentInjector.injectFactory(profilePublishFragment, feedViewModelFactoryProvider.get());
        ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(profilePublishFragment,
            profileFeedViewModelProvider.get());
        ProfilePublishFragment_MembersInjector.injectPublishFeedAdapter(profilePublishFragment, publishFeedAdapterProvider.get());
        ProfilePublishFragment_MembersInjector.injectUserCenter(profilePublishFragment, provideUserCenterProvider.get());
        return profilePublishFragment;
      }
      private void initialize(final PublishFragmentSubcomponentBuilder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7206, new Class[]{PublishFragmentSubcomponentBuilder.class}, void.class)) {
          MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7206, new Class[]{PublishFragmentSubcomponentBuilder.class}, void.class);
          return;
        }
        // The same ordering rule applies here. feedApiProvider, uploadUnReadApi and
        // feedInterceptorProvider must be assigned before the repository that takes them. The
        // repository must come before the view model factory. Both view holder factories must come
        // before the map the adapter receives.
        this.feedApiProvider = DoubleCheck.provider(ProvideFeedApiFactory.create(builder.feedModuleForFragment, provideRetrofitProvider));
        // Unlike feedApiProvider, this one is not wrapped in DoubleCheck, so it is not cached per
        // subcomponent.
        this.uploadUnReadApi = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule, provideRetrofitProvider);
        this.feedInterceptorProvider = DoubleCheck.provider(FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));
        // The repository combines three providers from this subcomponent with ten from the outer
        // component. Being cached, it is shared by the view model factory below and by any later
        // get() on this instance.
        this.feedRepositoryProvider = DoubleCheck.provider(ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment, provideFeedDataManagerProvider, feedApiProvider, uploadUnReadApi, extraCacheProvider, listCacheProvider, provideMarkReadStategyProvider, repeatCacheProvider, provideUserCenterProvider, provideFeedVVMonitorProvider, diffStreamProvider, providePushVideoIdProvider, provideISymphonyServiceProvider, feedInterceptorProvider));
        this.feedViewModelFactoryProvider = DoubleCheck.provider(ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, feedRepositoryProvider, provideFeedTabRepositoryProvider, provideContextProvider, provideUserCenterProvider));
        this.profileFeedViewModelProvider = DoubleCheck.provider(ProvideProfileFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, provideUserCenterProvider));
        this.publishViewHolderModule = PublishFeedModule_ProvideFeedVideoFactoryFactory.create(builder.publishViewHolderModule);
        this.publishViewHolderFactory = FeedVideoV2Factory.create(builder.publishViewHolderModule, provideDetailActivityJumperProvider);
        // Two entries, sized to match. As in the live record graph, the adapter looks factories up
        // by these keys, so a changed key changes which factory is found.
        this.viewHolderMapProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(2).put(Integer.valueOf(2131689901), publishViewHolderModule).put(Integer.valueOf(2131689902), publishViewHolderFactory).build();
        // Besides the view holder map, the adapter takes the preload service and the
        // FeedDataManager from the outer component, the same one the repository above receives.
        this.publishFeedAdapterProvider = DoubleCheck.provider(PublishFeedModule_ProvideFeedAdapterFactory.create(builder.publishViewHolderModule, viewHolderMapProvider, provideIPreloadServiceProvider, provideFeedDataManagerProvider));
      }
      private PublishSubcomponent(PublishFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
