/*
 * Drives ExperimentPanel and ExperimentActivity under Robolectric. initPanel sets up
 * ExperimentValues with a provider that returns the caller's default for every key and a Gson
 * converter, then enables the panel. Each test registers feed_style with default 3 in group main,
 * opens the activity and finds the row by its text. One test overrides the value through the row's
 * dialog; the other checks that the list survives a recreate.
 */
package com.bytedance.dataplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.dataplatform.panel.ExperimentActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Type;

/** An experiment registered with the panel is listed with its value source, and an override set there wins. */
@RunWith(RobolectricTestRunner.class)
public class ExperimentPanelTest {

    @Test
    public void overrideSetInThePanelIsTheExperimentsValue() {
        initPanel();
        ExperimentPanel.add("main", new ExperimentEntity("feed_style", Integer.class, 3, "feed layout"));

        // show starts the activity through the application context, so the test takes the started
        // intent from the application's shadow and builds the activity from it.
        ExperimentPanel.show(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExperimentActivity.class.getName(), started.getComponent().getClassName());
        ExperimentActivity activity = Robolectric.buildActivity(ExperimentActivity.class, started).setup().get();
        // Idling the main looper runs the posted work, so the rows exist before the search.
        ShadowLooper.idleMainLooper();
        TextView row = findRow(activity.getWindow().getDecorView(), "feed_style");
        assertNotNull(row);
        assertEquals(true, row.getText().toString().contains("default:3"));

        // Tapping the row opens an AlertDialog whose view is an EditText; typing 5 and pressing
        // the positive button stores it as a local override.
        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("5");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The provider only ever returns the default 3, so a result of 5 can only come from the
        // override; the row now reads local:5.
        assertEquals(Integer.valueOf(5), ExperimentValues.getExperimentValue("feed_style", Integer.class, 3, false, false));
        assertEquals(true, findRow(activity.getWindow().getDecorView(), "feed_style").getText().toString().contains("local:5"));
    }

    @Test
    public void panelRecreatedAsOnRotationStillListsTheExperiments() {
        initPanel();
        ExperimentPanel.add("main", new ExperimentEntity("feed_style", Integer.class, 3, "feed layout"));
        ActivityController<ExperimentActivity> controller = Robolectric.buildActivity(ExperimentActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(findRow(controller.get().getWindow().getDecorView(), "feed_style"));

        // recreate destroys the activity and builds a new instance, as on a configuration change,
        // so the second search runs on fresh views.
        controller.recreate();
        ShadowLooper.idleMainLooper();

        assertNotNull(findRow(controller.get().getWindow().getDecorView(), "feed_style"));
    }

    private static void initPanel() {
        final Gson gson = new Gson();
        ExperimentValues.init(RuntimeEnvironment.getApplication(), "unused", true, new ValueProvider() {
            @Override
            public <T> T getValue(String key, Type type, T defaultVal) {
                return defaultVal;
            }
        }, new JsonConverter() {
            @Override
            public String object2Json(Object value) {
                return gson.toJson(value);
            }

            @Override
            public <T> T parseObject(String json, Type type) {
                return gson.fromJson(json, type);
            }
        }, null, null);
        ExperimentPanel.enableExperimentPanel(true);
    }

    /**
     * Depth-first search from view that returns the first TextView whose text starts with key, or
     * null when none does. A key that prefixes another key's text matches whichever of those rows
     * comes first.
     */
    private static TextView findRow(View view, String key) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(key)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findRow(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
