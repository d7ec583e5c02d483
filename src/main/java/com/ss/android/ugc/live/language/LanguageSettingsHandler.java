/*
 * LanguageSettings implementation called from LanguageInitializer on activity create and resume
 * events.
 */
package com.ss.android.ugc.live.language;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.language.LanguageSettings;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class LanguageSettingsHandler implements LanguageSettings {
    public static IMoss changeQuickRedirect;

    /**
     * Reapplies the saved language through LocaleManager with the application context, the same
     * call LanguageRestartTask makes at startup.
     */
    public void resetLanguage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9323, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9323, new Class[0], Void.TYPE);
        } else {
            LocaleManager.appRestartSettingLanguage(AppContextHolder.getContext());
        }
    }

    public void resumeLanguageSettings() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9324, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9324, new Class[0], Void.TYPE);
        } else if (!LocaleManager.checkSysLangChanged() && LocaleManager.checkSetLangChanged()) {
        }
    }
}
