/*
 * Contract for starting authorization on a named platform from an Activity: callers call auth
 * first, then forward the Activity's onActivityResult arguments. AuthCallback receives an error, a
 * cancel, a success map of string parameters, or monitor reports tagged with a LoginStep.
 */
package com.ss.android.ugc.login.auth;

import android.app.Activity;
import android.content.Intent;

import com.ss.android.ugc.login.model.LoginStep;

import java.util.HashMap;

import org.json.JSONObject;

public interface AuthManager {
    void auth(String platform, Activity activity,
              int requestCode, AuthCallback authCallback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface AuthCallback {
        void onError(Throwable error, String platform, JSONObject extra, LoginStep step);

        void onCancel();

        void onSuccess(HashMap<String, String> params);

        void monitor(boolean service, JSONObject result, LoginStep step);
    }
}
