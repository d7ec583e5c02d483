package com.ss.android.ugc.live.component;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.download.module.DownloadModule;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.notch.DigHoleScreenCheckerModule;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.app.initialization.provider.InitializationModule;
import com.ss.android.ugc.live.app.runtime.RuntimeModule;
import com.ss.android.ugc.live.component.di.AppModule;
import com.ss.android.ugc.live.di.MainActivityModule;
import com.ss.android.ugc.live.contacts.di.FindFriendProviderModule;
import com.ss.android.ugc.live.daggerproxy.antispam.AntiSpamModule;
import com.ss.android.ugc.live.daggerproxy.module.InterceptorModule;
import com.ss.android.ugc.live.daggerproxy.module.ServiceModule;
import com.ss.android.ugc.live.daggerproxy.feedback.FeedbackModule;
import com.ss.android.ugc.live.daggerproxy.login.LoginModule;
import com.ss.android.ugc.live.daggerproxy.share.ShareModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.dislike.di.DislikeModule;
import com.ss.android.ugc.live.emoji.shortcut.di.ShortcutEmojiModule;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.cache.FeedModule;
import com.ss.android.ugc.live.feed.factory.BannerViewHolderFactory;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.interceptor.StatusHeaderInterceptorModule;
import com.ss.android.ugc.live.feed.misc.LocationPermissionFeedFragment;
import com.ss.android.ugc.live.feed.di.FeedCacheModule;
import com.ss.android.ugc.live.godetail.di.GoDetailModule;
import com.ss.android.ugc.live.godetail.rx.MonitorModule;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.main.di.FeedItemFragmentInjectors;
import com.ss.android.ugc.live.main.di.MainFragmentInjectors;
import com.ss.android.ugc.live.main.di.MainModule;
import com.ss.android.ugc.live.main.fragment.MainFragment;
import com.ss.android.ugc.live.main.fragment.MainFragmentMembersInjectorFactory;
import com.ss.android.ugc.live.main.tab.di.FeedTabModule;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.manager.privacy.PrivacyModule;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.player.PlayerModule;
import com.ss.android.ugc.live.player.module.BitRateModule;
import com.ss.android.ugc.live.praise.BegPraiseModule;
import com.ss.android.ugc.live.profile.edit.avatar.AvatarUploadServiceModule;
import com.ss.android.ugc.live.push.PushModule;
import com.ss.android.ugc.live.schema.SchemaModule;
import com.ss.android.ugc.live.schema.hook.di.HookChainModule;
import com.ss.android.ugc.live.schema.hook.di.LoginHookModule;
import com.ss.android.ugc.live.search.v2.di.SearchModule;
import com.ss.android.ugc.live.session.SessionModule;
import com.ss.android.ugc.live.setting.di.SettingModule;
import com.ss.android.ugc.live.share.module.ShareDialogModule;
import com.ss.android.ugc.live.status.injection.StatusManagerProvider;
import com.ss.android.ugc.live.upgrade.UpgradeModule;
import com.ss.android.ugc.live.vigoliteupdate.VigoUpdateModule;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Every method first asks MossProxy whether a patch handles the call and, if so, returns the patch's result.
public final class AppComponentImpl implements AppComponent {
  /**
   * Passed to every MossProxy call in this class. Each method passes the same id, argument array
   * and signature to both iS and aD, and those must stay matched.
   */
  public static IMoss changeQuickRedirect;
  private Provider<FeedItemStore> feedItemStoreProvider;
  public FeedbackModule feedbackModule;
  public Provider<IUserCenter> provideUserCenterProvider;
  public Provider<VigoUpdateHelper> provideVigoUpdateHelperProvider;
  public Provider<ILogin> providerLoginProvider;
  public ViewModelModule viewModelFactoryModule;

  /**
   * Builder for MainActivityModule.MainActivitySubcomponent. It holds the activity and the
   * MainModule until build creates a MainTabSubcomponent.
   */
  private final class AdDetailProvider extends MainActivityModule.MainActivitySubcomponent.Builder {
    public static IMoss changeQuickRedirect;
    private MainActivity mainActivity;
    public MainModule mainModule;

