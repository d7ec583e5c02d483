package com.ss.android.ugc.live.component;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.newmedia.message.PushHostAdapter;
import com.ss.android.pushmanager.PushManagerService;
import com.ss.android.ugc.core.depend.captcha.CaptchaManager;
import com.ss.android.ugc.core.depend.feed.FeedDataProvideService;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.push.MediaIdResolver;
import com.ss.android.ugc.core.depend.push.PushMessageHandler;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.depend.push.PushRepeatChecker;
import com.ss.android.ugc.core.depend.push.PushService;
import com.ss.android.ugc.core.depend.visitor.VisitorManager;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.share.CommandShareHelper;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.web.WebNavigator;
import com.ss.android.ugc.live.ad.detail.ui.landing.LandingPageAdDetailActivity;
import com.ss.android.ugc.live.app.initialization.provider.InitializationManagerFactory;
import com.ss.android.ugc.live.app.mainprocess.MainProcessRuntimeFactory;
import com.ss.android.ugc.live.app.inject.PushProcessRuntimeFactory;
import com.ss.android.ugc.live.app.bootstrap.ActivityThreadHookFactory;
import com.ss.android.ugc.live.app.bootstrap.AppHookFactory;
import com.ss.android.ugc.live.app.bootstrap.AppHooksFactory;
import com.ss.android.ugc.live.app.bootstrap.PreInflateServiceFactory;
import com.ss.android.ugc.live.app.bootstrap.ResHookFactory;
import com.ss.android.ugc.live.app.bootstrap.RuntimeProviderFactory;
import com.ss.android.ugc.live.app.bootstrap.WorkerProcessRuntimeFactory;
import com.ss.android.ugc.live.at.AtFriendActivity;
import com.ss.android.ugc.live.di.AppLanguageFactory;
import com.ss.android.ugc.live.di.AtFriendActivityModule;
import com.ss.android.ugc.live.di.CommentPermissionActivityModule;
import com.ss.android.ugc.live.di.CommonFollowActivityModule;
import com.ss.android.ugc.live.di.ContactsFriendActivityModule;
import com.ss.android.ugc.live.di.DetailActivityModule;
import com.ss.android.ugc.live.di.EditProfileActivityModule;
import com.ss.android.ugc.live.di.FindFriendActivityModule;
import com.ss.android.ugc.live.di.FollowListActivityModule;
import com.ss.android.ugc.live.di.GroupNoticeActivityModule;
import com.ss.android.ugc.live.di.HashTagUnionModule;
import com.ss.android.ugc.live.di.InviteFriendActivityModule;
import com.ss.android.ugc.live.di.LandingPageAdDetailActivityModule;
import com.ss.android.ugc.live.di.LanguageSettingActivityModule;
import com.ss.android.ugc.live.component.module.LaunchTaskFactory;
import com.ss.android.ugc.live.component.module.LiveRecordActivityModule;
import com.ss.android.ugc.live.di.MainActivityModule;
import com.ss.android.ugc.live.di.PrivacyManagerActivityModule;
import com.ss.android.ugc.live.di.ProvideRuntimeFactory;
import com.ss.android.ugc.live.di.PushManageActivityModule;
import com.ss.android.ugc.live.di.ReportActivityModule;
import com.ss.android.ugc.live.di.SchemaActivityModule;
import com.ss.android.ugc.live.di.SearchActivityV2Module;
import com.ss.android.ugc.live.di.SearchResultActivityV2Module;
import com.ss.android.ugc.live.di.SettingActivityModule;
import com.ss.android.ugc.live.di.StatusActivityModule;
import com.ss.android.ugc.live.di.StatusDetailActivityModule;
import com.ss.android.ugc.live.di.UserProfileActivityModule;
import com.ss.android.ugc.live.di.VigoUpdateActivityModule;
import com.ss.android.ugc.live.contacts.commonfollow.CommonFollowActivity;
import com.ss.android.ugc.live.contacts.di.FindFriendApiFactory;
import com.ss.android.ugc.live.contacts.di.FindFriendManagerFactory;
import com.ss.android.ugc.live.contacts.di.FindFriendRepositoryFactory;
import com.ss.android.ugc.live.contacts.repository.FindFriendAppRepository;
import com.ss.android.ugc.live.contacts.ui.ContactsFriendActivity;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;
import com.ss.android.ugc.live.contacts.ui.InviteFriendActivity;
import com.ss.android.ugc.live.daggerproxy.mobile.CaptchaManagerFactory;
import com.ss.android.ugc.live.daggerproxy.mobile.MobileManagerFactory;
import com.ss.android.ugc.live.daggerproxy.share.BindShareFactory;
import com.ss.android.ugc.live.daggerproxy.share.CommandShareHelperFactory;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.VisitorManagerFactory;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.feed.di.ExtraCacheFactory;
import com.ss.android.ugc.live.feed.di.ProvideMarkReadStrategyFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataProvideServiceFactory;
import com.ss.android.ugc.live.feed.cache.SymphonyImageServiceFactory;
import com.ss.android.ugc.live.feed.cache.SymphonyServiceFactory;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitorFactory;
import com.ss.android.ugc.live.godetail.di.DisableDrawModeFactory;
import com.ss.android.ugc.live.godetail.di.DrawListFactory;
import com.ss.android.ugc.live.godetail.di.EnableDrawVVCountFactory;
import com.ss.android.ugc.live.godetail.di.FeedDisableDrawFactory;
import com.ss.android.ugc.live.godetail.di.GoDetailFactory;
import com.ss.android.ugc.live.godetail.di.LiveDisableDrawFactory;
import com.ss.android.ugc.live.godetail.di.NewUserEnableDrawFactory;
import com.ss.android.ugc.live.godetail.di.OldUserEnableDrawFactory;
import com.ss.android.ugc.live.godetail.di.ServerEnableDrawFactory;
import com.ss.android.ugc.live.godetail.enable.IEnableDraw;
import com.ss.android.ugc.live.godetail.disable.DisablePolicy;
import com.ss.android.ugc.live.godetail.disable.DrawModeStore;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.language.AppLanguageModule;
import com.ss.android.ugc.live.godetail.rx.LaunchMocServiceFactory;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitorFactory;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.main.pendant.PendantServiceFactory;
import com.ss.android.ugc.live.main.push.PushMediaIdServiceFactory;
import com.ss.android.ugc.live.manager.SettingActivity;
import com.ss.android.ugc.live.manager.language.LanguageSettingActivity;
import com.ss.android.ugc.live.manager.privacy.CommentPermissionActivity;
import com.ss.android.ugc.live.manager.privacy.PrivacyManagerActivity;
import com.ss.android.ugc.live.manager.privacy.PrivacyManagerApiFactory;
import com.ss.android.ugc.live.manager.privacy.SearchRepositoryFactory;
import com.ss.android.ugc.live.manager.ui.PushManageActivity;
import com.ss.android.ugc.live.notice.di.FollowListActivity;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeActivity;
import com.ss.android.ugc.live.player.PlayerFactoryProvider;
import com.ss.android.ugc.live.player.PlayerManagerProvider;
import com.ss.android.ugc.live.profile.edit.EditProfileActivity;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.profile.userprofilev2.LiveRecordActivity;
import com.ss.android.ugc.live.push.PushExtractorFactory;
import com.ss.android.ugc.live.push.PushRepeatCheckFactory;
import com.ss.android.ugc.live.push.PushSettingsFactory;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.live.schema.SchemaActivity;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2;
import com.ss.android.ugc.live.search.v2.view.SearchResultActivityV2;
import com.ss.android.ugc.live.setting.api.SettingApi;
import com.ss.android.ugc.live.setting.api.TTSettingApi;
import com.ss.android.ugc.live.setting.di.SettingApiFactory;
import com.ss.android.ugc.live.setting.di.SettingRepositoryFactory;
import com.ss.android.ugc.live.setting.di.TTSettingApiFactory;
import com.ss.android.ugc.live.share.module.ShareDialogHelperFactory;
import com.ss.android.ugc.live.status.di.StatusManagerFactory;
import com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity;
import com.ss.android.ugc.live.status.ui.main.StatusActivity;
import com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity;
import com.ss.android.ugc.live.vigoliteupdate.VigoUpdateHelperFactory;
import com.ss.android.ugc.push.PushInitializerFactory;
import com.ss.android.ugc.push.appinfo.PushHostAdapterFactory;
import com.ss.android.ugc.push.message.PushMessageHandlerFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetFactory;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Dagger component implementation. configure fills the provider fields from the supplied modules.
 * Providers wrapped in DoubleCheck hand out one shared instance per component.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * This is the static handle passed to every MossProxy check in this class. Each anonymous
     * provider declares its own separate one.
     */
    public static IMoss changeQuickRedirect;
    private Provider<IBitRateManager> bitRateManagerProvider;
    private Provider<WebNavigator> webNavigatorProvider;
    private Provider<PushService> pushProvider;
    private Provider<CaptchaManager> captchaManagerProvider;
    private Provider<VisitorManager> userServiceProvider;
    private Provider<FeedDataProvideService> appConfigProvider2;
    private Provider<CommandShareHelper> commandShareHelperProvider;
    private Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivityBuilderProvider;
    private Provider<DetailActivityModule.DetailActivitySubcomponent.Builder> detailActivityBuilderProvider;
    private Provider<SearchResultActivityV2Module.SearchResultActivityV2Subcomponent.Builder> searchResultActivityV2BuilderProvider;
    private Provider<SearchActivityV2Module.SearchActivityV2Subcomponent.Builder> searchActivityV2BuilderProvider;
    private Provider<LiveRecordActivityModule.LiveRecordActivitySubcomponent.Builder> liveRecordActivityBuilderProvider;
    private Provider<HashTagUnionModule.Subcomponent.Builder> hashTagUnionActivityBuilderProvider;
    private Provider<UserProfileActivityModule.UserProfileActivitySubcomponent.Builder> userProfileActivityBuilderProvider;
    private Provider<FindFriendActivityModule.FindFriendActivitySubcomponent.Builder> findFriendActivityBuilderProvider;
    private Provider<LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder> languageSettingActivityBuilderProvider;
    private Provider<InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder> inviteFriendActivityBuilderProvider;
    private Provider<PrivacyManagerActivityModule.PrivacyManagerActivitySubcomponent.Builder> privacyManagerActivityBuilderProvider;
    private Provider<PushManageActivityModule.PushManageActivitySubcomponent.Builder> pushManageActivityBuilderProvider;
    private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingActivityBuilderProvider;
    private Provider<EditProfileActivityModule.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilderProvider;
    private Provider<AtFriendActivityModule.AtFriendActivitySubcomponent.Builder> atFriendActivityBuilderProvider;
    private Provider<FollowListActivityModule.FollowListActivitySubcomponent.Builder> followListActivityBuilderProvider;
    private Provider<ReportActivityModule.ReportActivitySubcomponent.Builder> reportActivityBuilderProvider;
    private Provider<CommonFollowActivityModule.CommonFollowActivitySubcomponent.Builder> commonFollowActivityBuilderProvider;
    private Provider<ContactsFriendActivityModule.ContactsFriendActivitySubcomponent.Builder> contactsFriendActivityBuilderProvider;
    private Provider<GroupNoticeActivityModule.GroupNoticeActivitySubcomponent.Builder> groupNoticeActivityBuilderProvider;
    private Provider<SchemaActivityModule.SchemaActivitySubcomponent.Builder> schemaActivityBuilderProvider;
    /**
     * This field is public, unlike most providers here, so code outside the class can read it.
     * configure reads it but does not assign it.
     */
    public Provider<ActivityMonitor> activityMonitorProvider;
    private Provider<FollowNetworkApi> followApiProvider;
    private Provider<PushManagerService> pushManagerProvider;
    /**
     * This field is public and is assigned by configure from modules.application.
     */
    public Provider<Application> applicationProvider;
    private Provider<MediaIdResolver> pushDependsProvider;
    private Provider<PushRepeatChecker> pushDependsProvider2;
    private Provider<SettingApi> settingApiProvider;
    private Provider<TTSettingApi> ttSettingApiProvider;
    private Provider<PushNotifyManager> pushConfigProvider;
    /**
     * The bare factories kept here sit beside the cached providers built from them. Only the
     * Provider fields cache instances.
     */
    private PushMessageHandlerFactory pushMessageHandlerFactory;
    private Provider<PushMessageHandler> pushMessageHandlerProvider;
    private PushHostAdapterFactory pushHostAdapterFactory;
    private Provider<PushHostAdapter> pushHostAdapterProvider;
    private PushInitializerFactory pushInitializerFactory;
    private Provider<FindFriendAppRepository> findFriendRepositoryProvider;
    private Provider<DrawModeStore> drawModeStoreProvider;
    private Provider<List<DisablePolicy>> disablePoliciesProvider;
    private Provider<IEnableDraw> serverEnableDrawProvider;
    private Provider<IEnableDraw> newUserEnableDrawProvider;
    private Provider<IEnableDraw> oldUserEnableDrawProvider;
    private Provider<Set<IEnableDraw>> enableDrawSetProvider;
    /**
     * This map is filled at the end of configure with a single entry.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    private Provider<CommentPermissionActivityModule.CommentPermissionActivitySubcomponent.Builder> commentPermissionActivityBuilderProvider;
    private Provider<LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent.Builder> landingPageAdDetailActivityBuilderProvider;
    private Provider<StatusActivityModule.StatusActivitySubcomponent.Builder> statusActivityBuilderProvider;
    private Provider<StatusDetailActivityModule.StatusDetailActivitySubcomponent.Builder> statusDetailActivityBuilderProvider;
    private Provider<VigoUpdateActivityModule.VigoUpdateActivitySubcomponent.Builder> vigoUpdateActivityBuilderProvider;
    /**
     * This map is filled in configure with one entry per activity that has a subcomponent, 26 in
     * all.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorFactoriesProvider;
    private DispatchingAndroidInjector_Factory dispatchingActivityInjector;
    /**
     * The field is typed by AppLanguageModule and is assigned from LaunchTaskFactory.
     */
    private Provider<AppLanguageModule> launchTaskProvider;

    // Wires the push, settings, activity injector, runtime and detail-draw providers.
    private void configure(AppComponentModules modules) {
        // When this check returns true, the call below runs in place of the whole else-branch, so
        // configure assigns none of the providers and every field it would set keeps whatever
        // value it had. The Object[] carries the one argument, and the Class[] names
        // AppComponentModules with a Void.TYPE return. Both arrays must change along with this
        // method's signature.
        if (MossProxy.iS(new Object[]{modules}, this, changeQuickRedirect, false, 6614, new Class[]{AppComponentModules.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{modules}, this, changeQuickRedirect, false, 6614, new Class[]{AppComponentModules.class}, Void.TYPE);
        } else {
            // Many providers read in this branch are never assigned in this method. Among them are
            // activityMonitorProvider, provideContextProvider, provideRetrofitProvider,
            // provideUserCenterProvider, pushManagerProvider, bitRateManagerProvider,
            // feedRepositoryProvider and runtimeMembersInjector, so they must already be set when
            // configure runs. Each factory receives a field's value at the moment of the create
            // call. Assigning that field later does not reach a factory already built, which is
            // why the statements below follow dependency order.
            this.pushDependsProvider = DoubleCheck.provider(PushExtractorFactory.create(modules.pushDependsModule));
            // The repeat checker shares pushDependsModule with the extractor above.
            // feedRepositoryProvider and repeatCacheProvider are read here and are not assigned in
            // this method.
            this.pushDependsProvider2 = DoubleCheck.provider(PushRepeatCheckFactory.create(modules.pushDependsModule, this.feedRepositoryProvider, this.repeatCacheProvider));
            this.settingApiProvider = DoubleCheck.provider(SettingApiFactory.create(modules.settingsModule, this.provideRetrofitProvider));
            this.ttSettingApiProvider = DoubleCheck.provider(TTSettingApiFactory.create(modules.settingsModule, this.configProvider));
            // The settings repository reads settingApiProvider and ttSettingApiProvider, which is
            // why those two lines come first. The push config on the next line reads this
            // repository in turn.
            this.provideSettingRepositoryProvider = DoubleCheck.provider(SettingRepositoryFactory.create(modules.settingsModule, this.settingApiProvider, this.ttSettingApiProvider, this.provideContextProvider, this.activityMonitorProvider, this.provideUserCenterProvider));
            this.pushConfigProvider = DoubleCheck.provider(PushSettingsFactory.create(modules.pushDependsModule, this.provideContextProvider, this.provideSettingRepositoryProvider));
            // The handler factory reads the extractor, the repeat checker, the push config and the
            // activity monitor. The bare factory is kept in a field, but only
            // pushMessageHandlerProvider, built from it on the next line, caches the handler.
            this.pushMessageHandlerFactory = PushMessageHandlerFactory.create(this.pushDependsProvider, this.pushDependsProvider2, this.pushConfigProvider, this.activityMonitorProvider);
            this.pushMessageHandlerProvider = DoubleCheck.provider(this.pushMessageHandlerFactory);
            // The adapter reads the cached handler, so the adapter and the push initializer share
            // one handler instance.
            this.pushHostAdapterFactory = PushHostAdapterFactory.create(this.provideContextProvider, this.pushMessageHandlerProvider, this.pushConfigProvider);
            this.pushHostAdapterProvider = DoubleCheck.provider(this.pushHostAdapterFactory);
            // The initializer takes the push manager, handler, adapter, config and device-id
            // monitor. Its cached form, pushProvider, is passed to all three runtimes at 568, 570
            // and 572.
            this.pushInitializerFactory = PushInitializerFactory.create(this.provideContextProvider, this.pushManagerProvider, this.pushMessageHandlerProvider, this.pushHostAdapterProvider, this.pushConfigProvider, this.provideDeviceIdChangeMonitorProvider);
            this.pushProvider = DoubleCheck.provider(this.pushInitializerFactory);
            this.provideMobileManagerProvider = DoubleCheck.provider(MobileManagerFactory.create(modules.liveMobileModule));
            this.captchaManagerProvider = DoubleCheck.provider(CaptchaManagerFactory.create(modules.liveMobileModule));
            this.userServiceProvider = DoubleCheck.provider(VisitorManagerFactory.create(modules.userModule));
            this.appConfigProvider2 = DoubleCheck.provider(FeedDataProvideServiceFactory.create(modules.dataModule, this.provideFeedDataManagerProvider));
            // photoModule is stored as the module object itself rather than as a provider.
            this.photoModule = modules.photoModule;
            // The share dialog helper on the next line reads bindShareProvider, so this line must
            // stay first. The status manager at 603 reads bindShareProvider as well.
            this.bindShareProvider = DoubleCheck.provider(BindShareFactory.create(modules.shareModule, this.provideAppVersionProvider, this.provideRetrofitProvider, this.provideUserCenterProvider, this.provideAppContextProvider));
            this.provideShareDialogHelperProvider = DoubleCheck.provider(ShareDialogHelperFactory.create(modules.shareDialogModule, this.bindShareProvider));
            this.commandShareHelperProvider = DoubleCheck.provider(CommandShareHelperFactory.create(modules.shareModule));
            // This provider is not wrapped in DoubleCheck, so get() returns a new
            // MainActivitySubcomponentBuilder on every call and each injected activity gets its
            // own subcomponent. Every builder provider below follows the same shape: a hooked
            // create() that builds the builder and a hooked get() that calls it.
            this.mainActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public MainActivityModule.MainActivitySubcomponent.Builder create() {
                    // When the check returns true, the delegated result is cast to the builder
                    // type and no builder is constructed here. No two hook sites in this method
                    // share a number, so a copied provider needs a number of its own.
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6673, new Class[0], MainActivityModule.MainActivitySubcomponent.Builder.class) ? (MainActivityModule.MainActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6673, new Class[0], MainActivityModule.MainActivitySubcomponent.Builder.class) : new MainActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    // get() runs its own check before falling back to create(). A true result
                    // skips create() entirely, so a hook placed only on create() is bypassed in
                    // that case.
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6674, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6674, new Class[0], Object.class) : create();
                }
            };
            this.detailActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public DetailActivityModule.DetailActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6695, new Class[0], DetailActivityModule.DetailActivitySubcomponent.Builder.class) ? (DetailActivityModule.DetailActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6695, new Class[0], DetailActivityModule.DetailActivitySubcomponent.Builder.class) : new DetailActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6696, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6696, new Class[0], Object.class) : create();
                }
            };
            this.searchResultActivityV2BuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public SearchResultActivityV2Module.SearchResultActivityV2Subcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6711, new Class[0], SearchResultActivityV2Module.SearchResultActivityV2Subcomponent.Builder.class) ? (SearchResultActivityV2Module.SearchResultActivityV2Subcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6711, new Class[0], SearchResultActivityV2Module.SearchResultActivityV2Subcomponent.Builder.class) : new SearchResultActivityV2SubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6712, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6712, new Class[0], Object.class) : create();
                }
            };
            this.searchActivityV2BuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public SearchActivityV2Module.SearchActivityV2Subcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6713, new Class[0], SearchActivityV2Module.SearchActivityV2Subcomponent.Builder.class) ? (SearchActivityV2Module.SearchActivityV2Subcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6713, new Class[0], SearchActivityV2Module.SearchActivityV2Subcomponent.Builder.class) : new SearchActivityV2SubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6714, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6714, new Class[0], Object.class) : create();
                }
            };
            this.liveRecordActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public LiveRecordActivityModule.LiveRecordActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6715, new Class[0], LiveRecordActivityModule.LiveRecordActivitySubcomponent.Builder.class) ? (LiveRecordActivityModule.LiveRecordActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6715, new Class[0], LiveRecordActivityModule.LiveRecordActivitySubcomponent.Builder.class) : new LiveRecordActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6716, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6716, new Class[0], Object.class) : create();
                }
            };
            // This builder uses HashTagUnionModule.Subcomponent rather than an
            // ActivitySubcomponent type. It is keyed by HashTagUnionActivity in the map at 553.
            this.hashTagUnionActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public HashTagUnionModule.Subcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6717, new Class[0], HashTagUnionModule.Subcomponent.Builder.class) ? (HashTagUnionModule.Subcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6717, new Class[0], HashTagUnionModule.Subcomponent.Builder.class) : new HashTagUnionActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6718, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6718, new Class[0], Object.class) : create();
                }
            };
            this.userProfileActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public UserProfileActivityModule.UserProfileActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6719, new Class[0], UserProfileActivityModule.UserProfileActivitySubcomponent.Builder.class) ? (UserProfileActivityModule.UserProfileActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6719, new Class[0], UserProfileActivityModule.UserProfileActivitySubcomponent.Builder.class) : new UserProfileActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6720, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6720, new Class[0], Object.class) : create();
                }
            };
            this.findFriendActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public FindFriendActivityModule.FindFriendActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6721, new Class[0], FindFriendActivityModule.FindFriendActivitySubcomponent.Builder.class) ? (FindFriendActivityModule.FindFriendActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6721, new Class[0], FindFriendActivityModule.FindFriendActivitySubcomponent.Builder.class) : new FindFriendActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6722, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6722, new Class[0], Object.class) : create();
                }
            };
            this.languageSettingActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6723, new Class[0], LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder.class) ? (LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6723, new Class[0], LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.Builder.class) : new LanguageSettingActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6724, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6724, new Class[0], Object.class) : create();
                }
            };
            this.inviteFriendActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6675, new Class[0], InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder.class) ? (InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6675, new Class[0], InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder.class) : new InviteFriendActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6676, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6676, new Class[0], Object.class) : create();
                }
            };
            this.privacyManagerActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public PrivacyManagerActivityModule.PrivacyManagerActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6677, new Class[0], PrivacyManagerActivityModule.PrivacyManagerActivitySubcomponent.Builder.class) ? (PrivacyManagerActivityModule.PrivacyManagerActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6677, new Class[0], PrivacyManagerActivityModule.PrivacyManagerActivitySubcomponent.Builder.class) : new PrivacyManagerActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6678, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6678, new Class[0], Object.class) : create();
                }
            };
            this.pushManageActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public PushManageActivityModule.PushManageActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6679, new Class[0], PushManageActivityModule.PushManageActivitySubcomponent.Builder.class) ? (PushManageActivityModule.PushManageActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6679, new Class[0], PushManageActivityModule.PushManageActivitySubcomponent.Builder.class) : new PushManageActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6680, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6680, new Class[0], Object.class) : create();
                }
            };
            this.settingActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public SettingActivityModule.SettingActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6681, new Class[0], SettingActivityModule.SettingActivitySubcomponent.Builder.class) ? (SettingActivityModule.SettingActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6681, new Class[0], SettingActivityModule.SettingActivitySubcomponent.Builder.class) : new SettingActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6682, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6682, new Class[0], Object.class) : create();
                }
            };
            this.editProfileActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public EditProfileActivityModule.EditProfileActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6683, new Class[0], EditProfileActivityModule.EditProfileActivitySubcomponent.Builder.class) ? (EditProfileActivityModule.EditProfileActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6683, new Class[0], EditProfileActivityModule.EditProfileActivitySubcomponent.Builder.class) : new EditProfileActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6684, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6684, new Class[0], Object.class) : create();
                }
            };
            this.atFriendActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public AtFriendActivityModule.AtFriendActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6685, new Class[0], AtFriendActivityModule.AtFriendActivitySubcomponent.Builder.class) ? (AtFriendActivityModule.AtFriendActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6685, new Class[0], AtFriendActivityModule.AtFriendActivitySubcomponent.Builder.class) : new AtFriendActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6686, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6686, new Class[0], Object.class) : create();
                }
            };
            this.followListActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public FollowListActivityModule.FollowListActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6687, new Class[0], FollowListActivityModule.FollowListActivitySubcomponent.Builder.class) ? (FollowListActivityModule.FollowListActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6687, new Class[0], FollowListActivityModule.FollowListActivitySubcomponent.Builder.class) : new FollowListActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6688, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6688, new Class[0], Object.class) : create();
                }
            };
            this.reportActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public ReportActivityModule.ReportActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6689, new Class[0], ReportActivityModule.ReportActivitySubcomponent.Builder.class) ? (ReportActivityModule.ReportActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6689, new Class[0], ReportActivityModule.ReportActivitySubcomponent.Builder.class) : new ReportActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6690, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6690, new Class[0], Object.class) : create();
                }
            };
            this.commonFollowActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public CommonFollowActivityModule.CommonFollowActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6691, new Class[0], CommonFollowActivityModule.CommonFollowActivitySubcomponent.Builder.class) ? (CommonFollowActivityModule.CommonFollowActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6691, new Class[0], CommonFollowActivityModule.CommonFollowActivitySubcomponent.Builder.class) : new CommonFollowActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6692, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6692, new Class[0], Object.class) : create();
                }
            };
            this.contactsFriendActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public ContactsFriendActivityModule.ContactsFriendActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6693, new Class[0], ContactsFriendActivityModule.ContactsFriendActivitySubcomponent.Builder.class) ? (ContactsFriendActivityModule.ContactsFriendActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6693, new Class[0], ContactsFriendActivityModule.ContactsFriendActivitySubcomponent.Builder.class) : new ContactsFriendActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6694, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6694, new Class[0], Object.class) : create();
                }
            };
            this.groupNoticeActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public GroupNoticeActivityModule.GroupNoticeActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6697, new Class[0], GroupNoticeActivityModule.GroupNoticeActivitySubcomponent.Builder.class) ? (GroupNoticeActivityModule.GroupNoticeActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6697, new Class[0], GroupNoticeActivityModule.GroupNoticeActivitySubcomponent.Builder.class) : new GroupNoticeActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6698, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6698, new Class[0], Object.class) : create();
                }
            };
            this.schemaActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public SchemaActivityModule.SchemaActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6699, new Class[0], SchemaActivityModule.SchemaActivitySubcomponent.Builder.class) ? (SchemaActivityModule.SchemaActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6699, new Class[0], SchemaActivityModule.SchemaActivitySubcomponent.Builder.class) : new SchemaActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6700, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6700, new Class[0], Object.class) : create();
                }
            };
            this.commentPermissionActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public CommentPermissionActivityModule.CommentPermissionActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6701, new Class[0], CommentPermissionActivityModule.CommentPermissionActivitySubcomponent.Builder.class) ? (CommentPermissionActivityModule.CommentPermissionActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6701, new Class[0], CommentPermissionActivityModule.CommentPermissionActivitySubcomponent.Builder.class) : new CommentPermissionActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6702, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6702, new Class[0], Object.class) : create();
                }
            };
            this.landingPageAdDetailActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6703, new Class[0], LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent.Builder.class) ? (LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6703, new Class[0], LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent.Builder.class) : new LandingPageAdDetailActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6704, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6704, new Class[0], Object.class) : create();
                }
            };
            this.statusActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public StatusActivityModule.StatusActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6705, new Class[0], StatusActivityModule.StatusActivitySubcomponent.Builder.class) ? (StatusActivityModule.StatusActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6705, new Class[0], StatusActivityModule.StatusActivitySubcomponent.Builder.class) : new StatusActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6706, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6706, new Class[0], Object.class) : create();
                }
            };
            this.statusDetailActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public StatusDetailActivityModule.StatusDetailActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6707, new Class[0], StatusDetailActivityModule.StatusDetailActivitySubcomponent.Builder.class) ? (StatusDetailActivityModule.StatusDetailActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6707, new Class[0], StatusDetailActivityModule.StatusDetailActivitySubcomponent.Builder.class) : new StatusDetailActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6708, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6708, new Class[0], Object.class) : create();
                }
            };
            this.vigoUpdateActivityBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public VigoUpdateActivityModule.VigoUpdateActivitySubcomponent.Builder create() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6709, new Class[0], VigoUpdateActivityModule.VigoUpdateActivitySubcomponent.Builder.class) ? (VigoUpdateActivityModule.VigoUpdateActivitySubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6709, new Class[0], VigoUpdateActivityModule.VigoUpdateActivitySubcomponent.Builder.class) : new VigoUpdateActivitySubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6710, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6710, new Class[0], Object.class) : create();
                }
            };
            // The map takes the builder providers as they stand at this point, so all 26
            // assignments above must come first. The size hint 26 equals the number of put calls.
            // A new activity needs its own builder provider, a put here, and a larger hint. An
            // activity class with no entry gets no factory from the dispatching injector built
            // next.
            this.activityInjectorFactoriesProvider = MapProviderFactory.builder(26).put(MainActivity.class, this.mainActivityBuilderProvider).put(DetailActivity.class, this.detailActivityBuilderProvider).put(SearchResultActivityV2.class, this.searchResultActivityV2BuilderProvider).put(SearchActivityV2.class, this.searchActivityV2BuilderProvider).put(LiveRecordActivity.class, this.liveRecordActivityBuilderProvider).put(HashTagUnionActivity.class, this.hashTagUnionActivityBuilderProvider).put(UserProfileActivity.class, this.userProfileActivityBuilderProvider).put(FindFriendActivity.class, this.findFriendActivityBuilderProvider).put(LanguageSettingActivity.class, this.languageSettingActivityBuilderProvider).put(InviteFriendActivity.class, this.inviteFriendActivityBuilderProvider).put(PrivacyManagerActivity.class, this.privacyManagerActivityBuilderProvider).put(PushManageActivity.class, this.pushManageActivityBuilderProvider).put(SettingActivity.class, this.settingActivityBuilderProvider).put(EditProfileActivity.class, this.editProfileActivityBuilderProvider).put(AtFriendActivity.class, this.atFriendActivityBuilderProvider).put(FollowListActivity.class, this.followListActivityBuilderProvider).put(ReportActivity.class, this.reportActivityBuilderProvider).put(CommonFollowActivity.class, this.commonFollowActivityBuilderProvider).put(ContactsFriendActivity.class, this.contactsFriendActivityBuilderProvider).put(GroupNoticeActivity.class, this.groupNoticeActivityBuilderProvider).put(SchemaActivity.class, this.schemaActivityBuilderProvider).put(CommentPermissionActivity.class, this.commentPermissionActivityBuilderProvider).put(LandingPageAdDetailActivity.class, this.landingPageAdDetailActivityBuilderProvider).put(StatusActivity.class, this.statusActivityBuilderProvider).put(StatusDetailActivity.class, this.statusDetailActivityBuilderProvider).put(VigoUpdateActivity.class, this.vigoUpdateActivityBuilderProvider).build();
            // This holds the factory for the dispatching injector, built from the activity map
            // above, and not an injector instance.
            this.dispatchingActivityInjector = DispatchingAndroidInjector_Factory.create(this.activityInjectorFactoriesProvider);
            this.appLanguageProvider = DoubleCheck.provider(AppLanguageFactory.create(modules.appModule));
            // launchTaskProvider reads appLanguageProvider, so the line above must come first. The
            // main-process runtime at 568 reads launchTaskProvider.
            this.launchTaskProvider = DoubleCheck.provider(LaunchTaskFactory.create(modules.appModule, this.activityMonitorProvider, this.appLanguageProvider));
            // The three hooks depend only on runtimeModule, so their order among themselves does
            // not matter. They must all precede the hook set.
            this.hookProvider = DoubleCheck.provider(AppHookFactory.create(modules.runtimeModule));
            this.hookHandlerProvider = DoubleCheck.provider(ActivityThreadHookFactory.create(modules.runtimeModule));
            this.hookInstallerProvider = DoubleCheck.provider(ResHookFactory.create(modules.runtimeModule));
            // The builder is sized for three single providers and no collection providers. The set
            // itself is not cached, but its three members come from DoubleCheck providers, so
            // every set it yields holds the same three hook instances. All three hook providers
            // must be assigned before this line.
            this.hookSetProvider = SetFactory.builder(3, 0).addProvider(this.hookProvider).addProvider(this.hookHandlerProvider).addProvider(this.hookInstallerProvider).build();
            // AppHooksFactory receives the hook set, not the three hooks one by one.
            this.hookManagerProvider = DoubleCheck.provider(AppHooksFactory.create(modules.runtimeModule, this.hookSetProvider));
            // Dagger's InstanceFactory rejects null, so modules.application must be set.
            // applicationProvider is assigned only here, yet 563 and 580 read it, so this line
            // must stay above both.
            this.applicationProvider = InstanceFactory.create(modules.application);
            // The initialization manager takes ten providers plus the module. The settings
            // repository, command share helper and applicationProvider are all assigned earlier in
            // this method, and they must stay above this line.
            this.appInitProvider = DoubleCheck.provider(InitializationManagerFactory.create(modules.initializationModule, this.applicationProvider, this.provideAppContextProvider, this.provideAntiSpamProvider, this.iesApiProvider, this.activityMonitorProvider, this.provideFeedDataManagerProvider, this.provideSettingRepositoryProvider, this.provideUserCenterProvider, this.commandShareHelperProvider, this.provideDeviceIdChangeMonitorProvider));
            this.providePreInflateServiceProvider = DoubleCheck.provider(PreInflateServiceFactory.create(modules.runtimeModule, this.provideContextProvider));
            this.playerConfigProvider = DoubleCheck.provider(PlayerFactoryProvider.create(modules.playerModule, this.provideIPreloadServiceProvider, this.bitRateManagerProvider));
            // The player manager reads playerConfigProvider from the line above. Both read
            // provideIPreloadServiceProvider and bitRateManagerProvider. The feed VV monitor at
            // 600 reads this player manager.
            this.providePlayerManagerProvider = DoubleCheck.provider(PlayerManagerProvider.create(modules.playerModule, this.provideContextProvider, this.playerConfigProvider, this.provideIPreloadServiceProvider, this.bitRateManagerProvider));
            this.provideLaunchMocServiceProvider = DoubleCheck.provider(LaunchMocServiceFactory.create(modules.launchModule, this.activityMonitorProvider, this.provideAppVersionProvider));
            // The main-process runtime takes 21 providers, including pushProvider,
            // launchTaskProvider, hookManagerProvider, appInitProvider,
            // providePlayerManagerProvider and provideLaunchMocServiceProvider. All of them must
            // be assigned above this line. mainProcessManager is the bare factory; the shared
            // instance comes from mainProcessProvider on the next line.
            this.mainProcessManager = MainProcessRuntimeFactory.create(this.runtimeMembersInjector, this.provideAppContextProvider, this.provideAppVersionProvider, this.iesApiProvider, this.provideAntiSpamProvider, this.provideDeviceIdChangeMonitorProvider, this.provideUserSessionProvider, this.pushProvider, this.provideSettingRepositoryProvider, this.activityMonitorProvider, this.runtimeDependencyProvider, this.launchTaskProvider, this.hookManagerProvider, this.webNavigatorProvider, this.appInitProvider, this.bindAppUpdaterProvider, this.pushConfigProvider, this.providerLoginProvider, this.providePreInflateServiceProvider, this.providePlayerManagerProvider, this.provideLaunchMocServiceProvider);
            this.mainProcessProvider = DoubleCheck.provider(this.mainProcessManager);
            // The worker runtime takes seven providers and, unlike the other two runtimes, no
            // hookManagerProvider. launchTaskManager is the bare factory; launchTaskProvider2
            // caches it.
            this.launchTaskManager = WorkerProcessRuntimeFactory.create(this.runtimeMembersInjector, this.provideAppContextProvider, this.iesApiProvider, this.pushProvider, this.provideLaunchMocServiceProvider, this.runtimeDependencyProvider, this.appInitProvider);
            this.launchTaskProvider2 = DoubleCheck.provider(this.launchTaskManager);
            // The push runtime takes eight providers, including hookManagerProvider.
            // appLaunchManager is the bare factory; appLaunchProvider caches it.
            this.appLaunchManager = PushProcessRuntimeFactory.create(this.runtimeMembersInjector, this.provideAppContextProvider, this.iesApiProvider, this.pushProvider, this.provideLaunchMocServiceProvider, this.runtimeDependencyProvider, this.hookManagerProvider, this.appInitProvider);
            this.appLaunchProvider = DoubleCheck.provider(this.appLaunchManager);
            // Runtime chosen by process type key.
            this.runtimeStartersProvider = MapProviderFactory.builder(3).put(1, this.mainProcessProvider).put(2, this.launchTaskProvider2).put(3, this.appLaunchProvider).build();
            // RuntimeProviderFactory receives the whole keyed map, so the three runtime providers
            // must all be built first.
            this.runtimeConfigProvider = DoubleCheck.provider(RuntimeProviderFactory.create(modules.runtimeModule, this.runtimeStartersProvider));
            // The runtime provider is built from the context and the cached runtime config from
            // the line above.
            this.provideRuntimeProvider2 = DoubleCheck.provider(ProvideRuntimeFactory.create(modules.appModule, this.provideContextProvider, this.runtimeConfigProvider));
            this.provideLaunchMonitorProvider = DoubleCheck.provider(LaunchMonitorFactory.create(modules.launchModule, this.activityMonitorProvider, this.provideAppVersionProvider));
            // The module object itself is kept in a field, not wrapped in a provider.
            this.viewModelFactoryModule = modules.viewModelFactoryModule;
            // This provider and the block provider below are not wrapped in DoubleCheck, so any
            // reuse of instances is up to their factories. It reads applicationProvider from 562.
            this.provideViewModelProvider = ProvideViewModelFactory.create(modules.viewModelFactoryModule, this.applicationProvider);
            this.provideBlockProvider = ProvideBlockFactory.create(modules.viewModelFactoryModule);
            this.privacyApiProvider = DoubleCheck.provider(PrivacyManagerApiFactory.create(modules.privacyApiModule, this.provideRetrofitProvider));
            this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchRepositoryFactory.create(modules.privacyApiModule, this.privacyApiProvider));
            this.contactsApiProvider = DoubleCheck.provider(FindFriendApiFactory.create(modules.findFriendApplicationModule, this.provideRetrofitProvider));
            this.findFriendRepositoryProvider = DoubleCheck.provider(FindFriendRepositoryFactory.create(modules.findFriendApplicationModule, this.contactsApiProvider));
            // The find-friend manager reads the search repository, built on the privacy API, and
            // the find-friend repository, built on the contacts API. Both chains above must be
            // complete before this line.
            this.provideFindFriendManagerProvider = DoubleCheck.provider(FindFriendManagerFactory.create(modules.findFriendApplicationModule, this.provideUserCenterProvider, this.provideSearchRepositoryProvider, this.findFriendRepositoryProvider, this.provideContextProvider));
            // The draw mode store is read by both disable policies and all three enable-draw
            // providers, so it comes first in this group.
            this.drawModeStoreProvider = DoubleCheck.provider(DisableDrawModeFactory.create(modules.goDetailModule));
            this.provideLiveDisableDrawProvider = DoubleCheck.provider(LiveDisableDrawFactory.create(modules.goDetailModule, this.drawModeStoreProvider, this.activityMonitorProvider));
            this.provideFeedDisableDrawProvider = DoubleCheck.provider(FeedDisableDrawFactory.create(modules.goDetailModule, this.drawModeStoreProvider));
            // The policy list is built from the live and feed disable providers and is read by all
            // three enable-draw providers below.
            this.disablePoliciesProvider = DoubleCheck.provider(DrawListFactory.create(modules.goDetailModule, this.provideLiveDisableDrawProvider, this.provideFeedDisableDrawProvider));
            this.serverEnableDrawProvider = DoubleCheck.provider(ServerEnableDrawFactory.create(modules.goDetailModule, this.activityMonitorProvider, this.disablePoliciesProvider, this.drawModeStoreProvider));
            this.newUserEnableDrawProvider = DoubleCheck.provider(NewUserEnableDrawFactory.create(modules.goDetailModule, this.disablePoliciesProvider, this.drawModeStoreProvider));
            // The VV count provider must precede the old-user provider, its only reader in this
            // method.
            this.provideEnableDrawVVCountProvider = DoubleCheck.provider(EnableDrawVVCountFactory.create(modules.goDetailModule, this.activityMonitorProvider));
            this.oldUserEnableDrawProvider = DoubleCheck.provider(OldUserEnableDrawFactory.create(modules.goDetailModule, this.disablePoliciesProvider, this.provideEnableDrawVVCountProvider, this.drawModeStoreProvider));
            // This follows the same SetFactory shape as the hook set: three cached members in an
            // uncached set. All three enable-draw providers must exist before this line.
            this.enableDrawSetProvider = SetFactory.builder(3, 0).addProvider(this.serverEnableDrawProvider).addProvider(this.newUserEnableDrawProvider).addProvider(this.oldUserEnableDrawProvider).build();
            // GoDetailFactory receives the whole enable-draw set rather than the individual
            // providers, so adding a policy means adding it to the set above.
            this.provideGoDetailProvider = DoubleCheck.provider(GoDetailFactory.create(modules.goDetailModule, this.enableDrawSetProvider));
            this.provideVigoUpdateHelperProvider = DoubleCheck.provider(VigoUpdateHelperFactory.create(modules.vigoUpdateModule));
            this.extraCacheProvider = DoubleCheck.provider(ExtraCacheFactory.create(modules.feedCacheModule));
            this.provideMarkReadStategyProvider = DoubleCheck.provider(ProvideMarkReadStrategyFactory.create(modules.feedCacheModule, this.provideFeedTabRepositoryProvider));
            this.provideFeedVVMonitorProvider = DoubleCheck.provider(FeedVVMonitorFactory.create(this.activityMonitorProvider, this.providePlayerManagerProvider));
            // This factory takes no module and no dependencies. The pendant service at 606 is
            // created the same way.
            this.providePushVideoIdProvider = DoubleCheck.provider(PushMediaIdServiceFactory.create());
            this.provideISymphonyServiceProvider = DoubleCheck.provider(SymphonyServiceFactory.create(modules.dataModule));
            this.provideStatusManagerProvider = DoubleCheck.provider(StatusManagerFactory.create(modules.statusModule, this.provideContextProvider, this.bindShareProvider, this.statusDependProvider));
            this.provideISymphonyImageServiceProvider = DoubleCheck.provider(SymphonyImageServiceFactory.create(modules.dataModule));
            // This provider is not wrapped in DoubleCheck, so any reuse of the follow service is
            // up to FollowServiceFactory.
            this.provideFollowServiceProvider = FollowServiceFactory.create(modules.userModule, this.provideUserManagerProvider, this.followApiProvider, this.provideUserCenterProvider, this.provideISaveVerifyCodeProvider2);
            this.provideIPendantServiceProvider = DoubleCheck.provider(PendantServiceFactory.create());
            // The map is built last, with exactly one entry keyed by AndroidViewModel.class and a
            // size hint of 1. It reads provideViewModelProvider from 580.
            this.viewModelMapProvider = MapProviderFactory.builder(1).put(AndroidViewModel.class, this.provideViewModelProvider).build();
        }
    }
}
