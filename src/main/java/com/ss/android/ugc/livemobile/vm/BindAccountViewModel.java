/*
 * Runs the two phone-binding network calls, sending a verification code and binding a phone with
 * that code, as RxJava Single chains handed to register. Each call encodes its inputs, runs the
 * request on the io scheduler, and passes the ApiResponse through a mapper that calls back into
 * parseResponse or parseCodeResponse. Those wrap dispatchResult in a Single, and errors are routed
 * through handleError so they reach the caller as SimpleAccountException. Results and errors are
 * delivered to the caller's consumers on the Android main thread, and a successful bind also
 * triggers a user refresh.
 */
package com.ss.android.ugc.livemobile.vm;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.account.ApiResponse;
import com.ss.android.ugc.core.model.account.SimpleAccountException;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.livemobile.api.BindAccountApi;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class BindAccountViewModel extends RxViewModel {
    /**
     * Every method except the constructor first asks MossProxy.iS whether to divert the call; when
     * it answers true, MossProxy.aD gets the arguments and its result replaces the method body.
     */
    public static IMoss changeQuickRedirect;
    private Gson gson;
    /**
     * Built from the shared Retrofit instance during field initialization, before the constructor
     * body runs.
     */
    private BindAccountApi bindAccountApi = DependencyHolder.combinationGraph().retrofit().create(BindAccountApi.class);

    public BindAccountViewModel() {
        // Used only by dispatchResult to parse the data element of responses.
        this.gson = DependencyHolder.combinationGraph().gson();
    }

    public void bindPhone(String phoneNumber, String code, Consumer<Object> consumer,
                          Consumer<Throwable> errorConsumer) {
        if (MossProxy.iS(new Object[]{phoneNumber, code, consumer, errorConsumer}, this, changeQuickRedirect, false, 14505, new Class[]{String.class, String.class, Consumer.class, Consumer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{phoneNumber, code, consumer, errorConsumer}, this, changeQuickRedirect, false, 14505, new Class[]{String.class, String.class, Consumer.class, Consumer.class}, Void.TYPE);
            return;
        }
        // Phone and code are passed through encryptWithXor before the request. The request runs on
        // the io thread. A null parse type makes a successful response pass through unchanged. The
        // user refresh runs only on success and before the switch to the main thread.
        // onErrorResumeNext sits after it, so failures from the request, the parse and the refresh
        // all get normalised.
        register(this.bindAccountApi.bindPhone(StringUtils.encryptWithXor(phoneNumber), StringUtils.encryptWithXor(code), "1").subscribeOn(Schedulers.io()).flatMap(new BindPhoneMapper(this)).doOnSuccess(RefreshUserConsumer.INSTANCE).onErrorResumeNext(new BindPhoneErrorHandler(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, errorConsumer));
    }

    public void sendCode(String phoneNumber, Consumer<? super ApiResponse.SendCodeResult> consumer,
                            Consumer<Throwable> errorConsumer) {
        if (MossProxy.iS(new Object[]{phoneNumber, consumer, errorConsumer}, this, changeQuickRedirect, false, 14506, new Class[]{String.class, Consumer.class, Consumer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{phoneNumber, consumer, errorConsumer}, this, changeQuickRedirect, false, 14506, new Class[]{String.class, Consumer.class, Consumer.class}, Void.TYPE);
            return;
        }
        // Same chain shape as bindPhone, but the response data is parsed into SendCodeResult and
        // no user refresh is done.
        register(this.bindAccountApi.sendCode(StringUtils.encryptWithXor(phoneNumber), StringUtils.encryptWithXor(String.valueOf(8)), "1").subscribeOn(Schedulers.io()).flatMap(new SendCodeMapper(this)).onErrorResumeNext(new SendCodeErrorHandler(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, errorConsumer));
    }

    /**
     * A SimpleAccountException passes through untouched. Any other throwable, such as a network
     * failure, becomes code 0 with the unknown-error string, so its original cause is dropped.
     */
    private <T> Single<T> wrapError(Throwable throwable) {
        return MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14508, new Class[]{Throwable.class}, Single.class) ? (Single) MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14508, new Class[]{Throwable.class}, Single.class) : throwable instanceof SimpleAccountException ? Single.error(throwable) : Single.error(new SimpleAccountException(0, AppContextHolder.getString(R.string.ss_error_unknown)));
    }

    private <T> Single<T> createParsedSingle(ApiResponse source, Type type) {
        // Single.create defers the work: nothing is parsed until subscription, and each
        // subscription runs dispatchResult again on the same response.
        return MossProxy.iS(new Object[]{source, type}, this, changeQuickRedirect, false, 14507, new Class[]{ApiResponse.class, Type.class}, Single.class) ? (Single) MossProxy.aD(new Object[]{source, type}, this, changeQuickRedirect, false, 14507, new Class[]{ApiResponse.class, Type.class}, Single.class) : Single.create(new ResponseSingleSource(this, source, type));
    }

    /**
     * Reached through SendCodeMapper; the target type is SendCodeResult.
     */
    final SingleSource parseCodeResponse(ApiResponse response) {
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14510, new Class[]{ApiResponse.class}, SingleSource.class) ? (SingleSource) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14510, new Class[]{ApiResponse.class}, SingleSource.class) : createParsedSingle(response, ApiResponse.SendCodeResult.class);
    }

    /**
     * Reached through BindPhoneMapper; a null type means the ApiResponse itself is emitted,
     * unparsed.
     */
    final SingleSource parseResponse(ApiResponse response) {
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 14512, new Class[]{ApiResponse.class}, SingleSource.class) ? (SingleSource) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 14512, new Class[]{ApiResponse.class}, SingleSource.class) : createParsedSingle(response, null);
    }

    // Emits the response itself when no type is given, otherwise its data parsed into that type;
    // a failed response is turned into a SimpleAccountException from its error data.
    final void dispatchResult(ApiResponse response, Type type, SingleEmitter emitter) {
        if (MossProxy.iS(new Object[]{response, type, emitter}, this, changeQuickRedirect, false, 14509, new Class[]{ApiResponse.class, Type.class, SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response, type, emitter}, this, changeQuickRedirect, false, 14509, new Class[]{ApiResponse.class, Type.class, SingleEmitter.class}, Void.TYPE);
        } else if (response.isSuccess()) {
            if (type == null) {
                emitter.onSuccess(response);
                return;
            }
            try {
                // Malformed data makes Gson throw, and that is reported as code 0 with the
                // unknown-error string instead of escaping the emitter.
                emitter.onSuccess(this.gson.fromJson(response.dataElement, type));
            } catch (Exception e) {
                emitter.onError(new SimpleAccountException(0, AppContextHolder.getString(R.string.ss_error_unknown)));
            }
        } else {
            try {
                // A failed response carries its error in the data element, read as CaptchaError.
                // If the parse yields null, the field access throws inside this try and ends in
                // the unknown-error branch.
                ApiResponse.CaptchaError errorDescription = this.gson.fromJson(response.dataElement, ApiResponse.CaptchaError.class);
                emitter.onError(new SimpleAccountException(errorDescription.errorCode, errorDescription.description));
            } catch (Exception e2) {
                emitter.onError(new SimpleAccountException(0, AppContextHolder.getString(R.string.ss_error_unknown)));
            }
        }
    }

    final Single handleError(Throwable throwable) {
        // Shared by BindPhoneErrorHandler and SendCodeErrorHandler as the onErrorResumeNext
        // function; it returns a Single that always errors.
        return MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14513, new Class[]{Throwable.class}, Single.class) ? (Single) MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14513, new Class[]{Throwable.class}, Single.class) : wrapError(throwable);
    }

    /**
     * Ignores its argument and asks the user center to refresh the current user;
     * RefreshUserConsumer calls it after a successful bind.
     */
    static final void refreshUser(Object it) {
        if (MossProxy.iS(new Object[]{it}, null, changeQuickRedirect, true, 14511, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{it}, null, changeQuickRedirect, true, 14511, new Class[]{Object.class}, Void.TYPE);
        } else {
            DependencyHolder.combinationGraph().provideIUserCenter().tryRefreshUser();
        }
    }
}
