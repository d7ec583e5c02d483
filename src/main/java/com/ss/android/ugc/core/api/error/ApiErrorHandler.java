/*
 * Turns server error responses into ApiServerException instances and turns caught throwables into
 * feedback for the user. The throwError overloads build an ApiServerException from a RequestError
 * or an ErrorDescriptor and throw it unchecked, and convert2Exception builds the same exception
 * without throwing it. The handleException overloads later read the exception's alert and prompt
 * to choose between a dialog through displayAlert and a toast. Each method except isSafeVerifyCode
 * and sneakyThrow first calls MossProxy with the shared changeQuickRedirect field and, when that
 * check returns true, returns the MossProxy result in place of its own logic.
 */
package com.ss.android.ugc.core.api.error;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ies.api.exceptions.server.ApiServerException;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.uikit.util.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.RequestError;
import com.ss.android.ugc.core.model.error.ErrorDescriptor;

public class ApiErrorHandler {

    /**
     * Returns true only for an error code of exactly 20047, so a code such as 20046 gives false.
     */
    public static boolean isErrorCodeMatch(ApiServerException e) {
        if (MossProxy.iS(new Object[]{e}, null, changeQuickRedirect, true, 770, new Class[]{ApiServerException.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{e}, null, changeQuickRedirect, true, 770, new Class[]{ApiServerException.class}, Boolean.TYPE);
        } else if (e.getErrorCode() == 20047) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches exactly four codes and skips the MossProxy check; shouldShowSafeVerifyCode relies on
     * it to decide which codes it passes back.
     */
    public static boolean isSafeVerifyCode(int errorCode) {
        return errorCode == 1104 || errorCode == 1105
                || errorCode == 10030 || errorCode == 10031;
    }

    /**
     * Return the safe verify status code
     *
     * @param throwable error throwable
     * @return safe verify status code ,else -1
     */
    public static int shouldShowSafeVerifyCode(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, null, changeQuickRedirect, true, 769, new Class[]{Throwable.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{throwable}, null, changeQuickRedirect, true, 769, new Class[]{Throwable.class}, Integer.TYPE);
        } else {
            // Only server exceptions carry a code, so any other throwable falls through to -1; for
            // example, a server code of 1105 is returned as 1105, while 404 gives -1.
            if (throwable instanceof ApiServerException) {
                ApiServerException e = (ApiServerException) throwable;
                int errorCode = e.getErrorCode();
                if (isSafeVerifyCode(errorCode)) {
                    return errorCode;
                }
            }
            return -1;
        }
    }

    /**
     * Alert text wins over prompt text: a non-empty alert opens a dialog whose button uses the
     * i_have_known string, and otherwise a non-empty prompt is toasted. A server exception whose
     * alert and prompt are both empty shows nothing, while any other throwable shows the generic
     * unknown-error string.
     */
    public static void handleException(Context context, Throwable throwable) {
        if (MossProxy.iS(new Object[]{context, throwable}, null, changeQuickRedirect, true, 762, new Class[]{Context.class, Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, throwable}, null, changeQuickRedirect, true, 762, new Class[]{Context.class, Throwable.class}, Void.TYPE);
            return;
        }

        if (throwable instanceof ApiServerException) {
            ApiServerException exception = (ApiServerException) throwable;
            String alert = exception.getAlert();
            String prompt = exception.getPrompt();

            if (!TextUtils.isEmpty(alert)) {
                displayAlert(context, alert, context.getResources()
                        .getString(R.string.i_have_known));
            } else if (!TextUtils.isEmpty(prompt)) {
                ToastUtils.displayToast(context, prompt);
            }
        } else {
            ToastUtils.displayToast(context, R.string.ss_error_unknown);
        }
    }

    /**
     * Follows the same order as the two-argument form, but strId is the fallback message, shown
     * both for a server exception with no alert or prompt and for any non-server throwable.
     */
    public static void handleException(Context context, Throwable throwable, int strId) {
        if (MossProxy.iS(new Object[]{context, throwable, new Integer(strId)}, null, changeQuickRedirect, true, 763, new Class[]{Context.class, Throwable.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, throwable, new Integer(strId)}, null, changeQuickRedirect, true, 763, new Class[]{Context.class, Throwable.class, Integer.TYPE}, Void.TYPE);
            return;
        }

        if (throwable instanceof ApiServerException) {
            ApiServerException exception = (ApiServerException) throwable;
            String prompt = exception.getPrompt();
            String alert = exception.getAlert();

            if (!TextUtils.isEmpty(alert)) {
                displayAlert(context, alert, context.getResources()
                        .getString(R.string.i_have_known));
            } else if (!TextUtils.isEmpty(prompt)) {
                ToastUtils.displayToast(context, prompt);
            } else {
                ToastUtils.displayToast(context, strId);
            }
        } else {
            ToastUtils.displayToast(context, strId);
        }
    }

    public static void displayAlert(final Context context, final String alert, final String btnText) {
        if (MossProxy.iS(new Object[]{context, alert, btnText}, null, changeQuickRedirect, true, 764, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, alert, btnText}, null, changeQuickRedirect, true, 764, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
            return;
        }

        // A null context ends the call silently; otherwise the dialog gets the tip title and a
        // single positive button with no click listener.
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources()
                .getString(R.string.tip));
        builder.setMessage(alert);
        builder.setPositiveButton(btnText, null);
        builder.create()
                .show();

    }

