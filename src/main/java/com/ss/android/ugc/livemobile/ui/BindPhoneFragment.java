/*
 * Runs a screen that binds a phone number to the account. The user picks a country code, types a
 * number, asks for a verification code and submits it, and visitors also see buttons to bind
 * through Facebook or Google. ButterKnife wires the views and clicks in onViewCreated, and the
 * send and submit actions pass the country-code label joined to the typed number to
 * BindAccountViewModel. Asking for a code starts a 60-tick countdown, kept in countdownDisposable,
 * that disables the send label until it completes or an error resets it. Bind outcomes, from the
 * view model or from a third-party bind coming back through onActivityResult, end up in
 * onBindResult, which notifies the callback taken in onCreate and sets the host activity's result.
 */
package com.ss.android.ugc.livemobile.ui;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.base.AbsFragment;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.ToastUtils;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.account.ApiResponse;
import com.ss.android.ugc.core.model.account.CountryInfo;
import com.ss.android.ugc.core.model.account.SimpleAccountException;
import com.ss.android.ugc.core.model.PlatformType;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountryCodeHelper;
import com.ss.android.ugc.core.depend.account.PhoneBindService;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.settings.AppSettings;
import com.ss.android.ugc.livemobile.visitor.VisitorBindConfig;
import com.ss.android.ugc.livemobile.vm.BindAccountViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Lets the host MobileActivity send back presses here. The body of each named method runs only
 * when the MossProxy.iS guard at its top returns false; otherwise MossProxy.aD is called with the
 * same arguments and, where a value is expected, its result is returned in place of the body.
 */
public class BindPhoneFragment extends AbsFragment implements MobileActivity.BackPressListener {
    /**
     * Passed to every MossProxy guard in the class; the static methods pass null as the instance
     * alongside it.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.tv_visitor_bind_tips)
    TextView mTitle;

    @BindView(R.id.auth_checkbox)
    CheckBox mCheckbox;

    @BindView(R.id.auth_protocol_tv)
    TextView mProtocolTv;

    @BindView(R.id.country_select)
    TextView mSelectCountry;

    @BindView(R.id.auth_phone_edt)
    EditText mPhoneEdt;

    @BindView(R.id.auth_message_tv)
    TextView sendMessageTv;

    @BindView(R.id.auth_verify_edt)
    EditText mVerifyEdt;

    @BindView(R.id.auth_submit_btn)
    Button mSubmitBtn;

    /**
     * Bound by a numeric id rather than an R constant; the same number is the id whose clicks go
     * to back().
     */
    @BindView(2131492905)
    ImageView mBack;

    /**
     * Holds the third-party bind buttons; onViewCreated shows it only for visitors and removes it
     * from layout otherwise.
     */
    @BindView(2131493117)
    ViewGroup bindThirdPlatform;

    /**
     * Read from the "is_visitor" argument in onCreate; stays false when the fragment has no
     * arguments.
     */
    boolean isVisitor;

    /**
     * Starting value until initCountrySelector, the async lookup or a picked country replaces it.
     * Send and submit re-read the code from mSelectCountry's text, so the label, not this field,
     * decides what reaches the view model.
     */
    private String countryCode = "+86";

    /**
     * Taken once in onCreate and may be null, so every use checks it first.
     */
    private PhoneBindService.PhoneBindCallback bindCallback;

    private BindAccountViewModel viewModel;

    /**
     * The running countdown subscription, or null when none has been started or cancelCountdown
     * has cleared it.
     */
    private Disposable countdownDisposable;

    /**
     * Built on first use by showProtocolDialog and reused on later calls.
     */
    private AlertDialog protocolDialog;

    /**
     * Target of the country lookup in initCountrySelector. The isAdded check drops a result that
     * arrives after the fragment is detached, and an empty code leaves the current label and field
     * unchanged.
     */
    final void setCountryCode(String code) {
        if (MossProxy.iS(new Object[]{code}, this, changeQuickRedirect, false, 14479, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{code}, this, changeQuickRedirect, false, 14479, new Class[]{String.class}, Void.TYPE);
            return;
        }

        if (isAdded() && !TextUtils.isEmpty(code)) {
            countryCode = code;
            mSelectCountry.setText(countryCode);
        }
    }

