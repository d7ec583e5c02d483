/*
 * Runs Google Sign-In through the Play services Auth API and reports the result to an
 * AuthManager.AuthCallback. auth first calls checkPlayServices, which shows an error dialog that
 * finishes the activity when it is closed. If the services are available, auth stores the
 * activity, callback and request code, then starts the sign-in intent under signInRequestCode.
 * onActivityResult, which the host must forward, matches that code and passes the result, wrapped
 * in GoogleSignInResultWrapper, to googleCallBack. googleCallBack maps status codes to a cancel,
 * silence, one retry or an error, and on success sends the id token and account id.
 */
package com.ss.android.ugc.login.provider.google;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ss.android.ugc.login.auth.AuthManager;
import com.ss.android.ugc.login.auth.AuthSdk;
import com.ss.android.ugc.login.input.TokenMapConverter;
import com.ss.android.ugc.login.model.LoginStep;

public class GoogleAuthSdk implements AuthSdk {
    public static IMoss changeQuickRedirect;
    /**
     * activity, callback and requestCode are stored by auth so that the retry in googleCallBack
     * and onActivityResult can reuse them; before the first auth they are null or zero.
     */
    private Activity activity;
    private AuthManager.AuthCallback callback;
    private int requestCode;
    /**
     * Counts retries for the status-8 branch. It is never reset in this class, so one retry is
     * allowed per instance rather than per login.
     */
    private int retryCount;
    /**
     * Used both to start the sign-in activity and to recognise its result; the requestCode passed
     * to auth is only stored, not used for the intent.
     */
    private int signInRequestCode = 9009;
    private final String webClientId;

