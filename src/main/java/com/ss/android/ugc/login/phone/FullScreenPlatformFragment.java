/*
 * Shows a full-screen choice of login platforms inside a parent fragment and sends the user's pick
 * either to the phone-number step or to a third-party authorization screen. onAttach injects
 * dependencies and fetches the LoginViewModel that is shared with the parent fragment.
 * onCreateView then binds the views, runs initView to wire the click listener and the prompt text
 * and image, and runs initPlatforms to fill the list. The view model holds all shared state: login
 * info, the chosen priority and the current step. Authorization results return through
 * onActivityResult, which either completes the step or shows a toast with the error.
 */
package com.ss.android.ugc.login.phone;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.api.ApiClient;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.router.Router;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.settings.LoginPromptSettings;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.web.WebNavigator;
import com.ss.android.ugc.live.R;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.LoginComponentImpl;
import com.ss.android.ugc.login.LoginPlatforms;
import com.ss.android.ugc.login.model.PlatformPriority;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.phone.utils.LoginV3Tracker;
import com.ss.android.ugc.login.ui.AuthorizeActivity;
import com.ss.android.ugc.login.ui.widget.I18NFullScreenPlatformView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenPlatformFragment extends BaseLoginFragment {

    /**
     * Injected in onAttach and used there once, to obtain a LoginViewModel scoped to the parent
     * fragment, so every fragment asking with that owner gets the same instance.
     */
    ViewModelProvider.Factory viewModelFactory;
    private LoginViewModel loginViewModel;
    IUserCenter userCenter;
    WebNavigator webNavigator;
    ApiClient webBridge;
    @BindView(R.dimen.update_btn_width)
    ImageView loginImg;
    @BindView(R.dimen.video_ad_author_desc_margin_top)
    TextView loginInfo;
    @BindView(R.dimen.video_ad_author_nickname_margin_start)
    I18NFullScreenPlatformView platformView;
    /**
     * Last priority reported by the platform view's click listener; it is also pushed into the
     * view model before any branching.
     */
    private PlatformPriority priority;
    /**
     * Sent as the "source" key of every logEvent payload; the shown code never changes it.
     */
    private String source = "login";

    private void initPlatforms() {
        // The returned array must hold at least two lists, because elements 0 and 1 are passed in
        // that order to the platform view.
        List<String>[] loginPlatform = LoginPlatforms.getLoginPlatform(loginViewModel.getLoginInfo().getLoginScene());
        platformView.init(loginPlatform[0], loginPlatform[1]);
    }

    private void startAuthorize(String platform) {
        // Network is checked first, so an offline user gets a toast rather than an authorization
        // screen.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            // Falls back to the application context when the fragment is no longer attached to an
            // activity.
            ToastUtils.displayToast(getActivity() == null ? AppContextHolder.getContext() : getActivity(),
                com.ss.android.ugc.login.R.string.no_network_please_set);
        } else {
            // Uses request code 1001; onActivityResult switches only on the result code and never
            // checks this value.
            AuthorizeActivity.newInstance(this, platform, 1001, true, loginViewModel.getLoginInfo());
        }
    }

    /**
     * Returns null when login info hides the language menu; otherwise a factory that inflates the
     * menu into the caller's parent without attaching it.
     */
    private Function<ViewGroup, View> createLanguageMenu() {
        if (!loginViewModel.getLoginInfo().isShowLanguageMenu()) {
            return null;
        }
        return viewGroup -> {
            View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(com.ss.android.ugc.login.R.layout.layout_login_platform_menu, viewGroup, false);
            view.findViewById(com.ss.android.ugc.login.R.id.language_layout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.buildRoute(getContext(), "//languageSetting").open();
                    }
                });
            // The current language name is read when the menu is inflated, not when it is clicked.
            String name = LocaleManager.getLanguageItem().getName();
            TextView txtView = (TextView) view.findViewById(com.ss.android.ugc.login.R.id.language_txt);
            txtView.setText(name);
            return view;
        };
    }

    /**
     * Records the same click three ways: the JSON event through logEvent, the V3 tracker event and
     * a plain EventLogger event.
     */
    private void reportPlatformClick(String platform) {
        logEvent("log_in_popup", platform);

        LoginV3Tracker.mobClickV3("log_in_popup_click", V3Utils.TYPE.CLICK,
            loginViewModel.getLoginInfo(), MobMap.with("platform", platform));
        EventLogger.onEvent(getContext(), "log_in_platfrom", platform);
    }

    protected void logEvent(String eventName, String platform) {
        // A JSONException is swallowed, so the event is still sent with whichever keys were added.
        JSONObject extraData = new JSONObject();
        try {
            extraData.put("source", source);
            extraData.put("status", "half");
        } catch (JSONException e) {
        }
        EventLogger.onEvent(getContext(), eventName, platform, 0L, 0L, extraData);
    }

    @Override
    protected void onPlatformItem(String key, int position) {
    }

    @Override
    protected EditText getInputView() {
        return null;
    }

    @OnClick({R.id.community_policy})
    public void communityPolicy() {
        webNavigator.goWeb(AppContextHolder.getContext(), "https://www.shortvideo.example/app/in_app/community_policy/",
            AppContextHolder.getString(com.ss.android.ugc.login.R.string.community_web_title));
    }

    @Override
    public String getMobType() {
        return null;
    }

    @OnClick({R.id.feedback})
    public void gotoFeedback() {
        Router.buildRoute(getContext(), "//feedback").open();
    }

    public void initView() {
        // When the language menu is hidden, createLanguageMenu yields null and that null is what
        // the view model receives.
        loginViewModel.updateMenu(createLanguageMenu(), false);

        platformView.setOnItemClickListener((platform, priority) -> {
            // Priority is stored before the switch, so both the mobile step and the authorization
            // flow can read it from the view model.
            FullScreenPlatformFragment.this.priority = priority;
            loginViewModel.setPriority(FullScreenPlatformFragment.this.priority);
            switch (platform) {
                // Phone login stays inside this flow by moving the view model to MOBILE. It logs
                // only the V3 event with "phone", not the three-way report used for other
                // platforms.
                case Mobile:
                    loginViewModel.setStep(LoginViewModel.Step.MOBILE, null);
                    LoginV3Tracker.mobClickV3("log_in_popup_click", V3Utils.TYPE.CLICK,
                        loginViewModel.getLoginInfo(), MobMap.with("platform", "phone"));
                    break;
                default:
                    // The report runs even when startAuthorize only showed the no-network toast.
                    startAuthorize(platform.getKey());
                    reportPlatformClick(platform.getKey());
                    break;
            }
        });
        // TextUtils.isEmpty treats null and "" alike, so a missing prompt falls back to the
        // default setting text.
        if (TextUtils.isEmpty(loginViewModel.getLoginInfo().getPromptMsg())) {
            loginInfo.setText(LoginPromptSettings.getLoginPromptDefault());
        } else {
            loginInfo.setText(loginViewModel.getLoginInfo().getPromptMsg());
        }
        // A custom prompt image loads without a placeholder. The default image loads with a
        // placeholder only if it is non-empty; when both are empty the image view keeps what the
        // layout gives it.
        if (TextUtils.isEmpty(loginViewModel.getLoginInfo().getPromptImg())) {
            if (!TextUtils.isEmpty(LoginPromptSettings.getLoginImageDefault())) {
                PicassoImageLoader.loadImage(loginImg, LoginPromptSettings.getLoginImageDefault(), com.ss.android.ugc.login.R.drawable.img_login_placeholder);
            }
        } else {
            PicassoImageLoader.loadImage(loginImg, loginViewModel.getLoginInfo().getPromptImg());
        }
    }

    public boolean isLogin() {
        return userCenter.isLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code matters. RESULT_OK moves to COMPLETE, RESULT_CANCELED does nothing,
        // and any other code shows the "error_desc" extra, or the login_failed string when there
        // is no intent or no such extra.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                loginViewModel.setStep(LoginViewModel.Step.COMPLETE, null);
                break;
            }
            case Activity.RESULT_CANCELED:
                break;
            default: {
                String loginFailed = getContext().getString(com.ss.android.ugc.login.R.string.login_failed);
                String error = loginFailed;
                if (data != null) {
                    error = data.getStringExtra("error_desc");
                    if (error == null) {
                        error = loginFailed;
                    }
                }
                ToastUtils.displayToast(getContext(), error);
                break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before the next line, because viewModelFactory only becomes set through this
        // injection.
        LoginComponentImpl.builder().build().inject(this);
        // getParentFragment requires this fragment to be hosted as a child fragment; the view
        // model lives as long as that parent does.
        loginViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(com.ss.android.ugc.login.R.layout.fragment_login_full_screen_platforms_new, container, false);
        // Binding must come before initView, which reads loginInfo, loginImg and platformView.
        ButterKnife.bind(FullScreenPlatformFragment.this, view);
        initView();
        initPlatforms();
        return view;
    }

    @OnClick({R.id.privacy_policy})
    public void privacyPolicy() {
        webNavigator.goWeb(AppContextHolder.getContext(), "https://www.shortvideo.example/app/in_app/privacy_policy/",
            AppContextHolder.getString(com.ss.android.ugc.login.R.string.privacy_web_title));
    }

    @OnClick({R.id.terms_policy})
    public void termsPolicy() {
        webNavigator.goWeb(AppContextHolder.getContext(), "https://www.shortvideo.example/app/in_app/terms_of_service/",
            AppContextHolder.getString(com.ss.android.ugc.login.R.string.terms_web_title));
    }
}
