/*
 * Builds a GuideManager through GuideModule and adds and removes guides by name; `addGuideView`
 * answers whether the guide may show given those already held, and removing a guide lets lower
 * ones in.
 */
package com.ss.android.ugc.live.detail.provider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.live.detail.guide.GuideManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Detail guides: a guide shows only when nothing of higher priority is showing. */
@RunWith(RobolectricTestRunner.class)
public class DetailGuidesTest {

    @Test
    public void weakerGuideWaitsUntilStrongerOnesAreRemoved() {
        GuideManager guides = new GuideModule().provideGuidePriService();
        // Trace: SLIDE_CHANGE_GUIDE is held, so FOLLOW_GUIDE is refused and COMMENT_VIEW accepted;
        // with COMMENT_VIEW gone, POP_SHARE is still refused; only when SLIDE_CHANGE_GUIDE goes
        // does FOLLOW_GUIDE get in.
        assertTrue(guides.addGuideView("SLIDE_CHANGE_GUIDE"));
        assertFalse(guides.addGuideView("FOLLOW_GUIDE"));
        assertTrue(guides.addGuideView("COMMENT_VIEW"));
        guides.removeGuideView("COMMENT_VIEW");
        assertFalse(guides.addGuideView("POP_SHARE"));
        guides.removeGuideView("SLIDE_CHANGE_GUIDE");
        assertTrue(guides.addGuideView("FOLLOW_GUIDE"));
        // An empty guide name is refused even with nothing above it but FOLLOW_GUIDE.
        assertFalse(guides.addGuideView(""));
    }
}
