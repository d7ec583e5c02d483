/*
 * Shows a captcha dialog and dismisses it again for a caller that passes a token, URL and captcha
 * type. At most one CaptchaDialogFragment is kept per manager under the tag "captcha" and reused
 * across calls. Each method first asks MossProxy whether to run a redirected body instead of its
 * own.
 */
package com.ss.android.ugc.livemobile.captcha;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.account.CaptchaController;

public class CaptchaDialogManager implements CaptchaController {
    // Hot-fix redirect hook consulted by MossProxy before running the original body.
    public static IMoss changeQuickRedirect;
    /**
     * Null before the first show and after each dismiss.
     */
    private CaptchaDialogFragment dialog;

    @Override
    public void dismissCaptchaView() {
        // If the hook claims the call, the original body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14441, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14441, new Class[0], Void.TYPE);
        } else {
            if (this.dialog != null) {
                this.dialog.dismissAllowingStateLoss();
            }

            // Cleared even when it was already null, so the next show builds a fresh fragment.
            this.dialog = null;
        }
    }

    @Override
    public void showCaptchaView(FragmentActivity activity, CaptchaController.CaptchaCallback captchaCallback, String token, String url, int captcha_type) {
        if (MossProxy.iS(new Object[]{activity, captchaCallback, token, url, new Integer(captcha_type)}, this, changeQuickRedirect, false, 14440, new Class[]{FragmentActivity.class, CaptchaController.CaptchaCallback.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, captchaCallback, token, url, new Integer(captcha_type)}, this, changeQuickRedirect, false, 14440, new Class[]{FragmentActivity.class, CaptchaController.CaptchaCallback.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
        } else if (activity != null) {
            if (this.dialog == null) {
                // The first show adds the new fragment through a transaction.
                this.dialog = CaptchaDialogFragment.newInstance(token, captcha_type, captchaCallback);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.add(this.dialog, "captcha");
                transaction.commit();
            } else if (activity.getSupportFragmentManager().findFragmentByTag("captcha") == null) {
                this.dialog.show(activity.getSupportFragmentManager(), "captcha");
                this.dialog.setCallback(captchaCallback);
            }

            // Runs on every non-null-activity path, so an already visible dialog is refreshed with
            // the new token, URL and type.
            this.dialog.updateCaptcha(token, url, captcha_type);
        }
    }
}
