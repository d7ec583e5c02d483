/*
 * Runs a full-screen login dialog that hosts one child login page at a time. onCreate injects
 * dependencies, obtains the LoginViewModel, subscribes to its command stream and its login-step
 * LiveData, and registers a receiver that feeds SMS codes back into the view model. Login steps
 * choose which child fragment fills the container, while commands drive the menu area, captcha
 * dialog, progress dialog, error toasts and event logging. exit() animates the page away, and
 * dismiss() reports a cancel unless a success was recorded. onDestroy releases the subscription
 * and receiver taken in onCreate, so the two lifecycle methods must stay paired.
 */
package com.ss.android.ugc.login.phone;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.arch.core.util.Function;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.gms.common.api.Status;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.account.CaptchaController;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.dialog.BaseDialogFragment;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.ViewProxyFactory;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.login.LoginComponentImpl;
import com.ss.android.ugc.login.LoginViewModel;
import com.ss.android.ugc.login.phone.watcher.AnimationValueListener;
import com.ss.android.ugc.login.phone.utils.LoginV3Tracker;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.phone.utils.VisitorLoginChecker;
import com.ss.android.ugc.login.repository.LoginException;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method starts with the same guard: when MossProxy.iS returns true for the shared
 * changeQuickRedirect, the call goes to MossProxy.aD and the method's own body is skipped.
 */
