/*
 * Contract for starting phone-binding, mobile-change and password-change flows from an activity;
 * binding reports its outcome through PhoneBindCallback, whose onSuccess carries the phone string.
 */
package com.ss.android.ugc.core.depend.account;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.ies.uikit.base.BaseActivity;

public interface PhoneBindService {
    void startBindPhone(Activity activity, int userId, Bundle bundle,
                        PhoneBindCallback phoneBindCallback);
    void startChangeMobile(BaseActivity activity, int id);
    void startChangePassword(BaseActivity activity, String username);
    String getUnbindPhoneUrl();

    interface PhoneBindCallback {
        void onFail();
        void onCancel();
        void onSuccess(String phone);
    }

    PhoneBindCallback getAndSetNull();
}
