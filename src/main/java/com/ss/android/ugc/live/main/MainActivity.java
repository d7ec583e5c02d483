/*
 * Runs the app's main screen: a tab host with four bottom tabs (main, follow, message, profile), a
 * shot button and a pop-up bubble anchored to a tab indicator. onCreate picks one of three launch
 * paths: a detail-first start through GoDetailViewViewModel; a launcher start as task root, where
 * initLaunch runs at once and initAfterLaunch 1500 ms later; or a normal launch that runs both
 * straight away. initLaunch builds the handler, views and tabs and applies the launch intent,
 * while initAfterLaunch wires the user, bottom-bar, red-point and notice view models plus Rx
 * streams whose events drive tab dots, bubbles and bar visibility. Tab changes requested through
 * switchTab are posted to mTabHost and end in switchTabWithTitle, which clears red points on the
 * tab being entered. Each method first calls MossProxy.iS with the shared changeQuickRedirect and
 * its own integer id; when that returns true, MossProxy.aD receives the same arguments and the
 * method's own body is skipped.
 */
package com.ss.android.ugc.live.main;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.utils.RtlUtils;
import com.bytedance.ies.uikit.utils.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.DeviceInfoService;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.appstate.AppStateListener;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.feedback.FeedbackHook;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.praise.BegPraiseDialogManager;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.upgrade.UpgradeSource;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.BubblePopup;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.mainprocess.PreInflateService;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.follow.FollowMainFragment;
import com.ss.android.ugc.live.godetail.GoDetailViewViewModel;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;
import com.ss.android.ugc.live.inappupdate.AppUpdateManager;
import com.ss.android.ugc.live.larksso.LarkSsoViewModel;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.main.bottomtab.BottomTabViewModel;
import com.ss.android.ugc.live.main.fragment.MainFragment;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentListener;
import com.ss.android.ugc.live.main.init.AppInitializer;
import com.ss.android.ugc.live.main.redpoint.model.BubbleInfo;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfo;
import com.ss.android.ugc.live.main.redpoint.vm.FollowRedPointViewModel;
import com.ss.android.ugc.live.main.redpoint.widget.NoticeCountPopView;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.main.tab.viewmodel.FeedTabViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.MainUserViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.main.tabhost.BaseTabActivity;
import com.ss.android.ugc.live.main.tabhost.BaseTabActivity.TabInfo;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountResult;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;
import com.ss.android.ugc.live.notice.ui.NotificationFeedFragment;
import com.ss.android.ugc.live.profile.fragment.MyProfileFragment;
import com.ss.android.ugc.live.redpoint.weight.StringDotView;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.live.tools.utils.PraiseRecordManager;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;
import com.ss.android.ugc.thermometer.Thermometer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The tab machinery (mTabHost, tabWidget, indicatorViews, getIndicatorView, getCurrentFragment,
 * initTab, makeIndicator) comes from BaseTabActivity. This class decides which tabs exist, how
 * their indicators are laid out and what happens when they change.
 */
public class MainActivity extends BaseTabActivity implements FeedbackHook {
    /**
     * Static handle passed into every MossProxy check in this class, each time together with a
     * method-specific integer id. The anonymous tab listener has its own field of the same name
     * for its methods.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Factory for the NoticeCount, FollowRedPoint, MainUser and BottomTab view models. Lookups
     * through ViewModelProviders.of(this, ...) are scoped to this activity, so asking for the same
     * class again returns the existing instance rather than a new one.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Each dagger.Lazy field defers creation of its dependency until the first get(). This one
     * supplies feedEndState, whose emissions start the red-point monitors in onFeedEnd2.
     */
    dagger.Lazy<FeedDataManager> feedStateProvider;

    /**
     * Asked to show its praise dialog from onResume, but only when the activity did not take the
     * detail-first launch path.
     */
    dagger.Lazy<BegPraiseDialogManager> begPraiseProvider;

    /**
     * Consulted by setLayout for a pre-inflated copy of layout_activity_main before inflating one.
     */
    dagger.Lazy<PreInflateService> preInflateServiceProvider;

    /**
     * Shows upgrade guidance, both for the intent flag read in showGuidance and when the shot
     * button cannot open the lite update dialog.
     */
    dagger.Lazy<UpgradeGuidance> upgradeGuideProvider;

    /**
     * Used by showLaunchScene at the start of onCreate and by onShotClick to decide between its
     * own dialog and upgrade guidance.
     */
    VigoUpdateHelper liteUpdateManager;

    /**
     * Only touched when the launch intent carries FROM_CHANGE_LANGUAGE; a forced settings refresh
     * then runs on the io scheduler.
     */
    dagger.Lazy<SettingModel> settingProvider;

    /**
     * checkAutoUpdate runs once a device id is known, either straight away or after the
     * deviceIdChanged stream delivers one.
     */
    dagger.Lazy<AppUpdater> upgradeManagerProvider;
    /**
     * Receives the launch-mode bits computed in onCreate. Its directlyGoDetail answer chooses the
     * detail-first path.
     */
    dagger.Lazy<DetailDrawPolicy> goDetailProvider;

    /**
     * mainLaunch is called with the launch intent on both the detail-first path and through
     * processLaunchIntent.
     */
    dagger.Lazy<LaunchHook> launchProvider;
    dagger.Lazy<AntiSpamService> antiSpamProvider;
    /**
     * Opens the login flow when an unlogged user asks for the follow or message tab, or when an
     * intent sets show_login_panel to 1.
     */
    dagger.Lazy<ILogin> loginProvider;
    /**
     * isLogin gates the follow and message tabs, the bottom-bar hide signal and the profile red
     * point.
     */
    dagger.Lazy<IUserCenter> userCenterProvider;
    /**
     * onAppQuit is notified only after the second back press inside the 2000 ms window has
     * finished the activity.
     */
    dagger.Lazy<AppStateListener> appQuitProvider;
    /**
     * Told about application end in onCreate, and user-visible end plus cancel in onResume on
     * non-detail launches.
     */
    dagger.Lazy<LaunchMonitor> launchMonitorProvider;
    dagger.Lazy<DeviceInfoProvider> deviceIdProvider;
    /**
     * switchTabBottom emits tab tags from elsewhere in the app; each emission is routed through
     * onTabSelected into switchTab.
     */
    dagger.Lazy<TabSwitcher> bottomTabProvider;
    /**
     * Supplies the newFriendCount stream for the profile dot and gets onFeedEnd once the feed has
     * ended.
     */
    dagger.Lazy<ContactsManager> contactsProvider;
    /**
     * Handed to PraiseRecordManager in onCreate so it can follow app foreground changes.
     */
    dagger.Lazy<ActivityMonitor> foregroundMonitorProvider;