public class FullScreenLoginFragment extends BaseDialogFragment {
    /**
     * Static hook shared by all instances and passed to each MossProxy.iS and MossProxy.aD call
     * below.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.title_bar_container)
    ViewGroup titleBarContainer;
    @BindView(R.id.root_layout)
    View rootLayout;
    @BindView(R.id.menu_layout)
    FrameLayout menuLayout;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.close)
    ImageView close;
    /**
     * userCenter, captchaManager and viewModelFactory are not assigned in this class. They are
     * read only after onCreate has called inject(this).
     */
    IUserCenter userCenter;
    CaptchaController captchaManager;
    /**
     * Set by initView from the arguments bundle, with ILogin.LoginInfo.EMPTY as the fallback, so
     * it is non-null from then on.
     */
    ILogin.LoginInfo loginInfo;
    /**
     * Becomes true only on the COMPLETE step. It stops dismiss() from reporting onCancel after a
     * successful login.
     */
    boolean loginSucceeded;
    ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel mViewModel;
    /**
     * Starts as an empty implementation so that callers never check it for null. newInstance
     * replaces it only when a non-null callback is given. The callback lives only in this field
     * and is not written into the arguments bundle.
     */
    private ILogin.LoginCallback loginCallback = ViewProxyFactory.getEmptyImplementation(ILogin.LoginCallback.class);
    /**
     * Set once by exit() and never cleared. It turns later exit() calls and close clicks into
     * no-ops.
     */
    private boolean exiting;
    /**
     * Written as the "source" field of every event sent by logEvent.
     */
    private String source = "login";
    /**
     * Holds the view-model command subscription from onCreate until onDestroy disposes it.
     */
    private Disposable commandSubscription;
    /**
     * Receives SMS-retrieval broadcasts and pushes any verification code it finds into the view
     * model.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (MossProxy.iS(new Object[]{context, intent}, this, changeQuickRedirect, false, 14697, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, intent}, this, changeQuickRedirect, false, 14697, new Class[]{Context.class, Intent.class}, Void.TYPE);
            } else if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                // Only status code 0 is handled. Any other status leaves the view model untouched.
                switch (((Status) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")).getStatusCode()) {
                    case 0:
                        String message = (String) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        if (!TextUtils.isEmpty(message)) {
                            // the verification code is the first run of at least four digits in the SMS
                            Matcher matcher = Pattern.compile(".*?(\\d{4,}).*", 34).matcher(message);
                            // matches() must cover the whole message, and the leading lazy group
                            // with the trailing .* allows that. For "code 12 then 34567 ok", the
                            // two-digit "12" is skipped and group(1) is "34567". A message with no
                            // run of four digits sets nothing.
                            if (matcher.matches()) {
                                FullScreenLoginFragment.this.mViewModel.setReceivedSmsCode(matcher.group(1));
                                break;
                            }
                        }
                        break;
                }
            }
        }
    };

    /**
     * Builds the dialog with loginInfo stored in the arguments bundle, where initView reads it
     * back under the same key.
     */
    public static final FullScreenLoginFragment newInstance(ILogin.LoginInfo loginInfo2, ILogin.LoginCallback loginCallback2) {
        if (MossProxy.iS(new Object[]{loginInfo2, loginCallback2}, null, changeQuickRedirect, true, 14655, new Class[]{ILogin.LoginInfo.class, ILogin.LoginCallback.class}, FullScreenLoginFragment.class)) {
            return (FullScreenLoginFragment) MossProxy.aD(new Object[]{loginInfo2, loginCallback2}, null, changeQuickRedirect, true, 14655, new Class[]{ILogin.LoginInfo.class, ILogin.LoginCallback.class}, FullScreenLoginFragment.class);
        }
        FullScreenLoginFragment fragment = new FullScreenLoginFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_LOGIN_INFO", loginInfo2);
        fragment.setArguments(arguments);
        // A null callback keeps the empty default, so later onSuccess and onCancel calls do
        // nothing.
        if (loginCallback2 != null) {
            fragment.loginCallback = loginCallback2;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14656, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14656, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Style 0 combined with the full-screen dialog theme.
        setStyle(0, R.style.FullScreen_Dialog);
        // Injection must come before the next line, because the view-model factory is read there.
        LoginComponentImpl.builder().build().inject(this);
        this.mViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(LoginViewModel.class);
        // Commands from the view model arrive through MessageConsumer, which is given this
        // fragment. The subscription stays active until onDestroy.
        this.commandSubscription = this.mViewModel.getCommand().subscribe(new MessageConsumer(this));
        // Login steps are observed with this fragment as the lifecycle owner, so LiveData delivers
        // them only while the fragment is started.
        this.mViewModel.getLoginStep().observe(this, new LoginStateObserver(this));
        // The permission argument restricts delivery to senders holding that permission. The
        // receiver is unregistered in onDestroy.
        getContext().registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }

    /**
     * Maps each login step to a child page or to the end of the dialog. Only LOGIN and REGISTER
     * pass the step's mobile number to the new page. Steps not listed here are ignored.
     */
    final void handleLoginStep(LoginViewModel.LoginStepState state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 14686, new Class[]{LoginViewModel.LoginStepState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 14686, new Class[]{LoginViewModel.LoginStepState.class}, Void.TYPE);
            return;
        }
        switch (state.step) {
            case MOBILE:
                showFragmentWithMobile(null, new FullScreenMobileInputFragment());
                return;
            case LOGIN:
                showFragmentWithMobile(state.mobile, new PhoneCaptchaFragment());
                return;
            case REGISTER:
                showFragmentWithMobile(state.mobile, new PhoneRegisterCaptchaFragment());
                return;
            case EDIT_PROFILE:
                showFragmentWithMobile(null, new FullScreenMobileEditInfoFragment());
                return;
            // The flag is set so that a later dismiss() skips onCancel, and then the success
            // callback receives the current user from userCenter.
            case COMPLETE:
                exit();
                this.loginSucceeded = true;
                this.loginCallback.onSuccess(this.userCenter.currentUser());
                return;
            // The failure exit reports a cancel directly, without setting loginSucceeded.
            case FAILED_EXIT:
                exit();
                this.loginCallback.onCancel();
                return;
            default:
                return;
        }
    }

    /**
     * Dispatches view-model commands by message.what, and each code expects a fixed obj type. 0 is
     * a MenuUpdate, 1 a CaptchaPrompt, 4 a LoginException and 5 a MobClickEvent. An obj of another
     * type would throw ClassCastException at the cast. Unknown codes are ignored.
     */
    final void handleMessage(Message message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 14687, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 14687, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        switch (message.what) {
            case 0:
                LoginViewModel.MenuUpdate menuUpdate = (LoginViewModel.MenuUpdate) message.obj;
                switchMenuView(menuUpdate.view, menuUpdate.anim);
                return;
            case 1:
                LoginViewModel.CaptchaPrompt prompt = (LoginViewModel.CaptchaPrompt) message.obj;
                showCaptcha(prompt.captcha, prompt.errorMessage, prompt.scenario);
                return;
            case 2:
                // Codes 2 and 3 form a pair: 2 shows the "mobile sending" progress dialog on the
                // activity, and 3 dismisses it.
                DialogManager.show(getActivity(), getString(R.string.mobile_sending));
                return;
            case 3:
                DialogManager.dismiss(getActivity());
                return;
            case 4:
                LoginException e = (LoginException) message.obj;
                showErrorToast(e.getErrorMsg(), e.getErrorCode());
                return;
            case 5:
                LoginViewModel.MobClickEvent event = (LoginViewModel.MobClickEvent) message.obj;
                logEvent(event.event, event.label, event.extra);
                return;
            default:
                return;
        }
    }

