/*
 * A deferred detail-page jump that holds every argument FeedPushHandler.act prepared. When
 * BaseFeedHandler drains it from pendingCallbacks, it forwards them, with the supplied context, to
 * FeedPushHandler.jumpToDetail.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.rxutils.ValueAction;

import java.util.ArrayList;

public final class PendingFeedJump implements ValueAction {
    public static IMoss changeQuickRedirect;
    /**
     * Captured when the route ran. The context supplied at drain time arrives separately through
     * call.
     */
    private final Context context;
    private final String detailLabel;
    private final String detailSource;
    private final FeedPushHandler handler;
    private final FeedItem item;
    private final ArrayList list;
    private final int showComment;
    private final FeedDataKey key;

    PendingFeedJump(FeedPushHandler handler, Context context, ArrayList list, FeedItem item, FeedDataKey key, String detailLabel, String detailSource, int showComment) {
        this.handler = handler;
        this.context = context;
        this.list = list;
        this.item = item;
        this.key = key;
        this.detailLabel = detailLabel;
        this.detailSource = detailSource;
        this.showComment = showComment;
    }

    @Override
    public void call(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12595, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12595, new Class[]{Object.class}, Void.TYPE);
        } else {
            // value must be a Context. It is either the caller's context or the resumed activity,
            // and it is passed as jumpToDetail's last argument.
            this.handler.jumpToDetail(this.context, this.list, this.item, this.key, this.detailLabel, this.detailSource, this.showComment, (Context) value);
        }
    }
}
