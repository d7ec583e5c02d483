/*
 * Copies the "enter_from" intent extra into LanguageSettingActivity.enterFrom when the router
 * autowires that activity.
 */
package com.ss.android.ugc.live.manager.language;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.bytedance.router.inject.AutowiredInjector;

public class LanguageSettingActivity$$SmartRouter$$Autowired implements AutowiredInjector {
    public static IMoss changeQuickRedirect;

    @Override
    public void inject(Object target) {
        if (MossProxy.iS(new Object[]{target}, this, changeQuickRedirect, false, 10013, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{target}, this, changeQuickRedirect, false, 10013, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        SmartRouter.getSerializationService();
        LanguageSettingActivity localActivity = (LanguageSettingActivity) target;
        // The cast requires a LanguageSettingActivity that has an intent. A missing extra leaves
        // enterFrom null, and onConfirmClick treats that the same as an empty value.
        localActivity.enterFrom = localActivity.getIntent().getStringExtra("enter_from");
    }
}
