/*
 * Verification-code step of phone registration. goNext checks the network, then calls
 * loginViewModel.register with mobileNum and the typed code, and wires LoginSuccessConsumer2 and
 * LoginFailureConsumer back to onLoginSuccess and onLoginFail. On success, the flow moves to
 * profile editing or completes, and signup is logged. Failures in sending the code or in logging
 * in run the superclass handling first and then reportRegisterError. onAttach injects dependencies
 * before calling super.onAttach.
 */
package com.ss.android.ugc.login.phone;

import android.content.Context;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.login.LoginComponentImpl;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.input.EditProfileChecker;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.repository.LoginException;

public class PhoneRegisterCaptchaFragment extends FullScreenMobileBaseCaptchaFragment {
    public static IMoss changeQuickRedirect;

    /**
     * This value is logged as the "type" field of the verification_failed event in onLoginFail.
     */
    @Override
    public String getMobType() {
        return "input_register_verification";
    }

    @Override
    public int getScenario() {
        return 1;
    }

    @Override
    public int nextResId() {
        return R.string.next;
    }

    @Override
    public void goNext() {
        // Without a network, only a toast is shown and no register request is made.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14867, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14867, new Class[0], Void.TYPE);
        } else if (NetworkUtils.isNetworkAvailable(getContext())) {
            // The code is read from captchaEdit at the moment goNext runs, and the number comes
            // from the inherited mobileNum field.
            this.loginViewModel.register(this.mobileNum, this.captchaEdit.getText().toString(), null, null, new LoginSuccessConsumer2(this), new LoginFailureConsumer(this));
        } else {
            ToastUtils.displayToast(getContext(), R.string.no_network_please_set);
        }
    }

    @Override
    public void onAttach(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 14866, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 14866, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Injection runs before super.onAttach, so injected fields are already set when the
        // superclass's onAttach executes.
        LoginComponentImpl.builder().build().inject(this);
        super.onAttach(context);
    }

    @Override
    public void onSendCodeFailed(Throwable error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14868, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14868, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        super.onSendCodeFailed(error);
        reportRegisterError(error);
    }

    /**
     * A LoginException supplies its own error code and log string. Any other error is reported
     * with code 0 and its message, which may be null. Both cases use the tag "register".
     */
    private void reportRegisterError(Throwable error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14871, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14871, new Class[]{Throwable.class}, Void.TYPE);
        } else if (error instanceof LoginException) {
            LoginException loginException = (LoginException) error;
            this.loginViewModel.monitorRegisterError(loginException.getErrorCode(), loginException.logString(), "register");
        } else {
            this.loginViewModel.monitorRegisterError(0, error.getMessage(), "register");
        }
    }

    @Override
    public void onLoginFail(Throwable error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14870, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14870, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Order: superclass failure handling, then a verification_failed event with the screen's
        // type and action_type "next", then the register error report.
        super.onLoginFail(error);
        this.loginViewModel.mobClick("phone_log_in", "verification_failed", new MobMap().add("type", getMobType()).add("action_type", "next"));
        reportRegisterError(error);
    }

    @Override
    public void onLoginSuccess(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 14869, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 14869, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        super.onLoginSuccess(user);
        // When EditProfileChecker accepts the user, the flow moves to the EDIT_PROFILE step and
        // passes along the number. Otherwise, login completes immediately.
        if (EditProfileChecker.canShowEditUserInfo(user)) {
            this.loginViewModel.setStep(LoginViewModel.Step.EDIT_PROFILE, this.mobileNum);
        } else {
            this.loginViewModel.complete();
        }
        // Both branches reach these calls. The signup event and the success monitor run after the
        // navigation step, and the monitor receives the inherited captchaAutoFilled flag.
        this.loginViewModel.mobClick("signup_success", "phone", null);
        LoginViewModel.monitorRegisterSuccess(this.captchaAutoFilled);
    }

    // Super-call dispatcher used by patched code.
    private Object proxySuper8e89(String s, Object[] os) {
        // Chooses a superclass method from the hash of s and casts os[0] to that method's
        // parameter type. An unmatched hash does nothing, and the result is always null.
        switch (s.hashCode()) {
            case -1763722933:
                super.onLoginFail((Throwable) os[0]);
                break;
            case 504890457:
                super.onAttach((Context) os[0]);
                break;
            case 538525508:
                super.onLoginSuccess((User2) os[0]);
                break;
            case 931658477:
                super.onSendCodeFailed((Throwable) os[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
