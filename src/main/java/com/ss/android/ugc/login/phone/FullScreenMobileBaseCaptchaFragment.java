/*
 * A full-screen step where the user enters an SMS verification code for a phone number and then
 * continues through the abstract goNext supplied by subclasses. onCreateView binds the views,
 * reads the arguments, sets up the input and mode-specific UI, logs a show event and subscribes to
 * SMS codes from the shared LoginViewModel. The resend button follows a countdown built from
 * SendCodeStateManager's record for the number; the timer runs only while the fragment is resumed.
 * The next-step button is enabled only when the terms box is checked and at least four characters
 * are entered, and it is disabled while a login request is in flight.
 */
package com.ss.android.ugc.login.phone;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.keyboard.KeyboardUtils;
import com.ss.android.ugc.core.model.account.ApiResponse;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.widget.CountDownTicker;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.input.AutoFitTextWatcher;
import com.ss.android.ugc.login.input.ClearButtonWatcher;
import com.ss.android.ugc.login.input.PhoneNumberFormatter;
import com.ss.android.ugc.login.input.SimpleTextWatcher;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.phone.utils.SendCodeState;
import com.ss.android.ugc.login.phone.utils.SendCodeStateManager;

public abstract class FullScreenMobileBaseCaptchaFragment extends AbstractPhoneLoginFragment {
  /**
   * Bundle keys for a previously typed code and the terms checkbox state, read back in initData.
   */
  private static String captchaKey = "keyCaptcha";
  private static String authCheckKey = "keyAuthCheck";
  @BindView(R.id.captcha_clear_text) ImageView captchaClearText;
  @BindView(2131492934) EditText captchaEdit;
  @BindView(R.id.get_captcha) TextView getCaptcha;
  @BindView(R.id.login_captcha_layout) View loginCaptchaLayout;
  @BindView(R.id.next_step) Button nextStep;
  @BindView(R.id.login_verify_account) TextView verifyAccount;
  @BindView(R.id.phone_num) TextView phoneNum;
  @BindView(R.id.auth_protocol_ly) View authProtocolLy;
  @BindView(2131492898) CheckBox authCheckbox;
  ViewModelProvider.Factory viewModelFactory;
  protected LoginViewModel loginViewModel;
  protected String captchaSource="";
  private String savedCaptcha="";
  /**
   * Defaults to checked when the arguments carry no value, so the terms box starts ticked.
   */
  private boolean authChecked = true;
  private CountDownTicker resendTimer;
  private Disposable smsCodeSubscription;
  protected String mobileNum="";
  protected boolean captchaAutoFilled;

  @Override public EditText getEditText() {
    return captchaEdit;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Scoping the view model to the parent fragment shares one LoginViewModel with any other
    // fragment that asks the same parent.
    loginViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(LoginViewModel.class);
  }

  public abstract int nextResId();

  public abstract int getScenario();

  public abstract void goNext();

  private void enableNextStep() {
    // The checkbox is checked again here, so a caller cannot enable the button while the terms box
    // is unticked.
    if (authCheckbox.isChecked()) {
      nextStep.setClickable(true);
      nextStep.setAlpha(1f);
    }
  }

  private void disableNextStep() {
    nextStep.setClickable(false);
    // The button is not hidden: it stays visible but faded and stops reacting to clicks.
    nextStep.setAlpha(0.16f);
  }

  final void showCaptchaKeyboard() {
    KeyboardUtils.showKeyboard(getContext(), captchaEdit);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    smsCodeSubscription.dispose();
  }

