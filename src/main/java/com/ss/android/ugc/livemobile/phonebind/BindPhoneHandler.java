/*
 * Starts phone binding by storing the caller's callback and launching MobileActivity for a result,
 * with the caller's bundle as extras. The stored callback is handed out once through
 * getAndSetNull. The password, mobile-change and unbind-URL methods do nothing or return null.
 */
package com.ss.android.ugc.livemobile.phonebind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.ies.uikit.base.BaseActivity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.account.PhoneBindService;
import com.ss.android.ugc.livemobile.ui.MobileActivity;

public class BindPhoneHandler implements PhoneBindService {
    // Hot-fix redirect hook consulted by MossProxy before running the original body.
    public static IMoss changeQuickRedirect;
    /**
     * Holds at most one pending callback; a second startBindPhone replaces the first.
     */
    PhoneBindCallback callback;

    @Override
    public void startChangePassword(BaseActivity baseActivity, String mobile) {
    }

    @Override
    public void startChangeMobile(BaseActivity baseActivity, int reqCode) {
    }

    @Override
    public String getUnbindPhoneUrl() {
        return null;
    }

    @Override
    public PhoneBindCallback getAndSetNull() {
        // Reads the callback and clears it, so it is handed out at most once; later calls return
        // null until another bind starts.
        PhoneBindCallback callback = this.callback;
        this.callback = null;
        return callback;
    }

    @Override
    public void startBindPhone(Activity activity, int requestCode, Bundle bundle, PhoneBindCallback callback) {
        if (MossProxy.iS(new Object[]{activity, new Integer(requestCode), bundle, callback}, this, changeQuickRedirect, false, 14451, new Class[]{Activity.class, Integer.TYPE, Bundle.class, PhoneBindCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Integer(requestCode), bundle, callback}, this, changeQuickRedirect, false, 14451, new Class[]{Activity.class, Integer.TYPE, Bundle.class, PhoneBindCallback.class}, Void.TYPE);
        } else {
            // BindPhoneFragment takes the callback back through getAndSetNull.
            this.callback = callback;
            Intent intent = new Intent(activity, MobileActivity.class);
            intent.putExtras(bundle);
            // The outcome returns to the launching activity under requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
