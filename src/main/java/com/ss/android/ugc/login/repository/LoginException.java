/*
 * Exception that carries the details of a failed login. It is built either from another Throwable,
 * where the error code comes from the network state or WebAppUtils.checkApiException, or from an
 * ApiResponse.CaptchaError, whose description, code, captcha and dialog fields are copied across.
 * Setters let callers add mobile, scenario, type, url and log id afterwards. logString folds the
 * code, the upload message, mobile and scenario into a JSON string.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.account.ApiResponse;
import com.ss.android.ugc.core.utils.WebAppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginException extends Exception {
    // Hotfix hook: when set, method calls are dispatched through MossProxy instead.
    public static IMoss changeQuickRedirect;
    /**
     * Message that logString writes. It comes from the wrapped Throwable's message or the captcha
     * error's description, and it is kept apart from errorMsg, which the Throwable constructor
     * leaves null.
     */
    private String uploadError;

    /**
     * type, url and logId are never set by a constructor; they stay null until the matching setter
     * runs.
     */
    private String type;
    private String url;
    /**
     * Set to 12 when there is no network. Otherwise it comes from checkApiException or the captcha
     * error, and it is 0 for a null captcha error.
     */
    private int errorCode;
    private String errorMsg;

    private String logId;
    private String captcha;
    private String alertText;
    private String dialogTips;
    private String name;
    /**
     * Copied from CaptchaError.isNeedShowCaptcha(). It stays false for Throwable-based instances
     * unless setNeedShowCaptcha is called.
     */
    private boolean isNeedShowCaptcha;

    /**
     * No constructor fills mobile or scenario; only their setters do, and logString reads both.
     */
    private String mobile;
    private int scenario;


    /**
     * throwable must be non-null because its getMessage is called below. It is also kept as the
     * cause.
     */
    public LoginException(Throwable throwable) {
        super(throwable);
        // With no network the fixed code 12 is used and checkApiException is not consulted. Both
        // branches read the context from DependencyHolder's combination graph.
        if (NetworkUtils.getNetworkType(DependencyHolder.combinationGraph().context())==NetworkUtils.NetworkType.NONE) {
            errorCode = 12;
        } else {
            errorCode = WebAppUtils.checkApiException(DependencyHolder.combinationGraph().context(), throwable);
        }
        uploadError = throwable.getMessage();
    }

    /**
     * A null error leaves every field at its default: errorCode 0, the boolean false and the
     * strings null. No cause or message is attached in either case.
     */
    public LoginException(ApiResponse.CaptchaError error) {
        if (error != null) {
            errorMsg = error.description;
            uploadError = error.description;
            errorCode = error.errorCode;
            captcha = error.captcha;
            alertText = error.alertText;
            dialogTips = error.dialogTips;
            name = error.name;
            isNeedShowCaptcha = error.isNeedShowCaptcha();
        }
    }

    public String getAlertText() {
        return alertText;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getDialogTips() {
        return dialogTips;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getLogId() {
        return logId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNeedShowCaptcha() {
        return isNeedShowCaptcha;
    }

    /**
     * Example: code 12 with no message, no mobile and scenario 0 gives
     * {"error_code":12,"scenario":0}, because org.json drops keys put with null. result is set only
     * after every put succeeds, so a JSONException yields "" and never partial JSON.
     */
    public String logString() {
        // When MossProxy.iS reports true, its aD result replaces the JSON built below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14922, new Class[0], String.class)) return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14922, new Class[0], String.class);
        JSONObject jsonObject = new JSONObject();
        String result = "";
        try {
            jsonObject.put("error_code", errorCode);
            // uploadError is logged rather than errorMsg, so Throwable-based instances still
            // report the cause's message.
            jsonObject.put("error_message", uploadError);
            jsonObject.put("mobile", mobile);
            jsonObject.put("scenario", scenario);
            result = jsonObject.toString();
        } catch (JSONException ignored) {
        }

        return result;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setDialogTips(String dialogTips) {
        this.dialogTips = dialogTips;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    /**
     * Read only by logString; no getter exposes mobile.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedShowCaptcha(boolean needShowCaptcha) {
        isNeedShowCaptcha = needShowCaptcha;
    }

    /**
     * Read only by logString; no getter exposes scenario, and it defaults to 0.
     */
    public void setScenario(int scenario) {
        this.scenario = scenario;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
