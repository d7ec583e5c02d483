/*
 * Calls the badge manager singleton with a message whose extra JSON carries a badge count and
 * checks whether it reports the message handled. With red_badge_only set and "{}" as the third
 * argument it returns true. Without the flag, or with an empty third argument, it returns false.
 */
package com.ss.android.ugc.push.badge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A badge-only push message is consumed by the badge handler; any other message goes on to be shown. */
@RunWith(RobolectricTestRunner.class)
public class PushBadgeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void badgeOnlyMessageIsConsumed() {
        assertTrue(BadgeManager.getInstance().handleRedbageMessage(context, 1, "{}", 7, "{\"badge\":3,\"red_badge_only\":1}"));
    }

    @Test
    public void otherMessagesAreNotConsumed() {
        BadgeManager badges = BadgeManager.getInstance();
        assertFalse(badges.handleRedbageMessage(context, 1, "{}", 7, "{\"badge\":3}"));
        // The same badge-only JSON is not consumed when the third argument is an empty string
        // instead of "{}".
        assertFalse(badges.handleRedbageMessage(context, 1, "", 7, "{\"badge\":3,\"red_badge_only\":1}"));
    }
}