    @Override
    public AndroidInjector build() {
      // Interface entry point. It delegates to build_2, which returns the concrete subcomponent
      // type.
      return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7063,
          new Class[0], AndroidInjector.class) ? this.build_2()
          : (AndroidInjector) MossProxy.aD(new Object[0], this,
              changeQuickRedirect, false, 7063, new Class[0],
              AndroidInjector.class);
    }

    /**
     * Returns the typed subcomponent. It requires seedInstance to have been called first;
     * otherwise it throws an IllegalStateException naming MainActivity.
     */
    public MainActivityModule.MainActivitySubcomponent build_2() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7061,
          new Class[0], MainActivityModule.MainActivitySubcomponent.class)) {
        return (MainActivityModule.MainActivitySubcomponent) MossProxy.aD(
            new Object[0], this, changeQuickRedirect, false, 7061,
            new Class[0], MainActivityModule.MainActivitySubcomponent.class);
      } else {
        // mainModule is defaulted before the activity check, so it stays assigned even when that
        // check fails.
        if(mainModule == null) {
          mainModule = new MainModule();
        }

        if(mainActivity == null) {
          throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
        } else {
          return new MainTabSubcomponent(this);
        }
      }
    }

    public void seedInstance(MainActivity activity) {
      if (MossProxy.iS(new Object[]{activity}, this,
          changeQuickRedirect, false, 7062, new Class[]
              {MainActivity.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{activity}, this,
            changeQuickRedirect, false, 7062, new Class[]
                {MainActivity.class}, Void.TYPE);
      } else {
        // Rejects null with a NullPointerException. Since only this method assigns mainActivity,
        // the field is either unset or non-null.
        mainActivity = Preconditions.checkNotNull(activity);
      }
    }

    /**
     * Overrides the untyped builder method. An instance that is not a MainActivity fails the cast
     * with a ClassCastException. Null passes the cast and is rejected by the typed overload.
     */
    @Override
    public void seedInstance(Object instance) {
      if (MossProxy.iS(new Object[]{instance}, this,
          changeQuickRedirect, false, 7064, new Class[]
              {Object.class}, Void.TYPE)) {
        MossProxy.aD(
            new Object[]{instance}, this, changeQuickRedirect,
            false, 7064, new Class[] {Object.class},
            Void.TYPE);
      } else {
        this.seedInstance((MainActivity) instance);
      }
    }
  }

  /**
   * Subcomponent created by AdDetailProvider.build_2. It also hosts the builders and injectors for
   * fragments of the main activity.
   */
  private final class MainTabSubcomponent implements MainActivityModule.MainActivitySubcomponent {
    public Provider<TabViewModelFactory> provideFeedTabViewModelFactoryProvider;

    private final class FeedItemFragmentBuilder
        extends FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.Builder {
      public static IMoss changeQuickRedirect;
      private LocationPermissionFeedFragment locationPermissionFeedFragment;
      public BannerViewHolderFactory bannerViewHolderModule;
      public DislikeModule dislikeModule;
      public FeedModule2 feedModuleForFragment;
      public StatusHeaderInterceptorModule locationFeedInterceptorModule;
      public com.ss.android.ugc.live.feed.factory.FeedModule locationViewHolderModule;
      public MarkUnReadApiModule uploadUnReadModule;

      /**
       * Fills in the six optional modules in the order below, then requires the fragment from
       * seedInstance. A missing fragment throws an IllegalStateException naming
       * LocationPermissionFeedFragment, but the defaults stay assigned.
       */
      public FeedItemFragmentInjectors.FeedItemFragmentSubcomponent build_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7131,
            new Class[0], FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.class)) {
          return (FeedItemFragmentInjectors.FeedItemFragmentSubcomponent) MossProxy.aD(
              new Object[0], this, changeQuickRedirect, false, 7131,
              new Class[0], FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.class);
        } else {
          if(feedModuleForFragment == null) {
            feedModuleForFragment = new FeedModule2();
          }

          if(uploadUnReadModule == null) {
            uploadUnReadModule = new MarkUnReadApiModule();
          }

          if(locationFeedInterceptorModule == null) {
            locationFeedInterceptorModule = new StatusHeaderInterceptorModule();
          }

          if(dislikeModule == null) {
            dislikeModule = new DislikeModule();
          }

          // Fully qualified because this FeedModule comes from the feed.factory package. The
          // FeedModule imported at the top of this file is a different class.
          if(locationViewHolderModule == null) {
            locationViewHolderModule = new com.ss.android.ugc.live.feed.factory.FeedModule();
          }

          if(bannerViewHolderModule == null) {
            bannerViewHolderModule = new BannerViewHolderFactory();
          }

          if(locationPermissionFeedFragment == null) {
            throw new IllegalStateException(LocationPermissionFeedFragment.class.getCanonicalName() + " must be set");
          } else {
            return new FeedItemFragmentSubcomponentImpl(this);
          }
        }
      }

      public void seedInstance(LocationPermissionFeedFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this,
            changeQuickRedirect, false, 7132, new Class[]
                {LocationPermissionFeedFragment.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{fragment}, this,
              changeQuickRedirect, false, 7132, new Class[]
                  {LocationPermissionFeedFragment.class}, Void.TYPE);
        } else {
          // Rejects null with a NullPointerException. Since only this method assigns the field, it
          // is either unset or non-null.
          locationPermissionFeedFragment = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Untyped override. Anything other than a LocationPermissionFeedFragment fails the cast with
       * a ClassCastException, and null reaches the typed overload's null check.
       */
      @Override
      public void seedInstance(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this,
            changeQuickRedirect, false, 7134, new Class[]
                {Object.class}, Void.TYPE)) {
          MossProxy.aD(
              new Object[]{instance}, this, changeQuickRedirect,
              false, 7134, new Class[] {Object.class},
              Void.TYPE);
        } else {
          seedInstance((LocationPermissionFeedFragment) instance);
        }
      }

      /**
       * Interface entry point. It delegates to build_2 for the typed subcomponent.
       */
      @Override
      public AndroidInjector build() {
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7133,
            new Class[0], AndroidInjector.class) ? this.build_2()
            : (AndroidInjector) MossProxy.aD(new Object[0], this,
                changeQuickRedirect, false, 7133, new Class[0],
                AndroidInjector.class);
      }
    }

    /**
     * Takes every dependency from the enclosing MainTabSubcomponent and AppComponentImpl instances
     * at injection time.
     */
    private final class MainFragmentInjector implements MainFragmentInjectors.MainFragmentSubcomponent {
      public static IMoss changeQuickRedirect;

      private MainFragmentInjector(MainFragmentSubcomponentBuilder builder) {

      }

      /**
       * Delegates to injectMainFragment and discards the fragment it returns.
       */
      public void inject(MainFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this,
            changeQuickRedirect, false, 7178, new Class[]
                {MainFragment.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{fragment}, this,
              changeQuickRedirect, false, 7178, new Class[]
                  {MainFragment.class}, Void.TYPE);
        } else {
          this.injectMainFragment(fragment);
        }
      }

      /**
       * Untyped override. Anything other than a MainFragment fails the cast with a
       * ClassCastException before any injection happens.
       */
      @Override
      public void inject(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this,
            changeQuickRedirect, false, 7180, new Class[]
                {Object.class}, Void.TYPE)) {
          MossProxy.aD(
              new Object[]{instance}, this, changeQuickRedirect,
              false, 7180, new Class[] {Object.class},
              Void.TYPE);
        } else {
          this.inject((MainFragment) instance);
        }
      }

      /**
       * Members known to SupportFragmentMembersInjector are set first, then the ones MainFragment
       * declares itself. The user center and the factory are fetched separately for each injector,
       * so every injection makes two get() calls and two getFactory() calls. Returns the fragment
       * it was given.
       */
      private MainFragment injectMainFragment(MainFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this,
            changeQuickRedirect, false, 7179, new Class[]
                {MainFragment.class}, MainFragment.class)) {
          return (MainFragment) MossProxy.aD(
              new Object[]{fragment}, this, changeQuickRedirect,
              false, 7179, new Class[] {MainFragment.class},
              MainFragment.class);
        } else {
          // provideUserCenterProvider, provideVigoUpdateHelperProvider and providerLoginProvider
          // on AppComponentImpl must be assigned before any injection, or the get() calls below
          // throw a NullPointerException.
          SupportFragmentMembersInjector.injectUserCenter(
              fragment, AppComponentImpl.this
                  .provideUserCenterProvider.get());
          SupportFragmentMembersInjector.injectViewModelFactory(
              fragment, MainTabSubcomponent.this.getFactory());
          SupportFragmentMembersInjector.injectBlockInjectors(
              fragment, MainTabSubcomponent.this
                  .getMapOfClassOfAndProviderOfMembersInjector());
          // provideFeedTabViewModelFactoryProvider belongs to the enclosing MainTabSubcomponent,
          // not to AppComponentImpl, so it must be assigned there.
          MainFragmentMembersInjectorFactory
              .injectFeedTabViewModelFactory(fragment,
              MainTabSubcomponent.this.provideFeedTabViewModelFactoryProvider
                  .get());
          MainFragmentMembersInjectorFactory.injectFactory(
              fragment, MainTabSubcomponent.this.getFactory());
          MainFragmentMembersInjectorFactory.injectUserCenter(
              fragment, AppComponentImpl.this
                  .provideUserCenterProvider.get());
          MainFragmentMembersInjectorFactory
              .injectVigoUpdateHelper(fragment,
              AppComponentImpl.this.provideVigoUpdateHelperProvider
                  .get());
          MainFragmentMembersInjectorFactory.injectLogin(fragment,
              AppComponentImpl.this.providerLoginProvider.get());
          return fragment;
        }
      }
    }

    /**
     * Builder for the MainFragment subcomponent. It needs only the fragment and has no modules to
     * default.
     */
    private final class MainFragmentSubcomponentBuilder
        extends MainFragmentInjectors.MainFragmentSubcomponent.Builder {
      public static IMoss changeQuickRedirect;
      private MainFragment mainFragment;

      /**
       * Requires seedInstance to have been called first; otherwise it throws an
       * IllegalStateException naming MainFragment.
       */
      public MainFragmentInjectors.MainFragmentSubcomponent build_2() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7174,
            new Class[0], MainFragmentInjectors.MainFragmentSubcomponent.class)) {
          return (MainFragmentInjectors.MainFragmentSubcomponent) MossProxy.aD(
              new Object[0], this, changeQuickRedirect, false, 7174,
              new Class[0], MainFragmentInjectors.MainFragmentSubcomponent.class);
        } else {
          if (this.mainFragment == null) {
            throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
          } else {
            return new MainFragmentInjector(this);
          }
        }
      }

      public void seedInstance(MainFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this,
            changeQuickRedirect, false, 7175, new Class[]
                {MainFragment.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{fragment}, this,
              changeQuickRedirect, false, 7175, new Class[]
                  {MainFragment.class}, Void.TYPE);
        } else {
          // Rejects null with a NullPointerException, so a stored fragment is never null.
          this.mainFragment = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Untyped override. A non-MainFragment fails the cast with a ClassCastException; null
       * reaches the typed overload's null check.
       */
      @Override
      public void seedInstance(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this,
            changeQuickRedirect, false, 7177, new Class[]
                {Object.class}, Void.TYPE)) {
          MossProxy.aD(
              new Object[]{instance}, this, changeQuickRedirect,
              false, 7177, new Class[] {Object.class},
              Void.TYPE);
        } else {
          this.seedInstance((MainFragment) instance);
        }
      }

      /**
       * Interface entry point. It delegates to build_2 for the typed subcomponent.
       */
      @Override
      public AndroidInjector build() {
        return !MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7176,
            new Class[0], AndroidInjector.class) ? this.build_2()
            : (AndroidInjector) MossProxy.aD(new Object[0], this,
                changeQuickRedirect, false, 7176, new Class[0],
                AndroidInjector.class);
      }
    }
  }

  /**
   * Collects the Application and the modules for AppComponentImpl. Only coreModule and application
   * have no default.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    public static IMoss changeQuickRedirect;
    public AntiSpamModule antiSpamModule;
    public AppModule appModule;
    public UpgradeModule appUpgradeModule;
    public Application application;
    public AvatarUploadServiceModule avatarUploadModule;
    public BegPraiseModule begPraiseModule;
    public BitRateModule bitRateManagerModule;
    public ServiceModule browserModule;
    public com.ss.android.ugc.core.di.AppModule coreModule;
    public FeedModule dataModule;
    public DigHoleScreenCheckerModule digHoleScreenModule;
    public DownloadModule downloadManagerModule;
    public FeedCacheModule feedCacheModule;
    public FeedTabModule feedTabModule;
    public FeedbackModule feedbackModule;
    public FindFriendProviderModule findFriendApplicationModule;
    public GoDetailModule goDetailModule;
    public InitializationModule initializationModule;
    public MonitorModule launchModule;
    public com.ss.android.ugc.live.daggerproxy.mobile.MobileModule liveMobileModule;
    public LoginModule loginModule;
    public PhotoServiceModule photoModule;
    public PlayerModule playerModule;
    public PrivacyModule privacyApiModule;
    public PushModule pushDependsModule;
    public RuntimeModule runtimeModule;
    public com.ss.android.ugc.live.schema.hook.di.HookChainModule schemaHookModule;
    public LoginHookModule schemaHookTaskModule;
    public SchemaModule schemaModule;
    public SearchModule searchBoxWordModule;
    public SessionModule sessionModule;
    public SettingModule settingsModule;
    public ShareDialogModule shareDialogModule;
    public ShareModule shareModule;
    public ShortcutEmojiModule shortcutEmojiModule;
    public StatusManagerProvider statusModule;
    public UserModule userModule;
    public ViewModelModule viewModelFactoryModule;
    public VigoUpdateModule vigoUpdateModule;
    public InterceptorModule webViewInterceptorModule;

    /**
     * Returns application_2's result unless the patch answers. The concrete builder is returned as
     * the interface Builder type.
     */
    @Override
    public Builder application(Application application) {
      return !MossProxy.iS(new Object[]{application}, this,
          changeQuickRedirect, false, 6741, new Class[]
              {Application.class}, Builder.class) ? this
          .application_2(application) :
          (Builder) MossProxy.aD(
              new Object[]{application}, this, changeQuickRedirect,
              false, 6741, new Class[] {Application.class},
              Builder.class);
    }

    /**
     * Stores the application and returns this builder for chaining. A null argument makes
     * Preconditions.checkNotNull throw a NullPointerException, so nothing is stored.
     */
    public AppComponentBuilder application_2(Application application) {
      if (MossProxy.iS(new Object[]{application}, this,
          changeQuickRedirect, false, 6736, new Class[]
              {Application.class}, AppComponentBuilder.class)) {
        return (AppComponentBuilder) MossProxy.aD(
            new Object[]{application}, this, changeQuickRedirect,
            false, 6736, new Class[] {Application.class},
            AppComponentBuilder.class);
      } else {
        this.application = Preconditions.checkNotNull(application);
        return this;
      }
    }

    /**
     * Needs coreModule and application set before this call; every other module is optional. Each
     * missing one fails with an IllegalStateException naming its class.
     */
    @Override
    public AppComponent build() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6735,
          new Class[0], AppComponent.class)) {
        return (AppComponent) MossProxy.aD(new Object[0],
            this, changeQuickRedirect, false, 6735, new Class[0],
            AppComponent.class);
      } else {
        // coreModule is the only module checked before the defaults are filled in. A missing core
        // module therefore fails at once and leaves every other builder field untouched.
        if(coreModule == null) {
          throw new IllegalStateException(com.ss.android.ugc.core.di.AppModule.class.getCanonicalName() + " must be set");
        } else {
          // Each module still null gets a new instance from its no-argument constructor. A module
          // set on the builder beforehand is kept as is.
          if(appModule == null) {
            appModule = new AppModule();
          }

          if(feedCacheModule == null) {
            feedCacheModule = new FeedCacheModule();
          }

          if(dataModule == null) {
            dataModule = new FeedModule();
          }

          if(appUpgradeModule == null) {
            appUpgradeModule = new UpgradeModule();
          }

          if(userModule == null) {
            userModule = new UserModule();
          }

          if(antiSpamModule == null) {
            antiSpamModule = new AntiSpamModule();
          }

          if(loginModule == null) {
            loginModule = new LoginModule();
          }

          if(feedbackModule == null) {
            feedbackModule = new FeedbackModule();
          }

          if(feedTabModule == null) {
            feedTabModule = new FeedTabModule();
          }

          if(bitRateManagerModule == null) {
            bitRateManagerModule = new BitRateModule();
          }

          if(playerModule == null) {
            playerModule = new PlayerModule();
          }

          if(schemaModule == null) {
            schemaModule = new SchemaModule();
          }

          if(begPraiseModule == null) {
            begPraiseModule = new BegPraiseModule();
          }

          if(avatarUploadModule == null) {
            avatarUploadModule = new AvatarUploadServiceModule();
          }

          if(browserModule == null) {
            browserModule = new ServiceModule();
          }

          if(webViewInterceptorModule == null) {
            webViewInterceptorModule = new InterceptorModule();
          }

          if(schemaHookTaskModule == null) {
            schemaHookTaskModule = new LoginHookModule();
          }

          if(schemaHookModule == null) {
            schemaHookModule = new HookChainModule();
          }

          if(digHoleScreenModule == null) {
            digHoleScreenModule = new DigHoleScreenCheckerModule();
          }

          if(sessionModule == null) {
            sessionModule = new SessionModule();
          }

          if(downloadManagerModule == null) {
            downloadManagerModule = new DownloadModule();
          }

          if(pushDependsModule == null) {
            pushDependsModule = new PushModule();
          }

          if(settingsModule == null) {
            settingsModule = new SettingModule();
          }

          if(liveMobileModule == null) {
            liveMobileModule = new com.ss.android.ugc.live.daggerproxy.mobile.MobileModule();
          }

          if(photoModule == null) {
            photoModule = new PhotoServiceModule();
          }

          if(shareModule == null) {
            shareModule = new ShareModule();
          }

          if(shareDialogModule == null) {
            shareDialogModule = new ShareDialogModule();
          }

          if(runtimeModule == null) {
            runtimeModule = new RuntimeModule();
          }

          if(initializationModule == null) {
            initializationModule = new InitializationModule();
          }

          if(launchModule == null) {
            launchModule = new MonitorModule();
          }

          if(viewModelFactoryModule == null) {
            viewModelFactoryModule = new ViewModelModule();
          }

          if(privacyApiModule == null) {
            privacyApiModule = new PrivacyModule();
          }

          if(findFriendApplicationModule == null) {
            findFriendApplicationModule = new FindFriendProviderModule();
          }

          if(goDetailModule == null) {
            goDetailModule = new GoDetailModule();
          }

          if(vigoUpdateModule == null) {
            vigoUpdateModule = new VigoUpdateModule();
          }

          if(statusModule == null) {
            statusModule = new StatusManagerProvider();
          }

          if(shortcutEmojiModule == null) {
            shortcutEmojiModule = new ShortcutEmojiModule();
          }

          if(searchBoxWordModule == null) {
            searchBoxWordModule = new SearchModule();
          }

          // application is checked only after every default module has been assigned. If it is
          // missing, the builder keeps those defaults, so setting application and calling build
          // again reuses the same module instances.
          if(application == null) {
            throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
          } else {
            return new AppComponentImpl(this);
          }
        }
      }
    }

    /**
     * Returns setAppModule_2's result unless the patch answers. A module set here replaces the
     * default that build would otherwise create.
     */
    @Override
    public Builder setAppModule(AppModule module) {
      return !MossProxy.iS(new Object[]{module}, this,
          changeQuickRedirect, false, 6740, new Class[]
              {AppModule.class}, Builder.class) ? this
          .setAppModule_2(module) :
          (Builder) MossProxy.aD(
              new Object[]{module}, this, changeQuickRedirect,
              false, 6740, new Class[] {AppModule.class},
              Builder.class);
    }

    /**
     * Returns setCoreModule_2's result unless the patch answers. This module must be set before
     * build, which has no default for it.
     */
    @Override
    public Builder setCoreModule(com.ss.android.ugc.core.di.AppModule module) {
      return !MossProxy.iS(new Object[]{module}, this,
          changeQuickRedirect, false, 6739, new Class[]
              {com.ss.android.ugc.core.di.AppModule.class}, Builder.class) ? this
          .setCoreModule_2(module) :
          (Builder) MossProxy.aD(
              new Object[]{module}, this, changeQuickRedirect,
              false, 6739, new Class[] {com.ss.android.ugc.core.di.AppModule.class},
              Builder.class);
    }
  }
}
