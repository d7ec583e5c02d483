/*
 * Drives the country picker under Robolectric. A two-entry country list is put into the server
 * settings before the activity is built, so the list the screen shows is the one given here. The
 * list must hold two rows, and a click on the second row must finish the picker with result code 1
 * and that row's code in the "code" extra.
 */
package com.ss.android.ugc.login.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.settings.SettingsManager;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Country picker: the codes the server's settings list are offered, and the one picked goes back as "code". */
@RunWith(RobolectricTestRunner.class)
public class CountryPickerTest {

    @Test
    public void pickedCountryCodeGoesBack() throws Exception {
        // as the Application does at start: the activities' locale context reads the app's preferences through it
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        // Two entries, so the adapter count below is 2 and adapter position 1 is the "+44" entry.
        SettingsManager.updateABTest("SERVER_SETTING_VALUES", new JSONObject().put("country_code_list", new JSONArray()
                .put(new JSONObject().put("code", "+1").put("country", "United States"))
                .put(new JSONObject().put("code", "+44").put("country", "United Kingdom"))));
        SelectCountryActivity picker = Robolectric.buildActivity(SelectCountryActivity.class).setup().get();
        // Runs main-looper work due within the next 300 ms, so the list is filled before its item
        // count is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView list = picker.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getItemCount());
        // A second idle lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out yet.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(1, shadowOf(picker).getResultCode());
        // Position 1 was the second entry put in the settings, so its "+44" must be the extra
        // returned.
        assertEquals("+44", shadowOf(picker).getResultIntent().getStringExtra("code"));
    }
}
