/*
 * Builds a PermissionsRequest over a new activity with hooks that log into events, then checks the
 * order of those events in three cases: the permission is already held, it is asked for and
 * granted, or it is asked for and denied. The answer is given by calling the request fragment's
 * result method directly. The main looper is idled before that call so the fragment exists, and
 * after it so the result has been handled.
 */
package com.ss.android.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ss.android.permission.interfaces.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A runtime permission is granted at once when held, else asked for; a lasting denial offers the settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    private static final String CONTACTS = Manifest.permission.READ_CONTACTS;
    /**
     * Records every hook and callback in call order; the tests compare the whole list.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onPermissionsGrant(String... permissions) {
            // The permissions passed to a callback are joined with commas into a single entry.
            events.add("grant " + String.join(",", permissions));
        }

        @Override
        public void onPermissionDenied(String... permissions) {
            events.add("deny " + String.join(",", permissions));
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private PermissionsRequest request() {
        // A new request per call; each hook appends a fixed word to events, so the tests can see
        // which hooks ran and in what order.
        return PermissionsRequest.with(activity)
                .noPermissionBefore(() -> events.add("asked"))
                .grantPermissionNow(() -> events.add("granted now"))
                .neverAskDialog(new PermissionsRequest.NeverAskDialog() {
                    @Override
                    public void onShow() {
                        events.add("never ask");
                    }
                });
    }

    private void answer(int result) {
        // Idles first so that the fragment added by request is in the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest.RequestFragment fragment = (PermissionsRequest.RequestFragment)
                activity.getFragmentManager().findFragmentByTag(PermissionsRequest.FRAGMENT_TAG);
        assertNotNull(fragment);
        // Sends a result for the single permission, using the request's own code.
        fragment.onRequestPermissionsResult(PermissionsRequest.REQUEST_CODE, new String[]{CONTACTS}, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aHeldPermissionIsGrantedWithoutAsking() {
        shadowOf(activity.getApplication()).grantPermissions(CONTACTS);
        request().request(callback, CONTACTS);
        // A held permission produces only the grant callback, with no asked or granted-now
        // entries.
        assertEquals(List.of("grant " + CONTACTS), events);
    }

    @Test
    public void aMissingPermissionIsAskedForAndGranted() {
        request().request(callback, CONTACTS);
        answer(PackageManager.PERMISSION_GRANTED);
        // On a grant from the dialog, asked comes first, then granted now, and the grant callback
        // comes last.
        assertEquals(List.of("asked", "granted now", "grant " + CONTACTS), events);
    }

    @Test
    public void aLastingDenialOffersTheSettings() {
        request().request(callback, CONTACTS);
        answer(PackageManager.PERMISSION_DENIED);
        // The denial shows the never-ask hook before the deny callback, and an alert dialog is
        // also shown.
        assertArrayEquals(new Object[]{"asked", "never ask", "deny " + CONTACTS}, events.toArray());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
