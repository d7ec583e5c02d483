/*
 * Drives a multi-step account login flow (visitor, SMS quick login, username and password, phone
 * registration) and reports results to the screen over two channels. Each request goes through
 * LoginRepository, and its subscription is passed to the inherited register. On success the
 * returned user goes to AccountService.login, and the SMS send record for that mobile is cleared
 * where applicable. On failure the error goes through dispatchError, which turns it into a captcha
 * or error Message on the command subject. Step changes go out through the loginStep LiveData. The
 * input fields (mobile, code, username, password) are overwritten by each new request.
 */
package com.ss.android.ugc.login;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.model.account.ApiResponse.CaptchaData;
import com.ss.android.ugc.core.model.account.ApiResponse.SendCodeResult;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.login.model.PlatformPriority;
import com.ss.android.ugc.login.phone.utils.ApiErrorHelper;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.phone.utils.SendCodeState;
import com.ss.android.ugc.login.phone.utils.SendCodeStateManager;
import com.ss.android.ugc.login.repository.LoginException;
import com.ss.android.ugc.login.repository.LoginRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class LoginViewModel extends RxViewModel {
    /**
     * Checked at the top of nearly every method. When MossProxy.iS returns true for the method's
     * id, the arguments are passed to MossProxy.aD and the normal body is skipped.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Holds the latest step together with the mobile that goes with it. It is written only through
     * setStep, so repeated requests for the same step produce no new value.
     */
    private final MutableLiveData<LoginStepState> loginStep = new MutableLiveData<>();
    /* Message.what: 0 menu update, 1 captcha, 2 show loading, 3 hide loading, 4 login error, 5 mob event */
    private final PublishSubject<Message> command = PublishSubject.create();
    /**
     * Pushes SMS codes given to setReceivedSmsCode to whoever observes getReceivedSmsCode. Like
     * command, it keeps no earlier values for late subscribers.
     */
    private final PublishSubject<String> receivedSmsCode = PublishSubject.create();
    private final LoginRepository repository;
    private final AccountService loginDelegate;
    private ILogin.LoginInfo loginInfo;
    /**
     * The step last published by setStep. It starts null, so the first setStep call always emits.
     */
    private Step step;
    private String mobile;
    private String code;
    private PlatformPriority priority;
    private String username;
    private String password;

    public LoginViewModel(LoginRepository repository, AccountService loginDelegate) {
        this.repository = repository;
        this.loginDelegate = loginDelegate;
    }

    /**
     * Error consumer for refreshCaptcha. Failures there are dropped, so no Message is sent for
     * them.
     */
    static final void ignoreError(Throwable throwable) {
    }

    public String getCode() {
        return code;
    }

    public Observable<Message> getCommand() {
        return command;
    }

    public ILogin.LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public LiveData<LoginStepState> getLoginStep() {
        return loginStep;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public PlatformPriority getPriority() {
        return priority;
    }

    public Observable<String> getReceivedSmsCode() {
        return receivedSmsCode;
    }

    public String getUsername() {
        return username;
    }


    /**
     * Reports a failed login under the login error-rate key with status 1 and the cancel code,
     * message and API path.
     */
    public static void monitorLoginError(int cancel, String message, String apiPath) {
        if (MossProxy.iS(new Object[]{new Integer(cancel), message, apiPath}, null, changeQuickRedirect, true, 14568, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(cancel), message, apiPath}, null, changeQuickRedirect, true, 14568, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        ApiErrorHelper.monitor("hotsoon_mobile_login_error_rate", 1, Integer.valueOf(cancel), message, apiPath);
    }

    /**
     * Reports a login outcome under the same key as monitorLoginError, but with status 0 and null
     * error details, passing the success flag instead.
     */
    public static void monitorLoginSuccess(boolean success) {
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14567, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14567, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        ApiErrorHelper.monitor("hotsoon_mobile_login_error_rate", 0, null, null, null, success);
    }

    /**
     * Same shape as monitorLoginError, but under the register error-rate key.
     */
    public static void monitorRegisterError(int cancel, String message, String apiPath) {
        if (MossProxy.iS(new Object[]{new Integer(cancel), message, apiPath}, null, changeQuickRedirect, true, 14570, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(cancel), message, apiPath}, null, changeQuickRedirect, true, 14570, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        ApiErrorHelper.monitor("hotsoon_mobile_register_error_rate", 1, Integer.valueOf(cancel), message, apiPath);
    }

    /**
     * Register counterpart of monitorLoginSuccess: status 0 and null details, plus the success
     * flag.
     */
    public static void monitorRegisterSuccess(boolean success) {
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14569, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 14569, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        ApiErrorHelper.monitor("hotsoon_mobile_register_error_rate", 0, null, null, null, success);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLoginInfo(ILogin.LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPriority(PlatformPriority priority) {
        this.priority = priority;
    }

    /**
     * Forwards an SMS code to the receivedSmsCode subject. Nothing is stored, so getCode does not
     * change here.
     */
    public void setReceivedSmsCode(String smsCode) {
        if (MossProxy.iS(new Object[]{smsCode}, this, changeQuickRedirect, false, 14554, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{smsCode}, this, changeQuickRedirect, false, 14554, new Class[]{String.class}, Void.TYPE);
            return;
        }
        receivedSmsCode.onNext(smsCode);
    }

    /**
     * Emits what 2 when visible is true and what 3 when it is false, with no payload. The observer
     * of getCommand decides how loading is shown.
     */
    public void setLoadingVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14564, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14564, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        command.onNext(Message.obtain(null, visible ? 2 : 3));
    }

    /**
     * Fetches a new captcha for the scenario. On success, sendCaptchaPrompt emits a what 1 Message
     * carrying the given mobile and scenario.
     */
    public void refreshCaptcha(int scenario, String mobile) {
        if (MossProxy.iS(new Object[]{new Integer(scenario), mobile}, this, changeQuickRedirect, false, 14560, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(scenario), mobile}, this, changeQuickRedirect, false, 14560, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        repository.refreshCaptcha(scenario).subscribe(data -> sendCaptchaPrompt(mobile, scenario, data), LoginViewModel::ignoreError);
    }

    /**
     * Moves to COMPLETE with an empty mobile. If the step is already COMPLETE, nothing is emitted.
     */
    public void complete() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14563, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14563, new Class[0], Void.TYPE);
        } else {
            setStep(Step.COMPLETE, "");
        }
    }

    /**
     * Publishes a LoginStepState only when targetStep differs from the stored step. For example,
     * with step LOGIN, setStep(LOGIN, "x") emits nothing even though the mobile is new. Calling
     * equals on targetStep means a null step throws. LiveData.setValue must be called on the main
     * thread.
     */
    public void setStep(Step targetStep, String mobile) {
        if (MossProxy.iS(new Object[]{targetStep, mobile}, this, changeQuickRedirect, false, 14566, new Class[]{Step.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{targetStep, mobile}, this, changeQuickRedirect, false, 14566, new Class[]{Step.class, String.class}, Void.TYPE);
        } else if (!targetStep.equals(this.step)) {
            loginStep.setValue(new LoginStepState(targetStep, mobile));
            this.step = targetStep;
        }
    }

    /**
     * Wraps the analytics call in a what 5 Message, so the observer of the command stream does the
     * logging.
     */
    public void mobClick(String tag, String event, MobMap logPb) {
        if (MossProxy.iS(new Object[]{tag, event, logPb}, this, changeQuickRedirect, false, 14565, new Class[]{String.class, String.class, MobMap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, event, logPb}, this, changeQuickRedirect, false, 14565, new Class[]{String.class, String.class, MobMap.class}, Void.TYPE);
        } else {
            command.onNext(Message.obtain(null, 5, new MobClickEvent(tag, event, logPb)));
        }
    }

    /**
     * Sends a what 0 Message holding the view factory and the show flag. The flag is stored in
     * MenuUpdate.anim.
     */
    public void updateMenu(Function<ViewGroup, View> menuUpdater, boolean show) {
        if (MossProxy.iS(new Object[]{menuUpdater, new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14555, new Class[]{Function.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{menuUpdater, new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14555, new Class[]{Function.class, Boolean.TYPE}, Void.TYPE);
        } else {
            command.onNext(Message.obtain(null, 0, new MenuUpdate(menuUpdater, show)));
        }
    }

    /**
     * The doOnSuccess and doOnError steps run before the caller's consumers. The user is therefore
     * logged in through loginDelegate, and any error is already dispatched, before onSuccess or
     * onError sees the result.
     */
    public void visitorLogin(Consumer<? super User2> onSuccess, Consumer<Throwable> onError) {
        if (MossProxy.iS(new Object[]{onSuccess, onError}, this, changeQuickRedirect, false, 14561, new Class[]{Consumer.class, Consumer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onSuccess, onError}, this, changeQuickRedirect, false, 14561, new Class[]{Consumer.class, Consumer.class}, Void.TYPE);
        } else {
            // handleError reads the mobile field as it is when the error arrives, not a value
            // captured here.
            register(repository.visitorLogin().doOnSuccess(user -> loginWithUser(user)).doOnError(throwable -> handleError(throwable)).subscribe(onSuccess, onError));
        }
    }

    /**
     * mobile and code are stored before the request starts, so the getters return them even if the
     * login fails.
     */
    public void quickLogin(String mobile, String prompt, String code, Consumer<? super User2> onSuccess, Consumer<Throwable> onError) {
        if (MossProxy.iS(new Object[]{mobile, prompt, code, onSuccess, onError}, this, changeQuickRedirect, false, 14559, new Class[]{String.class, String.class, String.class, Consumer.class, Consumer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mobile, prompt, code, onSuccess, onError}, this, changeQuickRedirect, false, 14559, new Class[]{String.class, String.class, String.class, Consumer.class, Consumer.class}, Void.TYPE);
            return;
        }
        this.mobile = mobile;
        this.code = code;
        // On success, finishLogin logs the user in and removes the mobile's send-code record.
        // Errors are dispatched with scene 7.
        register(repository.quickLogin(mobile, prompt, code).doOnSuccess(user -> finishLogin(mobile, user)).doOnError(throwable -> handleErrorWithTag(mobile, throwable)).subscribe(onSuccess, onError));
    }

    /**
     * The send time is recorded only on success, through recordCaptchaSent. The caller's scenario
     * is passed on as the error scene, unlike the fixed scenes used by the other requests.
     */
    public void sendCode(String mobile, String prompt, int scenario, Consumer<? super SendCodeResult> onSuccess, Consumer<Throwable> onError) {
        if (MossProxy.iS(new Object[]{mobile, prompt, new Integer(scenario), onSuccess, onError}, this, changeQuickRedirect, false, 14556, new Class[]{String.class, String.class, Integer.TYPE, Consumer.class, Consumer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mobile, prompt, new Integer(scenario), onSuccess, onError}, this, changeQuickRedirect, false, 14556, new Class[]{String.class, String.class, Integer.TYPE, Consumer.class, Consumer.class}, Void.TYPE);
            return;
        }
        this.mobile = mobile;
        // The map step returns the result unchanged, so onSuccess gets the same SendCodeResult
        // after the send state has been stored.
        register(repository.sendCode(mobile, prompt, scenario).map(result -> recordCaptchaSent(mobile, result)).doOnError(throwable -> handleErrorWithCode(scenario, mobile, throwable)).subscribe(onSuccess, onError));
    }

    /**
     * The username and password are kept in fields for the getters, and username is used as the
     * label if an error needs a captcha prompt.
     */
    public void userNameLogin(String username, String password, String prompt, Consumer<? super User2> onSuccess, Consumer<Throwable> onError) {
        if (MossProxy.iS(new Object[]{username, password, prompt, onSuccess, onError}, this, changeQuickRedirect, false, 14558, new Class[]{String.class, String.class, String.class, Consumer.class, Consumer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{username, password, prompt, onSuccess, onError}, this, changeQuickRedirect, false, 14558, new Class[]{String.class, String.class, String.class, Consumer.class, Consumer.class}, Void.TYPE);
            return;
        }
        this.username = username;
        this.password = password;
        // On success loginUser only logs the user in. No step change and no send-code cleanup
        // follow, since no mobile is involved.
        register(repository.userNameLogin(username, password, prompt).doOnSuccess(user -> loginUser(user)).doOnError(throwable -> reportLoginError(username, throwable)).subscribe(onSuccess, onError));
    }

    /**
     * The six-argument overload is the register request itself. The one-argument register it calls
     * is the inherited method that takes the subscription.
     */
    public void register(String mobile, String password, String code, String prompt, Consumer<? super User2> onSuccess, Consumer<Throwable> onError) {
        if (MossProxy.iS(new Object[]{mobile, password, code, prompt, onSuccess, onError}, this, changeQuickRedirect, false, 14557, new Class[]{String.class, String.class, String.class, String.class, Consumer.class, Consumer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mobile, password, code, prompt, onSuccess, onError}, this, changeQuickRedirect, false, 14557, new Class[]{String.class, String.class, String.class, String.class, Consumer.class, Consumer.class}, Void.TYPE);
            return;
        }
        this.mobile = mobile;
        // Registration success logs the user in and moves to EDIT_PROFILE for this mobile through
        // completeLogin. Errors are dispatched with scene 3.
        register(repository.register(mobile, password, code, prompt).doOnSuccess(user -> completeLogin(mobile, user)).doOnError(throwable -> reportCaptchaError(mobile, throwable)).subscribe(onSuccess, onError));
    }

    /**
     * Only LoginException produces a Message, and any other Throwable is ignored here. Error code
     * 1001 is also skipped. Otherwise, an error that needs a captcha becomes a what 1
     * CaptchaPrompt carrying label, captcha, scene and alert text, and any other error is sent as
     * what 4 with the exception as the payload.
     */
    private void dispatchError(Throwable throwable, int scene, String label) {
        if (MossProxy.iS(new Object[]{throwable, new Integer(scene), label}, this, changeQuickRedirect, false, 14562, new Class[]{Throwable.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable, new Integer(scene), label}, this, changeQuickRedirect, false, 14562, new Class[]{Throwable.class, Integer.TYPE, String.class}, Void.TYPE);
        } else if (throwable instanceof LoginException) {
            LoginException exception = (LoginException) throwable;
            if (exception.getErrorCode() != 1001) {
                if (exception.isNeedShowCaptcha()) {
                    command.onNext(Message.obtain(null, 1, new CaptchaPrompt(label, exception.getCaptcha(), scene, exception.getAlertText())));
                } else {
                    command.onNext(Message.obtain(null, 4, exception));
                }
            }
        }
    }

    final void handleError(Throwable error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14571, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14571, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            dispatchError(error, 7, mobile);
        }
    }

    /**
     * Order: log the user in, publish EDIT_PROFILE with the mobile, then clear the send-code state
     * for that mobile.
     */
    final void completeLogin(String mobile, User2 user) {
        if (MossProxy.iS(new Object[]{mobile, user}, this, changeQuickRedirect, false, 14579, new Class[]{String.class, User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mobile, user}, this, changeQuickRedirect, false, 14579, new Class[]{String.class, User2.class}, Void.TYPE);
            return;
        }
        loginDelegate.login(user);
        setStep(Step.EDIT_PROFILE, mobile);
        SendCodeStateManager.inst().remove(mobile);
    }

    /**
     * Same as completeLogin without the step change, so the current step stays where it was.
     */
    final void finishLogin(String mobile, User2 user) {
        if (MossProxy.iS(new Object[]{mobile, user}, this, changeQuickRedirect, false, 14575, new Class[]{String.class, User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mobile, user}, this, changeQuickRedirect, false, 14575, new Class[]{String.class, User2.class}, Void.TYPE);
            return;
        }
        loginDelegate.login(user);
        SendCodeStateManager.inst().remove(mobile);
    }

    final void handleErrorWithTag(String mobile, Throwable throwable) {
        if (MossProxy.iS(new Object[]{mobile, throwable}, this, changeQuickRedirect, false, 14574, new Class[]{String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mobile, throwable}, this, changeQuickRedirect, false, 14574, new Class[]{String.class, Throwable.class}, Void.TYPE);
        } else {
            dispatchError(throwable, 7, mobile);
        }
    }

    final void loginUser(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 14577, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 14577, new Class[]{User2.class}, Void.TYPE);
        } else {
            loginDelegate.login(user);
        }
    }

    final void loginWithUser(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 14572, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 14572, new Class[]{User2.class}, Void.TYPE);
        } else {
            loginDelegate.login(user);
        }
    }

    /**
     * data must not be null, because data.captcha is read directly. The prompt's errorMessage is
     * empty because the three-argument constructor is used.
     */
    final void sendCaptchaPrompt(String phone, int scene, CaptchaData data) {
        if (MossProxy.iS(new Object[]{phone, new Integer(scene), data}, this, changeQuickRedirect, false, 14573, new Class[]{String.class, Integer.TYPE, CaptchaData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{phone, new Integer(scene), data}, this, changeQuickRedirect, false, 14573, new Class[]{String.class, Integer.TYPE, CaptchaData.class}, Void.TYPE);
        } else {
            command.onNext(Message.obtain(null, 1, new CaptchaPrompt(phone, data.captcha, scene)));
        }
    }

    /**
     * Static, so it can run inside map without touching instance state. It stores the retry time
     * from the result with the current wall-clock millis, presumably so a countdown can be worked
     * out later from the two values. Both completeLogin and finishLogin remove this entry by
     * mobile.
     */
    static final SendCodeResult recordCaptchaSent(String mobile, SendCodeResult result) {
        if (MossProxy.iS(new Object[]{mobile, result}, null, changeQuickRedirect, true, 14581, new Class[]{String.class, SendCodeResult.class}, SendCodeResult.class)) {
            return (SendCodeResult) MossProxy.aD(new Object[]{mobile, result}, null, changeQuickRedirect, true, 14581, new Class[]{String.class, SendCodeResult.class}, SendCodeResult.class);
        }
        SendCodeState sendCodeState = new SendCodeState(mobile, result.retryTime, System.currentTimeMillis());
        SendCodeStateManager.inst().add(sendCodeState);
        return result;
    }

    final void handleErrorWithCode(int scenario, String mobile, Throwable t) {
        if (MossProxy.iS(new Object[]{new Integer(scenario), mobile, t}, this, changeQuickRedirect, false, 14580, new Class[]{Integer.TYPE, String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(scenario), mobile, t}, this, changeQuickRedirect, false, 14580, new Class[]{Integer.TYPE, String.class, Throwable.class}, Void.TYPE);
        } else {
            dispatchError(t, scenario, mobile);
        }
    }

    final void reportCaptchaError(String mobile, Throwable t) {
        if (MossProxy.iS(new Object[]{mobile, t}, this, changeQuickRedirect, false, 14578, new Class[]{String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mobile, t}, this, changeQuickRedirect, false, 14578, new Class[]{String.class, Throwable.class}, Void.TYPE);
        } else {
            dispatchError(t, 3, mobile);
        }
    }

    /**
     * The first parameter is filled with the username by userNameLogin, and it becomes the label
     * of a captcha prompt.
     */
    final void reportLoginError(String mobile, Throwable t) {
        if (MossProxy.iS(new Object[]{mobile, t}, this, changeQuickRedirect, false, 14576, new Class[]{String.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mobile, t}, this, changeQuickRedirect, false, 14576, new Class[]{String.class, Throwable.class}, Void.TYPE);
        } else {
            dispatchError(t, 7, mobile);
        }
    }

    /**
     * Order of the constants is MOBILE through FAILED_EXIT. setStep compares with equals, so only
     * identity matters and the ordinal is not used here.
     */
    public enum Step {
        MOBILE,
        REGISTER,
        EDIT_PROFILE,
        LOGIN,
        COMPLETE,
        FAILED_EXIT;
        public static IMoss changeQuickRedirect;
    }

    /**
     * Payload of a what 5 Message. The fields are final and set once in the constructor.
     */
    public static class MobClickEvent {
        public final String event;
        public final MobMap extra;
        public final String label;

        public MobClickEvent(String tag, String event, MobMap extra) {
            this.event = tag;
            this.label = event;
            this.extra = extra;
        }
    }

    /**
     * Payload of a what 1 Message. scenario is the number passed to dispatchError or
     * refreshCaptcha, for example 7 for login errors and 3 for register errors.
     */
    public static class CaptchaPrompt {
        public final String captcha;
        public final String errorMessage;
        public final String mobile;
        public final int scenario;

        /**
         * Used when a captcha is refreshed, where there is no alert text, so errorMessage becomes
         * the empty string.
         */
        public CaptchaPrompt(String mobile, String captcha, int scenario) {
            this(mobile, captcha, scenario, "");
        }

        public CaptchaPrompt(String mobile, String captcha, int scenario, String err) {
            this.captcha = captcha;
            this.scenario = scenario;
            this.errorMessage = err;
            this.mobile = mobile;
        }
    }

    /**
     * Payload of a what 0 Message. view builds the menu view from a parent ViewGroup, and anim
     * carries updateMenu's show flag.
     */
    public static class MenuUpdate {
        public final boolean anim;
        public final Function<ViewGroup, View> view;

        public MenuUpdate(Function<ViewGroup, View> view, boolean anim) {
            this.view = view;
            this.anim = anim;
        }
    }

    /**
     * Value emitted by loginStep. COMPLETE carries an empty mobile, and EDIT_PROFILE carries the
     * registered mobile.
     */
    public static class LoginStepState {
        public final String mobile;
        public final Step step;

        public LoginStepState(Step step, String mobile) {
            this.step = step;
            this.mobile = mobile;
        }
    }
}
