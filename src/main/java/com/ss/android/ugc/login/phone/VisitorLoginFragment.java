/*
 * Transparent fragment that starts a visitor login as soon as it is created and reports the
 * outcome through LoginViewModel. onCreate injects dependencies, gets the view model scoped to the
 * parent fragment, logs a popup click and calls handleVisitorLogin. On success, loading is hidden
 * and the view model is completed. On error, the fragment either runs a safe-verify check, which
 * retries the login if the view is still valid, or moves the view model to FAILED_EXIT.
 */
package com.ss.android.ugc.login.phone;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.verify.VerifyCallback;
import com.ss.android.ugc.login.LoginComponentImpl;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.phone.utils.LoginV3Tracker;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.repository.LoginException;

public class VisitorLoginFragment extends AbstractPhoneLoginFragment {
    public static IMoss changeQuickRedirect;
    /**
     * Obtained through the parent fragment's ViewModelProviders scope, so other fragments that ask
     * the same parent for a LoginViewModel get the same instance. It is null until onCreate
     * assigns it.
     */
    private LoginViewModel viewModel;
    /**
     * Package-visible so VisitorLoginFragment_MembersInjector.injectFactory can assign it. It must
     * be set by the inject call in onCreate before the view model lookup.
     */
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCompleteCaptcha(String token, int nextStep) {

    }

    @Override
    public EditText getEditText() {
        return null;
    }

    @Override
    public String getMobType() {
        return "empty_view";
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    /**
     * 获取登录意图
     */
    private String getEnterFrom() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14644, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14644, new Class[0], String.class);
        }
        // Falls back to "video" when the enter_from extra is null or empty, and when any step of
        // the lookup throws. Without a redirect, callers therefore always get a non-empty string.
        try {
            String enterFrom = viewModel.getLoginInfo().getExtraInfo().getString("enter_from");
            return TextUtils.isEmpty(enterFrom)?"video":enterFrom;
        } catch (Exception e) {
            return "video";
        }
    }

    /**
     * 获取登录入口操作类型
     */
    private String getSceneName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14646, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14646, new Class[0], String.class);
        }
        // Scene 3 maps to "like", 2 to "follow", and anything else to "unknown". Only the failure
        // event in onLoginError uses this label.
        int loginScene = viewModel.getLoginInfo().getLoginScene();
        switch (loginScene) {
            case 3:
                return "like";
            case 2:
                return "follow";
            default:
                return "unknown";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14642, new Class[]{Bundle.class}, Void.TYPE)) {
            // Order matters: injection must come before the lookup that reads viewModelFactory,
            // and the view model must exist before getEnterFrom and handleVisitorLogin use it. The
            // login starts on every onCreate, whatever the saved state.
            super.onCreate(savedInstanceState);
            LoginComponentImpl.builder().build().inject(this);
            viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(LoginViewModel.class);
            LoginV3Tracker.mobClickV3("log_in_popup_click", V3Utils.TYPE.CLICK, getEnterFrom(),
                    viewModel.getLoginInfo(), MobMap.with("platform", "visitor"));
            handleVisitorLogin();
        } else {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14642, new Class[]{Bundle.class}, Void.TYPE);
        }
    }

    public void handleVisitorLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14643, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14643, new Class[0], Void.TYPE);
            return;
        }
        viewModel.setLoadingVisible(true);
        // Each call creates fresh consumers bound to this fragment, so calling it again, as the
        // safe-verify retry does, issues a new login request.
        viewModel.visitorLogin(new LoginSuccessConsumer3(this), new LoginErrorConsumer(this));
    }

    /**
     * 发起安全验证，验证成功后重新登录
     *
     * @param code 安全验证code
     */
    private void checkSafeVerifyCode(int code) {
        if (!MossProxy.iS(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 14645, new Class[]{Integer.TYPE}, Void.TYPE)) {
            // The verify service receives the server error code. Only onVerifySuccess is
            // implemented in this callback, so nothing here reacts to any other outcome.
            DependencyHolder.combinationGraph().provideISafeVerifyCodeService().check(code, new VerifyCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onVerifySuccess(String code) {
                    if (MossProxy.iS(new Object[]{code}, this, changeQuickRedirect, false, 14651, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{code}, this, changeQuickRedirect, false, 14651, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    // The retry is skipped when the view is no longer valid. The verified code
                    // string is not used.
                    if (VisitorLoginFragment.this.isViewValid()) {
                        VisitorLoginFragment.this.handleVisitorLogin();
                    }
                }
            });
        } else {
            MossProxy.aD(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 14645, new Class[]{Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * 登录成功需要执行的逻辑
     */
    final void onLoginSuccess(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 14648, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 14648, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        viewModel.setLoadingVisible(false);
        LoginV3Tracker.mobClickV3("log_in_success", V3Utils.TYPE.SHOW, getEnterFrom(),
                viewModel.getLoginInfo(),
                MobMap.with("platform", "visitor"));
        viewModel.complete();
    }

    final void onLoginError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14647, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14647, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Loading is hidden on every error path, including safe-verify. Any throwable that is not
        // a LoginException ends the flow with FAILED_EXIT and logs no event.
        viewModel.setLoadingVisible(false);
        if (!(throwable instanceof LoginException)) {
            viewModel.setStep(LoginViewModel.Step.FAILED_EXIT, "");
            return;
        }
        // 安全验证
        int errorCode = ((LoginException) throwable).getErrorCode();
        // A safe-verify error code goes to checkSafeVerifyCode without setting FAILED_EXIT, which
        // leaves room for the retry. Every other LoginException logs a log_in_success event with
        // result false, then exits with FAILED_EXIT.
        if (ApiErrorHandler.isSafeVerifyCode(errorCode)) {
            checkSafeVerifyCode(errorCode);
        } else {
            String enterFrom = getEnterFrom();
            V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.ACCOUNT, enterFrom)
                    .put("enter_from", enterFrom)
                    .put("action_type", getSceneName())
                    .put("platform", "visitor")
                    .put("result", false)
                    .submit("log_in_success");
            viewModel.setStep(LoginViewModel.Step.FAILED_EXIT, "");
        }
    }

    // Dispatches super calls by the hash of the method signature.
    private Object proxySuper16bf(String s, Object[] os) {
        // Only a string whose hashCode equals the single case value reaches super.onCreate, with
        // os[0] cast to Bundle. Any other string does nothing, and the method returns null in
        // every case.
        switch (s.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            default:
                break;
        }
        return null;
    }

}
