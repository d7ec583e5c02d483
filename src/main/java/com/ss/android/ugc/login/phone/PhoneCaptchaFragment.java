/*
 * Captcha step of phone login built on FullScreenMobileBaseCaptchaFragment, from which it takes
 * mobileNum, captchaEdit, captchaSource, captchaAutoFilled and loginViewModel. goNext submits the
 * number and the typed code through loginViewModel.quickLogin, and CaptchaLoginSuccessConsumer and
 * CaptchaLoginFailConsumer2 send the outcome back to onLoginSuccess or onLoginFail. On success the
 * flow moves to the edit-profile step or completes, then logs analytics. Login failures and
 * send-code failures log events and report an error code through reportLoginError. Each override
 * runs its super method before adding its own steps.
 */
package com.ss.android.ugc.login.phone;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.login.LoginComponentImpl;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.input.EditProfileChecker;
import com.ss.android.ugc.login.phone.utils.LoginV3Tracker;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.repository.LoginException;

public class PhoneCaptchaFragment extends FullScreenMobileBaseCaptchaFragment {
    public static IMoss changeQuickRedirect;

    @Override // com.ss.android.ugc.login.phone.FullScreenMobileBaseCaptchaFragment
    public String getMobType() {
        // Also used as the type value in the verification_failed events logged by onLoginFail.
        return "input_verification";
    }

    @Override // com.ss.android.ugc.login.phone.FullScreenMobileBaseCaptchaFragment
    public int getScenario() {
        return 24;
    }

    @Override // com.ss.android.ugc.login.phone.FullScreenMobileBaseCaptchaFragment
    public int nextResId() {
        return R.string.login;
    }

    @Override // com.ss.android.ugc.login.phone.FullScreenMobileBaseCaptchaFragment
    public void goNext() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14856, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14856, new Class[0], Void.TYPE);
        } else if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.displayToast(getContext(), R.string.no_network_please_set);
        } else {
            // The second argument is null. The captcha is read exactly as typed, with no trimming,
            // so any surrounding spaces reach quickLogin.
            this.loginViewModel.quickLogin(this.mobileNum, null, this.captchaEdit.getText().toString(), new CaptchaLoginSuccessConsumer(this), new CaptchaLoginFailConsumer2(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 14855, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 14855, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // A new component is built on every attach. Injection comes before super.onAttach, so the
        // injected fields are already set when the base attach runs.
        LoginComponentImpl.builder().build().inject(this);
        super.onAttach(context);
    }

    @Override // com.ss.android.ugc.login.phone.FullScreenMobileBaseCaptchaFragment
    public void onSendCodeFailed(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14857, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14857, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Base handling runs first, then the error is reported under the login_captcha tag.
        super.onSendCodeFailed(throwable);
        reportLoginError(throwable);
    }

    @Override // com.ss.android.ugc.login.phone.FullScreenMobileBaseCaptchaFragment
    public void onLoginSuccess(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 14858, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 14858, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        super.onLoginSuccess(user);
        // EditProfileChecker decides from the returned user whether the profile editor is shown.
        // That step carries mobileNum with it.
        if (EditProfileChecker.canShowEditUserInfo(user)) {
            this.loginViewModel.setStep(LoginViewModel.Step.EDIT_PROFILE, this.mobileNum);
        } else {
            this.loginViewModel.complete();
        }
        // Only the CAPTCHA_SOURCE_VERIFY source adds action_type=verification. For any other
        // source, including a null one, since TextUtils.equals then returns false, mobMap is
        // passed as null.
        MobMap mobMap = null;
        if (TextUtils.equals(this.captchaSource, "CAPTCHA_SOURCE_VERIFY")) {
            mobMap = new MobMap().add("action_type", "verification");
        }
        this.loginViewModel.mobClick("log_in_success", "phone", mobMap);
        LoginV3Tracker.mobClickV3("log_in_success", V3Utils.TYPE.SHOW, this.loginViewModel.getLoginInfo(), MobMap.with("platform", "phone"));
        // Passes the captchaAutoFilled flag to the static success monitor.
        LoginViewModel.monitorLoginSuccess(this.captchaAutoFilled);
    }

    @Override // com.ss.android.ugc.login.phone.FullScreenMobileBaseCaptchaFragment
    public void onLoginFail(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14859, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14859, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        super.onLoginFail(throwable);
        // Both branches log the same event and label with type from getMobType. Only action_type
        // differs: verification for CAPTCHA_SOURCE_VERIFY, log_in for any other source.
        if (TextUtils.equals(this.captchaSource, "CAPTCHA_SOURCE_VERIFY")) {
            this.loginViewModel.mobClick("phone_log_in", "verification_failed", new MobMap().add("type", getMobType()).add("action_type", "verification"));
        } else {
            this.loginViewModel.mobClick("phone_log_in", "verification_failed", new MobMap().add("type", getMobType()).add("action_type", "log_in"));
        }
        reportLoginError(throwable);
    }

    /**
     * A LoginException supplies its own error code and log string. Any other throwable is reported
     * with code 0 and its message, which may be null.
     */
    private void reportLoginError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14860, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14860, new Class[]{Throwable.class}, Void.TYPE);
        } else if (!(throwable instanceof LoginException)) {
            this.loginViewModel.monitorLoginError(0, throwable.getMessage(), "login_captcha");
        } else {
            LoginException loginException = (LoginException) throwable;
            this.loginViewModel.monitorLoginError(loginException.getErrorCode(), loginException.logString(), "login_captcha");
        }
    }

    // Calls the superclass implementation picked by the hash of the method name.
    private Object proxySuper3124(String methodName, Object[] args) {
        // The cases call the base onLoginFail, onAttach, onLoginSuccess and onSendCodeFailed with
        // the first argument cast. Any other name does nothing, and the result is null either way
        // because those methods return void.
        switch (methodName.hashCode()) {
            case -1763722933:
                super.onLoginFail((Throwable) args[0]);
                break;
            case 504890457:
                super.onAttach((Context) args[0]);
                break;
            case 538525508:
                super.onLoginSuccess((User2) args[0]);
                break;
            case 931658477:
                super.onSendCodeFailed((Throwable) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
