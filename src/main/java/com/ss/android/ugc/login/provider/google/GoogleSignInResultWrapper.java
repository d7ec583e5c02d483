/*
 * Mutable holder that pairs a GoogleSignInResult with an error code and message, so googleCallBack
 * takes one object for both a real sign-in result and a Play services failure. GoogleAuthSdk
 * builds it through wrap, either as a parsed result with code -1 and a null message, or as a null
 * result with the service code and error text. googleCallBack reads only getResult, so error and
 * errorMsg are carried along but not used there.
 */
package com.ss.android.ugc.login.provider.google;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class GoogleSignInResultWrapper {
    public static IMoss changeQuickRedirect;
    /**
     * -1 for a parsed result; the Play services availability code for a service failure.
     */
    private int error;
    private String errorMsg;
    private GoogleSignInResult result;

    public int getError() {
        return this.error;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public GoogleSignInResult getResult() {
        return this.result;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResult(GoogleSignInResult result) {
        this.result = result;
    }

    public GoogleSignInResultWrapper(GoogleSignInResult result, int error, String errorMsg) {
        this.result = result;
        this.error = error;
        this.errorMsg = errorMsg;
    }

    /**
     * Plain factory over the constructor; the arguments go in the order result, code, message.
     */
    public static GoogleSignInResultWrapper wrap(GoogleSignInResult result, int googleServiceCode, String errorMsg) {
        if (MossProxy.iS(new Object[]{result, new Integer(googleServiceCode), errorMsg}, null, changeQuickRedirect, true, 15021, new Class[]{GoogleSignInResult.class, Integer.TYPE, String.class}, GoogleSignInResultWrapper.class)) {
            return (GoogleSignInResultWrapper) MossProxy.aD(new Object[]{result, new Integer(googleServiceCode), errorMsg}, null, changeQuickRedirect, true, 15021, new Class[]{GoogleSignInResult.class, Integer.TYPE, String.class}, GoogleSignInResultWrapper.class);
        }
        return new GoogleSignInResultWrapper(result, googleServiceCode, errorMsg);
    }
}