    /**
     * Consumes only the back key (keycode 4) on its down action (0), and only while the keyboard
     * is hidden. Key-up events, other keys and presses with the keyboard open return false, so the
     * dialog's default handling still runs.
     */
    final boolean onBackKey(DialogInterface dialogInterface, int code, KeyEvent event) {
        if (MossProxy.iS(new Object[]{dialogInterface, Integer.valueOf(code), event}, this, changeQuickRedirect, false, 14685, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{dialogInterface, Integer.valueOf(code), event}, this, changeQuickRedirect, false, 14685, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
        } else if (isKeyboardVisible() || code != 4 || event.getAction() != 0) {
            return false;
        } else {
            exit();
            return true;
        }
    }

    /**
     * Runs from onCreateView after ButterKnife has bound the views, so rootLayout, container and
     * titleBarContainer are already set.
     */
    public void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14661, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14661, new Class[0], Void.TYPE);
            return;
        }
        this.loginInfo = getArguments() != null ? (ILogin.LoginInfo) getArguments().getParcelable("BUNDLE_LOGIN_INFO") : null;
        if (this.loginInfo == null) {
            this.loginInfo = ILogin.LoginInfo.EMPTY;
        }
        // The view model receives the resolved loginInfo before any page is shown.
        this.mViewModel.setLoginInfo(this.loginInfo);
        // Two runnables are queued: one on rootLayout for its next message-loop turn, and one on
        // container 160 ms later.
        this.rootLayout.post(new ShowLoginRunnable(this));
        this.container.postDelayed(new HideLoginRunnable(this), 160);
        // In the visitor quick-login case the window gets a transparent background and no dimming,
        // and the title bar is hidden. In every other case the root gets the hs_w2 color
        // background instead.
        if (VisitorLoginChecker.checkVisitorQuickLoginPanel(this.loginInfo)) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
                getDialog().getWindow().setDimAmount(0.0f);
            }
            if (this.titleBarContainer != null) {
                this.titleBarContainer.setVisibility(View.INVISIBLE);
                return;
            }
            return;
        }
        this.rootLayout.setBackgroundResource(R.color.hs_w2);
    }

    /**
     * Forwards the animator's current float to the listener only while the view is valid.
     * Animators from animator() run from 0 to 1.
     */
    final void dispatchAnimationValue(AnimationValueListener listener, ValueAnimator animator) {
        if (MossProxy.iS(new Object[]{listener, animator}, this, changeQuickRedirect, false, 14682, new Class[]{AnimationValueListener.class, ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener, animator}, this, changeQuickRedirect, false, 14682, new Class[]{AnimationValueListener.class, ValueAnimator.class}, Void.TYPE);
        } else if (isViewValid()) {
            listener.onValueUpdate(((Float) animator.getAnimatedValue()).floatValue());
        }
    }

    /**
     * Calls dismiss() and ignores any exception it throws, so the cancel callback inside dismiss()
     * may also be skipped.
     */
    final void dismissSafely() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14681, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14681, new Class[0], Void.TYPE);
            return;
        }
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Swaps the child page in the container with the given enter and exit animations. It does
     * nothing unless the fragment is added and has a child manager and a valid view. If commit()
     * throws, as it does after state has been saved, it retries with commitAllowingStateLoss. A
     * second failure drops the transition.
     */
    final void replaceFragment(int animIn, int animOut, Fragment fragment) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(animIn), Integer.valueOf(animOut), fragment}, this, changeQuickRedirect, false, 14680, new Class[]{Integer.TYPE, Integer.TYPE, Fragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(animIn), Integer.valueOf(animOut), fragment}, this, changeQuickRedirect, false, 14680, new Class[]{Integer.TYPE, Integer.TYPE, Fragment.class}, Void.TYPE);
        } else if (isAdded() && getChildFragmentManager() != null && isViewValid()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(animIn, animOut).replace(R.id.container, fragment);
            try {
                ft.commit();
            } catch (Exception e) {
                try {
                    ft.commitAllowingStateLoss();
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Opens the phone-number entry page with the slide-right animations.
     */
    private void showMobileInput() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14668, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14668, new Class[0], Void.TYPE);
        } else {
            replaceFragmentDelayed(new FullScreenMobileInputFragment(), R.anim.full_screen_login_slide_in_right, R.anim.full_screen_login_slide_out_left);
        }
    }

    /**
     * Returns an unstarted 300 ms animator from 0 to 1 with accelerate-decelerate easing. Each
     * frame goes through AnimationUpdateListener, and the listener also gets start and end
     * callbacks, so callers only need to call start().
     */
    @TargetApi(11)
    public ValueAnimator animator(AnimationValueListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 14664, new Class[]{AnimationValueListener.class}, ValueAnimator.class)) {
            return (ValueAnimator) MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 14664, new Class[]{AnimationValueListener.class}, ValueAnimator.class);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(new AnimationUpdateListener(this, listener));
        animator.addListener(listener);
        return animator;
    }

    /**
     * A login type of 1 goes straight to phone-number entry. Any other type goes through
     * showLoginPanel's choice of page.
     */
    final void showLoginPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14683, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14683, new Class[0], Void.TYPE);
        } else if (isViewValid()) {
            if (this.loginInfo.getLoginType() == 1) {
                showMobileInput();
            } else {
                showLoginPanel();
            }
        }
    }

    /**
     * Returns the page currently in the container only when it is an AbstractPhoneLoginFragment,
     * and null otherwise, including when the container is empty.
     */
    private AbstractPhoneLoginFragment getLoginFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14674, new Class[0], AbstractPhoneLoginFragment.class)) {
            return (AbstractPhoneLoginFragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14674, new Class[0], AbstractPhoneLoginFragment.class);
        }
        FragmentManager fm = getChildFragmentManager();
        if (fm == null) {
            return null;
        }
        Fragment fragment = fm.findFragmentById(R.id.container);
        if (fragment == null || !(fragment instanceof AbstractPhoneLoginFragment)) {
            return null;
        }
        return (AbstractPhoneLoginFragment) fragment;
    }

    /**
     * Hands the captcha result to the current login page. If the container holds no such page, the
     * result is dropped.
     */
    public void onCompleteCaptcha(String captchaKey, int scenario) {
        if (MossProxy.iS(new Object[]{captchaKey, Integer.valueOf(scenario)}, this, changeQuickRedirect, false, 14673, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{captchaKey, Integer.valueOf(scenario)}, this, changeQuickRedirect, false, 14673, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        AbstractPhoneLoginFragment loginFragment = getLoginFragment();
        if (loginFragment != null) {
            loginFragment.onCompleteCaptcha(captchaKey, scenario);
        }
    }

    /**
     * Fades the root layout in while the view is valid. A failure to load or start the animation
     * is ignored.
     */
    final void fadeInRootLayout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14684, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14684, new Class[0], Void.TYPE);
        } else if (isViewValid()) {
            try {
                this.rootLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.full_screen_login_fade_in));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Requests a new captcha for the same scenario, using the mobile number the view model
     * currently holds.
     */
    public void refreshCaptcha(int scenario) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(scenario)}, this, changeQuickRedirect, false, 14675, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(scenario)}, this, changeQuickRedirect, false, 14675, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.mViewModel.refreshCaptcha(scenario, this.mViewModel.getMobile());
        }
    }

    /**
     * Dismisses first and then reports a cancel unless loginSucceeded was set. This makes any
     * dismissal without success, including one started elsewhere, count as a cancel.
     */
    @Override
    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14657, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14657, new Class[0], Void.TYPE);
            return;
        }
        super.dismiss();
        if (this.loginCallback != null && !this.loginSucceeded) {
            this.loginCallback.onCancel();
        }
    }

    /**
     * Logs the popup-close event before the base class decides how back is handled.
     */
    @Override
    public boolean onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14678, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14678, new Class[0], Boolean.TYPE)).booleanValue();
        }
        LoginV3Tracker.mobClickV3("log_in_popup_close", V3Utils.TYPE.CLICK, this.loginInfo, null);
        return super.onBackPressed();
    }

    /**
     * Releases the two resources taken in onCreate. Both the subscription and the receiver
     * registration come from onCreate, so this relies on onCreate having run its body.
     */
    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14658, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14658, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        this.commandSubscription.dispose();
        getContext().unregisterReceiver(this.smsReceiver);
    }

    /**
     * Opens the captcha view on the activity, and the callback routes the user's actions back into
     * this fragment.
     */
    private void showCaptcha(String captcha, String errorMsg, int scenario) {
        if (MossProxy.iS(new Object[]{captcha, errorMsg, Integer.valueOf(scenario)}, this, changeQuickRedirect, false, 14672, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{captcha, errorMsg, Integer.valueOf(scenario)}, this, changeQuickRedirect, false, 14672, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        CaptchaController.CaptchaCallback captchaCallback = new CaptchaController.CaptchaCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onRefreshCaptcha() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14703, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14703, new Class[0], Void.TYPE);
                } else {
                    // Refresh uses the scenario captured from showCaptcha's argument.
                    FullScreenLoginFragment.this.refreshCaptcha(scenario);
                }
            }

            @Override
            public void onOk(String code, int scenario) {
                if (MossProxy.iS(new Object[]{code, Integer.valueOf(scenario)}, this, changeQuickRedirect, false, 14702, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{code, Integer.valueOf(scenario)}, this, changeQuickRedirect, false, 14702, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                FullScreenLoginFragment.this.onCompleteCaptcha(code, scenario);
                // The captcha view is closed only after the code has been passed to the current
                // login page.
                FullScreenLoginFragment.this.captchaManager.dismissCaptchaView();
            }
        };
        this.captchaManager.showCaptchaView(getActivity(), captchaCallback, captcha, errorMsg, scenario);
    }

    /**
     * Ignored while exiting, and also when the container holds no AbstractPhoneLoginFragment. The
     * phone_log_in event is logged only when the page reports a non-empty mob type, while the
     * popup-close event is logged on every accepted click.
     */
    @OnClick({R.id.close})
    public void onCloseClicked() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14662, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14662, new Class[0], Void.TYPE);
        } else if (!this.exiting) {
            AbstractPhoneLoginFragment loginFragment = getLoginFragment();
            if (loginFragment != null) {
                if (!TextUtils.isEmpty(loginFragment.getMobType())) {
                    logEvent("phone_log_in", "click", new MobMap().add("type", loginFragment.getMobType()).add("action_type", "close"));
                }
                LoginV3Tracker.mobClickV3("log_in_popup_close", V3Utils.TYPE.CLICK, this.loginInfo, null);
                exit();
            }
        }
    }

    /**
     * Plays the exit sequence once. At 0 ms the container animates out and is set GONE, at 160 ms
     * the root fades out if the view is still valid, and at 460 ms RefreshLoginRunnable runs.
     * Because exiting is never reset, later calls do nothing.
     */
    public void exit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14665, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14665, new Class[0], Void.TYPE);
        } else if (!this.exiting) {
            this.exiting = true;
            this.container.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.full_screen_login_translate_out));
            this.container.setVisibility(View.GONE);
            this.container.postDelayed(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14701, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14701, new Class[0], Void.TYPE);
                    } else if (FullScreenLoginFragment.this.isViewValid()) {
                        try {
                            FullScreenLoginFragment.this.rootLayout.startAnimation(AnimationUtils.loadAnimation(FullScreenLoginFragment.this.getContext(), R.anim.full_screen_login_fade_out));
                        } catch (Exception e) {
                        }
                    }
                }
            }, 160);
            // The 460 ms delay starts the final step after the 160 ms root fade has begun.
            this.container.postDelayed(new RefreshLoginRunnable(this), 460);
        }
    }

    /**
     * The visitor quick-login panel takes priority. Next comes the page for a known user ID, and
     * the general login prompt is the fallback. All three use the translate animations.
     */
    private void showLoginPanel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14669, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14669, new Class[0], Void.TYPE);
        } else if (VisitorLoginChecker.checkVisitorQuickLoginPanel(this.loginInfo)) {
            replaceFragmentDelayed(new VisitorLoginFragment(), R.anim.full_screen_login_translate_in, R.anim.full_screen_login_translate_out);
        } else if (hasExistingUser()) {
            replaceFragmentDelayed(new AuthorLoginFragment(), R.anim.full_screen_login_translate_in, R.anim.full_screen_login_translate_out);
        } else {
            replaceFragmentDelayed(new LoginPromptFragment(), R.anim.full_screen_login_translate_in, R.anim.full_screen_login_translate_out);
        }
    }

    /**
     * True only when the extras hold a "userId" long greater than 0. Missing extras, or a missing
     * key read as 0, give false.
     */
    private boolean hasExistingUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14670, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14670, new Class[0], Boolean.TYPE)).booleanValue();
        }
        Bundle extraInfo = this.loginInfo.getExtraInfo();
        if (extraInfo == null || Long.valueOf(extraInfo.getLong("userId", 0)).longValue() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Compares the decor view height with the visible display frame. For example, 2000 px tall
     * with a 1200 px visible frame leaves 800 px hidden, which is more than 300 px, so the result
     * is true. A 1900 px frame hides only 100 px, so the result is false. Any exception, such as a
     * missing dialog or window, gives false.
     */
    @TargetApi(3)
    private boolean isKeyboardVisible() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14667, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14667, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            int screenHeight = getDialog().getWindow().getDecorView().getHeight();
            Rect r = new Rect();
            getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // the keyboard counts as shown when it covers more than 15% of the window
            if (((float) (screenHeight - r.height())) > ((float) screenHeight) * 0.15f) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the transition at once when the fragment is added and has a child manager. Otherwise it
     * posts the transition 300 ms later on the root view. If there is no view either, the fragment
     * is never shown.
     */
    private void replaceFragmentDelayed(Fragment fragment, int resEnter, int resExit) {
        if (MossProxy.iS(new Object[]{fragment, Integer.valueOf(resEnter), Integer.valueOf(resExit)}, this, changeQuickRedirect, false, 14666, new Class[]{Fragment.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment, Integer.valueOf(resEnter), Integer.valueOf(resExit)}, this, changeQuickRedirect, false, 14666, new Class[]{Fragment.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        Runnable transaction = new FragmentTransitionRunnable(this, resEnter, resExit, fragment);
        if (isAdded() && getChildFragmentManager() != null) {
            transaction.run();
        } else if (getView() != null) {
            getView().postDelayed(new FragmentRunnableWrapper(transaction), 300);
        }
    }

    /**
     * Replaces any arguments on the fragment with a bundle holding only KEY_MOBILE_NUM. The value
     * may be null for steps that carry no number. The page slides in from the right.
     */
    private void showFragmentWithMobile(String mobile, Fragment fragment) {
        if (MossProxy.iS(new Object[]{mobile, fragment}, this, changeQuickRedirect, false, 14671, new Class[]{String.class, Fragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mobile, fragment}, this, changeQuickRedirect, false, 14671, new Class[]{String.class, Fragment.class}, Void.TYPE);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MOBILE_NUM", mobile);
        fragment.setArguments(bundle);
        replaceFragmentDelayed(fragment, R.anim.full_screen_login_slide_in_right, R.anim.full_screen_login_slide_out_left);
    }

    /**
     * Runs the runnable synchronously on the calling thread.
     */
    static final void runImmediately(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, changeQuickRedirect, true, 14679, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, changeQuickRedirect, true, 14679, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            runnable.run();
        }
    }

    /**
     * Every event carries source and status "full". Extra keys are written afterward, so an extra
     * named "source" or "status" overrides the base value. A JSONException stops filling the
     * object, but the event is still sent with whatever was added so far.
     */
    private void logEvent(String event, String label, Map<String, String> extra) {
        if (MossProxy.iS(new Object[]{event, label, extra}, this, changeQuickRedirect, false, 14677, new Class[]{String.class, String.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, label, extra}, this, changeQuickRedirect, false, 14677, new Class[]{String.class, String.class, Map.class}, Void.TYPE);
            return;
        }
        JSONObject jv = new JSONObject();
        try {
            jv.put("source", this.source);
            jv.put("status", "full");
            if (extra != null) {
                for (String key : extra.keySet()) {
                    jv.put(key, extra.get(key));
                }
            }
        } catch (JSONException e) {
        }
        EventLogger.onEvent(getContext(), event, label, 0, 0, jv);
    }

    /**
     * Codes 1101, 1102 and 1103 are the ones whose message showErrorToast suppresses.
     */
    private static boolean isAccountErrorCode(int errorCode) {
        return errorCode == 1101 || errorCode == 1102 || errorCode == 1103;
    }

    /**
     * Code 12 shows the no-network text and 21 the SSL text. Otherwise a non-empty message is
     * shown unless the code is one of 1101 to 1103, in which case nothing is shown. An empty
     * message falls back to the unknown-error text. For example, 1102 with text shows nothing,
     * 1102 without text shows the unknown error, and 500 with "busy" shows "busy".
     */
    private void showErrorToast(String errorMsg, int code) {
        if (MossProxy.iS(new Object[]{errorMsg, Integer.valueOf(code)}, this, changeQuickRedirect, false, 14676, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorMsg, Integer.valueOf(code)}, this, changeQuickRedirect, false, 14676, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        switch (code) {
            case 12:
                ToastUtils.displayToast(getContext(), R.string.error_no_network);
                return;
            case 21:
                ToastUtils.displayToast(getContext(), R.string.error_ssl);
                return;
            default:
                if (!TextUtils.isEmpty(errorMsg)) {
                    if (!isAccountErrorCode(code)) {
                        ToastUtils.displayToast(getContext(), errorMsg);
                        return;
                    }
                    return;
                }
                ToastUtils.displayToast(getContext(), R.string.error_unknown);
                return;
        }
    }

    @TargetApi(11)
    private void switchMenuView(Function<ViewGroup, View> builder, boolean animate) {
        if (MossProxy.iS(new Object[]{builder, Byte.valueOf(animate ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14663, new Class[]{Function.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{builder, Byte.valueOf(animate ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14663, new Class[]{Function.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // A null builder is a login without the menu (FullScreenMainLoginFragment hands one in then).
        if (builder == null) {
            this.menuLayout.removeAllViews();
            return;
        }
        // The builder receives menuLayout as its parent and runs before any old view is removed.
        View menuView = (View) builder.apply(this.menuLayout);
        // Without animation, the menu is replaced in one step.
        if (!animate) {
            this.menuLayout.removeAllViews();
            this.menuLayout.addView(menuView);
        } else {
            // The new view starts fully transparent so that it does not flash at full opacity
            // before the animator runs.
            menuView.setAlpha(0.0f);
            // An empty layout, or one still holding two views from an unfinished cross-fade, is
            // cleared and the new view fades in alone. Exactly one existing child leads to the
            // cross-fade below.
            if (this.menuLayout.getChildCount() == 0 || this.menuLayout.getChildCount() > 1) {
                this.menuLayout.removeAllViews();
                this.menuLayout.addView(menuView);
                animator(new AnimationValueListener.AnimationValueAdapter() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onValueUpdate(float value) {
                        if (MossProxy.iS(new Object[]{Float.valueOf(value)}, this, changeQuickRedirect, false, 14698, new Class[]{Float.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{Float.valueOf(value)}, this, changeQuickRedirect, false, 14698, new Class[]{Float.TYPE}, Void.TYPE);
                        } else if (FullScreenLoginFragment.this.isViewValid()) {
                            menuView.setAlpha(value);
                        }
                    }
                }).start();
            } else {
                // cross-fade from the current menu view to the new one
                final View preview = this.menuLayout.getChildAt(0);
                // The old view is forced to full opacity so that the cross-fade starts from a
                // known state.
                preview.setAlpha(1.0f);
                this.menuLayout.addView(menuView);
                animator(new AnimationValueListener.AnimationValueAdapter() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onValueUpdate(float value) {
                        if (MossProxy.iS(new Object[]{Float.valueOf(value)}, this, changeQuickRedirect, false, 14700, new Class[]{Float.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{Float.valueOf(value)}, this, changeQuickRedirect, false, 14700, new Class[]{Float.TYPE}, Void.TYPE);
                        } else if (FullScreenLoginFragment.this.isViewValid()) {
                            menuView.setAlpha(value);
                            preview.setAlpha(1.0f - value);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 14699, new Class[]{Animator.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 14699, new Class[]{Animator.class}, Void.TYPE);
                            return;
                        }
                        super.onAnimationEnd(animation);
                        // Removing the old view at the end leaves a single child, so the next
                        // animated switch cross-fades again.
                        FullScreenLoginFragment.this.menuLayout.removeView(preview);
                    }
                }).start();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14659, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14659, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // The order matters: the layout is inflated, views are bound, and then initView runs,
        // because initView reads the bound views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_login_full_screen, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 14660, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 14660, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Back keys on the dialog go to BackKeyListener, which is given this fragment.
        getDialog().setOnKeyListener(new BackKeyListener(this));
        // Both the older and the V3 tracking events record that the popup was shown.
        logEvent("log_in_popup", "show", null);
        LoginV3Tracker.mobClickV3("log_in_popup_show", V3Utils.TYPE.SHOW, this.loginInfo, null);
    }
}