    private static void finishActivity(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 15013, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 15013, new Class[]{Activity.class}, Void.TYPE);
        } else if (activity != null) {
            activity.finish();
        }
    }

    public static boolean checkPlayServices(Activity activity) {
        boolean isAvailable = false;
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 15012, new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 15012, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int connectionStatusCode = instance.isGooglePlayServicesAvailable(activity);
        // Only a status of 0 counts as available; any other code shows the library's error dialog
        // for that code.
        if (connectionStatusCode == 0) {
            isAvailable = true;
        }
        if (!isAvailable) {
            // Closing the error dialog in any way finishes the activity
            Dialog d = instance.getErrorDialog(activity, connectionStatusCode, 9000, new GoogleDialogCancelListener(activity));
            d.show();
            d.setOnDismissListener(new GoogleDialogDismissListener(activity));
        }
        // After the dialog is shown this returns false, so auth stops there.
        return isAvailable;
    }

    public GoogleAuthSdk(String webClientId) {
        this.webClientId = webClientId;
    }

    public void googleCallBack(GoogleSignInResultWrapper googleSignInResult) {
        String result;
        if (MossProxy.iS(new Object[]{googleSignInResult}, this, changeQuickRedirect, false, 15015, new Class[]{GoogleSignInResultWrapper.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{googleSignInResult}, this, changeQuickRedirect, false, 15015, new Class[]{GoogleSignInResultWrapper.class}, Void.TYPE);
        } else if (googleSignInResult.getResult() == null || !googleSignInResult.getResult().isSuccess()) {
            if (googleSignInResult.getResult() == null) {
                this.callback.onError(new Throwable("result is empty"), "empty", null, LoginStep.THIRD_AUTH);
            } else {
                // Codes 12501 and 13 report a cancel; 12502, 7 and -1 return without any callback;
                // 8 retries once. Any other code, and 8 after the retry, falls through to onError
                // with the status message and the code as a string: status 10, for example, gives
                // onError(message, "10").
                switch (googleSignInResult.getResult().getStatus().getStatusCode()) {
                    case 12501:
                        this.callback.onCancel();
                        return;
                    case 12502:
                        return;
                    case 7:
                        return;
                    case 8:
                        // Retry the sign-in once before reporting the error
                        if (this.retryCount < 1) {
                            this.retryCount++;
                            // The retry calls auth again with the stored activity, request code
                            // and callback, which rechecks Play services and restarts the sign-in
                            // intent.
                            auth(this.activity, this.requestCode, this.callback);
                            return;
                        }
                        break;
                    case 13:
                        this.callback.onCancel();
                        return;
                    case -1:
                        return;
                }
                result = googleSignInResult.getResult().getStatus().getStatusMessage();
                Throwable throwable = new Throwable(result);
                this.callback.onError(throwable, String.valueOf(googleSignInResult.getResult().getStatus().getStatusCode()), null, LoginStep.THIRD_AUTH);
            }
        } else if (googleSignInResult.getResult().getSignInAccount() != null) {
            String token = googleSignInResult.getResult().getSignInAccount().getIdToken();
            String openId = googleSignInResult.getResult().getSignInAccount().getId();
            // The first slot gets the literal "unuse" and the expiry is null; the id token goes in
            // the second slot and the account id serves as the open id.
            this.callback.onSuccess(TokenMapConverter.convert2Map("unuse", token, openId, null));
        }
    }

    /**
     * Called by GoogleDialogDismissListener; the dialog interface is ignored and only the activity
     * is finished.
     */
    static final void onDialogDismissed(Activity activity, DialogInterface dialogInterface) {
        if (MossProxy.iS(new Object[]{activity, dialogInterface}, null, changeQuickRedirect, true, 15016, new Class[]{Activity.class, DialogInterface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, dialogInterface}, null, changeQuickRedirect, true, 15016, new Class[]{Activity.class, DialogInterface.class}, Void.TYPE);
        } else {
            finishActivity(activity);
        }
    }

    /**
     * Called by GoogleDialogCancelListener, with the same effect as onDialogDismissed.
     */
    static final void onDialogCancelled(Activity activity, DialogInterface dialogInterface) {
        if (MossProxy.iS(new Object[]{activity, dialogInterface}, null, changeQuickRedirect, true, 15017, new Class[]{Activity.class, DialogInterface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, dialogInterface}, null, changeQuickRedirect, true, 15017, new Class[]{Activity.class, DialogInterface.class}, Void.TYPE);
        } else {
            finishActivity(activity);
        }
    }

    @Override
    public void auth(Activity activity, int requestCode, AuthManager.AuthCallback callback) {
        if (MossProxy.iS(new Object[]{activity, new Integer(requestCode), callback}, this, changeQuickRedirect, false, 15011, new Class[]{Activity.class, Integer.TYPE, AuthManager.AuthCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Integer(requestCode), callback}, this, changeQuickRedirect, false, 15011, new Class[]{Activity.class, Integer.TYPE, AuthManager.AuthCallback.class}, Void.TYPE);
        } else if (checkPlayServices(activity)) {
            try {
                this.activity = activity;
                this.callback = callback;
                this.requestCode = requestCode;
                // requestIdToken with webClientId is what lets getIdToken return a value in
                // googleCallBack; profile, id and email are requested as well.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(this.webClientId).requestProfile().requestId().requestEmail().build();
                GoogleApiClient apiClient = new GoogleApiClient.Builder(activity).addApi(Auth.GOOGLE_SIGN_IN_API, options).build();
                // Any exception while building the client or starting the intent is swallowed, and
                // the callback is left uncalled.
                activity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(apiClient), this.signInRequestCode);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 15014, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 15014, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
        } else if (requestCode == this.signInRequestCode && resultCode == Activity.RESULT_CANCELED && data == null) {
            this.callback.onCancel();
        } else if (requestCode == this.signInRequestCode) {
            // If Play services are unavailable at this point, a toast shows the error text and
            // googleCallBack gets a null result, which leads to the "result is empty" error.
            if (!GoogleServiceUtils.googleServiceEable(this.activity)) {
                ToastHelper.showToast(Toast.makeText(this.activity, GoogleServiceUtils.getErrorString(this.activity), Toast.LENGTH_SHORT));
                if (this.callback != null) {
                    googleCallBack(GoogleSignInResultWrapper.wrap(null, GoogleServiceUtils.getGoogleServiceCode(this.activity), GoogleServiceUtils.getErrorString(this.activity)));
                }
                return;
            }
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // Results carrying other request codes never reach this point; matching ones are
            // parsed and passed on only when a callback was stored.
            if (this.callback != null) {
                googleCallBack(GoogleSignInResultWrapper.wrap(result, -1, null));
            }
        }
    }
}
