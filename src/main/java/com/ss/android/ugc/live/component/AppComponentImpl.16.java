package com.ss.android.ugc.live.component;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.app.HostApp;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.at.AtFriendActivity;
import com.ss.android.ugc.live.at.di.AtFriendModule;
import com.ss.android.ugc.live.di.AtFriendActivityModule;
import com.ss.android.ugc.live.di.EditProfileActivityModule;
import com.ss.android.ugc.live.di.PrivacyManagerActivityModule;
import com.ss.android.ugc.live.di.PushManageActivityModule;
import com.ss.android.ugc.live.di.SettingActivityModule;
import com.ss.android.ugc.live.daggerproxy.feedback.FeedbackModule;
import com.ss.android.ugc.live.daggerproxy.feedback.FeedbackServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.manager.SettingActivity;
import com.ss.android.ugc.live.manager.SettingActivityMembersInjector;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.manager.ui.BaseManageActivityMembersInjector;
import com.ss.android.ugc.live.manager.ui.PushManageActivity;
import com.ss.android.ugc.live.profile.edit.EditProfileActivity;
import com.ss.android.ugc.live.profile.edit.EditProfileActivityMembersInjector;
import com.ss.android.ugc.live.profile.edit.module.EditProfileViewModelFactory;
import com.ss.android.ugc.live.profile.edit.module.EditProfileViewModelModule;
import com.ss.android.ugc.live.profile.edit.upload.AvatarUploadServiceFactory;
import com.ss.android.ugc.live.profile.edit.vm.EditProfileViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Nested subcomponents are inner classes and read this component's provider fields directly. Every
 * field they use must be assigned before any subcomponent injects.
 */
public final class AppComponentImpl implements com.ss.android.ugc.live.component.AppComponent {
  /**
   * Used as the AndroidViewModel entry in the edit-profile view-model maps.
   */
  public ProvideViewModelFactory provideViewModelProvider;

  public ViewModelFactoryProvideFactory provideViewModelFactoryProvider;

  public AvatarUploadServiceFactory provideAvatarUploadServiceProvider;

  public FeedbackModule feedbackModule;

  public Provider<IUserCenter> provideUserCenterProvider;

  public Provider<AppContext> provideAppContextProvider;

  public Provider<AccountService> provideUserSessionProvider;

  public Provider<HostApp> provideAppVersionProvider;

  public Provider<AppUpdater> bindAppUpdaterProvider;

  public Provider<ShareService> bindShareProvider;

  public Provider<AntiSpamService> provideAntiSpamProvider;

  public Provider<UserManager> provideUserManagerProvider;

  public Provider<VerifyChecker> provideISaveVerifyCodeProvider2;

  public ProvideBlockFactory provideBlockProvider;

  private UserModule daggerProxyModule;

  public ViewModelModule viewModelFactoryModule;

  public Provider<PrivacyRepository> provideSearchRepositoryProvider;

  private Provider<FeedItemStore> appConfigProvider2;

  private Provider<LocationService> dependProvider;

  /**
   * Per-activity graph for EditProfileActivity. It is the only subcomponent here that builds its
   * own view-model map. The others reuse the app-wide factory provider.
   */
  private final class EditProfileActivitySubcomponentImpl implements EditProfileActivityModule.EditProfileActivitySubcomponent {
    // Set by the hotfix runtime; when a patch covers a method, the call is dispatched to the patch.
    public static IMoss changeQuickRedirect;

    private Provider<ViewModel> editProfileViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private ViewModelFactoryProvideFactory viewModelFactory;

    private Provider<Map<Class<? extends BlockInjector>, Provider<dagger.b>>> blockInjectorMap;

