/*
 * Runs a third-party login as a screen started for a result. onCreate reads the platform, auth
 * action and LoginInfo from the intent, and the first onResume starts AuthManager.auth with
 * authCallback. A successful auth passes its data to handleAuthResult, which exchanges it through
 * token2user on an io thread and handles the outcome on the main thread. The activity then
 * finishes with result -1 after logging the user in, 0 on cancel, or 1 with error extras on
 * failure. authCallback.monitor reports event and rate metrics for each LoginStep along the way.
 */
package com.ss.android.ugc.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin.LoginInfo;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.ui.StatusBarActivity;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.login.LoginComponentImpl;
import com.ss.android.ugc.login.auth.AuthManager;
import com.ss.android.ugc.login.auth.AuthManager.AuthCallback;
import com.ss.android.ugc.login.model.LoginStep;
import com.ss.android.ugc.login.phone.utils.LoginV3Tracker;
import com.ss.android.ugc.login.phone.utils.MobMap;
import com.ss.android.ugc.login.provider.AuthSdkFactory;
import com.ss.android.ugc.login.repository.LoginException;
import com.ss.android.ugc.login.repository.LoginRepository;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONObject;

public class AuthorizeActivity extends StatusBarActivity {
    public static IMoss changeQuickRedirect;
    /**
     * Replaced in onCreate by the "auth_action" extra, falling back to this same 2; newInstance
     * writes 1 for a relogin and 2 otherwise.
     */
    private int authAction = 2;
    /**
     * Filled by AuthorizeActivity_MembersInjector during onCreate; used both to start auth and to
     * receive onActivityResult.
     */
    AuthManager authManager;
    /**
     * Starts true and is only ever cleared, so AuthManager.auth runs at most once per instance,
     * and not at all if onActivityResult comes first.
     */
    private boolean pendingAuth = true;
    /**
     * Read from the "platform" extra; used as the auth platform, added to the token data, and sent
     * as "source" in every monitor report.
     */
    public String mPlatformName;
    /**
     * Never left null after onCreate: a missing extra becomes LoginInfo.EMPTY before it reaches
     * LoginV3Tracker.
     */
    public LoginInfo loginInfo;
    LoginRepository loginRepository;
    AccountService userSession;
    /**
     * Receives every auth and token-exchange outcome; handleAuthResult's observer also routes its
     * results back through this same object.
     */
    public final AuthCallback authCallback = new AuthCallback() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onSuccess(HashMap<String, String> data) {
            // As in every method here, a true MossProxy.iS sends the arguments to MossProxy.aD and
            // skips the body in the else branch.
            if(MossProxy.iS(new Object[]{data},this,changeQuickRedirect,false,15032,new Class[]{HashMap.class},Void.TYPE)){
                MossProxy.aD(new Object[]{data},this,changeQuickRedirect,false,15032,new Class[]{HashMap.class},Void.TYPE);
            }else{
                // Records the THIRD_AUTH success before the token exchange starts, so that step is
                // reported even if the exchange later fails.
                AuthorizeActivity.this.authCallback.monitor(true,null,LoginStep.THIRD_AUTH);
                handleAuthResult(data);
            }
        }

