/*
 * Fills the dependency fields of a MainActivity from twenty-three Providers stored at
 * construction. create builds the injector, or returns the result of MossProxy.aD when
 * MossProxy.iS is true. The typed injectMembers first sets the three fields handled by
 * InjectableActivityMembersInjector, then calls the static setters for MainActivity's own fields
 * in a fixed order. Most values are wrapped with DoubleCheck.lazy, so they are only built when the
 * activity first calls get(). The view model factory, the feed tab factory and the update helper
 * are fetched at once instead.
 */
package com.ss.android.ugc.live.main;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.appstate.AppStateListener;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.praise.BegPraiseDialogManager;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.mainprocess.PreInflateService;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;
import com.ss.android.common.AppContext;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Raw MembersInjector type, so the Object overload implements the interface and the MainActivity
 * overload is an extra public entry point.
 */
public final class MainActivityMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Only passed to the base-class setter. A new Lazy is built over it for each activity
     * injected.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector;
    /**
     * Read twice per injection: once wrapped in a Lazy for the base class, and once resolved at
     * once for MainActivity.viewModelFactory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    /**
     * The block injector map sits behind both a Provider and a Lazy, so the map is not built until
     * the activity asks for it.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<UpgradeGuidance> appUpgradeGuidance;
    private final Provider<ILogin> login;
    private final Provider<LaunchMonitor> launchMonitor;
    private final Provider<FeedDataManager> feedDataManager;
    private final Provider<AntiSpamService> antiSpam;
    private final Provider<AppUpdater> appUpdater;
    private final Provider<AppStateListener> alertManager;
    private final Provider<IUserCenter> userCenter;
    private final Provider<ContactsManager> findFriendManager;
    private final Provider<TabSwitcher> switchTab;
    private final Provider<SettingModel> settingService;
    /**
     * One of the three providers resolved with get() during injection instead of being wrapped in
     * a Lazy.
     */
    private final Provider<TabViewModelFactory> feedTabViewModelFactory;
    private final Provider<DeviceInfoProvider> appLogMonitor;
    private final Provider<AppContext> appContext;
    private final Provider<DetailDrawPolicy> goDetail;
    private final Provider<LaunchHook> mLaunchMocService;
    private final Provider<PreInflateService> preInflateService;
    private final Provider<BegPraiseDialogManager> begPraiseDialogManager;
    private final Provider<ActivityMonitor> activityMonitor;
    /**
     * Also resolved at injection time, so VigoUpdateHelper is built before injectMembers returns.
     */
    private final Provider<VigoUpdateHelper> vigoUpdateHelper;

    /**
     * Only stores the providers and calls none of them. Nothing is created until injectMembers
     * runs.
     */
    public MainActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<UpgradeGuidance> appUpgradeGuidance, Provider<ILogin> login, Provider<LaunchMonitor> launchMonitor, Provider<FeedDataManager> feedDataManager, Provider<AntiSpamService> antiSpam, Provider<AppUpdater> appUpdater, Provider<AppStateListener> alertManager, Provider<IUserCenter> userCenter, Provider<ContactsManager> findFriendManager, Provider<TabSwitcher> switchTab, Provider<SettingModel> settingService, Provider<TabViewModelFactory> feedTabViewModelFactory, Provider<DeviceInfoProvider> appLogMonitor, Provider<AppContext> appContext, Provider<DetailDrawPolicy> goDetail, Provider<LaunchHook> mLaunchMocService, Provider<PreInflateService> preInflateService, Provider<BegPraiseDialogManager> begPraiseDialogManager, Provider<ActivityMonitor> activityMonitor, Provider<VigoUpdateHelper> vigoUpdateHelper) {
        this.dispatchingInjector = dispatchingInjector;
        this.viewModelFactory = viewModelFactory;
        this.blockInjectors = blockInjectors;
        this.appUpgradeGuidance = appUpgradeGuidance;
        this.login = login;
        this.launchMonitor = launchMonitor;
        this.feedDataManager = feedDataManager;
        this.antiSpam = antiSpam;
        this.appUpdater = appUpdater;
        this.alertManager = alertManager;
        this.userCenter = userCenter;
        this.findFriendManager = findFriendManager;
        this.switchTab = switchTab;
        this.settingService = settingService;
        this.feedTabViewModelFactory = feedTabViewModelFactory;
        this.appLogMonitor = appLogMonitor;
        this.appContext = appContext;
        this.goDetail = goDetail;
        this.mLaunchMocService = mLaunchMocService;
        this.preInflateService = preInflateService;
        this.begPraiseDialogManager = begPraiseDialogManager;
        this.activityMonitor = activityMonitor;
        this.vigoUpdateHelper = vigoUpdateHelper;
    }

    /**
     * Both MossProxy calls receive the same twenty-three arguments, together with a matching array
     * of twenty-three Provider.class entries. If MossProxy.iS returns true, the value from
     * MossProxy.aD is cast and returned. Otherwise a new injector is built from the arguments in
     * the same order.
     */
    public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<UpgradeGuidance> appUpgradeGuidance, Provider<ILogin> login, Provider<LaunchMonitor> launchMonitor, Provider<FeedDataManager> feedDataManager, Provider<AntiSpamService> antiSpam, Provider<AppUpdater> appUpdater, Provider<AppStateListener> alertManager, Provider<IUserCenter> userCenter, Provider<ContactsManager> findFriendManager, Provider<TabSwitcher> switchTab, Provider<SettingModel> settingService, Provider<TabViewModelFactory> feedTabViewModelFactory, Provider<DeviceInfoProvider> appLogMonitor, Provider<AppContext> appContext, Provider<DetailDrawPolicy> goDetail, Provider<LaunchHook> mLaunchMocService, Provider<PreInflateService> preInflateService, Provider<BegPraiseDialogManager> begPraiseDialogManager, Provider<ActivityMonitor> activityMonitor, Provider<VigoUpdateHelper> vigoUpdateHelper) {
        return MossProxy.iS(new Object[]{dispatchingInjector, viewModelFactory, blockInjectors, appUpgradeGuidance, login, launchMonitor, feedDataManager, antiSpam, appUpdater, alertManager, userCenter, findFriendManager, switchTab, settingService, feedTabViewModelFactory, appLogMonitor, appContext, goDetail, mLaunchMocService, preInflateService, begPraiseDialogManager, activityMonitor, vigoUpdateHelper}, null, changeQuickRedirect, true, 9488, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)?(MembersInjector)MossProxy.aD(new Object[]{dispatchingInjector, viewModelFactory, blockInjectors, appUpgradeGuidance, login, launchMonitor, feedDataManager, antiSpam, appUpdater, alertManager, userCenter, findFriendManager, switchTab, settingService, feedTabViewModelFactory, appLogMonitor, appContext, goDetail, mLaunchMocService, preInflateService, begPraiseDialogManager, activityMonitor, vigoUpdateHelper}, null, changeQuickRedirect, true, 9488, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class):new MainActivityMembersInjector(dispatchingInjector, viewModelFactory, blockInjectors, appUpgradeGuidance, login, launchMonitor, feedDataManager, antiSpam, appUpdater, alertManager, userCenter, findFriendManager, switchTab, settingService, feedTabViewModelFactory, appLogMonitor, appContext, goDetail, mLaunchMocService, preInflateService, begPraiseDialogManager, activityMonitor, vigoUpdateHelper);
    }

    @Override
    public void injectMembers(Object instance) {
        if(!MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 9490, new Class[]{Object.class}, Void.TYPE)) {
            // An instance that is not a MainActivity fails this cast with ClassCastException,
            // before any field is set.
            injectMembers((MainActivity)instance);
        } else {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 9490, new Class[]{Object.class}, Void.TYPE);
        }
    }

    /**
     * Sets every field on each call. Injecting the same activity twice replaces all Lazy wrappers
     * and drops any values they had already cached.
     */
    public void injectMembers(MainActivity activity) {
        if(!MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 9489, new Class[]{MainActivity.class}, Void.TYPE)) {
            // DoubleCheck.lazy wraps the provider in a Lazy that calls get() once, on first use,
            // and caches the result. Because a new Lazy is made here, the caching applies to each
            // activity separately.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.dispatchingInjector));
            InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(this.viewModelFactory));
            InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectors));
            // Second read of the same provider, resolved now. Unless the provider returns one
            // shared instance, this factory and the one the base-class Lazy later yields can be
            // different objects.
            injectFactory(activity, this.viewModelFactory.get());
            // The Lazy values set from here on are not resolved during injection. Only the direct
            // get() calls below build objects now.
            injectAppUpgradeGuidance(activity, DoubleCheck.lazy(this.appUpgradeGuidance));
            injectLogin(activity, DoubleCheck.lazy(this.login));
            injectLaunchMonitor(activity, DoubleCheck.lazy(this.launchMonitor));
            injectFeedDataManager(activity, DoubleCheck.lazy(this.feedDataManager));
            injectAntiSpam(activity, DoubleCheck.lazy(this.antiSpam));
            injectAppUpdater(activity, DoubleCheck.lazy(this.appUpdater));
            injectAlertManager(activity, DoubleCheck.lazy(this.alertManager));
            injectUserCenter(activity, DoubleCheck.lazy(this.userCenter));
            injectFindFriendManager(activity, DoubleCheck.lazy(this.findFriendManager));
            injectSwitchTab(activity, DoubleCheck.lazy(this.switchTab));
            injectSettingServiceLazy(activity, DoubleCheck.lazy(this.settingService));
            // Resolved now. If building TabViewModelFactory throws, the exception leaves
            // injectMembers with the earlier fields already set and the later ones not yet set.
            injectFeedTabViewModelFactory(activity, this.feedTabViewModelFactory.get());
            injectAppLogMonitor(activity, DoubleCheck.lazy(this.appLogMonitor));
            injectAppContext(activity, DoubleCheck.lazy(this.appContext));
            injectGoDetail(activity, DoubleCheck.lazy(this.goDetail));
            injectMLaunchMocService(activity, DoubleCheck.lazy(this.mLaunchMocService));
            injectPreInflateService(activity, DoubleCheck.lazy(this.preInflateService));
            injectBegPraiseDialogManager(activity, DoubleCheck.lazy(this.begPraiseDialogManager));
            injectActivityMonitorLazy(activity, DoubleCheck.lazy(this.activityMonitor));
            // Last step, and also resolved at once. If building VigoUpdateHelper throws, every
            // other field has already been assigned.
            injectVigoUpdateHelper(activity, this.vigoUpdateHelper.get());
        } else {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 9489, new Class[]{MainActivity.class}, Void.TYPE);
        }
    }

    /**
     * Takes a resolved factory, not a Lazy. injectMembers passes the value of
     * viewModelFactory.get().
     */
    public static void injectFactory(MainActivity activity, ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }

    /**
     * This setter and the Lazy setters after it store the wrapper as it is and never call get().
     * The dependency is still unbuilt when they return.
     */
    public static void injectAppUpgradeGuidance(MainActivity activity, Lazy<UpgradeGuidance> upgradeGuidance) {
        activity.upgradeGuideProvider = upgradeGuidance;
    }

    public static void injectLogin(MainActivity activity, Lazy<ILogin> login) {
        activity.loginProvider = login;
    }

    public static void injectLaunchMonitor(MainActivity activity, Lazy<LaunchMonitor> launchMonitor) {
        activity.launchMonitorProvider = launchMonitor;
    }

    public static void injectFeedDataManager(MainActivity activity, Lazy<FeedDataManager> feedDataManager) {
        activity.feedStateProvider = feedDataManager;
    }

    public static void injectAntiSpam(MainActivity activity, Lazy<AntiSpamService> antiSpam) {
        activity.antiSpamProvider = antiSpam;
    }

    public static void injectAppUpdater(MainActivity activity, Lazy<AppUpdater> appUpdater) {
        activity.upgradeManagerProvider = appUpdater;
    }

    /**
     * The AppStateListener Lazy is stored in appQuitProvider. Field and method names differ here
     * and in several setters below, so trace uses by the field name.
     */
    public static void injectAlertManager(MainActivity activity, Lazy<AppStateListener> alertManager) {
        activity.appQuitProvider = alertManager;
    }

    public static void injectUserCenter(MainActivity activity, Lazy<IUserCenter> userCenter) {
        activity.userCenterProvider = userCenter;
    }

    /**
     * The ContactsManager Lazy ends up in contactsProvider, not in a field named after
     * findFriendManager.
     */
    public static void injectFindFriendManager(MainActivity activity, Lazy<ContactsManager> findFriendManager) {
        activity.contactsProvider = findFriendManager;
    }

    /**
     * The TabSwitcher Lazy is stored under bottomTabProvider.
     */
    public static void injectSwitchTab(MainActivity activity, Lazy<TabSwitcher> switchTab) {
        activity.bottomTabProvider = switchTab;
    }

    public static void injectSettingServiceLazy(MainActivity activity, Lazy<SettingModel> settingService) {
        activity.settingProvider = settingService;
    }

    /**
     * Takes a resolved TabViewModelFactory, matching the direct get() in injectMembers.
     */
    public static void injectFeedTabViewModelFactory(MainActivity activity, TabViewModelFactory feedTabViewModelFactory) {
        activity.feedTabFactory = feedTabViewModelFactory;
    }

    /**
     * Keep this pairing straight: the DeviceInfoProvider Lazy goes to deviceIdProvider, while
     * injectAppContext below puts the AppContext Lazy in deviceInfoProvider.
     */
    public static void injectAppLogMonitor(MainActivity activity, Lazy<DeviceInfoProvider> appLogMonitor) {
        activity.deviceIdProvider = appLogMonitor;
    }

    public static void injectAppContext(MainActivity activity, Lazy<AppContext> appContext) {
        activity.deviceInfoProvider = appContext;
    }

    public static void injectGoDetail(MainActivity activity, Lazy<DetailDrawPolicy> goDetail) {
        activity.goDetailProvider = goDetail;
    }

    /**
     * The parameter name differs from the method's mLaunchMocService. The Lazy of LaunchHook is
     * stored in launchProvider.
     */
    public static void injectMLaunchMocService(MainActivity activity, Lazy<LaunchHook> launchMocService) {
        activity.launchProvider = launchMocService;
    }

    public static void injectPreInflateService(MainActivity activity, Lazy<PreInflateService> preInflateService) {
        activity.preInflateServiceProvider = preInflateService;
    }

    public static void injectBegPraiseDialogManager(MainActivity activity, Lazy<BegPraiseDialogManager> begPraiseDialogManager) {
        activity.begPraiseProvider = begPraiseDialogManager;
    }

    /**
     * The ActivityMonitor Lazy is stored as foregroundMonitorProvider.
     */
    public static void injectActivityMonitorLazy(MainActivity activity, Lazy<ActivityMonitor> activityMonitor) {
        activity.foregroundMonitorProvider = activityMonitor;
    }

    /**
     * Stores a resolved VigoUpdateHelper in liteUpdateManager. A null argument is stored
     * unchanged.
     */
    public static void injectVigoUpdateHelper(MainActivity activity, VigoUpdateHelper vigoUpdateHelper) {
        activity.liteUpdateManager = vigoUpdateHelper;
    }
}
