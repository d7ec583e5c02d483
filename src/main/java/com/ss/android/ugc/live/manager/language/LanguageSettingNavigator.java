/*
 * Implements the LanguageSwitcher hook by opening the language settings screen through
 * LanguageSettingActivity's static starter, unless MossProxy takes the call over.
 */
package com.ss.android.ugc.live.manager.language;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.language.LanguageSwitcher;

public class LanguageSettingNavigator implements LanguageSwitcher {
    public static IMoss changeQuickRedirect;

    @Override public void setLanguage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10032, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10032, new Class[0], Void.TYPE);
        } else {
            LanguageSettingActivity.startLanguageSettingActivity();
        }
    }
}
