/*
 * Runs Facebook login through the Facebook SDK's LoginManager and reports the outcome to an
 * AuthManager.AuthCallback. The constructor sets the app id and initialises the SDK. auth then
 * forces web-only login when the app signature differs from keyHash, logs out any current token,
 * registers a fresh CallbackManager and starts a read-permission login. The hosting activity must
 * forward its results to onActivityResult, which hands them to that CallbackManager, so auth has
 * to run first or callbackManager is still null. A success becomes a token map holding the
 * remaining lifetime in seconds.
 */
package com.ss.android.ugc.login.provider.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.login.LoginConfig;
import com.ss.android.ugc.login.auth.AuthManager;
import com.ss.android.ugc.login.auth.AuthSdk;
import com.ss.android.ugc.login.input.TokenMapConverter;
import com.ss.android.ugc.login.model.LoginStep;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class FacebookAuthSdk implements AuthSdk {
    public static IMoss changeQuickRedirect;
    // Expected key hash of the signing certificate; any other signature falls back to web login
    private static final String keyHash;
    /**
     * Created anew on each auth call; onActivityResult depends on it having been set.
     */
    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> loginCallback;

    public FacebookAuthSdk(Context applicationContext, String fbAppId) {
        // The id is set before sdkInitialize so the SDK starts with it.
        FacebookSdk.setApplicationId(fbAppId);
        FacebookSdk.sdkInitialize(applicationContext);
    }

    static {
        // Picks one of two expected hashes from the AppConfig2.IS_VIGO flag; the value is fixed
        // for the life of the class.
        keyHash = AppConfig2.IS_VIGO ? "AKWE43W1VzyJ4fBvXPYNDWXdtjI" : "VuKejRJxgS2nOqSLQYiQotFDTI8";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 15006, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 15006, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
        } else {
            // Forwards every result without filtering on requestCode; the CallbackManager decides
            // whether the result belongs to it and then calls loginCallback.
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void auth(Activity activity, int code, final AuthManager.AuthCallback callback) {
        if (MossProxy.iS(new Object[]{activity, new Integer(code), callback}, this, changeQuickRedirect, false, 15005, new Class[]{Activity.class, Integer.TYPE, AuthManager.AuthCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Integer(code), callback}, this, changeQuickRedirect, false, 15005, new Class[]{Activity.class, Integer.TYPE, AuthManager.AuthCallback.class}, Void.TYPE);
            return;
        }
        // A null signature leaves the login behaviour unchanged, while a non-null one that differs
        // from keyHash after trimming switches to web-only login. The behaviour is set on the
        // shared LoginManager and is not reset here, so it carries over to later logins.
        String signature = FacebookSdk.getApplicationSignature(activity);
        if (signature != null && !keyHash.equals(signature.trim())) {
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY);
        }
        // Logging out an existing token makes each auth call start a fresh login instead of
        // reusing the previous session.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        this.loginCallback = new FacebookCallback() {
            public static IMoss changeQuickRedirect;

            public void onSuccess(LoginResult loginResult) {
                if (MossProxy.iS(new Object[]{loginResult}, this, changeQuickRedirect, false, 15007, new Class[]{LoginResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{loginResult}, this, changeQuickRedirect, false, 15007, new Class[]{LoginResult.class}, Void.TYPE);
                    return;
                }
                String token = loginResult.getAccessToken().getToken();
                String userId = loginResult.getAccessToken().getUserId();
                // Remaining lifetime is expiry minus now, truncated to whole seconds: a token
                // expiring 3,600,500 ms from now gives "3600", and an already expired token gives
                // a negative value.
                String expireInSeconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(loginResult.getAccessToken().getExpires().getTime() - System.currentTimeMillis()));
                // Facebook supplies only an access token, so the second slot gets an empty string;
                // the Google provider puts its id token in that slot instead.
                callback.onSuccess(TokenMapConverter.convert2Map(token, "", userId, expireInSeconds));
            }

            @Override
            public void onCancel() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15008, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15008, new Class[0], Void.TYPE);
                } else {
                    callback.onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 15009, new Class[]{FacebookException.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 15009, new Class[]{FacebookException.class}, Void.TYPE);
                    return;
                }
                Context context = DependencyHolder.combinationGraph().context();
                StringBuilder errorMsgSb = new StringBuilder();
                // The message starts with the exception's simple class name, e.g.
                // "FacebookException:" followed by its toString text.
                errorMsgSb.append(error.getClass().getSimpleName()).append(":").append(error.toString());
                try {
                    // 64 = PackageManager.GET_SIGNATURES
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                    // The certificate count is appended only when more than one signature is
                    // found; a failure to read package info is ignored, so the error still reaches
                    // the callback.
                    if (info.signatures.length > 1) {
                        errorMsgSb.append(", SIGNATURES size:").append(String.valueOf(info.signatures.length));
                    }
                } catch (Exception e) {
                }
                // The error code argument is empty, and the step is always THIRD_AUTH.
                callback.onError(new Throwable(errorMsgSb.toString()), "", null, LoginStep.THIRD_AUTH);
            }

            @Override
            public void onSuccess(Object loginResult) {
                if (MossProxy.iS(new Object[]{loginResult}, this, changeQuickRedirect, false, 15010, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{loginResult}, this, changeQuickRedirect, false, 15010, new Class[]{Object.class}, Void.TYPE);
                } else {
                    onSuccess((LoginResult) loginResult);
                }
            }
        };
        this.callbackManager = CallbackManager.Factory.create();
        // Registration comes before the login call so that the result delivered through
        // onActivityResult reaches loginCallback.
        LoginManager.getInstance().registerCallback(this.callbackManager, this.loginCallback);
        // The FACEBOOK_FRIEND_AUTH config value decides whether "user_friends" is requested along
        // with "public_profile".
        if (LoginConfig.FACEBOOK_FRIEND_AUTH.getValue().booleanValue()) {
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[]{"public_profile", "user_friends"}));
            return;
        }
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[]{"public_profile"}));
    }
}
