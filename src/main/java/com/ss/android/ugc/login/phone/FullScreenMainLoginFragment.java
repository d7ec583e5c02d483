/*
 * Base screen for picking a login platform, finished by subclasses that implement bindViews.
 * onAttach injects dependencies and gets a LoginViewModel scoped to the parent fragment.
 * onCreateView then inflates the layout, binds views, sets up the language menu and the platform
 * list, and loads the platforms for the current login scene. A chosen platform moves the view
 * model to the mobile step, starts a visitor login, or opens AuthorizeActivity, whose outcome
 * comes back through onActivityResult. A visitor login error that carries a safe-verify code
 * starts a check, and visitor login is retried when that check succeeds.
 */
package com.ss.android.ugc.login.phone;

import android.arch.core.util.Function;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.Router;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.verify.VerifyCallback;
import com.ss.android.ugc.core.web.WebNavigator;
import com.ss.android.ugc.login.LoginComponentImpl;
import com.ss.android.ugc.login.LoginPlatforms;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.input.EditProfileChecker;
import com.ss.android.ugc.login.model.LoginPlatform;
import com.ss.android.ugc.login.model.PlatformPriority;
import com.ss.android.ugc.login.phone.utils.LoginV3Tracker;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.repository.LoginException;
import com.ss.android.ugc.login.ui.AuthorizeActivity;
import com.ss.android.ugc.login.ui.widget.PlatformListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FullScreenMainLoginFragment extends BaseLoginFragment {
    public static IMoss changeQuickRedirect;

    ApiHook apiService;

    @BindView(R.id.login_view)
    PlatformListView platformView;
    /**
     * Last priority given to onPlatformSelected, which also pushes the same value into the view
     * model.
     */
    private PlatformPriority priority;
    /**
     * Set in onAttach and read by most methods below; onAttach runs before onCreateView in the
     * fragment lifecycle, so it is in place before initView or loadPlatforms use it.
     */
    protected LoginViewModel loginViewModel;

    ViewModelProvider.Factory viewModelFactory;

    IUserCenter userCenter;

    WebNavigator webNavigator;
    /**
     * Sent as the "source" value in every mobClick event; nothing in this class changes it.
     */
    private String sourceName = "login";

    /**
     * Subclass hook, called last in initView, after the menu factory and the platform listener are
     * set.
     */
    abstract void bindViews(View view);

    /**
     * Returns null here; being public and non-final, subclasses can supply their own value.
     */
    public String getMobType() {
        return null;
    }

    /**
     * Does nothing in this class; the ticket and origin code are ignored.
     */
    @Override
    public void onCompleteCaptcha(String ticket, int from) {
    }

    public EditText getEditText() {
        return null;
    }

    /**
     * Needs loginViewModel from onAttach and platformView from ButterKnife.bind in onCreateView,
     * so it must run after both.
     */
    public void initView(View view) {
        // When MossProxy.iS reports a redirect for this key, MossProxy.aD handles the call and the
        // body below is skipped; most methods in this class open with the same guard.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14711, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14711, new Class[]{View.class}, Void.TYPE);
            return;
        }
        this.loginViewModel.updateMenu(createLanguageMenuFactory(), false);
        this.platformView.setOnItemClickListener(new PlatformClickListener(this));
        bindViews(view);
    }

    public void onAttach(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 14709, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 14709, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        super.onAttach(context);
        // Injection has to come first, because the next line reads viewModelFactory, which it
        // supplies.
        LoginComponentImpl.builder().build().inject(this);
        // Scoping to the parent fragment gives sibling fragments under the same parent one shared
        // LoginViewModel, so step, login info and priority are shared between them.
        this.loginViewModel = ViewModelProviders.of(getParentFragment(), this.viewModelFactory).get(LoginViewModel.class);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14710, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14710, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // Inflates with the fragment's own context; attachToRoot is false because the fragment
        // manager attaches the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_login_full_screen_platforms_new, container, false);
        // Binding has to come before initView, which uses platformView filled in here.
        ButterKnife.bind(this, view);
        initView(view);
        loadPlatforms();
        return view;
    }

    private void loadPlatforms() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14712, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14712, new Class[0], Void.TYPE);
            return;
        }
        // The view model's login scene chooses the platform lists; elements 0 and 1 of the
        // returned array go straight to the list view's init, so the array needs at least two
        // entries.
        List<String>[] platforms = LoginPlatforms.getLoginPlatform(this.loginViewModel.getLoginInfo().getLoginScene());
        this.platformView.init(platforms[0], platforms[1]);
    }

    private void startAuthorize(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 14713, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 14713, new Class[]{String.class}, Void.TYPE);
        } else if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            ToastUtils.displayToast(getActivity() == null ? AppContextHolder.getContext() : getActivity(), R.string.no_network_please_set);
        } else {
            // Request code 1001 is passed on, but onActivityResult does not check request codes,
            // so any result that reaches this fragment is handled as a login result.
            AuthorizeActivity.newInstance(this, key, 1001, true, this.loginViewModel.getLoginInfo());
        }
    }

    private void showSafeVerify(final int verifyCode) {
        if (MossProxy.iS(new Object[]{new Integer(verifyCode)}, this, changeQuickRedirect, false, 14715, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(verifyCode)}, this, changeQuickRedirect, false, 14715, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Only success is handled: it retries visitor login, which can come back here if that
            // login again fails with a safe-verify code.
            DependencyHolder.combinationGraph().provideISafeVerifyCodeService().check(verifyCode, new VerifyCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onVerifySuccess(String token) {
                    if (MossProxy.iS(new Object[]{token}, this, changeQuickRedirect, false, 14735, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{token}, this, changeQuickRedirect, false, 14735, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    // The callback may arrive after the view is gone, so the retry runs only while
                    // isViewValid holds.
                    if (FullScreenMainLoginFragment.this.isViewValid()) {
                        FullScreenMainLoginFragment.this.handleVisitorLogin();
                    }
                }
            });
        }
    }

    public boolean isLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14717, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14717, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Delegates to the injected user center.
        return this.userCenter.isLogin();
    }

    private void reportPopupClick(String type) {
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 14718, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 14718, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // One popup tap is reported three ways: the mobClick event, a V3 click event carrying the
        // platform, and a plain EventLogger event.
        mobClick("log_in_popup", type);
        LoginV3Tracker.mobClickV3("log_in_popup_click", V3Utils.TYPE.CLICK, this.loginViewModel.getLoginInfo(), MobMap.with("platform", type));
        EventLogger.onEvent(getContext(), "log_in_platfrom", type);
    }

    public void mobClick(String eventName, String platformString) {
        if (MossProxy.iS(new Object[]{eventName, platformString}, this, changeQuickRedirect, false, 14719, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eventName, platformString}, this, changeQuickRedirect, false, 14719, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // Both params are fixed: source comes from sourceName and status is always "half". The
        // event below is sent even if put throws, with value and extra value both 0.
        JSONObject params = new JSONObject();
        try {
            params.put("source", this.sourceName);
            params.put("status", "half");
        } catch (JSONException e) {
        }
        EventLogger.onEvent(getContext(), eventName, platformString, 0L, 0L, params);
    }

    /**
     * Opens the community policy page through webNavigator with the app context and a localized
     * title; the privacy and terms handlers below work the same way.
     */
    @OnClick({2131492957})
    public void communityPolicy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14722, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14722, new Class[0], Void.TYPE);
        } else {
            this.webNavigator.goWeb(AppContextHolder.getContext(), "https://policy.example/in_app/community_policy/", AppContextHolder.getString(R.string.community_web_title));
        }
    }

    @OnClick({R.id.full_screen_main_login_fragment_privacy_policy})
    public void privacyPolicy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14721, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14721, new Class[0], Void.TYPE);
        } else {
            this.webNavigator.goWeb(AppContextHolder.getContext(), "https://policy.example/in_app/privacy_policy/", AppContextHolder.getString(R.string.privacy_web_title));
        }
    }

    @OnClick({R.id.terms_of_services})
    public void termsPolicy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14720, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14720, new Class[0], Void.TYPE);
        } else {
            this.webNavigator.goWeb(AppContextHolder.getContext(), "https://policy.example/in_app/terms_of_service/", AppContextHolder.getString(R.string.terms_web_title));
        }
    }

    @OnClick({R.id.goto_feedback})
    public void gotoFeedback() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14723, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14723, new Class[0], Void.TYPE);
        } else {
            // Feedback opens through the router by path rather than through webNavigator.
            Router.buildRoute(getContext(), "//feedback").open();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        User2 user;
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 14716, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 14716, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        // Only resultCode picks the branch: 0 (canceled) does nothing, -1 (OK) finishes the login,
        // and any other code shows an error toast.
        switch (resultCode) {
            case 0:
                return;
            case -1:
                // With no userCenter, a successful result does nothing. Otherwise a current user
                // that EditProfileChecker accepts is sent to the EDIT_PROFILE step, and every
                // other case completes the login.
                if (this.userCenter != null) {
                    user = this.userCenter.currentUser();
                    if (user != null && EditProfileChecker.canShowEditUserInfo(user)) {
                        this.loginViewModel.setStep(LoginViewModel.Step.EDIT_PROFILE, null);
                        return;
                    }
                    this.loginViewModel.complete();
                }
                return;
            default:
                // Message precedence: a non-empty "error_msg" extra wins, then "error_desc", then
                // the login_failed string. For example, error_desc "timeout" with an empty
                // error_msg gives "timeout"; null data, or neither extra, gives login_failed.
                String errorMsg = getContext().getString(R.string.login_failed);
                if (data != null) {
                    errorMsg = data.getStringExtra("error_desc");
                    if (errorMsg == null) {
                        errorMsg = getContext().getString(R.string.login_failed);
                    }
                    String error = data.getStringExtra("error_msg");
                    if (!TextUtils.isEmpty(error)) {
                        errorMsg = error;
                    }
                }
                ToastUtils.displayToast(getContext(), errorMsg);
                return;
        }
    }

    public void handleVisitorLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14714, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14714, new Class[0], Void.TYPE);
            return;
        }
        // Both onLoginError and onVisitorLoginSuccess set the loading flag back to false.
        this.loginViewModel.setLoadingVisible(true);
        this.loginViewModel.visitorLogin(new MainLoginSuccessConsumer(this), new MainLoginErrorConsumer(this));
    }

    private Function<ViewGroup, View> createLanguageMenuFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14724, new Class[0], Function.class)) {
            return (Function) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14724, new Class[0], Function.class);
        } else if (!this.loginViewModel.getLoginInfo().isShowLanguageMenu()) {
            return null;
        } else {
            return new ViewGroupMapper(this);
        }
    }

    final View createLanguageMenu(ViewGroup parent) {
        if (MossProxy.iS(new Object[]{parent}, this, changeQuickRedirect, false, 14725, new Class[]{ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{parent}, this, changeQuickRedirect, false, 14725, new Class[]{ViewGroup.class}, View.class);
        }
        // The menu is inflated with the parent's context but not attached; it is returned for the
        // caller to place.
        View menu = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_login_platform_menu, parent, false);
        menu.findViewById(R.id.language_layout).setOnClickListener(new ViewClickListener(this));
        ((TextView) menu.findViewById(R.id.language_txt)).setText(LocaleManager.getLanguageItem().getName());
        return menu;
    }

    final void openLanguageSetting(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14726, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14726, new Class[]{View.class}, Void.TYPE);
        } else {
            Router.buildRoute(getContext(), "//languageSetting").open();
        }
    }

    final void onLoginError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14727, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14727, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Loading is hidden for every error. Only a LoginException whose code ApiErrorHandler
        // treats as safe-verify goes on to showSafeVerify; other errors get no further handling
        // here.
        this.loginViewModel.setLoadingVisible(false);
        if (throwable instanceof LoginException) {
            int errorCode = ((LoginException) throwable).getErrorCode();
            if (ApiErrorHandler.isSafeVerifyCode(errorCode)) {
                showSafeVerify(errorCode);
            }
        }
    }

    final void onVisitorLoginSuccess(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 14728, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 14728, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        this.loginViewModel.setLoadingVisible(false);
        // The success event is logged with platform "visitor" before the view model completes.
        LoginV3Tracker.mobClickV3("log_in_success", V3Utils.TYPE.SHOW, this.loginViewModel.getLoginInfo(), MobMap.with("platform", "visitor"));
        this.loginViewModel.complete();
    }

    final void onPlatformSelected(LoginPlatform platform, PlatformPriority platformPriority) {
        if (MossProxy.iS(new Object[]{platform, platformPriority}, this, changeQuickRedirect, false, 14729, new Class[]{LoginPlatform.class, PlatformPriority.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{platform, platformPriority}, this, changeQuickRedirect, false, 14729, new Class[]{LoginPlatform.class, PlatformPriority.class}, Void.TYPE);
            return;
        }
        // Priority is stored before the switch, so every branch, including mobile, finds it in the
        // view model.
        this.priority = platformPriority;
        this.loginViewModel.setPriority(platformPriority);
        switch (platform) {
            // Mobile only changes the step and logs a V3 click with platform "phone"; unlike the
            // other branches, it does not call reportPopupClick.
            case Mobile:
                this.loginViewModel.setStep(LoginViewModel.Step.MOBILE, null);
                LoginV3Tracker.mobClickV3("log_in_popup_click", V3Utils.TYPE.CLICK, this.loginViewModel.getLoginInfo(), MobMap.with("platform", "phone"));
                return;
            case Visitor:
                handleVisitorLogin();
                reportPopupClick(platform.getKey());
                return;
            // Any other platform starts authorization with its key, which only shows a toast when
            // offline, and the tap is reported either way.
            default:
                startAuthorize(platform.getKey());
                reportPopupClick(platform.getKey());
                return;
        }
    }

    // Dispatches super calls on behalf of hot patches.
    private Object proxySuper3594(String name, Object[] args) {
        // Returns null in every case; only the single hash case shown forwards to super.onAttach,
        // and any other name does nothing.
        switch (name.hashCode()) {
            case 504890457:
                super.onAttach((Context) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
