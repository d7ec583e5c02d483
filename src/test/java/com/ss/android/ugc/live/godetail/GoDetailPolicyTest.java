/*
 * Drives the back-to-feed policy over a store with disable draw mode entered. Three backs in a row
 * without a draw disable the detail launch, and the state is persisted, so a fresh store and
 * policy read it. A draw in between resets the streak.
 */
package com.ss.android.ugc.live.godetail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.live.godetail.disable.BackToFeedPolicy;
import com.ss.android.ugc.live.godetail.disable.SharedDrawModeStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The go-detail launch policy: users who keep backing out of the detail pager to the feed stop being sent there. */
@RunWith(RobolectricTestRunner.class)
public class GoDetailPolicyTest {
    private SharedDrawModeStore store;

    /**
     * Each test gets a new store with disable mode entered, after the application is set as the
     * global context.
     */
    @Before
    public void drawMode() {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        store = new SharedDrawModeStore();
        store.enterDisableDrawMode(true);
    }

    @Test
    public void threeBacksWithoutWatchingDisableTheDetailLaunchFromTheNextStartOn() {
        BackToFeedPolicy policy = new BackToFeedPolicy(store);
        policy.onBackWithoutDraw();
        policy.onBackWithoutDraw();
        // Two backs stay under the threshold; the third crosses it.
        assertFalse(policy.disable());
        policy.onBackWithoutDraw();
        assertTrue(policy.disable());

        // A new policy over a new store still reports disabled, so the state outlives both
        // instances.
        assertTrue(new BackToFeedPolicy(new SharedDrawModeStore()).disable());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("enter_draw_disable", 0).getBoolean("feed_disable", false));
    }

    @Test
    public void watchingInTheDetailPagerBreaksTheStreak() {
        BackToFeedPolicy policy = new BackToFeedPolicy(store);
        policy.onBackWithoutDraw();
        policy.onBackWithoutDraw();
        // The draw resets the streak, leaving only one back after it.
        policy.onDraw();
        policy.onBackWithoutDraw();
        assertFalse(policy.disable());
    }
}
