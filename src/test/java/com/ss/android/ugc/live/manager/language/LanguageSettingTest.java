/*
 * Drives the language settings screen under Robolectric from layout to restart. The list is
 * measured and laid out by hand so its rows exist as view holders, and Save's clickability is
 * checked before and after a row is tapped. After Save, the saved flag, the saved locale, the
 * screen's own configuration and the intent it started are each checked.
 */
package com.ss.android.ugc.live.manager.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.language.LocaleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The language screen of the settings: Save waits for a tap on a language, then keeps and applies it and restarts the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest {

    @Test
    public void theTappedLanguageIsSavedAndApplied() {
        Application app = RuntimeEnvironment.getApplication();
        // Hands GlobalContext the test application before the activity is built, so anything
        // reading it during setup gets this application.
        GlobalContext.setContext(app);
        LanguageSettingActivity screen = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        // A RecyclerView only creates view holders once it has been measured and laid out, so
        // without these two calls the lookup by position below would find nothing.
        screen.mLanuageListView.measure(0, 0);
        // The 4000 px height leaves room for the first rows to be bound.
        screen.mLanuageListView.layout(0, 0, 1080, 4000);
        assertFalse(screen.mRightBtn.isClickable());

        // The second row is Spanish, after English.
        screen.mLanuageListView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs whatever the tap posted to the main thread before Save's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.mRightBtn.isClickable());
        screen.mRightBtn.performClick();

        assertTrue(LocaleManager.getLaHaveSetInAppSp(app));
        assertEquals(new Locale("es"), LocaleManager.getLastSelectLocale(app));
        assertEquals("es", screen.getResources().getConfiguration().locale.getLanguage());
        // The default of false makes the check fail if the started intent lacks the extra.
        assertTrue(shadowOf(screen).getNextStartedActivity().getBooleanExtra("FROM_CHANGE_LANGUAGE", false));
    }
}