    private dagger.android.c dispatchingInjector;

    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new two-entry map on every call. The AndroidViewModel entry comes from the
     * enclosing component, the EditProfileViewModel entry from this subcomponent. The keys must
     * match those in viewModelProviderMap, so both factories resolve the same classes.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> buildViewModelProviders() {
      // When the first call returns true, the value from the second call is returned and the body
      // below is skipped. Both calls pass the same number, argument array and type list, and must
      // be kept in step.
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6866, new Class[0], Map.class)) {
        return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6866, new Class[0], Map.class);
      }
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, provideViewModelProvider).put(EditProfileViewModel.class, editProfileViewModelProvider).build();
    }

    /**
     * Returns a new factory on each call. The cached viewModelFactory field, by contrast, is built
     * once in initialize.
     */
    private android.arch.lifecycle.v.b buildViewModelFactory() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6867, new Class[0], android.arch.lifecycle.v.b.class)) {
        return (android.arch.lifecycle.v.b) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6867, new Class[0], android.arch.lifecycle.v.b.class);
      }
      return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelFactoryModule, buildViewModelProviders());
    }

    @Override
    public void inject(EditProfileActivity instance) {
      // Returns right after the redirected call, so the injection body does not also run.
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6869, new Class[]{EditProfileActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6869, new Class[]{EditProfileActivity.class}, void.class);
        return;
      }
      injectEditProfileActivity(instance);
    }

    /**
     * Order matters here. The map on the next steps captures the view-model provider reference
     * when it is built, so editProfileViewModelProvider must be assigned first, or the map would
     * hold null for EditProfileViewModel. The factory in turn wraps the finished map.
     * builder.editProfileModule is never null at this point because build() fills in a default.
     */
    private void initialize(EditProfileActivitySubcomponentBuilder builder) {
      if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6868, new Class[]{EditProfileActivitySubcomponentBuilder.class}, void.class)) {
        MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6868, new Class[]{EditProfileActivitySubcomponentBuilder.class}, void.class);
        return;
      }
      // Created over an empty map, so no child injectors are registered below this activity.
      this.dispatchingInjector = dagger.android.c.create(dagger.internal.g.emptyMapProvider());
      // DoubleCheck.provider caches the first result, so this subcomponent creates at most one
      // EditProfileViewModel. The map, the lazy factory and the factory from
      // buildViewModelFactory() all hand out that same instance.
      this.editProfileViewModelProvider = DoubleCheck.provider(EditProfileViewModelFactory.create(builder.editProfileModule, provideUserCenterProvider, provideUserManagerProvider, provideAvatarUploadServiceProvider));
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(AndroidViewModel.class, provideViewModelProvider).put(EditProfileViewModel.class, editProfileViewModelProvider).build();
      this.viewModelFactory = ViewModelFactoryProvideFactory.create(viewModelFactoryModule, viewModelProviderMap);
      // Holds a single entry keyed by BlockInjector.class, backed by the enclosing component's
      // block provider.
      this.blockInjectorMap = MapProviderFactory.<Class<? extends BlockInjector>, dagger.b>builder(1).put(BlockInjector.class, provideBlockProvider).build();
    }

    /**
     * The first three members are wrapped in DoubleCheck.lazy, so the dispatching injector,
     * factory and block map are only resolved when the activity first asks for them. The rest are
     * resolved now through get(). The enclosing component's provider fields read here must already
     * be set before any inject call, or this throws a NullPointerException.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6870, new Class[]{EditProfileActivity.class}, EditProfileActivity.class)) {
        return (EditProfileActivity) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6870, new Class[]{EditProfileActivity.class}, EditProfileActivity.class);
      }
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingInjector));
      InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactory));
      InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorMap));
      // This is a second factory, separate from the lazy one injected above. Because both read the
      // same cached provider, they still yield one shared EditProfileViewModel.
      EditProfileActivityMembersInjector.injectFactory(instance, buildViewModelFactory());
      EditProfileActivityMembersInjector.injectAntiSpam(instance, provideAntiSpamProvider.get());
      EditProfileActivityMembersInjector.injectUserManager(instance, provideUserManagerProvider.get());
      EditProfileActivityMembersInjector.injectSafeVISafeVerifyCodeService(instance, provideISaveVerifyCodeProvider2.get());
      return instance;
    }
  }

  /**
   * seedInstance must be called with a non-null activity before build(). The view-model module is
   * optional and defaults when absent.
   */
  private final class EditProfileActivitySubcomponentBuilder extends EditProfileActivityModule.EditProfileActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;

    private EditProfileActivity seedActivity;

    public EditProfileViewModelModule editProfileModule;

    @Override
    public EditProfileActivityModule.EditProfileActivitySubcomponent build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6862, new Class[0], EditProfileActivityModule.EditProfileActivitySubcomponent.class)) {
        return (EditProfileActivityModule.EditProfileActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6862, new Class[0], EditProfileActivityModule.EditProfileActivitySubcomponent.class);
      }
      {
        // Supplying the default here lets initialize read builder.editProfileModule without a null
        // check.
        if (editProfileModule == null) {
          this.editProfileModule = new EditProfileViewModelModule();
        }
        // Runs after the module default, so a missing activity is the only failure left. The
        // message names the activity class.
        if (seedActivity == null) {
          throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
        }
        return new EditProfileActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(EditProfileActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6863, new Class[]{EditProfileActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6863, new Class[]{EditProfileActivity.class}, void.class);
        return;
      }
      // Dagger's checkNotNull throws NullPointerException on null, so build() can only fail its
      // own check if seedInstance was never called.
      this.seedActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the other builders: the module defaults to a new AtFriendModule, while the
   * activity must be seeded first.
   */
  private final class AtFriendActivitySubcomponentBuilder extends AtFriendActivityModule.AtFriendActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;

    public AtFriendModule atFriendModule;

    public AtFriendActivity seedInstance;

    @Override
    public AtFriendActivityModule.AtFriendActivitySubcomponent build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6725, new Class[0], AtFriendActivityModule.AtFriendActivitySubcomponent.class)) {
        return (AtFriendActivityModule.AtFriendActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6725, new Class[0], AtFriendActivityModule.AtFriendActivitySubcomponent.class);
      }
      {
        // Filled in before the activity check so the built subcomponent always has a module.
        if (atFriendModule == null) {
          this.atFriendModule = new AtFriendModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(AtFriendActivity.class.getCanonicalName() + " must be set");
        }
        return new AtFriendActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(AtFriendActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6726, new Class[]{AtFriendActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6726, new Class[]{AtFriendActivity.class}, void.class);
        return;
      }
      // A null activity fails here with NullPointerException rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for SettingActivity. It has no view-model map of its own and injects the
   * enclosing component's factory provider.
   */
  private final class SettingActivitySubcomponentImpl implements SettingActivityModule.SettingActivitySubcomponent {
    public static IMoss changeQuickRedirect;

    private dagger.android.c dispatchingInjector;

    private Provider<Map<Class<? extends BlockInjector>, Provider<dagger.b>>> blockInjectorMap;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Like the edit-profile graph, it uses an empty dispatching injector and a one-entry block
     * map.
     */
    private void initialize(SettingActivitySubcomponentBuilder builder) {
      if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7336, new Class[]{SettingActivitySubcomponentBuilder.class}, void.class)) {
        MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7336, new Class[]{SettingActivitySubcomponentBuilder.class}, void.class);
        return;
      }
      this.dispatchingInjector = dagger.android.c.create(dagger.internal.g.emptyMapProvider());
      this.blockInjectorMap = MapProviderFactory.<Class<? extends BlockInjector>, dagger.b>builder(1).put(BlockInjector.class, provideBlockProvider).build();
    }

    @Override
    public void inject(SettingActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7337, new Class[]{SettingActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7337, new Class[]{SettingActivity.class}, void.class);
        return;
      }
      injectSettingActivity(instance);
    }

    /**
     * Apart from the three lazy base members, each dependency is resolved at injection time.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7338, new Class[]{SettingActivity.class}, SettingActivity.class)) {
        return (SettingActivity) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7338, new Class[]{SettingActivity.class}, SettingActivity.class);
      }
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingInjector));
      InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(provideViewModelFactoryProvider));
      InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorMap));
      SettingActivityMembersInjector.injectAppContext(instance, provideAppContextProvider.get());
      SettingActivityMembersInjector.injectUserCenter(instance, provideUserCenterProvider.get());
      SettingActivityMembersInjector.injectUserSession(instance, provideUserSessionProvider.get());
      // The feedback service is built from feedbackModule on every injection rather than through a
      // cached provider.
      SettingActivityMembersInjector.injectFeedBackService(instance, FeedbackServiceFactory.proxyProvideFeedBackService(feedbackModule));
      SettingActivityMembersInjector.injectHostApp(instance, provideAppVersionProvider.get());
      SettingActivityMembersInjector.injectAppUpdater(instance, bindAppUpdaterProvider.get());
      SettingActivityMembersInjector.injectShare(instance, bindShareProvider.get());
      return instance;
    }
  }

  private final class SettingActivitySubcomponentBuilder extends SettingActivityModule.SettingActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;

    private SettingActivity seedActivity;

    @Override
    public SettingActivityModule.SettingActivitySubcomponent build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7332, new Class[0], SettingActivityModule.SettingActivitySubcomponent.class)) {
        return (SettingActivityModule.SettingActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7332, new Class[0], SettingActivityModule.SettingActivitySubcomponent.class);
      }
      {
        // No module to default, so the only precondition is a seeded activity.
        if (seedActivity == null) {
          throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
        }
        return new SettingActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7333, new Class[]{SettingActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7333, new Class[]{SettingActivity.class}, void.class);
        return;
      }
      this.seedActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for PushManageActivity. It injects the enclosing component's view-model
   * factory provider and the two members declared on the manage-activity base.
   */
  private final class PushManageActivitySubcomponentImpl implements PushManageActivityModule.PushManageActivitySubcomponent {
    public static IMoss changeQuickRedirect;

    private Provider<Map<Class<? extends BlockInjector>, Provider<dagger.b>>> blockInjectorMap;

    private dagger.android.c dispatchingInjector;

    private PushManageActivitySubcomponentImpl(PushManageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(PushManageActivitySubcomponentBuilder builder) {
      if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7222, new Class[]{PushManageActivitySubcomponentBuilder.class}, void.class)) {
        MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7222, new Class[]{PushManageActivitySubcomponentBuilder.class}, void.class);
        return;
      }
      // Same pattern as the other subcomponents: an empty dispatching injector and a one-entry
      // block map.
      this.dispatchingInjector = dagger.android.c.create(dagger.internal.g.emptyMapProvider());
      this.blockInjectorMap = MapProviderFactory.<Class<? extends BlockInjector>, dagger.b>builder(1).put(BlockInjector.class, provideBlockProvider).build();
    }

    @Override
    public void inject(PushManageActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7223, new Class[]{PushManageActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7223, new Class[]{PushManageActivity.class}, void.class);
        return;
      }
      injectPushManageActivity(instance);
    }

    private PushManageActivity injectPushManageActivity(PushManageActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7224, new Class[]{PushManageActivity.class}, PushManageActivity.class)) {
        return (PushManageActivity) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7224, new Class[]{PushManageActivity.class}, PushManageActivity.class);
      }
      InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingInjector));
      InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(provideViewModelFactoryProvider));
      InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectorMap));
      BaseManageActivityMembersInjector.injectUserCenter(instance, provideUserCenterProvider.get());
      // The repository injected as the allow-setting repository comes from
      // provideSearchRepositoryProvider.
      BaseManageActivityMembersInjector.injectAllowSettingRepository(instance, provideSearchRepositoryProvider.get());
      return instance;
    }
  }

  private final class PushManageActivitySubcomponentBuilder extends PushManageActivityModule.PushManageActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;

    private PushManageActivity seedActivity;

    @Override
    public PushManageActivityModule.PushManageActivitySubcomponent build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7218, new Class[0], PushManageActivityModule.PushManageActivitySubcomponent.class)) {
        return (PushManageActivityModule.PushManageActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7218, new Class[0], PushManageActivityModule.PushManageActivitySubcomponent.class);
      }
      {
        // build() throws IllegalStateException unless seedInstance was called first.
        if (seedActivity == null) {
          throw new IllegalStateException(PushManageActivity.class.getCanonicalName() + " must be set");
        }
        return new PushManageActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(PushManageActivity instance) {
      if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7219, new Class[]{PushManageActivity.class}, void.class)) {
        MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7219, new Class[]{PushManageActivity.class}, void.class);
        return;
      }
      this.seedActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class EmptySubcomponentImpl implements PrivacyManagerActivityModule.PrivacyManagerActivitySubcomponent {
    public static IMoss changeQuickRedirect;
  }
}
