/*
 * Builds the RxJava Single chains for sending a phone code, username, quick and register logins,
 * captcha refresh, visitor login and third-party token login on top of LoginApi. The login chains
 * pass through steps built with this repository, and the user is then resolved: parseUserId reads
 * "user_id" from response data and queryUser fetches that profile through IUserCenter. Requests
 * run on the io scheduler, and results are delivered on the Android main thread. Failures become
 * LoginException through dispatchLoginResult, LoginResultHandler, notifyUserError and buildError,
 * which can attach mobile, scenario, type and url. token2user stores its map in a field that
 * getTokenParam reads, and authAction chooses whether an SSO callback binds or logs in.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.account.ApiResponse;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.login.api.LoginApi;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Each public method returns a cold Single, so nothing is sent until the caller subscribes; the
 * package-private final methods have the shapes of chain steps: response, element or throwable to
 * a source, or a consumer of a response.
 */
public class LoginRepository {
    // Hot-patch hook: every method first asks MossProxy whether a patch replaces it.
    public static IMoss changeQuickRedirect;
    /**
     * Source of every request Single; only visitorLogin and refreshCaptcha call it without
     * retryOnNetworkError.
     */
    private LoginApi loginApi;
    /**
     * Used for two things: the login-state check that picks bind over login in ssoCallback, and
     * fetching profiles in queryUser.
     */
    private IUserCenter userCenter;
    /**
     * Set by each token2user call and read by getTokenParam, so a later call replaces the map an
     * earlier one used.
     */
    private HashMap<String, String> tokenParams;
    /**
     * Public so the inner LoginResultHandler can reach it; it parses both success data and
     * CaptchaError bodies.
     */
    public final Gson mGson;

    /**
     * The Gson passed in here is the one that decodes every response body in this class.
     */
    public LoginRepository(LoginApi loginApi, IUserCenter userCenter, Gson gson) {
        this.loginApi = loginApi;
        this.userCenter = userCenter;
        this.mGson = gson;
    }