    /**
     * The int is passed on as the error code, and the CacheExtra is serialized to a JSON string by
     * a new Gson instance before the string overload throws.
     */
    public static void throwError(int prompt, RequestError error, CacheExtra extra) {
        if (MossProxy.iS(new Object[]{new Integer(prompt), error, extra}, null, changeQuickRedirect, true, 765, new Class[]{Integer.TYPE, RequestError.class, CacheExtra.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(prompt), error, extra}, null, changeQuickRedirect, true, 765, new Class[]{Integer.TYPE, RequestError.class, CacheExtra.class}, Void.TYPE);
        } else {
            throwError(prompt, error, new Gson().toJson(extra));
        }
    }

    public static void throwError(int cmd, ErrorDescriptor error) {
        if (MossProxy.iS(new Object[]{new Integer(cmd), error}, null, changeQuickRedirect, true, 766, new Class[]{Integer.TYPE, ErrorDescriptor.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(cmd), error}, null, changeQuickRedirect, true, 766, new Class[]{Integer.TYPE, ErrorDescriptor.class}, Void.TYPE);
            return;
        }

        // No alert or error message is set here, so the description can reach the user only
        // through the prompt branch of handleException.
        throw sneakyThrow(new ApiServerException(cmd).setPrompt(error.description));
    }

    /**
     * Never returns normally; a null error fails with a NullPointerException when its message is
     * read, before any exception is built.
     */
    public static void throwError(int errCode, RequestError error, String extra) {
        if (MossProxy.iS(new Object[]{new Integer(errCode), error, extra}, null, changeQuickRedirect, true, 767, new Class[]{Integer.TYPE, RequestError.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errCode), error, extra}, null, changeQuickRedirect, true, 767, new Class[]{Integer.TYPE, RequestError.class, String.class}, Void.TYPE);
            return;
        }

        // The same fields are copied as in convert2Exception, and extra is stored as the JSON
        // string it already is.
        throw sneakyThrow(new ApiServerException(errCode)
                .setErrorMsg(error.message)
                .setPrompt(error.prompts)
                .setAlert(error.alert)
                .setExtra(extra));
    }

    /**
     * Builds the same exception as the string form of throwError but returns it, so callers that
     * need to pass the error on can do so without throwing.
     */
    public static Exception convert2Exception(int errCode, RequestError error, String extra) {
        if (MossProxy.iS(new Object[]{new Integer(errCode), error, extra}, null, changeQuickRedirect, true, 768, new Class[]{Integer.TYPE, RequestError.class, String.class}, Exception.class)) {
            return (Exception) MossProxy.aD(new Object[]{new Integer(errCode), error, extra}, null, changeQuickRedirect, true, 768, new Class[]{Integer.TYPE, RequestError.class, String.class}, Exception.class);
        }

        return new ApiServerException(errCode).setErrorMsg(error.message).setPrompt(error.prompts).setAlert(error.alert).setExtra(extra);
    }

    // Rethrows a checked exception without declaring it in the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original checked exception propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...)
        // and the compiler treats that line as ending the method.
        throw (T) thrown;
    }

    /**
     * Every MossProxy check in this class passes this field; as a static field with no
     * initializer, it starts as null.
     */
    public static IMoss changeQuickRedirect;
}
