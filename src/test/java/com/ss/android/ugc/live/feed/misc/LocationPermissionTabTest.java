/*
 * Checks the location tab when the permission is not granted. show() builds the tab with id 6,
 * injects it and adds it to a plain fragment activity before marking it visible. The first show
 * must start the platform's fine-location permission request and set LocationPermissionHelper's
 * dialog flag. A second show on the same activity must start no activity at all.
 */
package com.ss.android.ugc.live.feed.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.feed.FeedFragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location tab (id 6): shown without the permission, it asks for fine location once, and never again. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTabTest {

    private static LocationPermissionFeedFragment show(FragmentActivity activity) {
        // Throws ClassCastException if the factory returns a different fragment type for id 6.
        LocationPermissionFeedFragment tab = (LocationPermissionFeedFragment) FeedFragmentFactory.getFragmentById(6);
        // as the app component injects the tab: here only the user center is needed
        new LocationPermissionFeedFragment_MembersInjector(() -> TestGraphs.idle(IUserCenter.class), () -> null, () -> null, () -> null,
                () -> null, () -> null).injectMembers(tab);
        // commitNow attaches the fragment synchronously, so it is added before the visible hint is
        // set.
        activity.getSupportFragmentManager().beginTransaction().add(tab, "city").commitNow();
        // The permission request is looked for right after this call.
        tab.setUserVisibleHint(true);
        return tab;
    }

    @Test
    public void locationTabAsksForFineLocationOnce() {
        // Set to the Robolectric application before any fragment runs.
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();

        show(activity);
        // a framework fragment asks: the activity starts the platform's permission request
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertArrayEquals(new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // Expected true after the first show; the second show below must then start nothing.
        assertTrue(LocationPermissionHelper.isDialogShow(activity));

        show(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
