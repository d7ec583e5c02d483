/*
 * Bridges a dialog button press to the holder's unfollowUser. The item id, source, feed data key
 * and reason are captured when the dialog listener is built, and the dialog and button index are
 * added at click time. MossProxy index 7936 is consulted before the holder.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;

public final class FollowVideoDialogClickListener implements DialogInterface.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final FollowVideoViewHolder holder;
    private final long itemId;
    private final String source;
    private final FeedDataKey dataKey;
    private final String reason;

    FollowVideoDialogClickListener(FollowVideoViewHolder holder, long itemId, String source,
                                   FeedDataKey dataKey, String reason) {
        this.holder = holder;
        this.itemId = itemId;
        this.source = source;
        this.dataKey = dataKey;
        this.reason = reason;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 7936, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 7936, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The button index which is passed through without any check here, so the holder
            // decides what each button means.
            holder.unfollowUser(itemId, source, dataKey, reason, dialogInterface, which);
        }
    }
}
