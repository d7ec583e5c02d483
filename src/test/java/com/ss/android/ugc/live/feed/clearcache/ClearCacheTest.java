/*
 * Before each test, external storage is marked mounted, the server settings turn the prompt on
 * with max_cache_size 1, and a 2 MB file is placed in the external cache dir. After each test, the
 * settings are reset to an empty object. ClearCacheModel decides whether to offer the prompt from
 * the last-show time and the not-show-again flag in ReminderPrefs and the switch passed to
 * isTimeToShowClearCacheDialog. ClearCacheDialog can set not-show-again, close, or clear the
 * cache. The first test runs the whole path from check to empty cache, and the others check the
 * dialog's texts and buttons and the cases that keep the prompt away.
 */
package com.ss.android.ugc.live.feed.clearcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.settings.SettingsManager;
import com.ss.android.ugc.core.utils.StorageUtils;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.reminder.prefs.ReminderPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The clear-cache prompt: offered when the cache has grown past the setting and the last offer is old enough; clearing empties it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClearCacheTest {
    private Application app;

    @Before
    public void fullCache() throws Exception {
        app = RuntimeEnvironment.getApplication();
        GlobalContext.setContext(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // max_available_memory_size is Long.MAX_VALUE / 1048576, the largest value that can be
        // multiplied back by 1024 * 1024 without overflowing a long.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("clear_cache_show_flag", true)
                .put("max_cache_size", 1).put("max_available_memory_size", Long.MAX_VALUE / (1024 * 1024)));
        try (RandomAccessFile file = new RandomAccessFile(new File(StorageUtils.getExternalCacheDir(app), "video.cache"), "rw")) {
            // setLength grows the file to 2,097,152 bytes without writing any data, so the cache
            // dir is not empty.
            file.setLength(2 * 1024 * 1024);
        }
    }

    @After
    public void defaults() {
        // An empty settings object replaces this test's values, so they do not carry into the next
        // test.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject());
    }

    @Test
    public void aFullCacheIsOfferedOnceTheIntervalPassedAndTheDialogClearsIt() throws Exception {
        ClearCacheModel model = new ClearCacheModel();
        // the first check only starts the interval
        assertFalse(model.isTimeToShowClearCacheDialog(true));
        // Moves the last-show time 11 days back, far enough for the model to offer the prompt.
        ReminderPrefs.INSTANCE.getLAST_SHOW_TIME().setValue(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(11));
        model.start();
        // Polls up to 100 times, 20 ms apart, idling the main looper each time, until the result
        // LiveData holds a value.
        for (int i = 0; i < 100 && model.getShowClearCacheResult().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, model.getShowClearCacheResult().getValue());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClearCacheDialog dialog = new ClearCacheDialog();
        dialog.show(activity.getSupportFragmentManager(), "clear_cache");
        shadowOf(Looper.getMainLooper()).idle();
        // The wait below sleeps without idling the looper, up to about 2 s, until the cache size
        // reaches 0.
        dialog.getView().findViewById(R.id.btn_clear_cache).performClick();
        for (int i = 0; i < 100 && StorageUtils.getCacheSize(app) > 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, StorageUtils.getCacheSize(app));
        // showing the dialog restarted the interval
        assertFalse(model.isTimeToShowClearCacheDialog(true));
    }

    @Test
    public void dialogNamesItsChoicesAndCloses() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClearCacheDialog dialog = new ClearCacheDialog();
        dialog.show(activity.getSupportFragmentManager(), "clear_cache");
        shadowOf(Looper.getMainLooper()).idle();
        // Screens.render draws the dialog window under that name and returns the texts it found; a
        // failed assertion prints them.
        List<String> texts = Screens.render(dialog.getDialog().getWindow().getDecorView(), "clear-cache-dialog");
        assertTrue(texts + "", texts.contains(app.getString(R.string.clear_cache)));
        assertTrue(texts + "", texts.contains(app.getString(R.string.not_show_again)));

        // A click on the not_show_cb checkbox sets the NOT_SHOW_AGAIN pref at once.
        dialog.getView().findViewById(R.id.not_show_cb).performClick();
        assertTrue(ReminderPrefs.INSTANCE.getNOT_SHOW_AGAIN().getValue());
        dialog.getView().findViewById(R.id.close_cache_dialog).performClick();
        // The dismissal is applied only after the looper idles, and then no fragment with the tag
        // remains.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("clear_cache"));
    }

    @Test
    public void notShowAgainOrTheSwitchOffKeepsThePromptAway() {
        ClearCacheModel model = new ClearCacheModel();
        ReminderPrefs.INSTANCE.getLAST_SHOW_TIME().setValue(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(11));
        // With the last show 11 days back, the check gives true with the switch on and false with
        // the same state and the switch off.
        assertTrue(model.isTimeToShowClearCacheDialog(true));
        assertFalse(model.isTimeToShowClearCacheDialog(false));

        // NOT_SHOW_AGAIN alone keeps the check false, even with the switch on and the interval
        // passed.
        ReminderPrefs.INSTANCE.getNOT_SHOW_AGAIN().setValue(true);
        assertFalse(model.isTimeToShowClearCacheDialog(true));
    }
}
