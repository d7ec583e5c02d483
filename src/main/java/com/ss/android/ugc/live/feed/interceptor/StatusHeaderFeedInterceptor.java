/*
 * Inserts a status header entry into freshly refreshed feed data when the STATUS_HEADER_SHOW
 * setting is on. act edits the list in feedItems.first in place, so that list must be mutable, and
 * the caller sees the header afterward. A null list, a non-refresh load or a false setting leaves
 * everything as it was.
 */
package com.ss.android.ugc.live.feed.interceptor;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.List;

public class StatusHeaderFeedInterceptor implements FeedLoadCallback {
    public static IMoss changeQuickRedirect;

    @Override
    public void act(boolean isRefresh, Pair<List<FeedItem>, CacheExtra> feedItems) {
        // When MossProxy.iS returns true, MossProxy.aD handles the call and the header logic is
        // skipped. The boolean is passed boxed as a Byte, 1 or 0.
        if (MossProxy.iS(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), feedItems}, this, changeQuickRedirect, false, 8449, new Class[]{Boolean.TYPE, Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), feedItems}, this, changeQuickRedirect, false, 8449, new Class[]{Boolean.TYPE, Pair.class}, Void.TYPE);
            return;
        }
        if (isRefresh && AppSettingKeys.STATUS_HEADER_SHOW.getValue().booleanValue()) {
            List<FeedItem> datas = feedItems.first;
            if (datas != null) {
                // The header goes after a leading item of type 0, otherwise at the top.
                int dataOffset = 0;
                // For example, item types [0, 5, 5] give offset 1 and the result [0, header, 5,
                // 5]. Types [5, 5], or an empty list, give offset 0 with the header first.
                if (datas.size() > 0 && datas.get(0).type == 0) {
                    dataOffset = 1;
                }
                FeedItem headerFeedItem = new FeedItem();
                headerFeedItem.type = 9003;
                datas.add(dataOffset, headerFeedItem);
            }
        }
    }
}
