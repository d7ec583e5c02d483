/*
 * Gets a PushRepeatChecker from PushModule, built on a fresh ReactiveCache and a feed handler that
 * records each repeat it is told of. The checker is fed item links with and without a push_id.
 * Only the second push of the same video must count as a repeat, and it must be reported once.
 */
package com.ss.android.ugc.live.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.depend.push.PushRepeatChecker;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A push for a video already pushed is a repeat and is reported; a link without a push id is never one. */
@RunWith(RobolectricTestRunner.class)
public class PushRepeatTest {

    @Test
    public void secondPushOfTheSameVideoIsAReportedRepeat() {
        final List<String> reported = new ArrayList<>();
        // need always answers false, and onRepeat records each report as id/from/type.
        DuplicateHandler feed = new DuplicateHandler() {
            @Override
            public boolean need(FeedDataKey key) {
                return false;
            }

            @Override
            public void onRepeat(long id, int from, int type, String category, String requestId) {
                reported.add(id + "/" + from + "/" + type);
            }
        };
        PushRepeatChecker checker = new PushModule().providePushRepeatCheck(feed, new ReactiveCache<Long, Integer>());

        // The first push for video 42 is new.
        assertFalse(checker.checkPushRepeat("sslocal://item?id=42&push_id=7"));
        // A different push_id for the same video 42 is still a repeat.
        assertTrue(checker.checkPushRepeat("sslocal://item?id=42&push_id=8"));
        // With no push_id, a link is not a repeat, even when the same video is checked twice in a
        // row.
        assertFalse(checker.checkPushRepeat("sslocal://item?id=43"));
        assertFalse(checker.checkPushRepeat("sslocal://item?id=43"));
        // Exactly one report, for video 42, with from and type both 2.
        assertEquals("[42/2/2]", reported.toString());
    }
}
