/*
 * Supplies the captcha controller and phone-binding service that CaptchaManagerFactory and
 * MobileManagerFactory hand out. Each is a new default object unless MossProxy reports a patch
 * redirect.
 */
package com.ss.android.ugc.live.daggerproxy.mobile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.account.CaptchaController;
import com.ss.android.ugc.core.depend.account.PhoneBindService;
import com.ss.android.ugc.livemobile.captcha.CaptchaDialogManager;
import com.ss.android.ugc.livemobile.phonebind.BindPhoneHandler;

public class MobileModule {
    // Set by the hotfix framework; when a patch is installed, MossProxy redirects the calls below.
    public static IMoss changeQuickRedirect;

    /**
     * Package-private, so only CaptchaManagerFactory and other code in this package can reach it.
     * Each unpatched call creates a new CaptchaDialogManager.
     */
    CaptchaController provideCaptchaManager() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4830, new Class[0], CaptchaController.class) ? (CaptchaController) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4830, new Class[0], CaptchaController.class) : new CaptchaDialogManager();
    }

    /**
     * Gives MobileManagerFactory a new BindPhoneHandler on each unpatched call. Nothing here
     * shares instances between callers.
     */
    PhoneBindService provideMobileManager() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4829, new Class[0], PhoneBindService.class) ? (PhoneBindService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4829, new Class[0], PhoneBindService.class) : new BindPhoneHandler();
    }
}
