/*
 * Switches the app to Russian through LocaleManager and checks three effects. The in-app choice
 * flag and the chosen locale are stored, the resources' configuration carries the language, and an
 * activity is started that is flagged as coming from a language change.
 */
package com.ss.android.ugc.core.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ss.android.common.applog.GlobalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** A language chosen in the app is kept, applied, and restarts the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {

    @Test
    public void chosenLanguageIsKeptAndRestartsMain() {
        Application app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        LocaleManager.changeLanguage(new Locale("ru", "RU"), app);

        assertTrue(LocaleManager.getLaHaveSetInAppSp(app));
        assertEquals(new Locale("ru", "RU"), LocaleManager.getLastSelectLocale(app));
        assertEquals("ru", app.getResources().getConfiguration().locale.getLanguage());
        // getNextStartedActivity returns the activity start that changeLanguage queued on the
        // application.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertTrue(restart.getBooleanExtra("FROM_CHANGE_LANGUAGE", false));
    }
}