    /**
     * Error path of sendCode. Because sendCode starts the countdown before the request goes out,
     * this is where a failed request undoes the disabled label.
     */
    final void handleSendCodeError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14475, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14475, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }

        if(throwable instanceof SimpleAccountException) {
            ToastUtils.displayToast(getActivity(), ((SimpleAccountException) throwable).getErrorMessage());
            // Error code 1206 leaves the countdown running and the button disabled. Any other
            // account error stops the timer and re-enables sending. Throwables of other types show
            // no toast but also stop the timer and re-enable sending.
            if (((SimpleAccountException) throwable).getErrorCode() != 1206) {
                cancelCountdown();
                resetSendButton();
            }
        } else {
            cancelCountdown();
            resetSendButton();
        }
    }

    /**
     * Puts back the default send text and enables the label; runs when the view is created, when
     * the countdown completes and when a send error stops the countdown.
     */
    private void resetSendButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14464, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14464, new Class[0], Void.TYPE);
            return;
        }

        sendMessageTv.setText(AppContextHolder.getString(R.string.authorize_message_send));
        sendMessageTv.setEnabled(true);
    }

    /**
     * Disposes the live countdown and clears the field, so a later startCountdown or onDestroy
     * finds nothing running. A subscription that has already finished stays in the field, but
     * disposing it again is not needed.
     */
    private void cancelCountdown() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14470, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14470, new Class[0], Void.TYPE);
            return;
        }

        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Reports cancellation to the callback and hides the keyboard. It does not finish the activity
     * itself.
     */
    @OnClick({2131492905})
    void back() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14456, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14456, new Class[0], Void.TYPE);
            return;
        }

        if (bindCallback != null) {
            bindCallback.onCancel();
        }
        hideIme(mSubmitBtn);
    }

    @OnClick({R.id.bind_facebook})
    void bindFaceBook() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14461, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14461, new Class[0], Void.TYPE);
        } else {
            // Request code 1001 is the one onActivityResult passes to onBindResult, so the
            // Facebook and Google binds share one result path.
            DependencyHolder.combinationGraph().provideILogin().callBind(this, "facebook", 1001);
        }
    }

    @OnClick({R.id.bind_google})
    void bindGoogle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14460, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14460, new Class[0], Void.TYPE);
        } else {
            DependencyHolder.combinationGraph().provideILogin().callBind(this, "google", 1001);
        }
    }

    /**
     * Calls back() and then returns false to the host.
     */
    @Override
    public boolean onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14468, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14468, new Class[0], Boolean.TYPE)).booleanValue();
        }
        back();
        return false;
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14469, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14469, new Class[0], Void.TYPE);
            return;
        }

        super.onDestroy();
        // Stops the timer so its callbacks no longer write to the send label once the fragment is
        // destroyed.
        cancelCountdown();
    }

    @OnClick({R.id.country_select})
    void selectCountryCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14458, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14458, new Class[0], Void.TYPE);
        } else {
            // Request code 1025 is the one onActivityResult reads for a picked country code.
            startActivityForResult(com.bytedance.router.SmartRouter.buildRoute(getActivity(), "//select_county")
                    .buildIntent(), 1025);
        }
    }

    /**
     * Puts the region icon on the left in RTL layouts and on the right otherwise, then seeds the
     * code. The first settings entry is used only when the list has at least two entries: a
     * single-entry list keeps "+86". The async lookup may overwrite the label later through
     * setCountryCode, and the empty lambda discards its errors.
     */
    private void initCountrySelector() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14455, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14455, new Class[0], Void.TYPE);
            return;
        }

        if (RtlUtils.isAppRTL(getActivity())) {
            mSelectCountry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_select_region, 0, 0, 0);
        } else {
            mSelectCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_select_region, 0);
        }
        CountryInfo[] value = AppSettings.COUNTRY_CODE_LIST.getValue();
        if (value != null && value.length > 1) {
            countryCode = value[0].code;
        }
        mSelectCountry.setText(countryCode);
        // ButterKnife has already attached selectCountryCode to this view, and setting a listener
        // here replaces it, so taps go to onCountrySelectClick. Both open the same route with
        // request code 1025.
        mSelectCountry.setOnClickListener(this::onCountrySelectClick);
        CountryCodeHelper.setCurrentCountyCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setCountryCode, throwable -> { });
    }

    /**
     * Cancels any earlier countdown first so two timers never write to the label. interval emits
     * 0, 1, 2 and so on, one second apart, and take(60) stops after 60 ticks.
     * computeRemainingSeconds turns tick n into 60 minus n, so the label reads 60s first and 1s
     * last, and completion then re-enables sending.
     */
    private void startCountdown() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14463, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14463, new Class[0], Void.TYPE);
            return;
        }

        cancelCountdown();
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .take(60L)
                .map(BindPhoneFragment::computeRemainingSeconds)
                .doOnSubscribe(this::disableSendButton)
                .doOnComplete(this::resetState)
                .subscribe(this::updateCountdownText);
    }

    /**
     * Reminds the user to accept the agreement. Does nothing when the view is no longer valid.
     */
    private void showProtocolDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14465, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14465, new Class[0], Void.TYPE);
            return;
        }

        if (isViewValid()) {
            if (protocolDialog == null) {
                protocolDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.ss_hint)
                        .setMessage(R.string.authorize_protocol_notify)
                        .setCancelable(true)
                        .setPositiveButton(R.string.sure, null)
                        .create();
            }
            protocolDialog.show();
        }
    }

    /**
     * Hides the keyboard and does nothing more until the agreement box is checked. The full number
     * is a plain join, for example "+86" and "123" give "+86123". The inputs are not checked here.
     * Success and failure come back through onBindSuccess and showBindError.
     */
    @OnClick({R.id.auth_submit_btn})
    void bindPhone() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14457, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14457, new Class[0], Void.TYPE);
            return;
        }

        hideIme(mSubmitBtn);
        if (!mCheckbox.isChecked()) {
            showProtocolDialog();
            return;
        }
        countryCode = mSelectCountry.getText().toString();
        String phoneNum = mPhoneEdt.getText().toString();
        String code = mVerifyEdt.getText().toString();
        viewModel.bindPhone(countryCode + phoneNum, code, this::onBindSuccess, this::showBindError);
    }

    /**
     * Disables the label at once by starting the countdown before the request. Success goes to
     * onUserLoaded, which makes no use of the result, and failure goes to handleSendCodeError,
     * which may reset the label.
     */
    @OnClick({R.id.auth_message_tv})
    void sendCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14459, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14459, new Class[0], Void.TYPE);
            return;
        }

        countryCode = mSelectCountry.getText().toString();
        String mobile = mPhoneEdt.getText().toString();
        startCountdown();
        viewModel.sendCode(countryCode + mobile,
                BindPhoneFragment::onUserLoaded,
                this::handleSendCodeError);
    }

    /**
     * Opens the in-app browser route titled with the protocol string, in a fixed orientation and
     * with its extra menu hidden. AppConfig2.APP_LICENSE is set as the intent data through
     * IntentUtils. Skipped when the view is invalid or no activity is attached.
     */
    @OnClick({R.id.auth_protocol_tv})
    void showUserProtocol() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14462, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14462, new Class[0], Void.TYPE);
        } else {
            if (isViewValid() && getActivity() != null) {
                String title = AppContextHolder.getString(R.string.live_protocol);
                String uri = AppConfig2.APP_LICENSE;
                Intent intent = com.bytedance.router.SmartRouter.buildRoute(getActivity(), "//browser")
                        .withParam("title", title)
                        .withParam("orientation", 1)
                        .withParam("hide_more", true).buildIntent();
                IntentUtils.withFileProviderData(intent, Uri.parse(uri));
                getActivity().startActivity(intent);
            }
        }
    }

    static final void onUserLoaded(ApiResponse.SendCodeResult sendCodeResult) {
        if (MossProxy.iS(new Object[]{sendCodeResult}, null, changeQuickRedirect, true, 14476, new Class[]{ApiResponse.SendCodeResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sendCodeResult}, null, changeQuickRedirect, true, 14476, new Class[]{ApiResponse.SendCodeResult.class}, Void.TYPE);
        } else {
            System.out.println();
        }
    }

    // Maps the countdown tick to the seconds left of the 60 s resend wait.
    static final Long computeRemainingSeconds(Long count) {
        return MossProxy.iS(new Object[]{count}, null, changeQuickRedirect, true, 14474, new Class[]{Long.class}, Long.class) ? (Long) MossProxy.aD(new Object[]{count}, null, changeQuickRedirect, true, 14474, new Class[]{Long.class}, Long.class) : Long.valueOf(60L - count.longValue());
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; does nothing when no
     * activity is attached.
     */
    public void hideIme(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14471, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14471, new Class[]{View.class}, Void.TYPE);
        } else if (getActivity() != null) {
            ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sets up the fragment-scoped view model, the bind callback and isVisitor. This must happen
     * before onViewCreated, which reads isVisitor to decide whether the third-party buttons show.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14452, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14452, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(BindAccountViewModel.class);
        bindCallback = DependencyHolder.combinationGraph().provideIMobileManager().getAndSetNull();
        Bundle arguments = getArguments();
        if (arguments != null) {
            isVisitor = arguments.getBoolean("is_visitor");
        }
    }

    /**
     * Only account exceptions show a toast. Other throwables are dropped without feedback, and the
     * verification input is left as entered.
     */
    final void showBindError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14477, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14477, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }

        if (throwable instanceof SimpleAccountException) {
            ToastUtils.displayToast(getActivity(), ((SimpleAccountException) throwable).getErrorMessage());
        }
    }

    /**
     * Listener installed in initCountrySelector. It opens the same country picker as
     * selectCountryCode with request code 1025.
     */
    final void onCountrySelectClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14480, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14480, new Class[]{View.class}, Void.TYPE);
        } else {
            startActivityForResult(com.bytedance.router.SmartRouter.buildRoute(getActivity(), "//select_county").buildIntent(), 1025);
        }
    }

    /**
     * Runs from doOnSubscribe, before the first tick arrives, so the label can't be tapped during
     * the first second of the wait.
     */
    final void disableSendButton(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 14473, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 14473, new Class[]{Disposable.class}, Void.TYPE);
        } else {
            sendMessageTv.setEnabled(false);
        }
    }

    /**
     * Receives the seconds left, not the raw tick, so 45 is shown as "45s".
     */
    final void updateCountdownText(Long tick) {
        if (MossProxy.iS(new Object[]{tick}, this, changeQuickRedirect, false, 14472, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tick}, this, changeQuickRedirect, false, 14472, new Class[]{Long.class}, Void.TYPE);
        } else {
            sendMessageTv.setText(tick + "s");
        }
    }

    /**
     * Marks PlatformType.MOBILE as logged in before reporting success, so the flag is already set
     * when the callback and the activity result fire.
     */
    final void onBindSuccess(Object result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 14478, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 14478, new Class[]{Object.class}, Void.TYPE);
            return;
        }

        ToastUtils.displayToast(getActivity(), R.string.bind_mobile_success);
        PlatformType.MOBILE.mLogin = true;
        // Reporting RESULT_OK here notifies the bind callback and also finishes the host activity.
        onBindResult(Activity.RESULT_OK, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 14454, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 14454, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }

        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initCountrySelector();
        resetSendButton();
        if (isVisitor) {
            bindThirdPlatform.setVisibility(View.VISIBLE);
        } else {
            bindThirdPlatform.setVisibility(View.GONE);
        }

    }

    /**
     * Assumes the host is a MobileActivity and does nothing once detached. RESULT_OK reports
     * success, sets VISITOR_HAS_BINDED and finishes the activity. RESULT_FIRST_USER reports
     * failure and toasts the "error_msg" extra only when data is present. RESULT_CANCELED reports
     * cancellation and sets the result without finishing. Any other code is ignored.
     */
    private void onBindResult(int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(resultCode), data}, this, changeQuickRedirect, false, 14467, new Class[]{Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(resultCode), data}, this, changeQuickRedirect, false, 14467, new Class[]{Integer.TYPE, Intent.class}, Void.TYPE);
        } else {
            MobileActivity activity = (MobileActivity) getActivity();
            if (activity != null) {
                if (resultCode == Activity.RESULT_OK) {
                    if (bindCallback != null) {
                        bindCallback.onSuccess(null);
                    }
                    VisitorBindConfig.VISITOR_HAS_BINDED.setValue(true);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else if (resultCode == Activity.RESULT_FIRST_USER) {
                    if (data != null) {
                        if (bindCallback != null) {
                            bindCallback.onFail();
                        }
                        String errorMsg = data.getStringExtra("error_msg");
                        ToastUtils.displayToast(getActivity(), errorMsg);
                        activity.setResult(Activity.RESULT_FIRST_USER);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (bindCallback != null) {
                        bindCallback.onCancel();
                    }
                    activity.setResult(Activity.RESULT_CANCELED);

                }
            }

        }

    }


    /**
     * Inflates without attaching to the container; the fragment machinery adds the returned view
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14453, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14453, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class) : inflater.inflate(R.layout.fragment_vigo_bind_account, container, false);
    }

    /**
     * Handled only when AppConfig2.IS_I18N is set. A result for 1025 counts only with
     * RESULT_FIRST_USER and carries the picked code in the "code" extra, and an empty code is
     * ignored. Results for 1001 come from the third-party binds and go to onBindResult whatever
     * their result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 14466, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 14466, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (AppConfig2.IS_I18N && requestCode == 1025 && resultCode == Activity.RESULT_FIRST_USER) {
            String code = data.getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                mSelectCountry.setText(code);
                countryCode = code;
            }
        } else if (AppConfig2.IS_I18N && requestCode == 1001) {
            onBindResult(resultCode, data);
        }
    }

    /**
     * Completion hook of the countdown; it restores the send label once the 60 ticks have run out.
     */
    final void resetState() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14481, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14481, new Class[0], Void.TYPE);
        } else {
            resetSendButton();
        }
    }
}
