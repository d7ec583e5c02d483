/*
 * Contract for showing and dismissing a captcha view in a FragmentActivity, reporting back through
 * onOk with a url and captcha id, or through onRefreshCaptcha.
 */
package com.ss.android.ugc.core.depend.account;

import android.support.v4.app.FragmentActivity;

public interface CaptchaController {
    interface CaptchaCallback {
        void onOk(String url, int captchaId);
        void onRefreshCaptcha();
    }

    void showCaptchaView(FragmentActivity activity, CaptchaCallback callback,
                         String captchaUrl, String captchaTips, int captchaId);
    void dismissCaptchaView();
}