        @Override
        public void onCancel() {
            if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,15034,new Class[0],Void.TYPE)){
                MossProxy.aD(new Object[0],this,changeQuickRedirect,false,15034,new Class[0],Void.TYPE);
            }else{
                // 0 is Activity.RESULT_CANCELED, which tells the caller the user backed out, with
                // no error extras.
                setResult(0);
                finish();
            }
        }

        @Override
        public void onError(Throwable error, String errorCode, JSONObject response,LoginStep step) {
            if(MossProxy.iS(new Object[]{error,errorCode,response,step},this,changeQuickRedirect,false,15033,new Class[]{Throwable.class,String.class,JSONObject.class,LoginStep.class},Void.TYPE)){
                MossProxy.aD(new Object[]{error,errorCode,response,step},this,changeQuickRedirect,false,15033,new Class[]{Throwable.class,String.class,JSONObject.class,LoginStep.class},Void.TYPE);
            }else{
                // A null response is replaced with a new object so the error fields always have
                // somewhere to go.
                try {
                    if (response == null) {
                        response = new JSONObject();
                    }
                    // error_desc is written before parseInt runs, so it survives when the error
                    // code cannot be parsed.
                    response.put("error_desc", TextUtils.isEmpty(error.getMessage()) ? "empty" : error.getMessage());
                    // parseInt throws on a null or non-numeric code, and the empty catch swallows
                    // it. For example, the call with a null errorCode reports error_desc but no
                    // error_code.
                    response.put("error_code", Integer.parseInt(errorCode));
                } catch (Exception e) {
                }
                // Runs even when building the JSON failed, so every error is reported.
                monitor(false, response,step);
                Intent intent = new Intent();
                if (error instanceof LoginException) {
                    LoginException ex = (LoginException) error;
                    // A LoginException named "connect_switch" adds repeat_bind_error=true, letting
                    // the caller tell that case apart.
                    if ("connect_switch".equals(ex.getName())) {
                        intent.putExtra("repeat_bind_error", true);
                    }
                    intent.putExtra("error_msg", ex.getErrorMsg());
                }
                // 1 is Activity.RESULT_FIRST_USER, the failure code; its intent carries error_msg
                // only when the error was a LoginException.
                setResult(1, intent);
                finish();
            }

        }

        @Override
        public void monitor(boolean success, JSONObject response, LoginStep step) {
            if(MossProxy.iS(new Object[]{new Byte(success?(byte)1:(byte)0),response,step},this,changeQuickRedirect,false,15035,new Class[]{boolean.class,JSONObject.class,LoginStep.class},Void.TYPE)){
                MossProxy.aD(new Object[]{new Byte(success?(byte)1:(byte)0),response,step},this,changeQuickRedirect,false,15035,new Class[]{boolean.class,JSONObject.class,LoginStep.class},Void.TYPE);
            }else{
                try {
                    // Both success events are sent on every successful call, whatever the step.
                    if (success) {
                        EventFactory.newEvent("log_in_success", mPlatformName, 0L).put("position", "middle").source("login").put("status", "full").submit();
                        LoginV3Tracker.mobClickV3("log_in_success", V3Utils.TYPE.SHOW, loginInfo, MobMap.with("platform", mPlatformName));
                    }
                    if (response == null) {
                        response = new JSONObject();
                    }
                    // "source" is added before the copy below, so both rate reports include the
                    // platform name.
                    response.put("source", mPlatformName);
                    // Round-tripping through toString gives the second report its own JSONObject
                    // rather than the same instance.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // The error-rate metric counts every failure but only TOKEN_TO_USER successes.
                    // A THIRD_AUTH success therefore reaches only the per-step rate below.
                    if (!success || step == LoginStep.TOKEN_TO_USER) {
                        AppMonitor.monitorStatusRate("hotsoon_thirdparty_login_error_rate", success ? 0 : 1, response);
                    }
                    // THIRD_AUTH picks the third-auth rate name, and any other step picks the
                    // token-to-user name; status is 0 for success and 1 for failure.
                    AppMonitor.monitorStatusRate(step==LoginStep.THIRD_AUTH ? "hotsoon_login_third_auth_rate" : "hotsson_login_token_to_user_rate", success ? 0 : 1, jsonObject);
                } catch (Exception e) {

                }
            }

        }
    };

    @Override
    public void onResume() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,15028,new Class[0],Void.TYPE)){
            MossProxy.aD(new Object[0],this,changeQuickRedirect,false,15028,new Class[0],Void.TYPE);
        }else{
            super.onResume();
            // The flag is cleared before auth is called, so a later resume, such as returning from
            // the provider's own screen, does not start it again.
            if (this.pendingAuth) {
                this.pendingAuth = false;
                this.authManager.auth(this.mPlatformName, this, this.authAction, this.authCallback);
            }
        }

    }

    void handleAuthResult(HashMap<String, String> data) {
        if(MossProxy.iS(new Object[]{data},this,changeQuickRedirect,false,15029,new Class[]{HashMap.class},Void.TYPE)){
            MossProxy.aD(new Object[]{data},this,changeQuickRedirect,false,15029,new Class[]{HashMap.class},Void.TYPE);
        }else{
            // Mutates the caller's map: platform and platform_app_id are added before the whole
            // map is sent to token2user.
            data.put("platform", this.mPlatformName);
            data.put("platform_app_id", AuthSdkFactory.getPlatformId(this.mPlatformName));
            // The request runs on the io scheduler and its callbacks on the main thread, so
            // setResult, finish and userSession.login all happen on the UI thread.
            this.loginRepository.token2user(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(Object o) {
                    if(MossProxy.iS(new Object[]{o},this,changeQuickRedirect,false,15038,new Class[]{Object.class},Void.TYPE)){
                        MossProxy.aD(new Object[]{o},this,changeQuickRedirect,false,15038,new Class[]{Object.class},Void.TYPE);
                    }else{
                        // The observer is raw-typed, so the Object value is cast here and passed
                        // to the typed overload below.
                        onSuccess((User2) o);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(MossProxy.iS(new Object[]{e},this,changeQuickRedirect,false,15036,new Class[]{Throwable.class},Void.TYPE)){
                        MossProxy.aD(new Object[]{e},this,changeQuickRedirect,false,15036,new Class[]{Throwable.class},Void.TYPE);
                    }else{
                        // LoginException failures are forwarded to authCallback.onError with their
                        // details; other errors are forwarded without them.
                        if (e instanceof LoginException) {
                            try {
                                LoginException ex = (LoginException) e;
                                JSONObject exra = new JSONObject();
                                // These extras become the response JSON that onError merges with
                                // error_desc and error_code.
                                exra.put("tt_logid", ex.getLogId());
                                exra.put("url", ex.getUrl());
                                exra.put("error_source", ex.getType());
                                // The numeric code is passed as a string, so that onError's
                                // parseInt can turn it back into an int.
                                AuthorizeActivity.this.authCallback.onError(ex, String.valueOf(ex.getErrorCode()), exra,LoginStep.TOKEN_TO_USER);
                            } catch (Exception e1) {

                            }
                        } else {
                            // Null code and response make onError build a new JSON object, and
                            // parseInt(null) leaves out error_code.
                            AuthorizeActivity.this.authCallback.onError(e, null, null, LoginStep.TOKEN_TO_USER);
                        }
                    }

                }

                public void onSuccess(User2 user) {
                    if(MossProxy.iS(new Object[]{user},this,changeQuickRedirect,false,15037,new Class[]{User2.class},Void.TYPE)){
                        MossProxy.aD(new Object[]{user},this,changeQuickRedirect,false,15037,new Class[]{User2.class},Void.TYPE);
                    }else{
                        // The user is logged into the account service before the success is
                        // reported and before the result -1 (Activity.RESULT_OK) is set.
                        AuthorizeActivity.this.userSession.login(user);
                        AuthorizeActivity.this.authCallback.monitor(true, null,LoginStep.TOKEN_TO_USER);
                        AuthorizeActivity.this.setResult(-1);
                        AuthorizeActivity.this.finish();
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(MossProxy.iS(new Object[]{savedInstanceState},this,changeQuickRedirect,false,15027,new Class[]{Bundle.class},Void.TYPE)){
            MossProxy.aD(new Object[]{savedInstanceState},this,changeQuickRedirect,false,15027,new Class[]{Bundle.class},Void.TYPE);
        }else{
            // Injection has to run before the next lines, since setAuthAciton reads
            // loginRepository, which the injector fills.
            super.onCreate(savedInstanceState);
            LoginComponentImpl.builder().build().inject(this);
            Intent intent = getIntent();
            this.mPlatformName = intent.getStringExtra("platform");
            this.authAction = intent.getIntExtra("auth_action", 2);
            // The repository learns the action here, before any token2user call can happen.
            this.loginRepository.setAuthAciton(this.authAction);
            this.loginInfo = (LoginInfo) intent.getParcelableExtra("BUNDLE_LOGIN_INFO");
            if (this.loginInfo == null) {
                this.loginInfo = LoginInfo.EMPTY;
            }
        }

    }

    /**
     * Always sends auth_action 2 and no LoginInfo. It does nothing when the fragment is null or
     * detached, or when the platform is empty, and a negative requestCode such as -1 starts the
     * screen without expecting a result.
     */
    public static void callLogin(Fragment fragment, String platform, int requestCode) {
        if(MossProxy.iS(new Object[]{fragment,platform,new Integer(requestCode)},null,changeQuickRedirect,true,15031,new Class[]{Fragment.class,String.class,int.class},Void.TYPE)){
            MossProxy.aD(new Object[]{fragment,platform,new Integer(requestCode)},null,changeQuickRedirect,true,15031,new Class[]{Fragment.class,String.class,int.class},Void.TYPE);
        }else{
            if (fragment != null && fragment.getActivity() != null && !TextUtils.isEmpty(platform)) {
                Intent intent = new Intent(fragment.getActivity(), AuthorizeActivity.class);
                intent.putExtra("platform", platform);
                intent.putExtra("auth_action", 2);
                if (requestCode >= 0) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    fragment.startActivity(intent);
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(MossProxy.iS(new Object[]{new Integer(requestCode),new Integer(resultCode),data},this,changeQuickRedirect,false,15030,new Class[]{int.class,int.class,Intent.class},Void.TYPE)){
            MossProxy.aD(new Object[]{new Integer(requestCode),new Integer(resultCode),data},this,changeQuickRedirect,false,15030,new Class[]{int.class,int.class,Intent.class},Void.TYPE);
        }else{
            // Clears the flag so that the resume that follows this result does not start a second
            // auth; the result then goes to authManager.
            this.pendingAuth = false;
            this.authManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Checks only that the activity is non-null, not the platform. It passes no LoginInfo, so
     * onCreate falls back to LoginInfo.EMPTY, and isRelogin selects auth_action 1 instead of 2.
     */
    public static void newInstance(Activity activity, String platform, int requestCode, boolean isRelogin) {
        if(MossProxy.iS(new Object[]{activity,platform,new Integer(requestCode),new Byte(isRelogin?(byte)1:(byte)0)},null,changeQuickRedirect,true,15025,new Class[]{Activity.class,String.class,int.class,boolean.class},Void.TYPE)){
            MossProxy.aD(new Object[]{activity,platform,new Integer(requestCode),new Byte(isRelogin?(byte)1:(byte)0)},null,changeQuickRedirect,true,15025,new Class[]{Activity.class,String.class,int.class,boolean.class},Void.TYPE);
        }else{
            if (activity != null) {
                Intent intent = new Intent(activity, AuthorizeActivity.class);
                intent.putExtra("platform", platform);
                intent.putExtra("auth_action", isRelogin ? 1 : 2);
                if (requestCode >= 0) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * Same guards as callLogin, but it forwards the relogin choice and the caller's LoginInfo; a
     * null info also becomes LoginInfo.EMPTY in onCreate.
     */
    public static void newInstance(Fragment fragment, String platform, int requestCode, boolean isRelogin, LoginInfo info) {
        if(MossProxy.iS(new Object[]{fragment,platform,new Integer(requestCode),new Byte(isRelogin?(byte)1:(byte)0),info},null,changeQuickRedirect,true,15026,new Class[]{Fragment.class,String.class,int.class,boolean.class,LoginInfo.class},Void.TYPE)){
            MossProxy.aD(new Object[]{fragment,platform,new Integer(requestCode),new Byte(isRelogin?(byte)1:(byte)0),info},null,changeQuickRedirect,true,15026,new Class[]{Fragment.class,String.class,int.class,boolean.class,LoginInfo.class},Void.TYPE);
        }else{
            if (fragment != null && fragment.getActivity() != null && !TextUtils.isEmpty(platform)) {
                Intent intent = new Intent(fragment.getActivity(), AuthorizeActivity.class);
                intent.putExtra("platform", platform);
                intent.putExtra("auth_action", isRelogin ? 1 : 2);
                intent.putExtra("BUNDLE_LOGIN_INFO", info);
                if (requestCode >= 0) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    fragment.startActivity(intent);
                }
            }
        }

    }

    // Lets hotfix patches invoke the super implementations of overridden methods.
    private Object proxySuper3a25(String s, Object[] os) {
        // The string's hashCode picks the super call to run: one case runs super.onResume, the
        // other super.onCreate with os[0] cast to Bundle. Any other value runs nothing, and null
        // is always returned.
        switch (s.hashCode()) {
            case -198339831:
                super.onResume();
                break;
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
