package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.InviteFriendActivityModule.InviteFriendActivitySubcomponent;
import com.ss.android.ugc.live.di.PrivacyManagerActivityModule.PrivacyManagerActivitySubcomponent;
import com.ss.android.ugc.live.contacts.adapter.FriendAdapter;
import com.ss.android.ugc.live.contacts.adapter.SelectFriendViewHolder;
import com.ss.android.ugc.live.contacts.di.CommonFollowAdapterFactory;
import com.ss.android.ugc.live.contacts.di.InviteFriendModule;
import com.ss.android.ugc.live.contacts.di.InviteFriendRepositoryFactory;
import com.ss.android.ugc.live.contacts.di.InviteFriendViewModelFactory;
import com.ss.android.ugc.live.contacts.di.SelectFriendItemFactoryProvider;
import com.ss.android.ugc.live.contacts.repository.ContactListRepository;
import com.ss.android.ugc.live.contacts.ui.InviteFriendActivity;
import com.ss.android.ugc.live.contacts.ui.InviteFriendActivity_MembersInjector;
import com.ss.android.ugc.live.contacts.viewmodel.InviteFriendViewModel;
import com.ss.android.ugc.live.contacts.viewmodel.InviteFriendViewModel_MembersInjector;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.feed.cache.FeedCache;
import com.ss.android.ugc.live.feed.data.FeedDataManager;
import com.ss.android.ugc.live.feed.data.FeedModel;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.manager.privacy.CommentPermissionBlockFactory;
import com.ss.android.ugc.live.manager.privacy.DownloadPersonalDataBlockFactory;
import com.ss.android.ugc.live.manager.privacy.FindByContactsBlockFactory;
import com.ss.android.ugc.live.manager.privacy.FollowerCommentBlockFactory;
import com.ss.android.ugc.live.manager.privacy.GossipShowBlockFactory;
import com.ss.android.ugc.live.manager.privacy.LocationShowBlockFactory;
import com.ss.android.ugc.live.manager.privacy.PrivacyBlockModule;
import com.ss.android.ugc.live.manager.privacy.PrivacyManagerActivity;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.manager.privacy.StrangerCommentBlockFactory;
import com.ss.android.ugc.live.manager.privacy.TitlebarBlockFactory;
import com.ss.android.ugc.live.manager.privacy.VideoDownloadBlockFactory;
import com.ss.android.ugc.live.manager.privacy.VideoDownloadShareBlockFactory;
import com.ss.android.ugc.live.manager.privacy.block.CommentPermissionBlock;
import com.ss.android.ugc.live.manager.privacy.block.CommentPermissionBlockInjector;
import com.ss.android.ugc.live.manager.privacy.block.FindByContactsBlock;
import com.ss.android.ugc.live.manager.privacy.block.FindByContactsBlockMembersInjector;
import com.ss.android.ugc.live.manager.privacy.block.FollowerCommentBlock;
import com.ss.android.ugc.live.manager.privacy.block.FollowerCommentBlockMembersInjector;
import com.ss.android.ugc.live.manager.privacy.block.GossipShowBlock;
import com.ss.android.ugc.live.manager.privacy.block.GossipShowBlockMembersInjector;
import com.ss.android.ugc.live.manager.privacy.block.LocationShowBlock;
import com.ss.android.ugc.live.manager.privacy.block.LocationShowBlockMembersInjector;
import com.ss.android.ugc.live.manager.privacy.block.PrivacyDownloadBlock;
import com.ss.android.ugc.live.manager.privacy.block.StrangerCommentBlock;
import com.ss.android.ugc.live.manager.privacy.block.StrangerCommentBlockInjector;
import com.ss.android.ugc.live.manager.privacy.block.TitlebarBlock;
import com.ss.android.ugc.live.manager.privacy.block.UserCenterBlockMembersInjector;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadBlock;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadBlockInjector;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadShareBlock;
import com.ss.android.ugc.live.manager.privacy.block.VideoDownloadShareBlockInjector;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.module.AvatarUploadServiceModule;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Dagger component holding app-wide providers. The two nested subcomponents read its public
 * providers and viewModelFactoryModule through AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
  public static IMoss changeQuickRedirect;
  private Provider<FeedItemStore> appConfigProvider2;
  private AvatarUploadServiceModule profileEditModule;
  private UserModule daggerProxyModule;
  private PhotoServiceModule mainModule;
  private Provider<HttpRequester> httpClientProvider;
  private Provider<LocationService> dependProvider;
  private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
  private Provider<Gson> gsonProvider;
  private Provider<RetrofitFactory> configProvider;
  private Provider<DuplicateHandler> duplicateHandlerProvider;
  private Provider<FeedCache> feedCacheProvider;
  private Provider<FeedModel> feedModelProvider;
  private Provider<DiscardCheckStrategy> feedItemProvider;
  private Provider<Set<DiscardCheckStrategy>> feedItemSetProvider;
  private Provider<FeedDataManager> feedDataProvider;
  private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;
  public ProvideBlockFactory provideBlockProvider;
  public Provider<PrivacyRepository> provideSearchRepositoryProvider;
  public Provider<IUserCenter> provideUserCenterProvider;
  public ViewModelFactoryProvideFactory provideViewModelFactoryProvider;
  public ProvideViewModelFactory provideViewModelProvider;
  private Provider<RecallService> feedApiProvider;
  private Provider<AntiSpamApi> antiSpamApiProvider;
  public ViewModelModule viewModelFactoryModule;

  /**
   * Builder for the privacy manager subcomponent. build() is the only place a
   * PrivacyManagerActivitySubcomponentImpl is created.
   */
  private final class PrivacyManagerSubcomponentBuilder extends PrivacyManagerActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;
    private PrivacyManagerActivity activity;
    public PrivacyBlockModule privacyManagerModule;

    @Override
    public PrivacyManagerActivitySubcomponent build() {
      // When MossProxy.iS returns true, the value from MossProxy.aD with the same arguments is
      // returned and none of the code below runs. The number passed is different in every method
      // here, so each method keeps its own.
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7210, new Class[0], PrivacyManagerActivitySubcomponent.class)) {
        return (PrivacyManagerActivitySubcomponent)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7210, new Class[0], PrivacyManagerActivitySubcomponent.class);
      }
      // An unset module is replaced by a fresh one, so callers only have to supply the activity.
      if (privacyManagerModule == null) {
        this.privacyManagerModule = new PrivacyBlockModule();
      }
      // seedInstance must have stored an activity first; otherwise building fails with
      // IllegalStateException naming the activity class.
      if (activity == null) {
        throw new IllegalStateException(PrivacyManagerActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivacyManagerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrivacyManagerActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7211, new Class[]{PrivacyManagerActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7211, new Class[]{PrivacyManagerActivity.class}, void.class);
        return;
      }
      // Null is rejected here with NullPointerException, so the activity is null at build() only
      // when seedInstance never stored one.
      this.activity = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Per-activity graph for the privacy manager screen. It wires one members injector and one
   * factory for each privacy block, then collects the factories into a map keyed by block class.
   */
  private final class PrivacyManagerActivitySubcomponentImpl implements PrivacyManagerActivitySubcomponent {
    public static IMoss changeQuickRedirect;
    private DispatchingAndroidInjector_Factory dispatchingInjector;
    private Provider<MembersInjector<FindByContactsBlock>> findByContactsBlockProvider;
    private FindByContactsBlockFactory findByContactsFactory;
    private Provider<MembersInjector<FollowerCommentBlock>> followerCommentBlockProvider;
    private FollowerCommentBlockFactory followerCommentFactory;
    private Provider<MembersInjector<GossipShowBlock>> gossipShowBlockProvider;
    private GossipShowBlockFactory gossipShowFactory;
    private Provider<MembersInjector<LocationShowBlock>> locationShowBlockProvider;
    private LocationShowBlockFactory locationShowFactory;
    private Provider<MembersInjector<StrangerCommentBlock>> strangerCommentBlockProvider;
    private StrangerCommentBlockFactory strangerCommentFactory;
    private Provider<MembersInjector<VideoDownloadBlock>> videoDownloadBlockProvider;
    private VideoDownloadBlockFactory videoDownloadFactory;
    private Provider<MembersInjector<VideoDownloadShareBlock>> videoDownloadShareBlockProvider;
    private VideoDownloadShareBlockFactory videoDownloadShareFactory;
    private Provider<MembersInjector<TitlebarBlock>> titlebarBlockProvider;
    private TitlebarBlockFactory titlebarFactory;
    private Provider<MembersInjector<CommentPermissionBlock>> commentPermissionBlockProvider;
    private CommentPermissionBlockFactory commentPermissionFactory;
    private Provider<MembersInjector<PrivacyDownloadBlock>> cardBlockProvider;
    private DownloadPersonalDataBlockFactory cardBlockFactory;
    private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsMapProvider;

    public void inject(PrivacyManagerActivity arg0) {
      if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7215, new Class[]{PrivacyManagerActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7215, new Class[]{PrivacyManagerActivity.class}, void.class);
        return;
      }
      injectActivity(arg0);
    }

    /**
     * The activity gets three lazies: the dispatcher, the view model factory and the block
     * injector map. Nothing is created until the activity first asks for them.
     */
    private PrivacyManagerActivity injectActivity(PrivacyManagerActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7216, new Class[]{PrivacyManagerActivity.class}, PrivacyManagerActivity.class)) {
        return (PrivacyManagerActivity)MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7216, new Class[]{PrivacyManagerActivity.class}, PrivacyManagerActivity.class);
      }
      // Each DoubleCheck.lazy wrapper defers get() until first use and then keeps that value. New
      // wrappers are made on every injection, so injecting the same activity again does not reuse
      // earlier values.
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingInjector));
      // The privacy screen takes the component-wide view model factory because it has no view
      // model bindings of its own, unlike the invite screen.
      InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(provideViewModelFactoryProvider));
      InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsMapProvider));
      return instance;
    }

    private PrivacyManagerActivitySubcomponentImpl(PrivacyManagerSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrivacyManagerSubcomponentBuilder builder) {
      if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7214, new Class[]{PrivacyManagerSubcomponentBuilder.class}, void.class)) {
        MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7214, new Class[]{PrivacyManagerSubcomponentBuilder.class}, void.class);
        return;
      }
      // Backed by an empty map, so this dispatcher has no child injectors registered under this
      // activity.
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider());
      this.findByContactsBlockProvider = InstanceFactory.create(FindByContactsBlockMembersInjector.create(AppComponentImpl.this.provideSearchRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
      this.findByContactsFactory = FindByContactsBlockFactory.create(builder.privacyManagerModule, findByContactsBlockProvider);
      this.followerCommentBlockProvider = InstanceFactory.create(FollowerCommentBlockMembersInjector.create(AppComponentImpl.this.provideSearchRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
      this.followerCommentFactory = FollowerCommentBlockFactory.create(builder.privacyManagerModule, followerCommentBlockProvider);
      this.gossipShowBlockProvider = InstanceFactory.create(GossipShowBlockMembersInjector.create(AppComponentImpl.this.provideSearchRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
      this.gossipShowFactory = GossipShowBlockFactory.create(builder.privacyManagerModule, gossipShowBlockProvider);
      this.locationShowBlockProvider = InstanceFactory.create(LocationShowBlockMembersInjector.create(AppComponentImpl.this.provideSearchRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
      this.locationShowFactory = LocationShowBlockFactory.create(builder.privacyManagerModule, locationShowBlockProvider);
      this.strangerCommentBlockProvider = InstanceFactory.create(StrangerCommentBlockInjector.create(AppComponentImpl.this.provideSearchRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
      this.strangerCommentFactory = StrangerCommentBlockFactory.create(builder.privacyManagerModule, strangerCommentBlockProvider);
      this.videoDownloadBlockProvider = InstanceFactory.create(VideoDownloadBlockInjector.create(AppComponentImpl.this.provideSearchRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
      this.videoDownloadFactory = VideoDownloadBlockFactory.create(builder.privacyManagerModule, videoDownloadBlockProvider);
      this.videoDownloadShareBlockProvider = InstanceFactory.create(VideoDownloadShareBlockInjector.create(AppComponentImpl.this.provideSearchRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
      this.videoDownloadShareFactory = VideoDownloadShareBlockFactory.create(builder.privacyManagerModule, videoDownloadShareBlockProvider);
      // No-op injector: TitlebarBlock receives no fields from this graph. The blocks above all get
      // both the privacy repository and the user center.
      this.titlebarBlockProvider = InstanceFactory.create(MembersInjectors.noOp());
      this.titlebarFactory = TitlebarBlockFactory.create(builder.privacyManagerModule, titlebarBlockProvider);
      // The comment permission block and the personal-data download block get only the user
      // center, not the privacy repository.
      this.commentPermissionBlockProvider = InstanceFactory.create(CommentPermissionBlockInjector.create(AppComponentImpl.this.provideUserCenterProvider));
      this.commentPermissionFactory = CommentPermissionBlockFactory.create(builder.privacyManagerModule, commentPermissionBlockProvider);
      this.cardBlockProvider = InstanceFactory.create(UserCenterBlockMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider));
      this.cardBlockFactory = DownloadPersonalDataBlockFactory.create(builder.privacyManagerModule, cardBlockProvider);
      // Built last because it captures every block factory created above. Each key is a block
      // class and each value is the factory that supplies that block's MembersInjector.
      // BlockInjector itself maps to the component-wide provideBlockProvider. The capacity 11
      // matches the eleven put calls.
      this.blockInjectorsMapProvider = MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(11).put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider).put(FindByContactsBlock.class, findByContactsFactory).put(FollowerCommentBlock.class, followerCommentFactory).put(GossipShowBlock.class, gossipShowFactory).put(LocationShowBlock.class, locationShowFactory).put(StrangerCommentBlock.class, strangerCommentFactory).put(VideoDownloadBlock.class, videoDownloadFactory).put(VideoDownloadShareBlock.class, videoDownloadShareFactory).put(TitlebarBlock.class, titlebarFactory).put(CommentPermissionBlock.class, commentPermissionFactory).put(PrivacyDownloadBlock.class, cardBlockFactory).build();
    }

  }

  /**
   * Per-activity graph for the invite screen. The repository, view model and adapter are each held
   * once per subcomponent.
   */
  private final class InviteFriendSubcomponentImpl implements InviteFriendActivitySubcomponent {
    public static IMoss changeQuickRedirect;
    private DispatchingAndroidInjector_Factory dispatchingInjector;
    private Provider<ContactListRepository> inviteRepositoryProvider;
    private Provider<MembersInjector<InviteFriendViewModel>> inviteViewModelProvider;
    private Provider<ViewModel> inviteViewModelFactoryProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    private ViewModelFactoryProvideFactory viewModelFactory;
    private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsMapProvider;
    private Provider<MembersInjector<SelectFriendViewHolder>> adapterMembersInjector;
    private Provider<InviteFriendActivity> activityProvider;
    private SelectFriendItemFactoryProvider viewHolderFactory;
    private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderMapProvider;
    private Provider<FriendAdapter> adapterProvider;

    /**
     * Rebuilt on every call, with two entries. AndroidViewModel maps to the component-wide
     * provider and InviteFriendViewModel to the scoped local one.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6950, new Class[0], Map.class)) {
        return (Map)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6950, new Class[0], Map.class);
      }
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(InviteFriendViewModel.class, inviteViewModelFactoryProvider).build();
    }

    /**
     * viewModelFactoryModule is the outer component's field. A new factory is returned on every
     * call.
     */
    private ViewModelProvider.Factory viewModelFactoryProvider() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6951, new Class[0], ViewModelProvider.Factory.class)) {
        return (ViewModelProvider.Factory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6951, new Class[0], ViewModelProvider.Factory.class);
      }
      return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelFactoryModule, viewModelMap());
    }

    public void inject(InviteFriendActivity arg0) {
      if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 6953, new Class[]{InviteFriendActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 6953, new Class[]{InviteFriendActivity.class}, void.class);
        return;
      }
      injectActivity(arg0);
    }

    /**
     * Besides the three lazies shared with the privacy screen, this also injects a direct view
     * model factory and the adapter. Both need initialize() to have run.
     */
    private InviteFriendActivity injectActivity(InviteFriendActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6954, new Class[]{InviteFriendActivity.class}, InviteFriendActivity.class)) {
        return (InviteFriendActivity)MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6954, new Class[]{InviteFriendActivity.class}, InviteFriendActivity.class);
      }
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingInjector));
      InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactory));
      InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorsMapProvider));
      // Unlike the lazy factory injected above, this builds a new map and a new factory on every
      // call. Both still read InviteFriendViewModel from the same scoped provider, so they resolve
      // the same view model object for this subcomponent.
      InviteFriendActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider());
      // The adapter is resolved eagerly here rather than through a Lazy, so the view holder chain
      // is built during injection. DoubleCheck makes any later get() return that same adapter.
      InviteFriendActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailStreamRepositoryProvider builder) {
      if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6952, new Class[]{DetailStreamRepositoryProvider.class}, void.class)) {
        MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6952, new Class[]{DetailStreamRepositoryProvider.class}, void.class);
        return;
      }
      this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider());
      // DoubleCheck.provider scopes the repository to this subcomponent, so every get() returns
      // the same ContactListRepository. That lets the view model injector below share it.
      this.inviteRepositoryProvider = DoubleCheck.provider(InviteFriendRepositoryFactory.create(builder.inviteFriendModule));
      this.inviteViewModelProvider = InstanceFactory.create(InviteFriendViewModel_MembersInjector.create(inviteRepositoryProvider));
      // Also scoped, so the view model map and viewModelFactoryProvider() both resolve the same
      // InviteFriendViewModel object.
      this.inviteViewModelFactoryProvider = DoubleCheck.provider(InviteFriendViewModelFactory.create(builder.inviteFriendModule, inviteViewModelProvider));
      // This must list the same keys as viewModelMap(). The lazy factory uses this map and the
      // direct factory uses the one built there, so a key added to only one leaves the two
      // factories disagreeing.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(InviteFriendViewModel.class, inviteViewModelFactoryProvider).build();
      this.viewModelFactory = ViewModelFactoryProvideFactory.create(viewModelFactoryModule, viewModelMapProvider);
      // Only the component-wide BlockInjector entry: this screen has no block bindings of its own.
      this.blockInjectorsMapProvider = MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(1).put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider).build();
      this.adapterMembersInjector = InstanceFactory.create(MembersInjectors.noOp());
      // builder.seedInstance is non-null here because build() refuses to create this subcomponent
      // without it. The activity is then handed to the view holder factory below.
      this.activityProvider = InstanceFactory.create(builder.seedInstance);
      // Needs the no-op injector, the activity provider and the lazy view model factory, so it
      // must come after all three.
      this.viewHolderFactory = SelectFriendItemFactoryProvider.create(builder.inviteFriendModule, adapterMembersInjector, activityProvider, viewModelFactory);
      // A single entry under this integer key; the adapter built below receives this map.
      this.viewHolderMapProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(1).put(2131689725, viewHolderFactory).build();
      // Created last because it depends on the view holder map. DoubleCheck keeps one adapter per
      // subcomponent.
      this.adapterProvider = DoubleCheck.provider(CommonFollowAdapterFactory.create(builder.inviteFriendModule, viewHolderMapProvider));
    }

    private InviteFriendSubcomponentImpl(DetailStreamRepositoryProvider builder) {
      initialize(builder);
    }

  }

  /**
   * Builder for the invite subcomponent. InviteFriendSubcomponentImpl.initialize reads its public
   * fields directly.
   */
  private final class DetailStreamRepositoryProvider extends InviteFriendActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;
    public InviteFriendModule inviteFriendModule;
    public InviteFriendActivity seedInstance;

    @Override
    public InviteFriendActivitySubcomponent build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6946, new Class[0], InviteFriendActivitySubcomponent.class)) {
        return (InviteFriendActivitySubcomponent)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6946, new Class[0], InviteFriendActivitySubcomponent.class);
      }
      // An unset module is replaced by a fresh one before the subcomponent reads it.
      if (inviteFriendModule == null) {
        this.inviteFriendModule = new InviteFriendModule();
      }
      // seedInstance must have stored an activity first, because initialize wraps it in an
      // InstanceFactory.
      if (seedInstance == null) {
        throw new IllegalStateException(InviteFriendActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteFriendActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6947, new Class[]{InviteFriendActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6947, new Class[]{InviteFriendActivity.class}, void.class);
        return;
      }
      // Null is rejected here with NullPointerException, so seedInstance stays null only when this
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }
}
