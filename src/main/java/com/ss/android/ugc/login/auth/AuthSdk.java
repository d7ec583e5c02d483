/*
 * Per-platform authorization step: auth starts it with a request code and callback, and
 * onActivityResult receives the matching Activity result.
 */
package com.ss.android.ugc.login.auth;

import android.app.Activity;
import android.content.Intent;

public interface AuthSdk {
    void auth(Activity activity, int requestCode, AuthManager.AuthCallback authCallback);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