  @Override public void onResume() {
    super.onResume();
    captchaEdit.postDelayed(new CaptchaTaskRunnable(this), 300);
    resetNextStepStatus();
    // The timer is only built in startResendTimer and is not started there; it is started here or
    // in restartResendTimer.
    if (resendTimer != null) {
      resendTimer.start();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (resendTimer != null) {
      resendTimer.stop();
    }
  }

  public void resetNextStepStatus() {
    // For example, with the box checked, "123" leaves the button disabled and "1234" enables it.
    boolean isNextStatusEnable = authCheckbox.isChecked() && captchaEdit.getText().length() >= 4;
    if (isNextStatusEnable) {
      enableNextStep();
    } else {
      disableNextStep();
    }
  }

  private void startResendTimer() {
    SendCodeState sendCodeState = SendCodeStateManager.inst().get(mobileNum);
    // With no record for this number, or when the record says a resend is due, a new code is
    // requested at once instead of counting down.
    if (sendCodeState == null || sendCodeState.needResend()) {
      onGetCaptchaClicked();
    } else {
      resendTimer = new CountDownTicker(sendCodeState.getLastSendTime(), sendCodeState.getResendTime(), new CountdownTickListener(this));
    }
  }

  public void initData() {
    Bundle bundle=getArguments();
    // Without arguments the fields keep their defaults: empty source, code and number, and the box
    // checked.
    if (bundle!=null){
      captchaSource = bundle.getString("KEY_CAPTCHA_SOURCE","");
      savedCaptcha = bundle.getString(captchaKey,"");
      authChecked = bundle.getBoolean(authCheckKey,true);
      mobileNum = bundle.getString("KEY_MOBILE_NUM","");
    }
  }

  @OnClick(R.id.get_captcha) public void onGetCaptchaClicked() {
    // The SMS retriever is started before the request so that an incoming message can be picked
    // up. The button stays disabled until onSendCodeFailed or the countdown reset enables it
    // again.
    SmsRetrieverHelper.startSmsRetriever(getContext());
    loginViewModel.sendCode(mobileNum, null, getScenario(), new SendCodeResultConsumer(this), new SendCodeFailConsumer(this));
    getCaptcha.setEnabled(false);
  }

  @OnClick(R.id.next_step) public void onNextStepClicked() {
    // Disabled against repeated submits until onLoginSuccess or onLoginFail enables it again.
    nextStep.setEnabled(false);
    loginViewModel.mobClick("phone_log_in", "click", new MobMap().add("type", getMobType()).add("action_type", "log_in"));
    goNext();
  }

  public void initView() {
    SimpleTextWatcher resetWatcher = new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        resetNextStepStatus();
      }
    };
    // Watchers are added before the saved code is restored below, so that setText already updates
    // the clear button and the next-step state.
    captchaEdit.addTextChangedListener(new ClearButtonWatcher(captchaEdit, captchaClearText));
    captchaEdit.addTextChangedListener(resetWatcher);
    if (AppConfig2.IS_I18N) {
      captchaEdit.addTextChangedListener(new AutoFitTextWatcher(captchaEdit,
          AppContextHolder.getDimension(R.dimen.vigo_full_screen_mobile_login_phone_size)));
    }
    // In the international build this branch is skipped even for the verify source. The block
    // after the if/else then clears the menu and hides the terms row.
    if (TextUtils.equals(captchaSource,"CAPTCHA_SOURCE_VERIFY")&&!AppConfig2.IS_I18N) {
      nextStep.setText(getResources().getString(R.string.submit));
      verifyAccount.setVisibility(View.VISIBLE);
      loginViewModel.updateMenu(genTextMenu(""), false);
      authProtocolLy.setVisibility(View.GONE);
    } else {
      nextStep.setText(getResources().getString(this.nextResId()));
      verifyAccount.setVisibility(View.GONE);
      loginViewModel.updateMenu(genTextMenu(getString(R.string.login_by_password), FullScreenMobileBaseCaptchaFragment::onPasswordMenuClick), false);
      authProtocolLy.setVisibility(View.VISIBLE);
      authCheckbox.setChecked(authChecked);
      captchaEdit.setText(this.savedCaptcha);
    }
    if (AppConfig2.IS_I18N) {
      loginViewModel.updateMenu(genTextMenu(""), false);
      authProtocolLy.setVisibility(View.GONE);
    }
    phoneNum.setText(PhoneNumberFormatter.format(mobileNum));
    // Runs during onCreateView, so when no code is due it only builds the countdown, and onResume
    // starts it.
    startResendTimer();
  }

  static final void onPasswordMenuClick(View view) {
  }

  static final void ignoreError(Throwable err) {
  }

  public void onLoginSuccess(User2 user2) {
    nextStep.setEnabled(true);
  }

  public void onLoginFail(Throwable err) {
    nextStep.setEnabled(true);
  }

  public void onSendCodeFailed(Throwable err) {
    getCaptcha.setEnabled(true);
  }

  private void showResendCountdown(long seconds) {
    getCaptcha.setTextColor(getResources().getColor(R.color.hs_g3));
    getCaptcha.setText(getString(R.string.resend_info_time, seconds));
    getCaptcha.setEnabled(false);
  }

  final void updateCountdown(long seconds) {
    // Ticks can arrive after the fragment is detached; getResources would then fail, so they are
    // dropped.
    if (!isAdded()) {
      return;
    }
    // A positive value shows the remaining seconds. Zero or less restores the button and discards
    // the timer.
    if (seconds > 0) {
      showResendCountdown(seconds);
    } else {
      resetGetCaptchaButton(seconds);
    }
  }

  private void resetGetCaptchaButton(long seconds) {
    getCaptcha.setTextColor(getResources().getColor(R.color.hs_sys1));
    getCaptcha.setText(R.string.get_captcha);
    getCaptcha.setEnabled(true);
    if (resendTimer != null) {
      resendTimer.stop();
      resendTimer = null;
    }
  }

  private void restartResendTimer(ApiResponse.SendCodeResult sendCodeResult) {
    // The old timer is stopped first so that two tickers never drive the button at once. If the
    // stored state now calls for a resend, startResendTimer sends a code and no timer is started.
    if (resendTimer != null) {
      resendTimer.stop();
      resendTimer = null;
    }
    startResendTimer();
    if (resendTimer != null) {
      resendTimer.start();
    }
  }

  final void fillCaptcha(String code) {
    // The code is filled only while the button is enabled, so an SMS arriving during a login
    // request does not overwrite the field.
    if (nextStep.isEnabled()){
      captchaEdit.setText(code);
      // Puts the cursor after the inserted code.
      captchaEdit.setSelection(code.length());
      captchaAutoFilled = true;
    }
  }

  @Override public void onCompleteCaptcha(String response, int verifyWay) {
    // verifyWay 1 and 24 resend the code with the captcha response and pass verifyWay as the
    // scenario. 3 registers, 7 quick-logs in, and any other value is ignored.
    switch (verifyWay) {
      case 1:
      case 24:
        getCaptcha.setEnabled(false);
        SmsRetrieverHelper.startSmsRetriever(getContext());
        loginViewModel.sendCode(loginViewModel.getMobile(), response, verifyWay, new SendCodeSuccessConsumer(
            this), new SendCodeErrorConsumer(this));
        break;
      case 3:
        nextStep.setEnabled(false);
        loginViewModel.register(loginViewModel.getMobile(), loginViewModel.getCode(), null, response,
            new LoginSuccessConsumer(this), new LoginFailConsumer(this));
        break;
      case 7:
        nextStep.setEnabled(false);
        loginViewModel.quickLogin(loginViewModel.getMobile(), response, loginViewModel.getCode(),
            new LoginSuccessConsumer(this), new CaptchaLoginFailConsumer(this));
        break;
    }
  }

  final void onVerifyResult(ApiResponse.SendCodeResult value) {
    restartResendTimer(value);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_login_full_screen_mobile_login_captcha, container, false);
    // Binding must come first because initData and initView use the bound views. initData must
    // precede initView, which reads captchaSource, savedCaptcha, authChecked and mobileNum.
    ButterKnife.bind(this, view);
    this.initData();
    this.initView();
    if (TextUtils.equals(captchaSource,"CAPTCHA_SOURCE_VERIFY")) {
      loginViewModel.mobClick("phone_log_in", "show", new MobMap().add("type", getMobType()).add("action_type", "verification"));
    } else {
      loginViewModel.mobClick("phone_log_in", "show", new MobMap().add("type", getMobType()));
    }
    // Codes received by the view model are passed to CaptchaTextConsumer. Errors from the stream
    // go to ignoreError, which does nothing.
    smsCodeSubscription = loginViewModel.getReceivedSmsCode()
        .subscribe(new CaptchaTextConsumer(this), FullScreenMobileBaseCaptchaFragment::ignoreError);
    return view;
  }
}
