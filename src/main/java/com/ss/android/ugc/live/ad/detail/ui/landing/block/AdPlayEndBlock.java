/*
 * Reports ad playback stats each time the video finishes. onViewCreated subscribes to the
 * event_each_play_end stream of Long values, and each value goes through AdPlayEndConsumer to
 * onPlayEnd and then reportPlayEnd. That sends a play-over stat and then an auto-replay stat for
 * the feed item's ad.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

public class AdPlayEndBlock extends InjectableBlock {

    public static IMoss changeQuickRedirect;

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3568, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3568, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();

        // Errors from the stream go to NoopPlayEndConsumer and are dropped, so a failed event
        // sends no stats.
        register(getObservable("event_each_play_end", Long.class)
                .subscribe(new AdPlayEndConsumer(this), NoopPlayEndConsumer.INSTANCE));
    }

    private void reportPlayEnd(long time) {
        if (MossProxy.iS(new Object[]{time}, this, changeQuickRedirect, false, 3569, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{time}, this, changeQuickRedirect, false, 3569, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }

        // Feed items with no ad send neither stat.
        SSAd ssAd = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (ssAd == null) {
            return;
        }

        // The play-over stat is sent before the replay stat, and both read ad_position from the
        // block's data.
        AdEventReporter.sendAdPlayOverStats(getContext(), ssAd, getInt("ad_position"));
        // The replay stat is tagged auto_replay and is given the ad_view view from the block's
        // data.
        AdEventReporter.sendAdReplayStats(getContext(), ssAd, "auto_replay", false, getInt("ad_position"), true, getData("ad_view", View.class));
    }

    // Lets patched code invoke super methods, selected by the hash of their key.
    private Object proxySuper(String methodKey, Object[] args) {
        // Only one key hash reaches super.onViewCreated; every other key does nothing and returns
        // null.
        switch (methodKey.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Called by AdPlayEndConsumer with each play-end value.
     */
    final void onPlayEnd(long time) {
        if (MossProxy.iS(new Object[]{time}, this, changeQuickRedirect, false, 3570, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{time}, this, changeQuickRedirect, false, 3570, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            reportPlayEnd(time);
        }
    }
}
