// Stand-in for the maker's ies-api ApiServerException: the server answered with an error status and its texts.
package com.bytedance.ies.api.exceptions.server;

import com.bytedance.ies.api.exceptions.ApiException;

public class ApiServerException extends ApiException {
    private String errorMsg;
    private String prompt;
    private String alert;
    private String extra;

    public ApiServerException(int errorCode) {
        super(errorCode);
    }

    public ApiServerException setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public ApiServerException setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    public ApiServerException setAlert(String alert) {
        this.alert = alert;
        return this;
    }

    public ApiServerException setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getAlert() {
        return alert;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String getMessage() {
        return "ApiServerException{code=" + getErrorCode() + ", msg=" + errorMsg + ", prompt=" + prompt + "}";
    }
}
