package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.component.module.HashTagUnionActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.factory.ProvideFeedApiFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModule;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModuleFactory;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.hashtag.api.HashTagApi;
import com.ss.android.ugc.live.hashtag.repo.HashTagQuery;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionFragment;
import com.ss.android.ugc.live.hashtag.union.adapter.HashTagUnionAdapter;
import com.ss.android.ugc.live.hashtag.union.adapter.HashTagUnionViewModel;
import com.ss.android.ugc.live.hashtag.union.block.HashTagActivityBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagFeedBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagFeedBlockMembersInjector;
import com.ss.android.ugc.live.hashtag.union.block.HashTagRecordBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagRecordBlock_MembersInjector;
import com.ss.android.ugc.live.hashtag.union.block.HashTagToolbarBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagToolbarBlockMembersInjector;
import com.ss.android.ugc.live.hashtag.union.block.HashTagUnionBlock;
import com.ss.android.ugc.live.hashtag.union.di.FeedAdapterFactory;
import com.ss.android.ugc.live.hashtag.union.di.FeedVideoViewHolderFactoryProvider;
import com.ss.android.ugc.live.hashtag.union.di.HashTagActivityBlockFactory;
import com.ss.android.ugc.live.hashtag.union.di.HashTagApiFactory;
import com.ss.android.ugc.live.hashtag.union.di.HashTagFeedListBlockFactory;
import com.ss.android.ugc.live.hashtag.union.di.HashTagLoadingBlockFactory;
import com.ss.android.ugc.live.hashtag.union.di.HashTagModule;
import com.ss.android.ugc.live.hashtag.union.di.HashTagRecordBlockFactory;
import com.ss.android.ugc.live.hashtag.union.di.HashTagRepositoryFactory;
import com.ss.android.ugc.live.hashtag.union.di.HashTagSubcomponents;
import com.ss.android.ugc.live.hashtag.union.di.HashTagToolbarBlockFactory;
import com.ss.android.ugc.live.hashtag.union.di.HashTagUnionModule;
import com.ss.android.ugc.live.hashtag.union.di.HashTagViewModelFactory;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.music.api.MusicApi;
import com.ss.android.ugc.live.music.module.MusicModule;
import com.ss.android.ugc.live.music.module.MusicModule_ProvideMusicApiFactory;
import com.ss.android.ugc.live.music.module.MusicModule_ProvideMusicApiRepositoryFactory;
import com.ss.android.ugc.live.music.module.MusicModule_ProvideMusicViewModelFactory;
import com.ss.android.ugc.live.music.repository.MusicRepository;
import com.ss.android.ugc.live.music.viewmodel.MusicViewModel;
import com.ss.android.ugc.live.profile.edit.module.AvatarUploadServiceModule;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * App-wide component. The shared providers are public so nested subcomponents can read them
 * through AppComponentImpl.this while wiring their own graphs.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Passed to every MossProxy call made by this class. Each nested class declares its own field of
   * the same name.
   */
  public static IMoss changeQuickRedirect;

  private Provider<FeedItemStore> feedItemStoreProvider;
  private AvatarUploadServiceModule profileEditModule;
  public Provider<ShareService> bindShareProvider;
  private UserModule daggerProxyModule;
  private PhotoServiceModule mainModule;
  public Provider<DiffStreamController> diffStreamProvider;
  private Provider<HttpRequester> httpRequesterProvider;
  public Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
  private Provider<LocationService> locationServiceProvider;
  private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
  private Provider<Gson> gsonProvider;
  private Provider<RetrofitFactory> retrofitFactoryProvider;
  private Provider<DuplicateHandler> duplicateHandlerProvider;
  public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
  private Provider<DiscardCheckStrategy> discardCheckStrategyProvider;
  private Provider<Set<DiscardCheckStrategy>> discardCheckStrategySetProvider;
  public Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;
  public ProvideBlockFactory provideBlockProvider;
  public Provider<Context> provideContextProvider;
  public Provider<FeedDataManager> provideFeedDataManagerProvider;
  public Provider<TabRepository> provideFeedTabRepositoryProvider;
  public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
  public Provider<PreloadManager> provideIPreloadServiceProvider;
  public Provider<AdInfoProvider> provideISymphonyServiceProvider;
  public Provider<MarkReadRepository> provideMarkReadStategyProvider;
  public Provider<PushMediaIdService> providePushVideoIdProvider;
  public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;
  public Provider<IUserCenter> provideUserCenterProvider;
  public ViewModelFactoryProvideFactory provideViewModelFactoryProvider;
  public ProvideViewModelFactory provideViewModelProvider;
  public Provider<VigoUpdateHelper> provideVigoUpdateHelperProvider;
  public Provider<Cache2<Long, Integer>> repeatCacheProvider;
  private Provider<UserLoader> userLoaderProvider;
  public ViewModelModule viewModelFactoryModule;

  /**
   * Activity-level subcomponent for HashTagUnionActivity. It injects the fragment dispatcher, the
   * view-model factory and the block injector map as Lazy values.
   */
  private final class HashTagUnionActivitySubcomponentImpl
      implements HashTagUnionActivityModule.Subcomponent {
    public static IMoss changeQuickRedirect;
    private Provider<HashTagSubcomponents.Builder.BaseBuilder> hashTagComponentProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        fragmentInjectorMap;

    private DispatchingAndroidInjector_Factory<Fragment> dispatchingInjector;

    private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMap;

    @SuppressWarnings("unchecked")
    private void initialize(final HashTagUnionActivitySubcomponentBuilder builder) {
      // When MossProxy.iS returns true for this call, MossProxy.aD runs in place of the method and
      // the body below is skipped. Every guarded method passes its own number (6929 here) and
      // Class arrays matching its parameters and return type. Keep both in step with the signature
      // whenever it changes.
      if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6929, new Class[]{HashTagUnionActivitySubcomponentBuilder.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6929, new Class[]{HashTagUnionActivitySubcomponentBuilder.class}, Void.TYPE);
        return;
      }
      this.hashTagComponentProvider =
          new Provider<HashTagSubcomponents.Builder.BaseBuilder>() {
            public static IMoss changeQuickRedirect;

            @Override public HashTagSubcomponents.Builder.BaseBuilder get() {
              if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6933, new Class[0], HashTagSubcomponents.Builder.BaseBuilder.class)) {
                return (HashTagSubcomponents.Builder.BaseBuilder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6933, new Class[0], HashTagSubcomponents.Builder.BaseBuilder.class);
              }
              // A new Builder is returned on every get() with no caching. Each fragment injection
              // therefore gets its own module fields and its own HashTagUnionComponentImpl.
              return new Builder();
            }
          };

      // Only HashTagUnionFragment is registered, keyed by its class. The double raw cast exists
      // only because the Builder provider type differs from the AndroidInjector.Factory provider
      // type the map declares.
      this.fragmentInjectorMap =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(1)
              .put(HashTagUnionFragment.class, (Provider) (Provider) hashTagComponentProvider)
              .build();

      // This must come after fragmentInjectorMap is assigned. create() receives the field's
      // current value, so swapping the two statements would pass null.
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
      // The activity-level map holds just the BlockInjector entry. Fragment blocks get their own
      // six-entry map in HashTagUnionComponentImpl.blockInjectorMap().
      this.blockInjectorMap =
          MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(1)
              .put(BlockInjector.class, (Provider) (Provider) AppComponentImpl.this.provideBlockProvider)
              .build();
    }

    @Override
    public void inject(Object arg0) {
      if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6932, new Class[]{Object.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6932, new Class[]{Object.class}, Void.TYPE);
        return;
      }
      // The cast throws ClassCastException if anything other than a HashTagUnionActivity is
      // passed.
      this.inject((HashTagUnionActivity) arg0);
    }

    private HashTagUnionActivity injectMembers(HashTagUnionActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6931, new Class[]{HashTagUnionActivity.class}, HashTagUnionActivity.class)) {
        return (HashTagUnionActivity) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6931, new Class[]{HashTagUnionActivity.class}, HashTagUnionActivity.class);
      }
      // DoubleCheck.lazy defers each get() until the activity first asks for it, then keeps that
      // result for later calls on the same Lazy.
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector((HashTagUnionActivity) instance, DoubleCheck.lazy(dispatchingInjector));
      InjectableActivityMembersInjector.injectViewModelFactory((HashTagUnionActivity) instance, DoubleCheck.lazy(provideViewModelFactoryProvider));
      InjectableActivityMembersInjector.injectBlockInjectors((HashTagUnionActivity) instance, DoubleCheck.lazy(blockInjectorMap));
      return instance;
    }

    /**
     * All wiring happens in initialize. That method reads no fields from the builder beyond
     * handing it to MossProxy.
     */
    private HashTagUnionActivitySubcomponentImpl(HashTagUnionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Per-fragment graph built by Builder.createSubcomponent. Its DoubleCheck providers are scoped
     * to one instance of this class, so values are shared among blocks of one fragment only.
     */
    private final class HashTagUnionComponentImpl
        implements HashTagSubcomponents.Builder {
      public static IMoss changeQuickRedirect;

      private Provider<HashTagApi> hashTagApiProvider;

      private Provider<HashTagQuery> hashTagRepositoryProvider;

      private Provider<ViewModel> hashTagViewModelProvider;

      private Provider<MusicApi> musicApiProvider;

      private Provider<MusicRepository> musicRepositoryProvider;

      private Provider<ViewModel> musicViewModelProvider;

      private Provider<MembersInjector<HashTagActivityBlock>> hashTagActivityBlockInjector;

      private HashTagActivityBlockFactory hashTagActivityBlockFactory;

      private FeedVideoViewHolderFactoryProvider hashTagToolbarModule;

      private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderMap;

      private Provider<HashTagUnionAdapter> hashTagUnionAdapterProvider;

      private Provider<FeedApi> feedApiProvider;

      private MarkUnReadApiModuleFactory markUnReadApiModuleFactory;

      private Provider<FeedLoadCallback> feedLoadCallbackProvider;

      private Provider<IFeedRepository> feedRepositoryProvider;

      private Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

      private Provider<MembersInjector<HashTagFeedBlock>> hashTagFeedBlockInjector;

      private HashTagFeedListBlockFactory hashTagFeedListBlockFactory;

      private Provider<MembersInjector<HashTagRecordBlock>> hashTagRecordBlockInjector;

      private HashTagRecordBlockFactory hashTagRecordBlockFactory;

      private Provider<MembersInjector<HashTagToolbarBlock>> hashTagToolbarBlockInjector;

      private HashTagToolbarBlockFactory hashTagToolbarBlockFactory;

      private Provider<MembersInjector<HashTagUnionBlock>> hashTagUnionBlockInjector;

      private HashTagLoadingBlockFactory hashTagLoadingBlockFactory;

      @SuppressWarnings("unchecked")
      private void initialize(final HashTagUnionActivitySubcomponentImpl.Builder builder) {
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6942, new Class[]{HashTagUnionActivitySubcomponentImpl.Builder.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6942, new Class[]{HashTagUnionActivitySubcomponentImpl.Builder.class}, Void.TYPE);
          return;
        }
        // Each provider here wraps in DoubleCheck.provider, so one component instance creates each
        // value at most once. Order matters: every create() takes an earlier field's value, so the
        // api must be assigned before the repository, and the repository before the view model.
        this.hashTagApiProvider =
            DoubleCheck.provider(
                HashTagApiFactory.create(
                    builder.hashTagViewModelModule, AppComponentImpl.this.provideRetrofitProvider));
        this.hashTagRepositoryProvider =
            DoubleCheck.provider(
                HashTagRepositoryFactory.create(builder.hashTagViewModelModule, hashTagApiProvider));
        this.hashTagViewModelProvider =
            DoubleCheck.provider(
                HashTagViewModelFactory.create(
                    builder.hashTagViewModelModule, hashTagRepositoryProvider));
        this.musicApiProvider =
            DoubleCheck.provider(
                MusicModule_ProvideMusicApiFactory.create(
                    builder.musicViewModelModule, AppComponentImpl.this.provideRetrofitProvider));
        this.musicRepositoryProvider =
            DoubleCheck.provider(
                MusicModule_ProvideMusicApiRepositoryFactory.create(
                    builder.musicViewModelModule, musicApiProvider));
        this.musicViewModelProvider =
            DoubleCheck.provider(
                MusicModule_ProvideMusicViewModelFactory.create(
                    builder.musicViewModelModule, musicRepositoryProvider));
        // HashTagActivityBlock gets a no-op injector, so no members are set on it.
        this.hashTagActivityBlockInjector = InstanceFactory.create(MembersInjectors.<HashTagActivityBlock>noOp());
        this.hashTagActivityBlockFactory =
            HashTagActivityBlockFactory.create(
                builder.hashTagViewModelModule, hashTagActivityBlockInjector);
        // This factory is not wrapped in DoubleCheck, so nothing here caches what it produces.
        this.hashTagToolbarModule =
            FeedVideoViewHolderFactoryProvider.create(builder.hashTagUnionViewHolderModule);
        // The map has one integer key only. A view type with any other key finds no factory here.
        // The key must stay identical to the one the adapter asks for.
        this.viewHolderMap =
            MapProviderFactory.<Integer, ViewHolderFactory>builder(1)
                .put(2131689663, (Provider) (Provider) hashTagToolbarModule)
                .build();
        this.hashTagUnionAdapterProvider =
            DoubleCheck.provider(
                FeedAdapterFactory.create(
                    builder.hashTagUnionViewHolderModule,
                    viewHolderMap,
                    AppComponentImpl.this.provideIPreloadServiceProvider,
                    AppComponentImpl.this.provideFeedDataManagerProvider));
        this.feedApiProvider =
            DoubleCheck.provider(
                ProvideFeedApiFactory.create(
                    builder.feedModuleForFragment, AppComponentImpl.this.provideRetrofitProvider));
        // This factory is also not wrapped in DoubleCheck, so this class adds no caching to what
        // it produces.
        this.markUnReadApiModuleFactory =
            MarkUnReadApiModuleFactory.create(
                builder.uploadUnReadModule, AppComponentImpl.this.provideRetrofitProvider);
        // The feed load callback is cached per component and handed to the repository below, so it
        // must be assigned first.
        this.feedLoadCallbackProvider =
            DoubleCheck.provider(
                FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));
        // Besides fragment-level providers, this reads many fields of the enclosing
        // AppComponentImpl. Those must already be assigned when this component is built, or null
        // is captured here.
        this.feedRepositoryProvider =
            DoubleCheck.provider(
                ProvideFeedRepositoryFactory.create(
                    builder.feedModuleForFragment,
                    AppComponentImpl.this.provideFeedDataManagerProvider,
                    feedApiProvider,
                    markUnReadApiModuleFactory,
                    AppComponentImpl.this.extraCacheProvider,
                    AppComponentImpl.this.listCacheProvider,
                    AppComponentImpl.this.provideMarkReadStategyProvider,
                    AppComponentImpl.this.repeatCacheProvider,
                    AppComponentImpl.this.provideUserCenterProvider,
                    AppComponentImpl.this.provideFeedVVMonitorProvider,
                    AppComponentImpl.this.diffStreamProvider,
                    AppComponentImpl.this.providePushVideoIdProvider,
                    AppComponentImpl.this.provideISymphonyServiceProvider,
                    feedLoadCallbackProvider));
        // The view-model factory depends on feedRepositoryProvider, so it is assigned after it.
        this.feedViewModelFactoryProvider =
            DoubleCheck.provider(
                ProvideFeedViewModelFactoryFactory.create(
                    builder.feedModuleForFragment,
                    feedRepositoryProvider,
                    AppComponentImpl.this.provideFeedTabRepositoryProvider,
                    AppComponentImpl.this.provideContextProvider,
                    AppComponentImpl.this.provideUserCenterProvider));
        // The injector holds the DoubleCheck-wrapped adapter and feed view-model factory
        // providers. Every HashTagFeedBlock injected through this component instance shares one
        // adapter and one factory.
        this.hashTagFeedBlockInjector =
            InstanceFactory.create(
                HashTagFeedBlockMembersInjector.create(
                    hashTagUnionAdapterProvider, feedViewModelFactoryProvider));
        this.hashTagFeedListBlockFactory =
            HashTagFeedListBlockFactory.create(
                builder.hashTagViewModelModule, hashTagFeedBlockInjector);
        this.hashTagRecordBlockInjector =
            InstanceFactory.create(
                HashTagRecordBlock_MembersInjector.create(
                    AppComponentImpl.this.provideAppUpgradeGuidanceProvider,
                    AppComponentImpl.this.provideVigoUpdateHelperProvider));
        this.hashTagRecordBlockFactory =
            HashTagRecordBlockFactory.create(
                builder.hashTagViewModelModule, hashTagRecordBlockInjector);
        this.hashTagToolbarBlockInjector =
            InstanceFactory.create(
                HashTagToolbarBlockMembersInjector.create(
                    AppComponentImpl.this.provideUserCenterProvider,
                    AppComponentImpl.this.bindShareProvider));
        this.hashTagToolbarBlockFactory =
            HashTagToolbarBlockFactory.create(
                builder.hashTagViewModelModule, hashTagToolbarBlockInjector);
        // HashTagUnionBlock likewise gets a no-op injector.
        this.hashTagUnionBlockInjector = InstanceFactory.create(MembersInjectors.<HashTagUnionBlock>noOp());
        this.hashTagLoadingBlockFactory =
            HashTagLoadingBlockFactory.create(
                builder.hashTagViewModelModule, hashTagUnionBlockInjector);
      }

      @Override
      public void inject(Object arg0) {
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6945, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6945, new Class[]{Object.class}, Void.TYPE);
          return;
        }
        // The untyped overload casts and defers to inject(HashTagUnionFragment). A wrong type
        // throws ClassCastException.
        this.inject((HashTagUnionFragment) arg0);
      }

      private HashTagUnionFragment injectMembers(HashTagUnionFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6944, new Class[]{HashTagUnionFragment.class}, HashTagUnionFragment.class)) {
          return (HashTagUnionFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6944, new Class[]{HashTagUnionFragment.class}, HashTagUnionFragment.class);
        }
        // Unlike the activity's Lazy members, the user center is fetched eagerly when the fragment
        // is injected.
        SupportFragmentMembersInjector.injectUserCenter((HashTagUnionFragment) instance, AppComponentImpl.this.provideUserCenterProvider.get());
        // viewModelFactory() and blockInjectorMap() build fresh maps on each call. They run once
        // per injectMembers call here.
        SupportFragmentMembersInjector.injectViewModelFactory((HashTagUnionFragment) instance, viewModelFactory());
        SupportFragmentMembersInjector.injectBlockInjectors((HashTagUnionFragment) instance, blockInjectorMap());
        return instance;
      }

      public void inject(HashTagUnionFragment arg0) {
        if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6943, new Class[]{HashTagUnionFragment.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6943, new Class[]{HashTagUnionFragment.class}, Void.TYPE);
          return;
        }
        // The fragment instance itself is returned by injectMembers; its result is not needed
        // here.
        this.injectMembers(arg0);
      }

      private Map<Class<? extends BlockInjector>, Provider<MembersInjector>> blockInjectorMap() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6941, new Class[0], Map.class)) {
          return (Map<Class<? extends BlockInjector>, Provider<MembersInjector>>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6941, new Class[0], Map.class);
        }
        // The expected size 6 matches the six put calls. Raise it with any new entry. The block
        // classes map to their factories, which each wrap one of the injectors built in
        // initialize.
        return MapBuilder.<Class<? extends BlockInjector>, Provider<MembersInjector>>newMapBuilder(6)
            .put(BlockInjector.class, (Provider) (Provider) AppComponentImpl.this.provideBlockProvider)
            .put(HashTagActivityBlock.class, (Provider) hashTagActivityBlockFactory)
            .put(HashTagFeedBlock.class, (Provider) hashTagFeedListBlockFactory)
            .put(HashTagRecordBlock.class, (Provider) hashTagRecordBlockFactory)
            .put(HashTagToolbarBlock.class, (Provider) hashTagToolbarBlockFactory)
            .put(HashTagUnionBlock.class, (Provider) hashTagLoadingBlockFactory)
            .build();
      }

      private ViewModelProvider.Factory viewModelFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6940, new Class[0], ViewModelProvider.Factory.class)) {
          return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6940, new Class[0], ViewModelProvider.Factory.class);
        }
        // The app-level viewModelFactoryModule combines with this component's view-model map, so
        // the factory only knows the three classes listed there.
        return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, viewModelClassMap());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassMap() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6939, new Class[0], Map.class)) {
          return (Map<Class<? extends ViewModel>, Provider<ViewModel>>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6939, new Class[0], Map.class);
        }
        // Three entries, so the expected size is 3. AndroidViewModel is served by the app-level
        // provider, while the hashtag and music view models come from this component's cached
        // providers. The cast chain on HashTagUnionViewModel.class only satisfies the generic key
        // type.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
            .put(AndroidViewModel.class, (Provider) (Provider) provideViewModelProvider)
            .put((Class<HashTagUnionViewModel>) (Class<? extends ViewModel>) HashTagUnionViewModel.class, (Provider) hashTagViewModelProvider)
            .put(MusicViewModel.class, (Provider) musicViewModelProvider)
            .build();
      }

      /**
       * The constructor wires all providers at once, so building this object requires every
       * AppComponentImpl provider it references to exist.
       */
      private HashTagUnionComponentImpl(HashTagUnionActivitySubcomponentImpl.Builder builder) {
        initialize(builder);
      }
    }

    /**
     * Collects modules and the fragment before the per-fragment component is created. The public
     * module fields are read directly by HashTagUnionComponentImpl.initialize.
     */
    private final class Builder extends HashTagSubcomponents.Builder.BaseBuilder {
      public static IMoss changeQuickRedirect;

      private HashTagUnionFragment seedComponent;

      public FeedInterceptorModule defaultFeedInterceptorModule;

      public FeedModule2 feedModuleForFragment;

      public HashTagUnionModule hashTagUnionViewHolderModule;

      public HashTagModule.HashTagProviders hashTagViewModelModule;

      public MusicModule musicViewModelModule;

      public MarkUnReadApiModule uploadUnReadModule;

      @Override
      public void seedInstance(Object seedInstance) {
        if (MossProxy.iS(new Object[]{seedInstance}, this, changeQuickRedirect, false, 6938, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{seedInstance}, this, changeQuickRedirect, false, 6938, new Class[]{Object.class}, Void.TYPE);
          return;
        }
        // The untyped overload casts to HashTagUnionFragment. Any other object throws
        // ClassCastException.
        this.seedInstance((HashTagUnionFragment) seedInstance);
      }

      @Override
      public AndroidInjector build() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6937, new Class[0], AndroidInjector.class)) {
          return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6937, new Class[0], AndroidInjector.class);
        }
        // build() only delegates, so the seed check and module defaults in createSubcomponent
        // always apply.
        return createSubcomponent();
      }

      public void seedInstance(HashTagUnionFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6936, new Class[]{HashTagUnionFragment.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6936, new Class[]{HashTagUnionFragment.class}, Void.TYPE);
          return;
        }
        // A null fragment fails here with a NullPointerException, not later in createSubcomponent.
        this.seedComponent = Preconditions.checkNotNull(instance);
      }

      public HashTagSubcomponents.Builder createSubcomponent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6935, new Class[0], HashTagSubcomponents.Builder.class)) {
          return (HashTagSubcomponents.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6935, new Class[0], HashTagSubcomponents.Builder.class);
        }
        // Every module left null by the caller gets a fresh default instance. Callers may preset
        // these public fields before build() to supply their own.
        if (hashTagViewModelModule == null) {
          this.hashTagViewModelModule = new HashTagModule.HashTagProviders();
        }

        if (musicViewModelModule == null) {
          this.musicViewModelModule = new MusicModule();
        }

        if (hashTagUnionViewHolderModule == null) {
          this.hashTagUnionViewHolderModule = new HashTagUnionModule();
        }

        if (feedModuleForFragment == null) {
          this.feedModuleForFragment = new FeedModule2();
        }

        if (uploadUnReadModule == null) {
          this.uploadUnReadModule = new MarkUnReadApiModule();
        }

        if (defaultFeedInterceptorModule == null) {
          this.defaultFeedInterceptorModule = new FeedInterceptorModule();
        }

        // seedInstance must have been called before build(). Otherwise this throws
        // IllegalStateException, after the module defaults above have already been filled in.
        if (seedComponent == null) {
          throw new IllegalStateException(HashTagUnionFragment.class.getCanonicalName() + " must be set");
        }
        return new HashTagUnionComponentImpl(this);
      }
    }
  }
}
