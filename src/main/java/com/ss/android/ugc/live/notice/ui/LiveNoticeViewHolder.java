/*
 * List view holder for notice rows. The adapter's untyped bind casts the item to Notice and passes
 * it through bind(Notice, int) to bind(Notice). That last method is empty here, so a row shows
 * nothing unless bind(Notice) is overridden. sendLiveShowLog is a helper for reporting that a live
 * room was shown in a message row.
 */
package com.ss.android.ugc.live.notice.ui;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.notice.model.Notice;

import java.util.HashMap;
import java.util.Map;

public class LiveNoticeViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;

    public LiveNoticeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The position is dropped, so only the notice reaches bind(Notice).
     */
    public void bind(Notice data, int position) {
        if (MossProxy.iS(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 10709, new Class[]{Notice.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 10709, new Class[]{Notice.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        bind(data);
    }

    public void bind(Notice data) {
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 10711, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 10711, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // An item that is not a Notice throws ClassCastException here, while a null item is passed
        // on as null.
        bind((Notice) item, position);
    }

    public void sendLiveShowLog(long userId, long roomId) {
        if (MossProxy.iS(new Object[]{new Long(userId), new Long(roomId)}, this, changeQuickRedirect, false, 10710, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), new Long(roomId)}, this, changeQuickRedirect, false, 10710, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        // Ids are sent as decimal strings, so user 42 in room 7 gives user_id "42" and room_id
        // "7". The other four keys are fixed and tag the event as a core live event on the message
        // page.
        Map<String, String> params = new HashMap<>();
        params.put("event_belong", "live");
        params.put("event_type", "core");
        params.put("event_module", "live");
        params.put("user_id", String.valueOf(userId));
        params.put("event_page", "message");
        params.put("room_id", String.valueOf(roomId));
        EventLogger.onEventV3("live_show", params);
    }

}
