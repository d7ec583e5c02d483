/*
 * Reports repeated videos as analytics events and turns that handling on for a single feed key.
 * need accepts a key only when its id is 5. onRepeat builds a string map of the video id, an
 * optional request id and the source, then sends it through EventLogger.onEventV3. Both methods
 * first check MossProxy, which can take the call over.
 */
package com.ss.android.ugc.live.feed.i;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.monitor.EventLogger;

import java.util.HashMap;
import java.util.Map;

public class DuplicateHandlerImpl implements DuplicateHandler {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean need(FeedDataKey data) {
        // When MossProxy.iS answers true, the Boolean from MossProxy.aD is returned and the id
        // check below is skipped.
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 8502, new Class[]{FeedDataKey.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 8502, new Class[]{FeedDataKey.class}, Boolean.TYPE);
        }
        // A null key gives false rather than a NullPointerException.
        return (data != null) && (data.getId() == 5L);
    }

    @Override
    public void onRepeat(long id, int from, int type, String category, String requestId) {
        if (MossProxy.iS(new Object[]{new Long(id), Integer.valueOf(from), Integer.valueOf(type), category, requestId}, this, changeQuickRedirect, false, 8503, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(id), Integer.valueOf(from), Integer.valueOf(type), category, requestId}, this, changeQuickRedirect, false, 8503, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        // Only type 2 selects push_duplicate, and any other value, including 0 or negatives, logs
        // video_show_duplicate. The from argument is mapped the same way below.
        String event = type == 2 ? "push_duplicate" : "video_show_duplicate";
        Map<String, String> extra = new HashMap<>();
        extra.put("video_id", String.valueOf(id));
        // A null or empty request id is left out, so the event then has no request_id key at all.
        if (!TextUtils.isEmpty(requestId)) {
            extra.put("request_id", requestId);
        }
        extra.put("duplicate_from", from == 2 ? "push" : "feed");
        EventLogger.onEventV3(event, extra);
    }
}