    /**
     * Factory for FeedTabViewModel, fetched in onCreate and again in initFeedTab; both lookups
     * resolve to the same activity-scoped instance.
     */
    TabViewModelFactory feedTabFactory;
    /**
     * getDeviceId is read synchronously in checkDeviceId; an empty result switches to waiting on
     * the deviceIdChanged stream.
     */
    dagger.Lazy<? extends DeviceInfoService> deviceInfoProvider;
    /**
     * Created in onCreate before any launch path runs, so initAntiSpam and initUserViewModel can
     * rely on it being set.
     */
    AppInitializer appInitializer;
    /**
     * These ButterKnife views are filled by bindViews inside initViews. On the detail-first path
     * initViews never runs, so they stay null there, which is why several users check them for
     * null.
     */
    @BindView(R.id.shot)
    ImageView mIVShot;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.title_layout)
    View mTitleLayout;
    /**
     * Both view models are created inside initUserViewModel. Paths that can run earlier, such as
     * tab clicks and indicator updates, check them for null first.
     */
    public FollowRedPointViewModel followRedPointViewModel;
    public NoticeCountViewModel noticeCountViewModel;
    /**
     * A single popup is reused for every bubble. showBubble tags its content view with the owning
     * tab so getBubbleTag can tell which bubble is up.
     */
    private BubblePopup bubbleDialog;
    private MainUserViewModel userViewModel;
    private FeedTabViewModel feedTabViewModel;
    private BottomTabViewModel bottomTabViewModel;
    private GoDetailViewViewModel goDetailViewModel;
    private LarkSsoViewModel larkSsoViewModel;
    /**
     * Set only when no device id exists at startup. It is disposed after the first non-empty id
     * arrives, so auto update is checked once.
     */
    private io.reactivex.disposables.Disposable deviceIdDisposable;
    /**
     * Main-looper handler created in initFeedTab. launchDelayed and initAntiSpam use it, so
     * initFeedTab must run before either; initLaunch orders them that way.
     */
    private Handler mainHandler;
    /**
     * True means tab indicators get no side margins. The initial value comes from IS_I18N, and
     * makeIndicator and updateTabsVisibility both overwrite it with the negation of
     * LiveGate.canShowUpdate().
     */
    private boolean centerTabs = !AppConfig2.IS_I18N;
    /**
     * Filled once by addTabs in the fixed order main, follow, message, profile.
     * updateTabsVisibility walks it to refresh each tab's margins.
     */
    List<TabInfo> tabInfos = new ArrayList<>();
    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast. It starts at 0,
     * so the first press after launch normally only toasts.
     */
    private long lastBackPressTime = 0;
    /**
     * Only addTabs reads this: a negative value installs MainFragment under the main tag, and any
     * other value installs EmptyFragment with the refresh icon and title.
     */
    private int initialTabIndex = -1;
    /**
     * Set when onCreate takes the detail-first path. After that, onResume skips launch bookkeeping
     * and the praise dialog, and onNewIntent restarts the activity for intents not marked as
     * coming from detail.
     */
    private boolean launchedFromDetail = false;
    /**
     * One listener is shared by all four indicators, installed in initTabs. It turns a tap into a
     * tab switch, keeps the fragments' primary state in step, and clears the message or follow red
     * point.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        public static IMoss changeQuickRedirect;

        // Runs as the TabSwitchCallback once the posted switch has finished. By then
        // getCurrentFragment returns the new tab's fragment, while previous is the fragment
        // captured at click time.
        final void onTabSwitched(Fragment previous) {
            if (MossProxy.iS(new Object[]{previous}, this, changeQuickRedirect, false, 9486, new Class[]{Fragment.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{previous}, this, changeQuickRedirect, false, 9486, new Class[]{Fragment.class}, Void.TYPE);
            } else {
                updatePrimaryFragment(previous, MainActivity.this.getCurrentFragment());
            }
        }

        @Override
        public void onClick(View view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9484, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9484, new Class[]{View.class}, Void.TYPE);
            } else {
                // getTagByView maps the tapped indicator back to its tab tag. Views it cannot map
                // give null, and those clicks are ignored.
                String tag = MainActivity.this.getTagByView(view);
                if (tag != null) {
                    Fragment currentFragment = MainActivity.this.getCurrentFragment();
                    // When the tapped tab differs from the current one, the switch is posted and
                    // primary state is updated afterwards through the callback. Tapping the
                    // current tab passes the same fragment twice, which takes the reselect branch
                    // of updatePrimaryFragment.
                    if (!TextUtils.equals(tag, MainActivity.this.mTabHost.getCurrentTabTag())) {
                        MainActivity.this.switchTab(tag, () -> onTabSwitched(currentFragment));
                    } else {
                        updatePrimaryFragment(currentFragment, currentFragment);
                    }
                    // This block runs right after the switch request is queued, before the posted
                    // switch executes. It also runs when switchTab only opens login for an
                    // unlogged user, so the dots are cleared even when no switch happens.
                    if (view == MainActivity.this.getIndicatorView("follow")
                            || view == MainActivity.this.getIndicatorView("message")) {
                        if (view == MainActivity.this.getIndicatorView("message")
                                && MainActivity.this.noticeCountViewModel != null) {
                            // Tapping message clears the notice view model's red-point data; the
                            // dot itself is hidden when onNoticeStateChanged later sees CLEAR.
                            MainActivity.this.noticeCountViewModel.clearRedPointData();
                        }
                        if (view == MainActivity.this.getIndicatorView("follow")
                                && MainActivity.this.followRedPointViewModel != null) {
                            // mocEnterFollow reads the follow indicator's current dot, custom icon
                            // and number to build its event. It must run before clear() and
                            // showTabRedPoint(false), or it would always report -1.
                            MainActivity.this.mocEnterFollow();
                            MainActivity.this.followRedPointViewModel.clear();
                            MainActivity.this.showTabRedPoint(false, "follow");
                        }
                    }
                }
            }
        }

        // With no previous fragment, only the current one is told it became primary. The same
        // fragment on both sides means a reselect and gets onTabBottomClick. Otherwise the old
        // fragment is unset before the new one is set, so two fragments are never primary at the
        // same moment.
        private void updatePrimaryFragment(Fragment previous, Fragment current) {
            if (MossProxy.iS(new Object[]{previous, current}, this, changeQuickRedirect, false, 9485, new Class[]{Fragment.class, Fragment.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{previous, current}, this, changeQuickRedirect, false, 9485, new Class[]{Fragment.class, Fragment.class}, Void.TYPE);
            } else if (previous == null) {
                if (current != null && current instanceof PrimaryFragmentCallback) {
                    ((PrimaryFragmentCallback) current).onSetAsPrimaryFragment();
                }
            } else if (current == previous) {
                // tapping the tab that is already selected
                if (previous instanceof PrimaryFragmentListener) {
                    ((PrimaryFragmentListener) previous).onTabBottomClick();
                }
            } else {
                if (previous instanceof PrimaryFragmentCallback) {
                    ((PrimaryFragmentCallback) previous).onUnsetAsPrimaryFragment();
                }
                if (current instanceof PrimaryFragmentCallback) {
                    ((PrimaryFragmentCallback) current).onSetAsPrimaryFragment();
                }
            }
        }
    };

    /**
     * Gives Thermometer a plain lambda target, so the superclass onCreate can be timed under the
     * launch-profile label.
     */
    final void superOnCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 9456, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 9456, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(bundle);
        }
    }

    /**
     * Runs 1500 ms after launchDelayed posts it. When isViewValid returns false by then, the
     * second launch stage is skipped entirely.
     */
    final void handleLaunchIntent(Intent intent, Bundle bundle) {
        if (MossProxy.iS(new Object[]{intent, bundle}, this, changeQuickRedirect, false, 9455, new Class[]{Intent.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent, bundle}, this, changeQuickRedirect, false, 9455, new Class[]{Intent.class, Bundle.class}, Void.TYPE);
        } else if (isViewValid()) {
            this.initAfterLaunch(intent, bundle, true);
        }
    }

    /**
     * Passes true when the status is Logout, which hides the bottom bar and drops the follow,
     * message and profile fragments. Every status change then returns to the main tab with the
     * title hidden; the title id 0 is never read because hasTitle is false.
     */
    final void onUserStatusChanged(IUserCenter.Status status) {
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 9454, new Class[]{IUserCenter.Status.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 9454, new Class[]{IUserCenter.Status.class}, Void.TYPE);
        } else {
            this.updateTabsVisibility(status == IUserCenter.Status.Logout);
            this.switchTabWithTitle("main", 0, false);
        }
    }

    /**
     * The bottom-tab hide signal only applies while a user is logged in. true hides the tab bar
     * and the shot button; false shows them again.
     */
    final void onLoginStateChanged(Boolean aBoolean) {
        if (MossProxy.iS(new Object[]{aBoolean}, this, changeQuickRedirect, false, 9453, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{aBoolean}, this, changeQuickRedirect, false, 9453, new Class[]{Boolean.class}, Void.TYPE);
        } else if (this.userCenterProvider.get().isLogin()) {
            this.updateBottomVisibility(aBoolean);
        }
    }

    /**
     * A count of zero or less leaves the profile dot untouched. A positive count sets it to
     * shouldShowProfileRedPoint(), which can also hide it, e.g. count 3 with a logged-out user
     * gives showTabRedPoint(false, "profile").
     */
    final void onRecommendCountChanged(NewFriendCount newFriendCount) {
        if (MossProxy.iS(new Object[]{newFriendCount}, this, changeQuickRedirect, false, 9452, new Class[]{NewFriendCount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newFriendCount}, this, changeQuickRedirect, false, 9452, new Class[]{NewFriendCount.class}, Void.TYPE);
        } else if (newFriendCount.getRecommendNewCount() > 0) {
            this.showTabRedPoint(this.shouldShowProfileRedPoint(), "profile");
        }
    }

    /**
     * Any emission, true or false, starts the monitors. initUserViewModel creates both red-point
     * view models before subscribing to feedEndState, so they already exist here.
     */
    final void onFeedEnd2(Boolean aBoolean) {
        if (MossProxy.iS(new Object[]{aBoolean}, this, changeQuickRedirect, false, 9450, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{aBoolean}, this, changeQuickRedirect, false, 9450, new Class[]{Boolean.class}, Void.TYPE);
        } else {
            this.startRedPointMonitors();
        }
    }

    /**
     * Receives the first non-empty device id that passed the filter; its value is not used
     * further. Disposing afterwards stops later id changes from triggering checkAutoUpdate again.
     */
    final void onAutoUpdateReady(String versionContent) {
        if (MossProxy.iS(new Object[]{versionContent}, this, changeQuickRedirect, false, 9448, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{versionContent}, this, changeQuickRedirect, false, 9448, new Class[]{String.class}, Void.TYPE);
        } else {
            this.upgradeManagerProvider.get().checkAutoUpdate();
            this.deviceIdDisposable.dispose();
        }
    }

    /**
     * An explicit tab extra wins, then the follow tab if the feed view model asks for it, else
     * main. For example, a null extra with isShowFollow true selects follow, which still needs a
     * login in switchTab.
     */
    private void selectInitialTab(String searchTab, Intent intent) {
        if (MossProxy.iS(new Object[]{searchTab, intent}, this, changeQuickRedirect, false, 9402, new Class[]{String.class, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{searchTab, intent}, this, changeQuickRedirect, false, 9402, new Class[]{String.class, Intent.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(searchTab)) {
            this.switchTab(searchTab);
        } else if (this.feedTabViewModel.isShowFollow()) {
            this.switchTab("follow");
        } else {
            this.switchTab("main");
        }
    }

    /**
     * Runs on the tab host's message queue after switchTab posted it. The callback fires only
     * after the tab change, so it sees the new current fragment.
     */
    final void switchToMainTab(String tag, TabSwitchCallback callback) {
        if (MossProxy.iS(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9445, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9445, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE);
        } else {
            this.switchTabWithTitle(tag, R.string.tab_main, false);
            if (callback != null) {
                callback.onCompleted();
            }
        }
    }

    /**
     * Same shape as switchToMainTab with the profile title. hasTitle is false, so the title bar is
     * hidden on arrival.
     */
    final void switchToProfileTab(String tag, TabSwitchCallback callback) {
        if (MossProxy.iS(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9444, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9444, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE);
        } else {
            this.switchTabWithTitle(tag, R.string.tab_mine, false);
            if (callback != null) {
                callback.onCompleted();
            }
        }
    }

    /**
     * The order added here is the order of indicators in the tab widget, and the main slot depends
     * on initialTabIndex. Only the follow tab receives an argument Bundle; the others get null.
     */
    private void addTabs(List<TabInfo> tabInfos) {
        if (MossProxy.iS(new Object[]{tabInfos}, this, changeQuickRedirect, false, 9417, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tabInfos}, this, changeQuickRedirect, false, 9417, new Class[]{List.class}, Void.TYPE);
        } else {
            if (this.initialTabIndex < 0) {
                tabInfos.add(new TabInfo("main", R.string.tab_main, R.drawable.tab_home_icon, MainFragment.class, null));
            } else {
                tabInfos.add(new TabInfo("main", R.string.tab_main_refresh, R.drawable.tab_home_refresh_icon, EmptyFragment.class, null));
            }

            tabInfos.add(new TabInfo("follow", R.string.tab_follow, R.drawable.tab_follow_icon, FollowMainFragment.class, new Bundle()));
            tabInfos.add(new TabInfo("message", R.string.tab_message, R.drawable.tab_message_icon, NotificationFeedFragment.class, null));
            tabInfos.add(new TabInfo("profile", R.string.tab_mine, R.drawable.tab_user_icon, MyProfileFragment.class, null));
        }
    }

    /**
     * isCustom is checked before isNum, so passing both checks only the custom icon. Only
     * View.VISIBLE counts as shown; INVISIBLE or GONE gives false. It also returns false when
     * isViewValid fails or the tab has no indicator.
     */
    private boolean hasRedPoint(String tag, boolean isCustom, boolean isNum) {
        boolean hasPoint = false;
        if (MossProxy.iS(new Object[]{tag, new Byte(isCustom ? (byte) 1 : (byte) 0), new Byte(isNum ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9420, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
            hasPoint = (Boolean) MossProxy.aD(new Object[]{tag, new Byte(isCustom ? (byte) 1 : (byte) 0), new Byte(isNum ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9420, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE}, Boolean.TYPE);
        } else if (this.isViewValid()) {
            View target = this.getIndicatorView(tag);
            if (target != null) {
                if (isCustom) {
                    View customView = target.findViewById(R.id.indicator_custom);
                    if (customView != null && customView.getVisibility() == View.VISIBLE) {
                        hasPoint = true;
                    }
                } else if (isNum) {
                    StringDotView dotView = (StringDotView) target.findViewById(R.id.indicator_number_dot);
                    hasPoint = dotView != null && dotView.getVisibility() == View.VISIBLE;
                } else {
                    View newView = target.findViewById(R.id.indicator_new);
                    hasPoint = newView != null && newView.getVisibility() == View.VISIBLE;
                }
            }
        }
        return hasPoint;
    }

    /**
     * Tapping the follow bubble opens follow with its title bar shown, unlike switchToFollowTab,
     * then hides the follow dot and the bubble and logs a click event.
     */
    final void onFollowBubbleClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9440, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9440, new Class[]{View.class}, Void.TYPE);
        } else {
            this.switchTabWithTitle("follow", R.string.tab_follow, true);
            this.showTabRedPoint(false, "follow");
            this.dismissBubble();
            V3Utils.newEvent(V3Utils.TYPE.OTHER, "video", "").putModule("toast").submit("new_video_bubble_click");
        }
    }

    /**
     * Always passes empty text, so updateTabIndicator can only show the custom icon or the plain
     * dot from here, never a number.
     */
    private void showRedPoint(boolean isVisible, String tag, boolean isCustom, int icon) {
        if (MossProxy.iS(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0), tag, new Byte(isCustom ? (byte) 1 : (byte) 0), new Integer(icon)}, this, changeQuickRedirect, false, 9425, new Class[]{Boolean.TYPE, String.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0), tag, new Byte(isCustom ? (byte) 1 : (byte) 0), new Integer(icon)}, this, changeQuickRedirect, false, 9425, new Class[]{Boolean.TYPE, String.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            this.updateTabIndicator(isVisible, tag, isCustom, icon, "");
        }
    }

    /**
     * Uses isCustom false and icon -1, so a non-empty text shows the number dot and an empty text
     * falls back to the plain dot.
     */
    private void showRedPointText(boolean isVisible, String tag, String text) {
        if (MossProxy.iS(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0), tag, text}, this, changeQuickRedirect, false, 9426, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0), tag, text}, this, changeQuickRedirect, false, 9426, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            this.updateTabIndicator(isVisible, tag, false, -1, text);
        }
    }

    /**
     * Keeps the three indicator children mutually exclusive, with the custom icon first, then
     * number text, then the plain dot. It does nothing unless all three children exist. On the
     * follow tab it also reports to followRedPointViewModel whether the custom (live) icon and any
     * red point are showing.
     */
    private void updateTabIndicator(boolean isVisible, String tag, boolean isCustom, int icon, String text) {
        if (MossProxy.iS(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0), tag, new Byte(isCustom ? (byte) 1 : (byte) 0), new Integer(icon), text}, this, changeQuickRedirect, false, 9427, new Class[]{Boolean.TYPE, String.class, Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0), tag, new Byte(isCustom ? (byte) 1 : (byte) 0), new Integer(icon), text}, this, changeQuickRedirect, false, 9427, new Class[]{Boolean.TYPE, String.class, Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
        } else if (this.isViewValid()) {
            View target = this.getIndicatorView(tag);
            if (target != null) {
                View view = target.findViewById(R.id.indicator_new);
                ImageView customView = (ImageView) target.findViewById(R.id.indicator_custom);
                StringDotView dotView = (StringDotView) target.findViewById(R.id.indicator_number_dot);
                if (view != null && customView != null && dotView != null) {
                    if (isVisible) {
                        if (isCustom) {
                            // icon -1 keeps whatever image the custom view already has, which is
                            // how showTabRedPoint-style calls reuse it.
                            if (icon != -1) {
                                customView.setImageResource(icon);
                            }

                            customView.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the hidden siblings' layout space,
                            // so the indicator does not shift when the type of marker changes.
                            view.setVisibility(View.INVISIBLE);
                            dotView.setVisibility(View.INVISIBLE);
                            if (this.followRedPointViewModel != null && TextUtils.equals(tag, "follow")) {
                                this.followRedPointViewModel.liveShowing(true);
                            }
                        } else if (!TextUtils.isEmpty(text)) {
                            dotView.setDotNumber(text);
                            dotView.setVisibility(View.VISIBLE);
                            view.setVisibility(View.INVISIBLE);
                            customView.setVisibility(View.INVISIBLE);
                            if (this.followRedPointViewModel != null && TextUtils.equals(tag, "follow")) {
                                this.followRedPointViewModel.liveShowing(false);
                            }
                        } else {
                            dotView.setVisibility(View.INVISIBLE);
                            view.setVisibility(View.VISIBLE);
                            customView.setVisibility(View.INVISIBLE);
                            if (this.followRedPointViewModel != null && TextUtils.equals(tag, "follow")) {
                                this.followRedPointViewModel.liveShowing(false);
                            }
                        }

                        if (this.followRedPointViewModel != null && TextUtils.equals(tag, "follow")) {
                            this.followRedPointViewModel.redPointShowing(true);
                        }
                    } else {
                        dotView.setVisibility(View.INVISIBLE);
                        customView.setVisibility(View.INVISIBLE);
                        view.setVisibility(View.INVISIBLE);
                        if (this.followRedPointViewModel != null && TextUtils.equals(tag, "follow")) {
                            this.followRedPointViewModel.redPointShowing(false);
                        }

                        if (this.followRedPointViewModel != null && TextUtils.equals(tag, "follow")) {
                            this.followRedPointViewModel.liveShowing(false);
                        }
                    }

                }
            }
        }
    }

    /**
     * Every bubble emission goes to showNoticeBubble, which ignores null results and empty notice
     * lists.
     */
    final void onNoticeCountChanged(NoticeCountResult result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 9439, new Class[]{NoticeCountResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 9439, new Class[]{NoticeCountResult.class}, Void.TYPE);
        } else {
            this.showNoticeBubble(result);
        }
    }

    /**
     * NORMAL and CLEAR both hide the message dot and any bubble, and HAS_NEW shows the plain dot.
     * Any other state changes nothing.
     */
    final void onNoticeStateChanged(NoticeCountViewModel.State state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 9438, new Class[]{NoticeCountViewModel.State.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 9438, new Class[]{NoticeCountViewModel.State.class}, Void.TYPE);
        } else if (state == NoticeCountViewModel.State.NORMAL || state == NoticeCountViewModel.State.CLEAR) {
            this.showTabRedPoint(false, "message");
            this.dismissBubble();
        } else if (state == NoticeCountViewModel.State.HAS_NEW) {
            this.showTabRedPoint(true, "message");
        }

    }

    /**
     * An empty or null count is ignored rather than hiding the dot. A value such as "5" shows the
     * number dot on the follow tab.
     */
    final void showFollowNumber(String text) {
        if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 9437, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 9437, new Class[]{String.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(text)) {
            this.showRedPointText(true, "follow", text);
        }
    }

    /**
     * A null value is ignored. Otherwise the plain dot is shown and the view model is asked to
     * clear the pending signal.
     */
    final void onFollowTabPointChanged(FollowNewInfo followNewInfo) {
        if (MossProxy.iS(new Object[]{followNewInfo}, this, changeQuickRedirect, false, 9436, new Class[]{FollowNewInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followNewInfo}, this, changeQuickRedirect, false, 9436, new Class[]{FollowNewInfo.class}, Void.TYPE);
        } else if (followNewInfo != null) {
            this.showTabRedPoint(true, "follow");
            this.followRedPointViewModel.clearShowFollowTabPoint();
        }
    }

    /**
     * A null value is ignored. Otherwise a custom bubble is attempted with the avatar and content,
     * and the pending bubble signal is then cleared even if showCustomBubble declined to show it.
     */
    final void onFollowBubbleChanged(BubbleInfo bubbleInfo) {
        if (MossProxy.iS(new Object[]{bubbleInfo}, this, changeQuickRedirect, false, 9435, new Class[]{BubbleInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bubbleInfo}, this, changeQuickRedirect, false, 9435, new Class[]{BubbleInfo.class}, Void.TYPE);
        } else if (bubbleInfo != null) {
            this.showCustomBubble(bubbleInfo.getAvatarThumb(), bubbleInfo.getContent());
            this.followRedPointViewModel.clearShowFollowBubble();
        }
    }

    /**
     * Called at the very start of onCreate's body, before any launch path has set a layout.
     */
    private void showLaunchScene() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9386, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9386, new Class[0], Void.TYPE);
        } else {
            this.liteUpdateManager.showLaunchSceneActivity(this);
        }
    }

    /**
     * Also fetches feedTabViewModel again; since the owner and factory match the lookup in
     * onCreate, the same instance comes back.
     */
    private void initFeedTab() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9393, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9393, new Class[0], Void.TYPE);
        } else {
            this.mainHandler = new Handler(Looper.getMainLooper());
            this.feedTabViewModel = ViewModelProviders.of(this, this.feedTabFactory).get(FeedTabViewModel.class);
        }
    }

    /**
     * ButterKnife needs the content view in place, so setLayout must run before this in initViews.
     */
    private void bindViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9396, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9396, new Class[0], Void.TYPE);
        } else {
            ButterKnife.bind(this);
        }
    }

    /**
     * Device-id-gated update checks only run in non-i18n builds.
     */
    private void checkDeviceIdIfNeeded() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9400, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9400, new Class[0], Void.TYPE);
        } else if (!AppConfig2.IS_I18N) {
            this.checkDeviceId();
        }
    }

    /**
     * Starts follow red-point polling, notice count polling and the contacts feed-end hook, in
     * that order. Both view models must already exist.
     */
    private void startRedPointMonitors() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9403, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9403, new Class[0], Void.TYPE);
        } else {
            this.followRedPointViewModel.tryStart();
            this.noticeCountViewModel.tryStart();
            this.contactsProvider.get().onFeedEnd();
        }
    }

    /**
     * Safe to call when no bubble was ever created. Nothing is dismissed once isViewValid returns
     * false.
     */
    private void dismissBubble() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9423, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9423, new Class[0], Void.TYPE);
        } else if (this.isViewValid()) {
            if (this.bubbleDialog != null) {
                this.bubbleDialog.dismiss();
            }
        }
    }

    final void callSuperOnResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9443, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9443, new Class[0], Void.TYPE);
        } else {
            super.onResume();
        }
    }

    /**
     * -1 is the ARGB int 0xFFFFFFFF, opaque white, set on the decor view before the superclass
     * onCreate runs.
     */
    final void setWindowBackgroundWhite() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9457, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9457, new Class[0], Void.TYPE);
        } else {
            this.getWindow().getDecorView().setBackgroundColor(-1);
        }
    }

    @Override
    public void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9407, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9407, new Class[0], Void.TYPE);
        } else {
            super.onStart();
        }
    }

    /**
     * If the pre-inflate service has cached views for this layout, the first one is used;
     * otherwise the layout is inflated normally.
     */
    private void setLayout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9395, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9395, new Class[0], Void.TYPE);
        } else {
            // reuse a pre-inflated layout when one is cached
            List<View> views = this.preInflateServiceProvider.get().getViewCache(R.layout.layout_activity_main);
            if (views != null && !views.isEmpty()) {
                this.setContentView((View) views.iterator().next());
            } else {
                this.setContentView(R.layout.layout_activity_main);
            }
        }
    }

    /**
     * With a device id already known, the auto-update check runs at once. Otherwise the code
     * subscribes to deviceIdChanged on the main thread, takes each pair's first element as a
     * String, drops empty ones, and runs onAutoUpdateReady for the first non-empty id; errors are
     * swallowed.
     */
    private void checkDeviceId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9401, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9401, new Class[0], Void.TYPE);
        } else if (TextUtils.isEmpty(this.deviceInfoProvider.get().getDeviceId())) {
            // wait for a device id before checking for updates
            this.deviceIdDisposable = this.deviceIdProvider.get().deviceIdChanged().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(MainActivity::firstOfPair).filter(MainActivity::isNonEmpty).subscribe(this::onAutoUpdateReady, MainActivity::ignoreError);
            this.register(this.deviceIdDisposable);
        } else {
            this.upgradeManagerProvider.get().checkAutoUpdate();
        }
    }

    /**
     * Forces a 46.5 dp square with no margins. For example, on a 2.0 density screen it becomes 93
     * px, and on 1.5 density 69.75 is truncated to 69 px by the int cast.
     */
    private void initShotButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9411, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9411, new Class[0], Void.TYPE);
        } else if (this.mIVShot != null) {
            android.view.ViewGroup.MarginLayoutParams layoutParams = (android.view.ViewGroup.MarginLayoutParams) this.mIVShot.getLayoutParams();
            layoutParams.width = (int) UIUtils.dip2Px(this, 46.5F);
            layoutParams.height = (int) UIUtils.dip2Px(this, 46.5F);
            layoutParams.setMargins(0, 0, 0, 0);
            this.mIVShot.setLayoutParams(layoutParams);
            this.mIVShot.setOnClickListener(this::onShotClick);
        }
    }

    /**
     * The mTabHost null check keeps tabs from being built twice. After initTab, each of the four
     * indicators gets the shared tabClickListener, so every indicator that addTabs creates must
     * exist by then.
     */
    private void initTabs() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9416, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9416, new Class[0], Void.TYPE);
        } else if (this.mTabHost == null) {
            this.addTabs(this.tabInfos);
            this.initTab(null, this.tabInfos);
            this.tabWidget.setDividerDrawable(null);
            this.getIndicatorView("main").setOnClickListener(this.tabClickListener);
            this.getIndicatorView("profile").setOnClickListener(this.tabClickListener);
            this.getIndicatorView("follow").setOnClickListener(this.tabClickListener);
            this.getIndicatorView("message").setOnClickListener(this.tabClickListener);
        }
    }

    /**
     * Returns the tab tag that showBubble stored on the content view. It gives null when no bubble
     * exists, it is not showing, or it has no content view.
     */
    private String getBubbleTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9428, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9428, new Class[0], String.class);
        } else {
            return this.bubbleDialog != null && this.bubbleDialog.isShowing() && this.bubbleDialog.getContentView() != null ? (String) this.bubbleDialog.getContentView().getTag() : null;
        }
    }

    /**
     * Yields true only for a logged-in user whose current user reports isRefuseSyncPlatformDialog.
     * Every other case, including the profile-tab branch, leaves it false.
     */
    private boolean shouldShowProfileRedPoint() {
        boolean showPoint = false;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9432, new Class[0], Boolean.TYPE)) {
            showPoint = (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9432, new Class[0], Boolean.TYPE);
        } else if (this.userCenterProvider.get().isLogin()) {
            if (this.userCenterProvider.get().currentUser().isRefuseSyncPlatformDialog()) {
                showPoint = true;
            } else if (TextUtils.equals(this.getCurrentTabTag(), "profile")) {
            }
        }

        return showPoint;
    }

    /**
     * Both observers are bound to this activity's lifecycle, so LiveData delivers to them only
     * while it is started and drops them on destroy.
     */
    private void observeNoticeCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9433, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9433, new Class[0], Void.TYPE);
        } else {
            this.noticeCountViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(NoticeCountViewModel.class);
            this.noticeCountViewModel
                    .bubbleData()
                    .observe(this, this::onNoticeCountChanged);
            this.noticeCountViewModel
                    .redPointData()
                    .observe(this, this::onNoticeStateChanged);
        }
    }

    /**
     * The number, tab-dot and bubble signals are observed separately. Each handler ignores null or
     * empty values, so clearing a signal does not hide what is already on screen.
     */
    private void observeFollowRedPoint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9434, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9434, new Class[0], Void.TYPE);
        } else {
            this.followRedPointViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(FollowRedPointViewModel.class);
            this.followRedPointViewModel.showFollowNum().observe(this, this::showFollowNumber);
            this.followRedPointViewModel.showFollowTabPoint().observe(this, this::onFollowTabPointChanged);
            this.followRedPointViewModel.showFollowBubble().observe(this, this::onFollowBubbleChanged);
        }
    }

    /**
     * Exit needs two presses within 2000 ms. E.g. a press at 10000 ms only toasts and records the
     * time; a second at 11500 ms (1500 ms later) finishes the activity and notifies onAppQuit,
     * while one at 12500 ms toasts again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9431, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9431, new Class[0], Void.TYPE);
        } else if (System.currentTimeMillis() - this.lastBackPressTime <= 2000L) {
            super.onBackPressed();
            this.appQuitProvider.get().onAppQuit();
        } else {
            this.lastBackPressTime = System.currentTimeMillis();
            ToastUtils.displayToast(this, R.string.back_pressed_continuous_tip);
        }
    }

    /**
     * The superclass onResume is timed under the launch-profile label. Launch monitoring ends and
     * the praise dialog is offered only on non-detail launches.
     */
    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9408, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9408, new Class[0], Void.TYPE);
        } else {
            Thermometer.measureFunction(this::callSuperOnResume, "launch-profile", "MainActivity-onResume-super", null);
            if (!this.launchedFromDetail) {
                this.launchMonitorProvider.get().onUserVisibleEnd(false);
                this.launchMonitorProvider.get().cancelMonitor();
                this.begPraiseProvider.get().showBegPraiseDialog(this);
            }

        }
    }

    /**
     * Logs a click event on the follow tab, reading the current indicator state, so it must run
     * before anything hides the follow markers.
     */
    public void mocEnterFollow() {
        int followPointType = 0;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9415, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9415, new Class[0], Void.TYPE);
        } else {
            boolean hasDot = this.hasRedPoint("follow", false, false);
            boolean isShowNum = this.hasRedPoint("follow", false, true);
            // 0: custom icon, 1: dot, 2: number, -1: nothing shown
            if (!this.hasRedPoint("follow", true, false)) {
                // For example, with no custom icon, a hidden plain dot and a visible number, the
                // result is 2.
                followPointType = hasDot ? 1 : isShowNum ? 2 : -1;
            }

            String followCount = null;
            // follow_cnt stays null unless the number dot is visible; in that case it is the dot's
            // current text.
            if (isShowNum) {
                StringDotView dotView = (StringDotView) this.getIndicatorView("follow").findViewById(R.id.indicator_number_dot);
                String dotNumber;
                if (dotView != null && dotView.getVisibility() == View.VISIBLE) {
                    dotNumber = dotView.getDotNumber();
                } else {
                    dotNumber = null;
                }

                followCount = dotNumber;
            }

            V3Utils.newEvent().put("event_type", "click").put("event_belong", "video").put("event_module", "bottom_tab").put("is_follow_point_show", followPointType).put("follow_cnt", followCount).put("type", "create_update").submit("moment_icon_click");
        }
    }

    /**
     * Used as the error consumer on every subscription here, so stream errors are dropped instead
     * of reaching RxJava's default error handling.
     */
    static final void ignoreError(Throwable throwable) {
    }

    /**
     * Casts the pair's first element to String, so a non-String first element would throw
     * ClassCastException in the device-id stream.
     */
    static final String firstOfPair(Pair pair) {
        return (String) pair.first;
    }

    /**
     * Discards the completion value of the forced settings update; only the side effect of the
     * update matters.
     */
    static final void onVoidResult(Void result) {
    }

    /**
     * Runs after initFeedTab inside initLaunch, so mainHandler is set when it reaches
     * AppInitializer.
     */
    private void initAntiSpam(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 9397, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 9397, new Class[]{Intent.class}, Void.TYPE);
        } else {
            this.appInitializer.initAntiSpam(intent, this.mainHandler);
        }
    }

    /**
     * The static form passes a null receiver and true to MossProxy, unlike the instance methods.
     * Without a redirect it keeps only non-empty strings, so null and "" are both dropped.
     */
    static final boolean isNonEmpty(String text) {
        return MossProxy.iS(new Object[]{text}, null, changeQuickRedirect, true, 9449, new Class[]{String.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{text}, null, changeQuickRedirect, true, 9449, new Class[]{String.class}, Boolean.TYPE) : !TextUtils.isEmpty(text);
    }

    /**
     * Tapping the notice bubble opens the message tab with its title bar shown.
     */
    final void onMessageClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9441, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9441, new Class[]{View.class}, Void.TYPE);
        } else {
            this.switchTabWithTitle("message", R.string.tab_message, true);
        }
    }

    /**
     * Convenience overload with no completion callback.
     */
    public void switchTab(String tag) {
        if (MossProxy.iS(new Object[]{tag}, this, changeQuickRedirect, false, 9405, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag}, this, changeQuickRedirect, false, 9405, new Class[]{String.class}, Void.TYPE);
        } else {
            this.switchTab(tag, null);
        }
    }

    /**
     * Callers pass true when the user has logged out. The bar is then hidden, the centering flag
     * is recomputed, margins are reapplied to every tab, and the follow, message and profile
     * fragments are removed from the tab host.
     */
    private void updateTabsVisibility(boolean userLogin) {
        if (MossProxy.iS(new Object[]{userLogin ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9429, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userLogin ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9429, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.updateBottomVisibility(userLogin);
            boolean center = false;
            if (!LiveGate.canShowUpdate()) {
                center = true;
            }

            this.centerTabs = center;
            Iterator iter = this.tabInfos.iterator();

            while (iter.hasNext()) {
                TabInfo tabInfo = (TabInfo) iter.next();
                this.updateTabMargin(tabInfo.tag);
            }

            if (userLogin) {
                this.mTabHost.removeFragment(FollowMainFragment.class);
                this.mTabHost.removeFragment(NotificationFeedFragment.class);
                this.mTabHost.removeFragment(MyProfileFragment.class);
            }

        }
    }

    /**
     * 8 is View.GONE and 0 is View.VISIBLE. The shot button is shown only when the bar is shown
     * and LiveGate.canShowUpdate() is true, the same condition under which tabs are not centered.
     */
    private void updateBottomVisibility(boolean hide) {
        if (MossProxy.iS(new Object[]{hide ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9430, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hide ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9430, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.tabWidget.setVisibility(hide ? 8 : 0);
            this.mIVShot.setVisibility(!hide && LiveGate.canShowUpdate() ? 0 : 8);
        }
    }

    /**
     * On a detail-first activity, an intent without start_main_from_detail finishes this instance
     * and starts a new one with the same intent. Otherwise the tab extra is applied; a null intent
     * gives an empty tag, which switchTab ignores, and guidance and login are checked.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 9404, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 9404, new Class[]{Intent.class}, Void.TYPE);
        } else {
            super.onNewIntent(intent);
            if (this.launchedFromDetail) {
                boolean fromDetail = intent.getBooleanExtra("start_main_from_detail", false);
                if (!fromDetail) {
                    this.finish();
                    this.startActivity(intent);
                }
            } else {
                String tag = "";
                if (intent != null) {
                    tag = intent.getStringExtra("com.ss.android.ugc.live.intent.extra.MAIN_SWITCH_TAB");
                }

                this.switchTab(tag);
                this.showGuidance(intent);
                this.showLoginPanel(intent);
            }

        }
    }

    /**
     * Acts only when show_app_popup_guidance is exactly 1. A missing or empty msg_from is replaced
     * with "main_activity".
     */
    public void showGuidance(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 9409, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 9409, new Class[]{Intent.class}, Void.TYPE);
        } else {
            if (intent != null) {
                if (intent.getIntExtra("show_app_popup_guidance", 0) == 1) {
                    String msgFrom = intent.getStringExtra("msg_from");
                    if (TextUtils.isEmpty(msgFrom)) {
                        msgFrom = "main_activity";
                    }

                    this.upgradeGuideProvider.get().showGuidance(this, msgFrom, false, UpgradeSource.xiaobaoothers);
                }
            }

        }
    }

    /**
     * Acts only when show_login_panel is exactly 1, opening login with empty login info.
     */
    public void showLoginPanel(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 9410, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 9410, new Class[]{Intent.class}, Void.TYPE);
        } else {
            if (intent != null) {
                if (intent.getIntExtra("show_login_panel", 0) == 1) {
                    this.loginProvider.get().login(this, null, ILogin.LoginInfo.EMPTY);
                }
            }

        }
    }

    /**
     * The order here matters: the red-point and notice view models are created before the
     * feedEndState subscription whose handler starts them. Each Rx subscription is passed to
     * register, and errors on all of them are swallowed.
     */
    private void initUserViewModel(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 9399, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 9399, new Class[]{Intent.class}, Void.TYPE);
        } else {
            this.userViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(MainUserViewModel.class);
            this.userViewModel
                    .userStatus()
                    .observe(this, this::onUserStatusChanged);
            this.bottomTabViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(BottomTabViewModel.class);
            this.bottomTabViewModel.hide().observe(this, this::onLoginStateChanged);
            this.observeFollowRedPoint();
            this.observeNoticeCount();
            this.register(this.contactsProvider.get().newFriendCount().subscribe(this::onRecommendCountChanged, MainActivity::ignoreError));
            this.register(this.bottomTabProvider.get().switchTabBottom().subscribe(this::onTabSelected, MainActivity::ignoreError));
            this.register(this.feedStateProvider.get().feedEndState().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onFeedEnd2, MainActivity::ignoreError));
            this.appInitializer.initAppAlert();
        }
    }

    /**
     * Recomputes one indicator's margins from centerTabs. When not centered, follow gets a 37.5 dp
     * right margin and message a 37.5 dp left margin, swapped under RTL; only that one margin is
     * set and the other keeps its value. Unlike makeIndicator, centering here ignores IS_I18N.
     */
    private void updateTabMargin(String tag) {
        if (MossProxy.iS(new Object[]{tag}, this, changeQuickRedirect, false, 9413, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag}, this, changeQuickRedirect, false, 9413, new Class[]{String.class}, Void.TYPE);
        } else {
            // indicatorViews holds a reference holder per tag. The view inside may already be
            // gone, so both the holder and the view are checked.
            if (this.indicatorViews.get(tag) != null) {
                View v = (View) this.indicatorViews.get(tag).get();
                if (v != null) {
                    boolean marginRight;
                    boolean marginLeft;
                    if (RtlUtils.isAppRTL(this.getApplicationContext())) {
                        marginRight = TextUtils.equals("message", tag);
                    } else {
                        marginRight = TextUtils.equals("follow", tag);
                    }

                    if (RtlUtils.isAppRTL(this.getApplicationContext())) {
                        marginLeft = TextUtils.equals("follow", tag);
                    } else {
                        marginLeft = TextUtils.equals("message", tag);
                    }

                    if (this.centerTabs) {
                        ((android.view.ViewGroup.MarginLayoutParams) v.getLayoutParams()).rightMargin = 0;
                        ((android.view.ViewGroup.MarginLayoutParams) v.getLayoutParams()).leftMargin = 0;
                    } else if (marginRight) {
                        ((android.view.ViewGroup.MarginLayoutParams) v.getLayoutParams()).rightMargin = (int) UIUtils.dip2Px(this, 37.5F);
                    } else if (marginLeft) {
                        ((android.view.ViewGroup.MarginLayoutParams) v.getLayoutParams()).leftMargin = (int) UIUtils.dip2Px(this, 37.5F);
                    }
                }

            }

        }
    }

    /**
     * Tags emitted by TabSwitcher go through switchTab, so they get the same login checks and
     * posting as tab taps.
     */
    final void onTabSelected(String tag) {
        if (MossProxy.iS(new Object[]{tag}, this, changeQuickRedirect, false, 9451, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag}, this, changeQuickRedirect, false, 9451, new Class[]{String.class}, Void.TYPE);
        } else {
            this.switchTab(tag);
        }
    }

    /**
     * Builds a fresh bubble view each time, and shows it on the message tab only when setData
     * produced at least one child. getVisibleTime is multiplied by 1000 to give milliseconds, e.g.
     * 5 gives 5000 ms, and 0 makes showBubble fall back to 3000 ms.
     */
    private void showNoticeBubble(NoticeCountResult result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 9419, new Class[]{NoticeCountResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 9419, new Class[]{NoticeCountResult.class}, Void.TYPE);
        } else if (result != null) {
            View bubbleView = LayoutInflater.from(this).inflate(R.layout.view_pop_notication, null);
            NoticeCountPopView noticeCountView = (NoticeCountPopView) bubbleView.findViewById(R.id.notice_count_view);
            noticeCountView.setData(result.getNoticeList());
            bubbleView.setOnClickListener(this::onMessageClick);
            if (noticeCountView.getChildCount() != 0) {
                this.showBubble("message", result.getVisibleTime() * 1000, bubbleView);
            }
        }
    }

    /**
     * When the lite update helper allows its video_publish dialog, that dialog is shown; otherwise
     * upgrade guidance opens with the jump and update strings and the create source.
     */
    final void onShotClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9442, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9442, new Class[]{View.class}, Void.TYPE);
        } else {
            if (this.liteUpdateManager.canShow("video_publish")) {
                this.liteUpdateManager.showDialog("video_publish", this.getSupportFragmentManager());
            } else {
                this.upgradeGuideProvider.get().showGuidance(this, R.string.jump_2_lite, R.string.update_lite, "main_bottom", false, UpgradeSource.create);
            }

        }
    }

    /**
     * The window background and the superclass onCreate are timed first. The launch-mode bits then
     * tell goDetail how the app started, and a launcher start that goDetail accepts skips
     * initLaunch entirely, leaving tabs, views and mainHandler unset for this instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9385, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect,
                    false, 9385, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            Thermometer.measureFunction(this::setWindowBackgroundWhite, "launch-profile", "MainActivity-set-background", null);
            Thermometer.measureFunction(() -> superOnCreate(savedInstanceState), "launch-profile", "MainActivity-onCreate-super", null);
            this.launchMonitorProvider.get().onApplicationEnd();
            this.appInitializer = new AppInitializer(this.appQuitProvider, this.upgradeManagerProvider, this, this.loginProvider, this.viewModelFactoryProvider, this.antiSpamProvider);
            this.showLaunchScene();
            this.larkSsoViewModel = ViewModelProviders.of(this, this.viewModelFactoryProvider.get()).get(LarkSsoViewModel.class);
            this.larkSsoViewModel.innerChannelSSO();
            this.feedTabViewModel = ViewModelProviders.of(this, this.feedTabFactory).get(FeedTabViewModel.class);
            // bit 0: first video is shown, bit 1: started from the launcher
            int launchMode;
            // Worked example: first video shown and a launcher start gives 1 | 2 = 3; a launcher
            // start without the first video gives 2; otherwise 0 or 1.
            if (this.feedTabViewModel.isFirstShowVideo()) {
                launchMode = 1;
            } else {
                launchMode = 0;
            }
            if (isLauncherIntent(this.getIntent(), savedInstanceState)) {
                launchMode = launchMode | 2;
            }

            this.goDetailProvider.get().setLaunchMode(launchMode);
            if (isLauncherIntent(this.getIntent(), savedInstanceState)
                    && this.goDetailProvider.get().directlyGoDetail()) {
                this.goDetailViewModel = ViewModelProviders.of(this, this.viewModelFactoryProvider.get()).get(GoDetailViewViewModel.class);
                this.goDetailViewModel.start(this);
                this.launchProvider.get().mainLaunch(this.getIntent(), this);
                this.launchedFromDetail = true;
            } else {
                Intent intent = this.getIntent();
                // Only a launcher start as task root with no saved state defers the second stage
                // by 1500 ms; any other start runs both stages immediately.
                if (this.isTaskRootLaunch(intent, savedInstanceState)) {
                    this.launchDelayed(intent, savedInstanceState);
                } else {
                    this.launchNormally(intent, savedInstanceState);
                }

                // In-app update checks only run in i18n builds with the ENABLE_INAPP_UPDATE
                // setting on.
                if (AppConfig2.IS_I18N && AppSettingKeys.ENABLE_INAPP_UPDATE.getValue()) {
                    new AppUpdateManager(this).startCheckAppUpdateInfo(this, false);
                }

                if (this.getIntent().getBooleanExtra("FROM_CHANGE_LANGUAGE", false)) {
                    this.register(this.settingProvider.get().forceUpdateSetting().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(MainActivity::onVoidResult, MainActivity::ignoreError));
                }

                PraiseRecordManager.INSTANCE.monitorForeground(this.foregroundMonitorProvider.get());
            }
        }
    }

    /**
     * Layout, binding, tabs and shot button must run in this order: binding needs the content
     * view, and the shot button needs the bound mIVShot.
     */
    private void initViews(boolean setLayout) {
        if (MossProxy.iS(new Object[]{setLayout ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9394, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{setLayout ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9394, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.setLayout();
            this.bindViews();
            this.initTabs();
            this.initShotButton();
        }

    }

    /**
     * Runs both launch stages back to back on the calling thread.
     */
    private void launchNormally(Intent intent, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{intent, savedInstanceState}, this, changeQuickRedirect, false, 9389, new Class[]{Intent.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent, savedInstanceState}, this, changeQuickRedirect, false, 9389, new Class[]{Intent.class, Bundle.class}, Void.TYPE);
        } else {
            this.initLaunch(intent, savedInstanceState, false);
            this.initAfterLaunch(intent, savedInstanceState, false);
        }
    }

    /**
     * The first stage runs now; the second is posted to mainHandler, which initLaunch has just
     * created through initFeedTab, and runs 1500 ms later only if the view is still valid.
     */
    private void launchDelayed(Intent intent, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{intent, savedInstanceState}, this, changeQuickRedirect, false, 9390, new Class[]{Intent.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent, savedInstanceState}, this,
                    changeQuickRedirect, false, 9390, new Class[]{Intent.class, Bundle.class}, Void.TYPE);
        } else {
            this.initLaunch(intent, savedInstanceState, true);
            this.mainHandler.postDelayed(() -> handleLaunchIntent(intent, savedInstanceState), 1500L);
        }
    }

    /**
     * A null intent skips tab selection, guidance and login, but mainLaunch still receives it.
     */
    private void processLaunchIntent(Intent intent, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{intent, savedInstanceState}, this, changeQuickRedirect, false, 9398, new Class[]{Intent.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent, savedInstanceState}, this, changeQuickRedirect, false, 9398, new Class[]{Intent.class, Bundle.class}, Void.TYPE);
        } else {
            if (intent != null) {
                this.selectInitialTab(intent.getStringExtra("com.ss.android.ugc.live.intent.extra.MAIN_SWITCH_TAB"), intent);
                this.showGuidance(intent);
                this.showLoginPanel(intent);
            }

            this.launchProvider.get().mainLaunch(intent, this);
        }
    }

    /**
     * Always passes -1 as icon and empty text, so showing means the plain dot and hiding clears
     * all three markers.
     */
    public void showTabRedPoint(boolean isVisible, String tag) {
        if (MossProxy.iS(new Object[]{isVisible ? (byte) 1 : (byte) 0, tag}, this, changeQuickRedirect, false, 9424, new Class[]{Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isVisible ? (byte) 1 : (byte) 0, tag}, this, changeQuickRedirect, false, 9424, new Class[]{Boolean.TYPE, String.class}, Void.TYPE);
        } else {
            this.showRedPoint(isVisible, tag, false, -1);
        }
    }

    /**
     * Tells the follow view model when the follow tab is left or entered. Entering follow, message
     * or profile while its plain dot or custom icon shows hides that marker; follow and message
     * fragments are told they were entered with a red point, and message also drops the bubble and
     * the notice data. A number-only follow marker does not count here.
     */
    private void onFragmentSwitched(Fragment previous, Fragment current) {
        if (MossProxy.iS(new Object[]{previous, current}, this, changeQuickRedirect, false, 9414, new Class[]{Fragment.class, Fragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{previous, current}, this, changeQuickRedirect, false, 9414, new Class[]{Fragment.class, Fragment.class}, Void.TYPE);
        } else {
            if (previous instanceof FollowMainFragment && this.followRedPointViewModel != null) {
                this.followRedPointViewModel.inFollow(false);
            }

            if (current instanceof FollowMainFragment) {
                if (this.followRedPointViewModel != null) {
                    this.followRedPointViewModel.inFollow(true);
                }

                if (this.hasRedPoint("follow", true, false) || this.hasRedPoint("follow", false, false)) {
                    ((FollowMainFragment) current).onEnterWithRedPoint();
                    this.showTabRedPoint(false, "follow");
                }
            } else if (current instanceof NotificationFeedFragment) {
                if (this.hasRedPoint("message", true, false) || this.hasRedPoint("message", false, false)) {
                    ((NotificationFeedFragment) current).onEnterWithRedPoint();
                    this.showTabRedPoint(false, "message");
                    this.dismissBubble();
                    if (this.noticeCountViewModel != null) {
                        this.noticeCountViewModel.clearRedPointData();
                    }
                }
            } else if (current instanceof MyProfileFragment) {
                if (this.hasRedPoint("profile", true, false) || this.hasRedPoint("profile", false, false)) {
                    this.showTabRedPoint(false, "profile");
                }
            }

        }
    }

    /**
     * True only for a MAIN action with the LAUNCHER category and no saved state; a restored
     * instance never counts as a launcher start.
     */
    private static boolean isLauncherIntent(Intent intent, Bundle savedInstanceState) {
        return MossProxy.iS(new Object[]{intent, savedInstanceState}, null, changeQuickRedirect, true, 9388, new Class[]{Intent.class, Bundle.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{intent, savedInstanceState}, null, changeQuickRedirect, true, 9388, new Class[]{Intent.class, Bundle.class}, Boolean.TYPE) : intent.hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN".equals(intent.getAction()) && savedInstanceState == null;
    }

    /**
     * A null or empty tag does nothing and never calls the callback.
     */
    public void switchTab(String tag, TabSwitchCallback callback) {
        if (MossProxy.iS(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9406, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9406, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE);
        } else {
            // the switch itself always runs inside the catch block
            try {
                throw new NullPointerException("test");
            } catch (Exception e) {
                // Follow and message need a login: without one the login flow opens, no switch
                // happens and the callback is never called. Main and profile switch without
                // checks, and any other tag is ignored. Each switch is posted to mTabHost, so it
                // runs on a later main-thread pass rather than inside this call.
                if (!TextUtils.isEmpty(tag)) {
                    if (TextUtils.equals(tag, "message")) {
                        if (!this.userCenterProvider.get().isLogin()) {
                            this.loginProvider.get().login(this, null, ILogin.LoginInfo.EMPTY);
                        } else {
                            this.mTabHost.post(() -> switchToMessageTab(tag, callback));
                        }
                    } else if (TextUtils.equals(tag, "follow")) {
                        if (!this.userCenterProvider.get().isLogin()) {
                            this.loginProvider.get().login(this, null, ILogin.LoginInfo.EMPTY);
                        } else {
                            this.mTabHost.post(() -> switchToFollowTab(tag, callback));
                        }
                    } else if (TextUtils.equals(tag, "main")) {
                        this.mTabHost.post(() -> switchToMainTab(tag, callback));
                    } else if (TextUtils.equals(tag, "profile")) {
                        this.mTabHost.post(() -> switchToProfileTab(tag, callback));
                    }
                }
            }
        }
    }

    /**
     * Skipped while a message bubble is showing, so notice bubbles are not replaced by follow
     * bubbles. It needs a non-null avatar and non-empty content, then shows a 4000 ms bubble on
     * the follow tab with a 20 dp avatar and logs a show event.
     */
    private void showCustomBubble(ImageModel avatar, String content) {
        if (MossProxy.iS(new Object[]{avatar, content}, this, changeQuickRedirect, false, 9421, new Class[]{ImageModel.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{avatar, content}, this, changeQuickRedirect, false, 9421, new Class[]{ImageModel.class, String.class}, Void.TYPE);
        } else if (this.isViewValid()) {
            if (!StringUtils.equal("message", this.getBubbleTag())) {
                if (avatar != null && !StringUtils.isEmpty(content)) {
                    View bubbleView = LayoutInflater.from(this).inflate(R.layout.view_pop_notication, null);
                    NoticeCountPopView noticeCountView = (NoticeCountPopView) bubbleView.findViewById(R.id.notice_count_view);
                    int avatarSize = AppContextHolder.dp2Px(20.0F);
                    noticeCountView.setOnClickListener(this::onFollowBubbleClick);
                    noticeCountView.setCustomData(avatar, avatarSize, content);
                    this.showBubble("follow", 4000L, bubbleView);
                    V3Utils.newEvent(V3Utils.TYPE.OTHER, "video", "").putModule("toast").submit("new_video_bubble_show");
                }

            }
        }
    }

    /**
     * The message tab is the only tab that shows its title bar when reached through switchTab.
     */
    final void switchToMessageTab(String tag, TabSwitchCallback callback) {
        if (MossProxy.iS(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9447, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9447, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE);
        } else {
            this.switchTabWithTitle(tag, R.string.tab_message, true);
            if (callback != null) {
                callback.onCompleted();
            }

        }
    }

    /**
     * Reached from switchTab only after the login check passed; the title bar is hidden here,
     * unlike onFollowBubbleClick.
     */
    final void switchToFollowTab(String tag, TabSwitchCallback callback) {
        if (MossProxy.iS(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9446, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, callback}, this, changeQuickRedirect, false, 9446, new Class[]{String.class, TabSwitchCallback.class}, Void.TYPE);
        } else {
            this.switchTabWithTitle(tag, R.string.tab_follow, false);
            if (callback != null) {
                callback.onCompleted();
            }

        }
    }

    /**
     * Same test as isLauncherIntent plus isTaskRoot, so a launcher intent arriving on top of an
     * existing task uses the immediate launch path.
     */
    private boolean isTaskRootLaunch(Intent intent, Bundle savedInstanceState) {
        return MossProxy.iS(new Object[]{intent, savedInstanceState}, this, changeQuickRedirect, false, 9387, new Class[]{Intent.class, Bundle.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{intent, savedInstanceState}, this, changeQuickRedirect, false, 9387, new Class[]{Intent.class, Bundle.class}, Boolean.TYPE) : intent.hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN".equals(intent.getAction()) && this.isTaskRoot() && savedInstanceState == null;
    }

    /**
     * First stage of a launch: the handler must exist before the views and anti-spam init, and the
     * intent is applied only after the tabs it switches between have been built.
     */
    private void initLaunch(Intent intent, Bundle savedInstanceState, boolean setLayout) {
        if (MossProxy.iS(new Object[]{intent, savedInstanceState, setLayout ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9391, new Class[]{Intent.class, Bundle.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent, savedInstanceState, setLayout ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9391, new Class[]{Intent.class, Bundle.class, Boolean.TYPE}, Void.TYPE);
        } else {
            this.initFeedTab();
            this.initViews(setLayout);
            this.initAntiSpam(intent);
            this.processLaunchIntent(intent, savedInstanceState);
        }
    }

    /**
     * Second stage of a launch: subscriptions and the device-id-gated update check.
     */
    private void initAfterLaunch(Intent intent, Bundle savedInstanceState, boolean setLayout) {
        if (MossProxy.iS(new Object[]{intent, savedInstanceState, setLayout ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9392, new Class[]{Intent.class, Bundle.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent, savedInstanceState, setLayout ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9392, new Class[]{Intent.class, Bundle.class, Boolean.TYPE}, Void.TYPE);
        } else {
            this.initUserViewModel(intent);
            this.checkDeviceIdIfNeeded();
        }
    }

    /**
     * Adds layout rules to the base indicator and sets centerTabs as a side effect for each tab it
     * builds. In non-i18n builds without update access the indicator is centered with no side
     * margins; otherwise follow and message get a 37.5 dp gap on the outer side of their
     * neighbour, swapped under RTL. E.g. at density 3 the gap is 112.5, truncated to 112 px.
     */
    @Override
    public View makeIndicator(String tag, int titleRes, int iconRes) {
        if (MossProxy.iS(new Object[]{tag, Integer.valueOf(titleRes), Integer.valueOf(iconRes)}, this, changeQuickRedirect, false, 9412, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, View.class)) {
            return (View) MossProxy.aD(new Object[]{tag, titleRes, iconRes}, this, changeQuickRedirect, false, 9412, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, View.class);
        } else {
            View indicator = super.makeIndicator(tag, titleRes, iconRes);
            boolean marginLeft;
            if (!LiveGate.canShowUpdate()) {
                marginLeft = true;
            } else {
                marginLeft = false;
            }

            this.centerTabs = marginLeft;
            if (!AppConfig2.IS_I18N && this.centerTabs) {
                ((android.view.ViewGroup.MarginLayoutParams) indicator.getLayoutParams()).rightMargin = 0;
                ((android.view.ViewGroup.MarginLayoutParams) indicator.getLayoutParams()).leftMargin = 0;
            } else {
                boolean marginRight;
                if (RtlUtils.isAppRTL(this.getApplicationContext())) {
                    marginRight = TextUtils.equals("message", tag);
                } else {
                    marginRight = TextUtils.equals("follow", tag);
                }

                if (RtlUtils.isAppRTL(this.getApplicationContext())) {
                    marginLeft = TextUtils.equals("follow", tag);
                } else {
                    marginLeft = TextUtils.equals("message", tag);
                }

                if (marginRight) {
                    ((android.view.ViewGroup.MarginLayoutParams) indicator.getLayoutParams()).rightMargin = (int) UIUtils.dip2Px(this, 37.5F);
                } else if (marginLeft) {
                    ((android.view.ViewGroup.MarginLayoutParams) indicator.getLayoutParams()).leftMargin = (int) UIUtils.dip2Px(this, 37.5F);
                }
            }

            return indicator;
        }
    }

    /**
     * Captures the fragment before and after setCurrentTabByTag so onFragmentSwitched can compare
     * them; that call is skipped when there was no previous fragment, as on the first selection.
     * The title bar is updated only when both title views were bound.
     */
    private void switchTabWithTitle(String tag, int titleId, boolean hasTitle) {
        if (MossProxy.iS(new Object[]{tag, titleId, hasTitle ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9418, new Class[]{String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, titleId, hasTitle ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9418, new Class[]{String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            Fragment oldFragment = this.getCurrentFragment();
            this.mTabHost.setCurrentTabByTag(tag);
            Fragment newFragment = this.getCurrentFragment();
            if (oldFragment != null) {
                this.onFragmentSwitched(oldFragment, newFragment);
            }

            if (this.mTitleLayout != null && this.mTitle != null) {
                if (hasTitle) {
                    this.mTitleLayout.setVisibility(View.VISIBLE);
                    this.mTitle.setText(titleId);
                } else {
                    this.mTitleLayout.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Requires a valid view, an indicator for the tag and a content view. Any current bubble is
     * dismissed first, a duration of zero or less becomes 3000 ms, and the content view is tagged
     * with the tab so getBubbleTag can report it. The popup is centred on the indicator, with 0.5
     * used for both alignment positions.
     */
    private void showBubble(String tag, long duration, View contentView) {
        if (MossProxy.iS(new Object[]{tag, duration, contentView}, this, changeQuickRedirect, false, 9422, new Class[]{String.class, Long.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, duration, contentView}, this, changeQuickRedirect, false, 9422, new Class[]{String.class, Long.TYPE, View.class}, Void.TYPE);
        } else if (this.isViewValid()) {
            View indicatorView = this.getIndicatorView(tag);
            if (indicatorView != null) {
                if (contentView != null) {
                    this.dismissBubble();
                    if (duration <= 0L) {
                        duration = 3000L;
                    }

                    if (this.bubbleDialog == null) {
                        this.bubbleDialog = new BubblePopup();
                    }

                    contentView.setTag(tag);
                    this.bubbleDialog
                            .reset()
                            .setContentAlignPosition(0.5F)
                            .setTargetAlignPosition(0.5F)
                            .setPositionRelateToTarget(0)
                            .setShowDuration(duration)
                            .show(indicatorView, contentView);
                }
            }
        }
    }

    // Dispatches to super-class implementations by method signature hash.
    private Object proxySuperdb3a(String signature, Object[] args) {
        View result;
        // Keys on the String hash of signature. Each listed case calls the BaseTabActivity version
        // with args cast in order and returns its result or null; any other hash returns null
        // without calling anything.
        switch (signature.hashCode()) {
            case -1629311490:
                super.onStart();
                result = null;
                break;
            case -793803441:
                super.onNewIntent((Intent) args[0]);
                result = null;
                break;
            case -309894971:
                // The two int arguments are read through Number.intValue, so any boxed numeric
                // type is accepted.
                result = super.makeIndicator((String) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
                break;
            case 2122377613:
                super.onBackPressed();
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * Called after a posted tab switch has finished. It is not called when switchTab declines the
     * switch for a missing login or an unknown or empty tag.
     */
    interface TabSwitchCallback {
        void onCompleted();
    }
}
