/*
 * Applies the saved language setting through LocaleManager using the application context. It
 * catches any exception so startup continues.
 */
package com.ss.android.ugc.live.language;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class LanguageRestartTask implements Runnable {
    public static IMoss changeQuickRedirect;

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9319, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9319, new Class[0], Void.TYPE);
            return;
        }
        // Failure is ignored, so LanguageInitializer.init still goes on to AppLogHeaderTask.
        try {
            LocaleManager.appRestartSettingLanguage(AppContextHolder.getContext());
        } catch (Exception e) {
        }
    }
}
