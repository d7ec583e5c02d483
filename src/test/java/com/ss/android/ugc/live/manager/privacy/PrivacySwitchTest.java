/*
 * Flips allow_find_by_contacts through the repository that PrivacyModule builds. It waits for the
 * reply and then checks that the server's user record changed.
 */
package com.ss.android.ugc.live.manager.privacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A privacy switch, sent as the privacy screen's module builds its repository, is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySwitchTest extends ApiCallsTestBase {

    @Test
    public void privacySwitchIsSavedForTheUser() throws Exception {
        // The service lambda gives the repository an API client for the test server.
        PrivacyRepository privacy = new PrivacyModule().provideSearchRepository(() -> service(PrivacyManagerApi.class));
        // Checks that the server starts with the switch on, so the later false is a real change.
        assertTrue(get("/hotsoon/user/").getAsJsonObject("data").get("allow_find_by_contacts").getAsBoolean());
        // A one-element array lets the lambda below write back a result while the local stays
        // effectively final, and it stays null until a reply arrives.
        final String[] answer = new String[1];
        privacy.setPrivacy("allow_find_by_contacts", false).subscribe(result -> answer[0] = result);
        // Polls up to 200 times, 10 ms apart, running the main looper each round so the reply can
        // be delivered.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(get("/hotsoon/user/").getAsJsonObject("data").get("allow_find_by_contacts").getAsBoolean());
    }
}
