package com.ss.android.ugc.live.component;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.preload.MediaPreloader;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.info.User2;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.IPlayerManager;
import com.ss.android.ugc.core.player.IPreloadService;
import com.ss.android.ugc.core.player.VideoPreloader;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.route.SchemeRouter;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailFragmentModule;
import com.ss.android.ugc.live.di.DetailActivityModule;
import com.ss.android.ugc.live.di.ProvideMediaDetailApiFactory;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.comment.di.CommentApiFactory;
import com.ss.android.ugc.live.detail.comment.di.CommentModule;
import com.ss.android.ugc.live.detail.comment.di.CommentRepositoryFactory;
import com.ss.android.ugc.live.detail.comment.di.CommentViewModelFactory;
import com.ss.android.ugc.live.detail.comment.di.LocalCommentDataSourceFactory;
import com.ss.android.ugc.live.detail.comment.di.RemoteCommentDataSourceFactory;
import com.ss.android.ugc.live.detail.factory.AutoGoDetailErrorBlockFactory;
import com.ss.android.ugc.live.detail.factory.CommentMoreFragmentModule;
import com.ss.android.ugc.live.detail.factory.DetailBlockModule;
import com.ss.android.ugc.live.detail.factory.DetailBottomActionBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailBottomNameBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailCommentViewBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailFragmentModule;
import com.ss.android.ugc.live.detail.factory.DetailGestureBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailMediaBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailPlayerBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailPlayerCacheBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailPlayerControllerBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailPlayerDataBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailPlayerPreloadBlockFactory;
import com.ss.android.ugc.live.detail.factory.DetailTitleBlockFactory;
import com.ss.android.ugc.live.detail.factory.GuideBlockFactory;
import com.ss.android.ugc.live.detail.factory.HashTagViewModelFactory;
import com.ss.android.ugc.live.detail.factory.ProgressBlockFactory;
import com.ss.android.ugc.live.detail.provider.GuideManagerFactory;
import com.ss.android.ugc.live.detail.provider.GuideModule;
import com.ss.android.ugc.live.detail.ui.DetailFragment;
import com.ss.android.ugc.live.detail.ui.block.DetailActionBlockInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailBlockMembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomActionBlockMembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomNameBlockInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailCommentViewBlock_MembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailMembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock_MembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock_MembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailTitleBlockMembersInjector;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlockMembersInjector;
import com.ss.android.ugc.live.detail.ui.block.FeedMembersInjector;
import com.ss.android.ugc.live.detail.ui.block.ProgressBlock_MembersInjector;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock_MembersInjector;
import com.ss.android.ugc.live.detail.vm.model.MediaDetailRepository;
import com.ss.android.ugc.live.emoji.shortcut.ShortcutEmojiStore;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.cache.FeedCache;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.diffstream.model.api.DetailStreamApi;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.block.UserProfileAboutRecBlock;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.UserProfileWatchAllRecUserBlock;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;
import com.ss.android.ugc.live.profile.userprofile.UserProfileFragment;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideAboutRecBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideFollowBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileLiveRemindBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileLocationBlockV2Factory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfilePagerTabBlockV2Factory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileRotateHeadBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileSingleLiveRecordBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileToolBarBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileUserSignatureBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.WatchAllRecUserBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepository;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveRemindBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLocationBlockV2;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileSingleLiveRecordBlock;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. The non-static inner subcomponents reach these
 * fields through AppComponentImpl.this, which is why several of them are public.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Every guarded method first asks MossProxy.iS whether an installed patch takes the call. If it
   * does, MossProxy.aD runs in its place and the method's own body is skipped, so a method's
   * return value may then come from the patch rather than from the code below. Each nested class
   * declares its own changeQuickRedirect, and the hook uses the one in scope.
   */
  public static IMoss changeQuickRedirect;
  private Provider<FeedConfig> mainTabProvider;
  private Provider<TabDataSource> feedTabProvider;
  private Provider<FeedTabApi> feedTabApiProvider;
  private Provider<TabDataSource> mainTabPageProvider;
  private Provider<IBitRateManager> bitRateManagerProvider;
  private Provider<VideoPreloader> playerProvider;
  private Provider<SchemeRouter> networkServiceProvider;
  private ProvideMediaDetailApiFactory appModule;
  private Provider<MediaPreloader> accountProvider;
  private Provider<okhttp3.p> okHttpClientProvider;
  private Provider<FeedItemStore> appConfigProvider2;
  public Provider<ActivityMonitor> activityMonitorProvider;
  public Provider<Application> applicationProvider;
  private AvatarUploadServiceModule profileEditModule;
  public Provider<ShareService> bindShareProvider;
  private UserModule daggerProxyModule;
  private PhotoServiceModule mainModule;
  private Provider<HttpRequester> httpClientProvider;
  private Provider<LocationService> dependProvider;
  private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
  private Provider<Gson> gsonProvider;
  private Provider<RetrofitFactory> configProvider;
  private Provider<DuplicateHandler> feedRepositoryProvider;
  private Provider<FeedAdBidCallback> feedCacheProvider;
  private Provider<RepeatFilter> feedModelProvider;
  private Provider<DiscardCheckStrategy> feedItemProvider;
  private Provider<Set<DiscardCheckStrategy>> feedItemSetProvider;
  private Provider<AdDiscardFilter> feedDataProvider;
  private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;
  public Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;
  public Provider<FeedCache> provideDetailCenterProvider;
  public Provider<MediaDetailRepository> provideDetailRepositoryProvider;
  public Provider<FeedDataManager> provideFeedDataManagerProvider;
  public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
  public FollowServiceFactory provideFollowServiceProvider;
  public Provider<DetailDrawPolicy> provideGoDetailProvider;
  public Provider<IPreloadService> provideIPreloadServiceProvider;
  public Provider<VerifyChecker> provideISaveVerifyCodeProvider2;
  public Provider<IPlayerManager> providePlayerManagerProvider;
  public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;
  public Provider<ShareDialogFactory> provideShareDialogHelperProvider;
  public Provider<ShortcutEmojiStore> provideShortcutEmojiPanelListManager$applib_i18nVigoReleaseProvider;
  public Provider<IUserCenter> provideUserCenterProvider;
  public Provider<VigoUpdateHelper> provideVigoUpdateHelperProvider;
  private Provider<RecallService> feedApiProvider;
  private Provider<Cache2<Long, User2>> userCacheProvider;

  /**
   * Activity-scoped subcomponent. Its fragment builders and subcomponents read both its own
   * providers and those of the enclosing AppComponentImpl.
   */
  private final class DetailActivitySubcomponentImpl implements DetailActivityModule.DetailActivitySubcomponent {
    public static IMoss changeQuickRedirect;
    private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.Builder> profileBuilderProvider;
    private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.Builder> publishBuilderProvider;
    private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder> liveRecordProvider;
    private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> userProfileProvider;
    private Provider<DetailFragmentModule.DetailFragmentSubcomponent.Builder> commentSubcomponentProvider;
    private Provider<CommentMoreFragmentModule.CommentMoreFragmentSubcomponent.Builder> commentMoreBuilderProvider;
    private Provider<AdDetailFragmentModule.AdDetailFragmentSubcomponent.Builder> adDetailProvider;
    private DispatchingAndroidInjector dispatchingInjector;
    private Provider<DetailStreamApi> detailStreamApiProvider;

    /**
     * Builder for the detail fragment subcomponent. The module fields are public so the
     * subcomponent's initialize can read them straight from the builder.
     */
    private final class DetailSubcomponentBuilderImpl extends DetailFragmentModule.DetailFragmentSubcomponent.Builder {
      public static IMoss changeQuickRedirect;
      private DetailFragment detailFragment;
      public CommentModule commentModule;
      public DetailBlockModule.DetailBlockProviders detailFragmentBlockModule;
      public GuideModule guideFragmentModule;
      @Override
      public AndroidInjector build() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6805, new Class[0], AndroidInjector.class)) {
          return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6805, new Class[0], AndroidInjector.class);
        }
        return createSubcomponent();
      }
      /**
       * Optional modules that were not set are created with their no-argument constructors, and
       * modules set beforehand are kept. The fragment is the one required input: without a prior
       * seedInstance call this throws IllegalStateException. That happens after the default
       * modules have already been created on this builder.
       */
      public DetailFragmentModule.DetailFragmentSubcomponent createSubcomponent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6803, new Class[0], DetailFragmentModule.DetailFragmentSubcomponent.class)) {
          return (DetailFragmentModule.DetailFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6803, new Class[0], DetailFragmentModule.DetailFragmentSubcomponent.class);
        }
        if (commentModule == null) {
          this.commentModule = new CommentModule();
        }
        if (detailFragmentBlockModule == null) {
          this.detailFragmentBlockModule = new DetailBlockModule.DetailBlockProviders();
        }
        if (guideFragmentModule == null) {
          this.guideFragmentModule = new GuideModule();
        }
        if (detailFragment == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailFragmentSubcomponentImpl(this);
      }
      /**
       * A null instance is rejected here with NullPointerException rather than at build time, so a
       * builder never holds a null fragment from this path.
       */
      public void seedInstance(DetailFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6804, new Class[]{DetailFragment.class}, void.class)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6804, new Class[]{DetailFragment.class}, void.class);
        } else {
          detailFragment = Preconditions.checkNotNull(instance);
        }
      }
      /**
       * This is the untyped entry point. Anything that is not a DetailFragment fails the cast with
       * ClassCastException. A null passes the cast and is then rejected by the typed overload.
       */
      @Override
      public void seedInstance(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6806, new Class[]{Object.class}, void.class)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6806, new Class[]{Object.class}, void.class);
        } else {
          seedInstance((DetailFragment) instance);
        }
      }
    }

    private final class DetailFragmentSubcomponentImpl implements DetailFragmentModule.DetailFragmentSubcomponent {
      /**
       * The order of assignments in this method matters. Each factory gets the provider field's
       * current value, so a provider must be assigned before any later line passes it on. For
       * example, commentApiProvider must be set before the remote data source uses it, both
       * comment data sources before the repository, the repository before the comment view model,
       * and detailInfoProvider before the bottom-name and guide blocks. Moving a line above the
       * assignment it reads would pass null.
       */
      private void initialize(final DetailSubcomponentBuilderImpl builder) {
        // A hot patch, when installed, takes over this method.
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6810, new Class[]{DetailSubcomponentBuilderImpl.class}, void.class)) {
          // When the patch handles this call, nothing in the else branch runs, so every provider
          // field of this subcomponent stays unassigned.
          MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6810, new Class[]{DetailSubcomponentBuilderImpl.class}, void.class);
        } else {
          // DoubleCheck.provider creates the value on the first get and returns that same object
          // afterwards. Each comment provider therefore holds one instance per subcomponent, and
          // the remote source and the repository share the same API object.
          this.commentApiProvider = DoubleCheck.provider(CommentApiFactory.create(builder.commentModule, AppComponentImpl.this.provideRetrofitProvider));
          this.commentRepositoryProvider = DoubleCheck.provider(RemoteCommentDataSourceFactory.create(builder.commentModule, commentApiProvider, AppComponentImpl.this.applicationProvider));
          this.commentLocalRepositoryProvider = DoubleCheck.provider(LocalCommentDataSourceFactory.create(builder.commentModule, AppComponentImpl.this.applicationProvider));
          this.commentServiceProvider = DoubleCheck.provider(CommentRepositoryFactory.create(builder.commentModule, commentRepositoryProvider, commentLocalRepositoryProvider));
          this.commentViewModelProvider = DoubleCheck.provider(CommentViewModelFactory.create(builder.commentModule, commentServiceProvider, AppComponentImpl.this.provideISaveVerifyCodeProvider2));
          // This view model draws on three levels: app-wide providers from AppComponentImpl,
          // activity-level ones from DetailActivitySubcomponentImpl, and the fragment's own block
          // module.
          this.detailViewModelProvider = DoubleCheck.provider(HashTagViewModelFactory.create(builder.detailFragmentBlockModule, AppComponentImpl.this.provideDetailRepositoryProvider, DetailActivitySubcomponentImpl.this.provideItemDislikeRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedDataManagerProvider, AppComponentImpl.this.provideDetailCenterProvider, AppComponentImpl.this.provideISaveVerifyCodeProvider2));
          // Each block is wired as a pair: InstanceFactory wraps a single MembersInjector so every
          // get returns that same injector, and the block factory on the next line uses it to fill
          // the block's fields.
          this.playerBlockProvider = InstanceFactory.create(DetailPlayerBlock_MembersInjector.create(AppComponentImpl.this.activityMonitorProvider, AppComponentImpl.this.providePlayerManagerProvider, AppComponentImpl.this.provideIPreloadServiceProvider));
          this.playerBlockModule = DetailPlayerBlockFactory.create(builder.detailFragmentBlockModule, playerBlockProvider);
          this.playerControllerBlockProvider = InstanceFactory.create(DetailPlayerControllerBlock_MembersInjector.create(AppComponentImpl.this.providePlayerManagerProvider));
          this.playerControllerBlockModule = DetailPlayerControllerBlockFactory.create(builder.detailFragmentBlockModule, playerControllerBlockProvider);
          // The AutoGoDetailErrorBlockFactory block gets a no-op injector, so its block receives
          // no injected members from this graph.
          this.sideInfoBlockProvider = InstanceFactory.create(MembersInjectors.noOp());
          this.sideInfoBlockModule = AutoGoDetailErrorBlockFactory.create(builder.detailFragmentBlockModule, sideInfoBlockProvider);
          this.videoInfoBlockProvider = InstanceFactory.create(DetailVideoPreloadBlockMembersInjector.create(DetailActivitySubcomponentImpl.this.provideVideoFinishServiceProvider, AppComponentImpl.this.providePlayerManagerProvider, AppComponentImpl.this.provideIPreloadServiceProvider));
          this.videoInfoBlockModule = DetailPlayerPreloadBlockFactory.create(builder.detailFragmentBlockModule, videoInfoBlockProvider);
          this.liveBlockProvider = InstanceFactory.create(VideoCacheHitBlock_MembersInjector.create(AppComponentImpl.this.provideIPreloadServiceProvider));
          this.liveBlockModule = DetailPlayerCacheBlockFactory.create(builder.detailFragmentBlockModule, liveBlockProvider);
          this.shareBlockProvider = InstanceFactory.create(DetailBlockMembersInjector.create(AppComponentImpl.this.activityMonitorProvider, AppComponentImpl.this.provideFeedVVMonitorProvider, DetailActivitySubcomponentImpl.this.provideVideoDurationServiceProvider, DetailActivitySubcomponentImpl.this.provideMocDetailServiceProvider, AppComponentImpl.this.providePlayerManagerProvider));
          this.shareBlockModule = DetailPlayerDataBlockFactory.create(builder.detailFragmentBlockModule, shareBlockProvider);
          this.progressBlockProvider = InstanceFactory.create(ProgressBlock_MembersInjector.create(AppComponentImpl.this.providePlayerManagerProvider));
          this.progressBlockModule = ProgressBlockFactory.create(builder.detailFragmentBlockModule, progressBlockProvider);
          this.titleBlockProvider = InstanceFactory.create(DetailTitleBlockMembersInjector.create(AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedDataManagerProvider, AppComponentImpl.this.provideShareDialogHelperProvider, AppComponentImpl.this.provideVigoUpdateHelperProvider));
          this.titleBlockModule = DetailTitleBlockFactory.create(builder.detailFragmentBlockModule, titleBlockProvider);
          // The guide manager is cached once per subcomponent, so the bottom-name block and the
          // guide block both see the same instance.
          this.detailInfoProvider = DoubleCheck.provider(GuideManagerFactory.create(builder.guideFragmentModule));
          this.bottomNameBlockProvider = InstanceFactory.create(DetailBottomNameBlockInjector.create(AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideFollowServiceProvider, detailInfoProvider, DetailActivitySubcomponentImpl.this.provideVideoActionMocServiceProvider, AppComponentImpl.this.provideVigoUpdateHelperProvider));
          this.bottomNameBlockModule = DetailBottomNameBlockFactory.create(builder.detailFragmentBlockModule, bottomNameBlockProvider);
          this.bottomActionBlockProvider = InstanceFactory.create(DetailBottomActionBlockMembersInjector.create(AppComponentImpl.this.bindShareProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideShareDialogHelperProvider, DetailActivitySubcomponentImpl.this.provideVideoActionMocServiceProvider, DetailActivitySubcomponentImpl.this.provideDetailFullScreenViewManagerProvider, AppComponentImpl.this.providePlayerManagerProvider, AppComponentImpl.this.provideVigoUpdateHelperProvider));
          this.bottomActionBlockModule = DetailBottomActionBlockFactory.create(builder.detailFragmentBlockModule, bottomActionBlockProvider);
          this.commentViewBlockProvider = InstanceFactory.create(DetailCommentViewBlock_MembersInjector.create(AppComponentImpl.this.provideShortcutEmojiPanelListManager$applib_i18nVigoReleaseProvider, AppComponentImpl.this.provideVigoUpdateHelperProvider, DetailActivitySubcomponentImpl.this.provideCommentActionMocServiceProvider, AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideUserCenterProvider));
          this.commentViewBlockModule = DetailCommentViewBlockFactory.create(builder.detailFragmentBlockModule, commentViewBlockProvider);
          this.sideBlockProvider = InstanceFactory.create(DetailActionBlockInjector.create(AppComponentImpl.this.provideUserCenterProvider, DetailActivitySubcomponentImpl.this.provideVideoActionMocServiceProvider, AppComponentImpl.this.provideVigoUpdateHelperProvider));
          this.sideBlockModule = DetailGestureBlockFactory.create(builder.detailFragmentBlockModule, sideBlockProvider);
          this.rightBlockProvider = InstanceFactory.create(FeedMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedDataManagerProvider));
          this.rightBlockModule = DetailMediaBlockFactory.create(builder.detailFragmentBlockModule, rightBlockProvider);
          this.bottomBlockProvider = InstanceFactory.create(DetailMembersInjector.create(DetailActivitySubcomponentImpl.this.provideVideoSlideRepositoryProvider, detailInfoProvider, DetailActivitySubcomponentImpl.this.provideDetailFullScreenViewManagerProvider, AppComponentImpl.this.provideGoDetailProvider));
          this.bottomBlockModule = GuideBlockFactory.create(builder.detailFragmentBlockModule, bottomBlockProvider);
        }
      }
      /**
       * The constructor is private, so the builder is the only way in. Every provider is wired in
       * initialize before the instance is returned.
       */
      private DetailFragmentSubcomponentImpl(DetailSubcomponentBuilderImpl builder) {
        initialize(builder);
      }
    }

    /**
     * Fragment-level subcomponent for the user profile screen. It maps view model classes and
     * block classes to the providers used to create or inject them.
     */
    private final class UserProfileSubcomponentImpl implements UserProfileFragmentModule.UserProfileFragmentSubcomponent {
      public static IMoss changeQuickRedirect;
      private Provider<MembersInjector<UserProfilePagerTabBlock>> profileBlockProvider;
      private UserProfilePagerTabBlockV2Factory profileBlockModule;
      private Provider<UserProfileApi> userProfileApiProvider;
      private Provider<UserProfileRepository> profileRepositoryProvider;
      private Provider<ViewModel> profileViewModelProvider;
      private Provider<LiveRecordApi> liveRecordApiProvider;
      private Provider<LiveRecordRepository> liveRecordRepositoryProvider;
      private Provider<ViewModel> liveRecordViewModelHolder;
      private Provider<MembersInjector<UserProfileRotateHeadBlock>> rotateHeadBlockProvider;
      private UserProfileRotateHeadBlockFactory rotateHeadBlockModule;
      private Provider<IMocProfileFollowService> followServiceProvider;
      private Provider<MembersInjector<UserProfileFollowBlock>> followBlockProvider;
      private ProvideFollowBlockFactory followBlockModule;
      private Provider<MembersInjector<UserProfileUserSignatureBlock>> signatureBlockProvider;
      private UserProfileUserSignatureBlockFactory signatureBlockModule;
      private Provider<MembersInjector<UserProfileToolBarBlock>> toolBarBlockProvider;
      private UserProfileToolBarBlockFactory toolBarBlockModule;
      private Provider<MembersInjector<UserProfileAboutRecBlock>> aboutRecBlockProvider;
      private ProvideAboutRecBlockFactory aboutRecBlockModule;
      private Provider<MembersInjector<UserProfileWatchAllRecUserBlock>> watchAllRecUserBlockProvider;
      private WatchAllRecUserBlockFactory watchAllRecUserBlockModule;
      private Provider<MembersInjector<UserProfileLocationBlockV2>> locationBlockProvider;
      private UserProfileLocationBlockV2Factory locationBlockModule;
      private Provider<MembersInjector<UserProfileLiveRemindBlock>> liveRemindBlockProvider;
      private UserProfileLiveRemindBlockFactory liveRemindBlockModule;
      private Provider<MembersInjector<UserProfileSingleLiveRecordBlock>> singleLiveRecordBlockProvider;
      private UserProfileSingleLiveRecordBlockFactory singleLiveRecordBlockModule;
      /**
       * A new view model map is built on every call. The providers inside it are the same shared
       * fields each time, so only the map and the factory object are new.
       */
      private ViewModelProvider.Factory createViewModelFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6845, new Class[0], ViewModelProvider.Factory.class)) {
          return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6845, new Class[0], ViewModelProvider.Factory.class);
        }
        return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, createViewModelMap());
      }
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6844, new Class[0], Map.class)) {
          return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6844, new Class[0], Map.class);
        }
        // The capacity hint of 3 matches the three entries. Keys are exact ViewModel classes: the
        // AndroidViewModel key goes to the app-wide provider, while the profile and live-record
        // keys use this subcomponent's own providers.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(ProfileViewModel.class, profileViewModelProvider).put(LiveRecordViewModel.class, liveRecordViewModelHolder).build();
      }
      private Map<Class<? extends BlockInjector>, Provider<MembersInjector>> createBlockMap() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6846, new Class[0], Map.class)) {
          return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6846, new Class[0], Map.class);
        }
        // This holds one entry per block class and 11 in total, matching the capacity hint. The
        // raw Provider casts are unchecked, so a factory put under the wrong block class compiles
        // and only fails once that entry is used to inject a block. The BlockInjector key maps to
        // the app-wide provider.
        Map<Class<? extends BlockInjector>, Provider<MembersInjector>> map = MapBuilder.<Class<? extends BlockInjector>, Provider<MembersInjector>>newMapBuilder(11).
            put(BlockInjector.class, (Provider) AppComponentImpl.this.provideBlockProvider).
            put(UserProfileRotateHeadBlock.class, (Provider) rotateHeadBlockModule).
            put(UserProfileFollowBlock.class, (Provider) followBlockModule).
            put(UserProfileUserSignatureBlock.class, (Provider) signatureBlockModule).
            put(UserProfileToolBarBlock.class, (Provider) toolBarBlockModule).
            put(UserProfileAboutRecBlock.class, (Provider) aboutRecBlockModule).
            put(UserProfileWatchAllRecUserBlock.class, (Provider) watchAllRecUserBlockModule).
            put(UserProfileLocationBlockV2.class, (Provider) locationBlockModule).
            put(UserProfileLiveRemindBlock.class, (Provider) liveRemindBlockModule).
            put(UserProfileSingleLiveRecordBlock.class, (Provider) singleLiveRecordBlockModule).
            put(UserProfilePagerTabBlock.class, (Provider) profileBlockModule).
            build();
        // The cast only changes the static type of the map that was just built; no entries are
        // copied or checked.
        return (Map) map;
      }
      /**
       * Unless a patch takes the call, injection goes through injectUserProfile.
       */
      public void inject(UserProfileFragment instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6848, new Class[]{UserProfileFragment.class}, void.class)) {
          MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6848, new Class[]{UserProfileFragment.class}, void.class);
        } else {
          injectUserProfile(instance);
        }
      }
    }
  }
}
