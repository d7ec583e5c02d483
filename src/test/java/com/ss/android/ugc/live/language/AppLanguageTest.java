/*
 * Stores Spanish as the selected locale with the in-app flag set, runs the language initializer
 * once, and checks that both the app's resource configuration and the custom locale in the app log
 * header report Spanish.
 */
package com.ss.android.ugc.live.language;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.activity.ActivityTracker;
import com.ss.android.ugc.core.language.LocaleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** At start the language chosen in the app is applied to the app's resources and sent in the app log header. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {

    @Test
    public void theChosenLanguageIsAppliedAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        // Both preference values are written before init, which reads them.
        LocaleManager.saveSelectLocaleSp(new Locale("es"), app);
        LocaleManager.setLaHaveSetInAppSp(app, true);
        new LanguageInitializer(new ActivityTracker(app), new LanguageSettingsHandler()).init(app);

        assertEquals("es", app.getResources().getConfiguration().locale.getLanguage());
        // The header copy's custom object must carry the same language code as the resources.
        assertEquals("es", AppLog.getHeaderCopy().getJSONObject("custom").getString("locale"));
    }
}