    /**
     * Results are observed on the main thread. The last API argument is "-1" for any scenario of
     * zero or more and null for a negative one, so scenario 3 sends "-1" and scenario -1 sends
     * null.
     */
    public Single<ApiResponse.SendCodeResult> sendCode(String phoneNumber, String phoneSmsCode, int scenario) {
        if (MossProxy.iS(new Object[]{phoneNumber, phoneSmsCode, new Integer(scenario)}, this, changeQuickRedirect, false, 14924, new Class[]{String.class, String.class, Integer.TYPE}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{phoneNumber, phoneSmsCode, new Integer(scenario)}, this, changeQuickRedirect, false, 14924, new Class[]{String.class, String.class, Integer.TYPE}, Single.class);
        }
        // Only the API call sits inside retryOnNetworkError, so a retry re-sends the request but
        // does not rerun the mapping steps after it.
        return retryOnNetworkError(this.loginApi.sendCode(StringUtils.encryptWithXor(phoneNumber),
                null,
                phoneSmsCode,
                StringUtils.encryptWithXor(String.valueOf(scenario)),
                "1",
                scenario >= 0 ? "-1" : null,
                1))
                .subscribeOn(Schedulers.io())
                .flatMap(new LoginResultMapper(this, phoneNumber, scenario))
                .onErrorResumeNext(new ErrorResultMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the logged-in User2 after the response is checked and the profile is queried, or a
     * Single error.
     */
    public Single<User2> userNameLogin(String name, String password, String ticket) {
        if (MossProxy.iS(new Object[]{name, password, ticket}, this, changeQuickRedirect, false, 14927, new Class[]{String.class, String.class, String.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{name, password, ticket}, this, changeQuickRedirect, false, 14927, new Class[]{String.class, String.class, String.class}, Single.class);
        }
        // Name and password both go through StringUtils.encryptWithXor. The onErrorResumeNext
        // comes after both flatMaps, so it also sees failures from the profile query.
        return retryOnNetworkError(this.loginApi.userNameLogin(StringUtils.encryptWithXor(name),
                StringUtils.encryptWithXor(password),
                ticket,
                "1"))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(ResultRecordConsumer.INSTANCE)
                .flatMap(new MobileLoginMapper(this, name))
                .flatMap(new JsonLoginMapper(this))
                .onErrorResumeNext(new ErrorLoginMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same chain shape as userNameLogin: record step, phone-number mapper, JSON mapper, error
     * mapper, then main-thread delivery.
     */
    public Single<User2> quickLogin(String phoneNumber, String password, String phoneSmsCode) {
        if (MossProxy.iS(new Object[]{phoneNumber, password, phoneSmsCode}, this, changeQuickRedirect, false, 14926, new Class[]{String.class, String.class, String.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{phoneNumber, password, phoneSmsCode}, this, changeQuickRedirect, false, 14926, new Class[]{String.class, String.class, String.class}, Single.class);
        }
        // The phone number and SMS code go through encryptWithXor here, while password is passed
        // as received.
        return retryOnNetworkError(this.loginApi.quickLogin(StringUtils.encryptWithXor(phoneNumber),
                password,
                StringUtils.encryptWithXor(phoneSmsCode),
                "1"))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(StoreResultConsumer.INSTANCE)
                .flatMap(new NamedLoginMapper(this, phoneNumber))
                .flatMap(new JsonMapper(this))
                .onErrorResumeNext(new ErrorHandleMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers by phone, code, email and password and resolves the new account to a User2.
     */
    public Single<User2> register(String phoneNumber, String phoneSmsCode, String email, String password) {
        if (MossProxy.iS(new Object[]{phoneNumber, phoneSmsCode, email, password}, this, changeQuickRedirect, false, 14925, new Class[]{String.class, String.class, String.class, String.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{phoneNumber, phoneSmsCode, email, password}, this, changeQuickRedirect, false, 14925, new Class[]{String.class, String.class, String.class, String.class}, Single.class);
        }
        // The fifth argument always encodes the constant 3, whatever the caller passes.
        return retryOnNetworkError(this.loginApi.register(StringUtils.encryptWithXor(phoneNumber),
                password,
                StringUtils.encryptWithXor(phoneSmsCode),
                StringUtils.encryptWithXor(email),
                StringUtils.encryptWithXor(String.valueOf(3)),
                "1"))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(SuccessConsumer.INSTANCE)
                .flatMap(new CaptchaResultMapper(this, phoneNumber))
                .flatMap(new JsonResultMapper(this))
                .onErrorResumeNext(new ErrorMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs with no retry wrapper, so one network failure reaches the error mapper at once.
     */
    public Single<ApiResponse.CaptchaData> refreshCaptcha(int scenario) {
        if (MossProxy.iS(new Object[]{new Integer(scenario)}, this, changeQuickRedirect, false, 14928, new Class[]{Integer.TYPE}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{new Integer(scenario)}, this, changeQuickRedirect, false, 14928, new Class[]{Integer.TYPE}, Single.class);
        }
        // The scenario is sent as its plain decimal string, without encryptWithXor.
        return this.loginApi.refreshCaptcha(String.valueOf(scenario))
                .subscribeOn(Schedulers.io())
                .flatMap(new ResultLoginMapper(this))
                .onErrorResumeNext(new ThrowableMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the value 1 changes behavior: ssoCallback binds when this is 1 and the user is logged
     * in.
     */
    public void setAuthAciton(int action) {
        this.authAction = action;
    }

    /**
     * Starts at 2, so until setAuthAciton(1) is called, token2user always uses the login endpoint.
     */
    private int authAction = 2;

    /**
     * Takes no input and has no retry wrapper; the response still goes through the two flatMap
     * steps before a User2 is emitted.
     */
    public Single<User2> visitorLogin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14929, new Class[0], Single.class)) {
            return (Single) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14929, new Class[0], Single.class);
        }
        // The doOnSuccess step runs before the mappers, on the io thread.
        return this.loginApi.visitorLogin()
                .subscribeOn(Schedulers.io())
                .doOnSuccess(ResultNotifyConsumer.INSTANCE)
                .flatMap(new AccountMapper(this))
                .flatMap(new JsonAccountMapper(this))
                .onErrorResumeNext(new ErrorAccountMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Defers the profile lookup until subscription, by wrapping it in Single.create.
     */
    private Single<User2> queryUserObservable(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 14936, new Class[]{Long.TYPE}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 14936, new Class[]{Long.TYPE}, Single.class);
        }
        // The source object keeps this repository and userId for when the Single is subscribed.
        return Single.create(new LoginRequestSource(this, userId));
    }

    /**
     * Shorthand for buildError with null type and url.
     */
    private <T> Single<T> errorObservable(Throwable error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14937, new Class[]{Throwable.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14937, new Class[]{Throwable.class}, Single.class);
        }
        return buildError(error, null, null);
    }

    /**
     * Any LoginException passes through unchanged, so type and url given here are not applied to
     * it. For example, a LoginException already typed by dispatchLoginResult keeps that type even
     * when ssoCallbackError passes "sso_callback".
     */
    private <T> Single<T> buildError(Throwable error, String type, String url) {
        if (MossProxy.iS(new Object[]{error, type, url}, this, changeQuickRedirect, false, 14938, new Class[]{Throwable.class, String.class, String.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{error, type, url}, this, changeQuickRedirect, false, 14938, new Class[]{Throwable.class, String.class, String.class}, Single.class);
        } else if (!(error instanceof LoginException)) {
            // Any other throwable becomes the cause of a new LoginException carrying this type and
            // url.
            LoginException exception = new LoginException(error);
            exception.setType(type);
            exception.setUrl(url);
            return Single.error(exception);
        } else {
            return Single.error(error);
        }
    }

    /**
     * Bridges the profile query onto an emitter from Single.create. The subscription it makes is
     * not returned or kept here.
     */
    void queryUser(long userId, final SingleEmitter<User2> emitter) {
        if (MossProxy.iS(new Object[]{new Long(userId), emitter}, this, changeQuickRedirect, false, 14939, new Class[]{Long.TYPE, SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), emitter}, this, changeQuickRedirect, false, 14939, new Class[]{Long.TYPE, SingleEmitter.class}, Void.TYPE);
            return;
        }
        // The query itself gets the same retry rule as the login requests.
        retryOnNetworkError(this.userCenter.queryProfileWithId(userId)).subscribe(new LoginSuccessConsumer(emitter), new LoginErrorConsumer(emitter));
    }

    /**
     * Applies Single.retry with a predicate. With RxJava's BiPredicate form, the predicate gets
     * the attempt count, starting at 1, and the error.
     */
    private static <T> Single<T> retryOnNetworkError(Single<T> observable) {
        if (MossProxy.iS(new Object[]{observable}, null, changeQuickRedirect, true, 14935, new Class[]{Single.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{observable}, null, changeQuickRedirect, true, 14935, new Class[]{Single.class}, Single.class);
        }
        // The predicate decides whether to resubscribe to the upstream request.
        return observable.retry(CaptchaErrorPredicate.INSTANCE);
    }

    /**
     * Runs at assembly time on the caller's thread, so isLogin() and authAction are read when
     * token2user is called, not when it is subscribed.
     */
    private Single<ApiResponse> ssoCallback(String platform, String accessToken, String expiresIn, String uid, String code, String accessTokenSecret, String platformAppId) {
        if (MossProxy.iS(new Object[]{platform, accessToken, expiresIn, uid, code, accessTokenSecret, platformAppId}, this, changeQuickRedirect, false, 14930, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{platform, accessToken, expiresIn, uid, code, accessTokenSecret, platformAppId}, this, changeQuickRedirect, false, 14930, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Single.class);
        } else if (this.userCenter.isLogin() && this.authAction == 1) {
            // Logged in with authAction 1: the third-party account is bound to the current user.
            return this.loginApi.bindSsoCallback(platform,
                    accessToken,
                    expiresIn,
                    uid,
                    code,
                    accessTokenSecret,
                    platformAppId);
        } else {
            // Every other case, including authAction at its default of 2, goes to the login
            // callback.
            return this.loginApi.loginSsoCallback(platform,
                    accessToken,
                    expiresIn,
                    uid,
                    code,
                    accessTokenSecret,
                    platformAppId);
        }
    }

    /**
     * Turns third-party login parameters into a User2, through the SSO callback and then the
     * profile query.
     */
    public Single<User2> token2user(HashMap<String, String> map) {
        if (MossProxy.iS(new Object[]{map}, this, changeQuickRedirect, false, 14923, new Class[]{HashMap.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{map}, this, changeQuickRedirect, false, 14923, new Class[]{HashMap.class}, Single.class);
        }
        // Must be set before the getTokenParam calls on the next line, which read this field.
        this.tokenParams = map;
        // The first onErrorResumeNext only covers the request and its record step; the second also
        // covers the flatMap steps. subscribeOn placed late still moves the subscription to io,
        // but ssoCallback has already run on the calling thread.
        return retryOnNetworkError(ssoCallback(getTokenParam("platform"), getTokenParam("access_token"), getTokenParam("expires_in"), getTokenParam("uid"), getTokenParam("code"), getTokenParam("access_token_secret"), getTokenParam("platform_app_id")))
                .doOnSuccess(HandleResultConsumer.INSTANCE)
                .onErrorResumeNext(new HandleErrorMapper(this))
                .flatMap(new ResultGroupMapper(this))
                .flatMap(new JsonResultMapper2(this))
                .onErrorResumeNext(new ErrorResultMapper2(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads one value from the stored map; a key not in the map gives null.
     */
    private String getTokenParam(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 14931, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 14931, new Class[]{String.class}, String.class);
        } else if (this.tokenParams != null) {
            return this.tokenParams.get(key);
        } else {
            return "";
        }
    }

    /**
     * Shorthand for requestLoginWithType with a null type.
     */
    private Single<JsonElement> requestLoginWithMobile(ApiResponse response, String mobile, int scenario) {
        if (MossProxy.iS(new Object[]{response, mobile, new Integer(scenario)}, this, changeQuickRedirect, false, 14933, new Class[]{ApiResponse.class, String.class, Integer.TYPE}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{response, mobile, new Integer(scenario)}, this, changeQuickRedirect, false, 14933, new Class[]{ApiResponse.class, String.class, Integer.TYPE}, Single.class);
        }
        return requestLoginWithType(response, mobile, scenario, null);
    }

    /**
     * The check of the response is deferred to subscription through Single.create;
     * dispatchLoginResult receives these values.
     */
    private Single<JsonElement> requestLoginWithType(ApiResponse response, String phoneNumber, int scenario, String type) {
        if (MossProxy.iS(new Object[]{response, phoneNumber, new Integer(scenario), type}, this, changeQuickRedirect, false, 14934, new Class[]{ApiResponse.class, String.class, Integer.TYPE, String.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{response, phoneNumber, new Integer(scenario), type}, this, changeQuickRedirect, false, 14934, new Class[]{ApiResponse.class, String.class, Integer.TYPE, String.class}, Single.class);
        }
        return Single.create(new DeferredLoginSubscribe(this, response, phoneNumber, scenario, type));
    }

    /**
     * Ignores the response and reports a token exchange to the user session with false; four more
     * methods below do the same.
     */
    static final void exchangeTokenForMobile(ApiResponse response) {
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 14953, new Class[]{ApiResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 14953, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        DependencyHolder.combinationGraph().provideIUserSession().onExchangeTokenSuccess(false);
    }

    /**
     * Passes captchaTicket as the mobile, with scenario 7.
     */
    final SingleSource<JsonElement> requestMobileLogin(String captchaTicket, ApiResponse response) {
        if (MossProxy.iS(new Object[]{captchaTicket, response}, this, changeQuickRedirect, false, 14952, new Class[]{String.class, ApiResponse.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{captchaTicket, response}, this, changeQuickRedirect, false, 14952, new Class[]{String.class, ApiResponse.class}, SingleSource.class);
        }
        return requestLoginWithMobile(response, captchaTicket, 7);
    }

    /**
     * Like the other parse...User and userFromJson steps, it only delegates to parseUserId.
     */
    final SingleSource<User2> parseMobileUser(JsonElement element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 14951, new Class[]{JsonElement.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 14951, new Class[]{JsonElement.class}, SingleSource.class);
        }
        return parseUserId(element);
    }

    /**
     * Like the other wrap...Error steps, it wraps the error with no type or url.
     */
    final SingleSource<User2> wrapUserError(Throwable exception) {
        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 14950, new Class[]{Throwable.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 14950, new Class[]{Throwable.class}, SingleSource.class);
        }
        return errorObservable(exception);
    }

    /**
     * Parses the response data as CaptchaData. mobile and scenario are never set here, so a
     * failure carries a null mobile and scenario 0.
     */
    final SingleSource<ApiResponse.CaptchaData> buildUserRequest(ApiResponse response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14949, new Class[]{ApiResponse.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14949, new Class[]{ApiResponse.class}, SingleSource.class);
        }
        return new LoginResultHandler<ApiResponse.CaptchaData>(response, ApiResponse.CaptchaData.class).createLoginObservable();
    }

    static final void exchangeTokenForBind(ApiResponse response) {
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 14947, new Class[]{ApiResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 14947, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        DependencyHolder.combinationGraph().provideIUserSession().onExchangeTokenSuccess(false);
    }

    /**
     * Checks the response with an empty mobile and scenario -1.
     */
    final SingleSource<JsonElement> requestDefaultLogin(ApiResponse response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14946, new Class[]{ApiResponse.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14946, new Class[]{ApiResponse.class}, SingleSource.class);
        }
        return requestLoginWithMobile(response, "", -1);
    }

    /**
     * Resolves the user id in the element to a queried User2.
     */
    final SingleSource<User2> userFromJson(JsonElement element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 14945, new Class[]{JsonElement.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 14945, new Class[]{JsonElement.class}, SingleSource.class);
        }
        return parseUserId(element);
    }

    /**
     * Turns any failure into a LoginException with no type or url.
     */
    final SingleSource<User2> wrapLoginError(Throwable exception) {
        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 14944, new Class[]{Throwable.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 14944, new Class[]{Throwable.class}, SingleSource.class);
        }
        return errorObservable(exception);
    }

    /**
     * Completes the emitter exactly once, with the raw data on success or a LoginException that
     * carries mobile, scenario and type.
     */
    final void dispatchLoginResult(ApiResponse response, String mobile, int scenario, String type, SingleEmitter<JsonElement> emmit) {
        if (MossProxy.iS(new Object[]{response, mobile, new Integer(scenario), type, emmit}, this, changeQuickRedirect, false, 14943, new Class[]{ApiResponse.class, String.class, Integer.TYPE, String.class, SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response, mobile, new Integer(scenario), type, emmit}, this, changeQuickRedirect, false, 14943, new Class[]{ApiResponse.class, String.class, Integer.TYPE, String.class, SingleEmitter.class}, Void.TYPE);
        } else if (response.isSuccess()) {
            // Emits dataElement unparsed; the next step reads "user_id" from it.
            emmit.onSuccess(response.dataElement);
        } else {
            // A failed response is decoded as CaptchaError; if that decoding throws, the decoding
            // exception becomes the cause instead, so the emitter always gets an error.
            try {
                ApiResponse.CaptchaError error = this.mGson.fromJson(response.dataElement, ApiResponse.CaptchaError.class);
                LoginException loginException = new LoginException(error);
                loginException.setMobile(mobile);
                loginException.setScenario(scenario);
                loginException.setType(type);
                emmit.onError(loginException);
            } catch (Exception e) {
                LoginException exception = new LoginException(e);
                exception.setMobile(mobile);
                exception.setScenario(scenario);
                exception.setType(type);
                emmit.onError(exception);
            }
        }
    }

    /**
     * For example, times 1 with a network connection gives true, while times 2, or no connection,
     * gives false, so this allows at most one retry when counting starts at 1.
     */
    static final boolean shouldRetry(Integer times, Throwable throwable) {
        if (MossProxy.iS(new Object[]{times, throwable}, null, changeQuickRedirect, true, 14942, new Class[]{Integer.class, Throwable.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{times, throwable}, null, changeQuickRedirect, true, 14942, new Class[]{Integer.class, Throwable.class}, Boolean.TYPE)).booleanValue();
        } else if (times.intValue() > 1 || !NetworkUtils.isNetworkAvailable(DependencyHolder.combinationGraph().context())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Tags profile-query failures with type "query_user", so they can be told apart from login
     * failures.
     */
    static final void notifyUserError(SingleEmitter<User2> emmit, Throwable throwable) {
        if (MossProxy.iS(new Object[]{emmit, throwable}, null, changeQuickRedirect, true, 14940, new Class[]{SingleEmitter.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emmit, throwable}, null, changeQuickRedirect, true, 14940, new Class[]{SingleEmitter.class, Throwable.class}, Void.TYPE);
            return;
        }
        LoginException exception = new LoginException(throwable);
        exception.setType("query_user");
        emmit.onError(exception);
    }

    /**
     * Passes the fetched profile straight to the Single.create emitter.
     */
    static final void notifyUserSuccess(SingleEmitter<User2> emmit, User2 user) {
        if (MossProxy.iS(new Object[]{emmit, user}, null, changeQuickRedirect, true, 14941, new Class[]{SingleEmitter.class, User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emmit, user}, null, changeQuickRedirect, true, 14941, new Class[]{SingleEmitter.class, User2.class}, Void.TYPE);
            return;
        }
        emmit.onSuccess(user);
    }

    /**
     * Expects an object with a "user_id" member holding a long, such as "12345". A missing member
     * or a non-numeric value throws from this method instead of giving an error Single.
     */
    private Single<User2> parseUserId(JsonElement element) {
        if (MossProxy.iS(new Object[]{element}, this, changeQuickRedirect, false, 14932, new Class[]{JsonElement.class}, Single.class)) {
            return (Single) MossProxy.aD(new Object[]{element}, this, changeQuickRedirect, false, 14932, new Class[]{JsonElement.class}, Single.class);
        }
        // The id is read as a string and parsed, so a numeric or a quoted JSON value both work.
        return queryUserObservable(Long.parseLong(element.getAsJsonObject().get("user_id").getAsString()));
    }

    /**
     * Delegates to parseUserId, the same as the other element-to-user steps.
     */
    final SingleSource<User2> parseRegisterUser(JsonElement jsonElement) {
        if (MossProxy.iS(new Object[]{jsonElement}, this, changeQuickRedirect, false, 14965, new Class[]{JsonElement.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{jsonElement}, this, changeQuickRedirect, false, 14965, new Class[]{JsonElement.class}, SingleSource.class);
        }
        return parseUserId(jsonElement);
    }

    /**
     * Marks errors with type "sso_callback"; mobile is null and scenario -1, since a third-party
     * login has no phone.
     */
    final SingleSource<JsonElement> loginWithSsoCallback(ApiResponse jsonElement) {
        if (MossProxy.iS(new Object[]{jsonElement}, this, changeQuickRedirect, false, 14966, new Class[]{ApiResponse.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{jsonElement}, this, changeQuickRedirect, false, 14966, new Class[]{ApiResponse.class}, SingleSource.class);
        }
        // Despite the parameter name, this is the raw ApiResponse, which dispatchLoginResult
        // checks.
        return requestLoginWithType(jsonElement, null, -1, "sso_callback");
    }

    /**
     * Resolves the SSO response data to a User2 through parseUserId.
     */
    final SingleSource<User2> parseSsoUser(JsonElement jsonElement) {
        if (MossProxy.iS(new Object[]{jsonElement}, this, changeQuickRedirect, false, 14955, new Class[]{JsonElement.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{jsonElement}, this, changeQuickRedirect, false, 14955, new Class[]{JsonElement.class}, SingleSource.class);
        }
        return parseUserId(jsonElement);
    }

    /**
     * Resolves a code-login response to a User2 through parseUserId.
     */
    final SingleSource<User2> parseCodeUser(JsonElement jsonElement) {
        if (MossProxy.iS(new Object[]{jsonElement}, this, changeQuickRedirect, false, 14959, new Class[]{JsonElement.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{jsonElement}, this, changeQuickRedirect, false, 14959, new Class[]{JsonElement.class}, SingleSource.class);
        }
        return parseUserId(jsonElement);
    }

    /**
     * Wraps any error with no type or url; a LoginException passes through unchanged.
     */
    final SingleSource<User2> wrapQuickError(Throwable e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 14962, new Class[]{Throwable.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 14962, new Class[]{Throwable.class}, SingleSource.class);
        }
        return errorObservable(e);
    }

    /**
     * Same wrapping as the other wrap...Error steps.
     */
    final SingleSource<User2> wrapTokenError(Throwable e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 14958, new Class[]{Throwable.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 14958, new Class[]{Throwable.class}, SingleSource.class);
        }
        return errorObservable(e);
    }

    /**
     * Same wrapping as the other wrap...Error steps.
     */
    final SingleSource<User2> wrapResultError(Throwable e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 14964, new Class[]{Throwable.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 14964, new Class[]{Throwable.class}, SingleSource.class);
        }
        return errorObservable(e);
    }

    /**
     * Same session notification as exchangeTokenForMobile; the response is not read.
     */
    static final void exchangeTokenForSso(ApiResponse jsonElement) {
        if (MossProxy.iS(new Object[]{jsonElement}, null, changeQuickRedirect, true, 14968, new Class[]{ApiResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{jsonElement}, null, changeQuickRedirect, true, 14968, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        DependencyHolder.combinationGraph().provideIUserSession().onExchangeTokenSuccess(false);
    }

    /**
     * Same session notification; the response is not read.
     */
    static final void exchangeTokenForQuick(ApiResponse jsonElement) {
        if (MossProxy.iS(new Object[]{jsonElement}, null, changeQuickRedirect, true, 14961, new Class[]{ApiResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{jsonElement}, null, changeQuickRedirect, true, 14961, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        DependencyHolder.combinationGraph().provideIUserSession().onExchangeTokenSuccess(false);
    }

    /**
     * Parses the response as SendCodeResult and attaches captchaTicket as the mobile and the given
     * scenario to any error.
     */
    final SingleSource<ApiResponse.SendCodeResult> requestLogin(String captchaTicket, int scenario, ApiResponse response) {
        if (MossProxy.iS(new Object[]{captchaTicket, new Integer(scenario), response}, this, changeQuickRedirect, false, 14963, new Class[]{String.class, Integer.TYPE, ApiResponse.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{captchaTicket, new Integer(scenario), response}, this, changeQuickRedirect, false, 14963, new Class[]{String.class, Integer.TYPE, ApiResponse.class}, SingleSource.class);
        }
        // The builder calls must come before createLoginObservable, since the adapter reads the
        // handler's fields.
        return new LoginResultHandler<ApiResponse.SendCodeResult>(response, ApiResponse.SendCodeResult.class).mobile(captchaTicket).scenario(scenario).createLoginObservable();
    }

    /**
     * Wraps the error with no type or url.
     */
    final SingleSource<User2> wrapCodeError(Throwable exception) {
        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 14954, new Class[]{Throwable.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 14954, new Class[]{Throwable.class}, SingleSource.class);
        }
        return errorObservable(exception);
    }

    /**
     * Same session notification; the response is not read.
     */
    static final void exchangeTokenForCode(ApiResponse response) {
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 14957, new Class[]{ApiResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 14957, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        DependencyHolder.combinationGraph().provideIUserSession().onExchangeTokenSuccess(false);
    }

    /**
     * Uses the fixed scenario 7, with code passed as the mobile.
     */
    final SingleSource<JsonElement> loginByScenario(String code, ApiResponse response) {
        if (MossProxy.iS(new Object[]{code, response}, this, changeQuickRedirect, false, 14956, new Class[]{String.class, ApiResponse.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{code, response}, this, changeQuickRedirect, false, 14956, new Class[]{String.class, ApiResponse.class}, SingleSource.class);
        }
        return requestLoginWithMobile(response, code, 7);
    }

    /**
     * Uses the fixed scenario 3, with the mobile passed through to any error.
     */
    final SingleSource<JsonElement> loginByCode(String mobile, ApiResponse response) {
        if (MossProxy.iS(new Object[]{mobile, response}, this, changeQuickRedirect, false, 14960, new Class[]{String.class, ApiResponse.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{mobile, response}, this, changeQuickRedirect, false, 14960, new Class[]{String.class, ApiResponse.class}, SingleSource.class);
        }
        return requestLoginWithMobile(response, mobile, 3);
    }

    /**
     * Adds type "sso_callback", but only to errors that are not already a LoginException.
     */
    final SingleSource<User2> ssoCallbackError(Throwable e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 14967, new Class[]{Throwable.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 14967, new Class[]{Throwable.class}, SingleSource.class);
        }
        // The url is left null.
        return buildError(e, "sso_callback", null);
    }

    /**
     * Wraps the error with no type or url.
     */
    final SingleSource<User2> wrapMobileError(Throwable exception) {
        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 14948, new Class[]{Throwable.class}, SingleSource.class)) {
            return (SingleSource) MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 14948, new Class[]{Throwable.class}, SingleSource.class);
        }
        return errorObservable(exception);
    }

    // Parses a response's data into the given type, or turns its error data into a LoginException.
    class LoginResultHandler<T> {
        /**
         * This field belongs to the inner class and is separate from the outer class's field.
         */
        public static IMoss changeQuickRedirect;
        /**
         * Stays null unless mobile() is called.
         */
        private String mobile;
        /**
         * Stays 0 unless scenario() is called.
         */
        private int scenario;
        private final ApiResponse response;
        /**
         * A Type, not a Class, so Gson can decode into the target given, such as
         * CaptchaData.class.
         */
        private final Type type;

        /**
         * Each subscription runs emitResult again on the same stored response.
         */
        Single<T> createLoginObservable() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15000, new Class[0], Single.class)) {
                return (Single) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15000, new Class[0], Single.class);
            }
            return Single.create(new LoginSubscribeAdapter(this));
        }

        /**
         * Returns this so the calls can be chained, as in requestLogin.
         */
        public LoginResultHandler<T> mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public LoginResultHandler<T> scenario(int scenario) {
            this.scenario = scenario;
            return this;
        }

        /**
         * Changes the exception in place and returns it, so it can be wrapped in a call inline.
         */
        private LoginException attachRequestInfo(LoginException exception) {
            if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 14999, new Class[]{LoginException.class}, LoginException.class)) {
                return (LoginException) MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 14999, new Class[]{LoginException.class}, LoginException.class);
            }
            exception.setMobile(this.mobile);
            exception.setScenario(this.scenario);
            return exception;
        }

        /**
         * Always ends the emitter with one signal. Decoding errors on the success path are caught
         * and sent as LoginException rather than thrown.
         */
        final void emitResult(SingleEmitter<T> emitter) {
            if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 15001, new Class[]{SingleEmitter.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 15001, new Class[]{SingleEmitter.class}, Void.TYPE);
            } else if (this.response.isSuccess()) {
                try {
                    // Decodes dataElement into the stored type, through the outer repository's
                    // Gson.
                    emitter.onSuccess(LoginRepository.this.mGson.fromJson(this.response.dataElement, this.type));
                } catch (Exception e) {
                    emitter.onError(attachRequestInfo(new LoginException(e)));
                }
            } else {
                // A failed response is decoded as CaptchaError so the error can carry the server's
                // details; if that decoding fails, the decoding exception becomes the cause.
                try {
                    ApiResponse.CaptchaError error = LoginRepository.this.mGson.fromJson(this.response.dataElement, ApiResponse.CaptchaError.class);
                    emitter.onError(attachRequestInfo(new LoginException(error)));
                } catch (Exception e) {
                    emitter.onError(attachRequestInfo(new LoginException(e)));
                }
            }
        }

        /**
         * Holds the response and target type; mobile and scenario are set afterward by the builder
         * methods.
         */
        LoginResultHandler(ApiResponse response, Type type) {
            this.response = response;
            this.type = type;
        }
    }
}
