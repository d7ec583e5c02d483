/*
 * Tracks video ad playback for a detail block: quartile and viewable-impression play events,
 * scheduled progress beacons, pause and resume reports, and VAST error reports. onViewCreated
 * subscribes to the block's feed item, fragment-primary flag, play-success and play-failed
 * streams. A 500 ms interval held in progressSubscription polls the player's current time into
 * trackPlaybackProgress, which reports each quartile when the position falls in its window and the
 * viewable impression once after two seconds. trackPause starts that poll and trackResume stops
 * it; resuming or playing starts it, while pausing, losing primary state and view destruction stop
 * it.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.ad.symphony.ad.model.AdItem;
import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.ad.VastAd.VastCreative;
import com.ss.android.ugc.core.model.ad.VastAd.VastProcess;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.live.ad.event.AdEventReporter3;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.tools.utils.AdsDownloadUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdVideoTrackingBlock extends AdVideoPlayTrackBlock {
    /**
     * Static hook checked at the top of each guarded method; when MossProxy.iS returns true,
     * MossProxy.aD runs in place of the body and its result, if any, is returned.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Source of the current play time for the poll and of the play URL stored on the ad and sent
     * with VAST errors.
     */
    PlayerListeners player;
    /**
     * Set once the viewable impression has fired; cleared only when the fragment stops being
     * primary, which allows a fresh impression later.
     */
    private boolean impressionSent;
    /**
     * Quartile targets in milliseconds, computed by initQuartilePositions and 0 until it runs.
     */
    private long firstQuartilePosition;
    private long midpointPosition;
    private long thirdQuartilePosition;
    /**
     * The 500 ms progress poll; null or disposed means no poll is running, which trackPause checks
     * so it never starts a second one.
     */
    private Disposable progressSubscription;

    /**
     * Receives the fragment-primary flag; only the false case does anything, through resetOnPause.
     */
    final void updateTrackBinding(boolean primary) {
        if (MossProxy.iS(new Object[]{new Byte(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3462, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3462, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        resetOnPause(primary);
    }

    /**
     * The interval tick value is ignored; the player's own current play time is what gets checked.
     */
    final void reportCurrentProgress(Long tick) {
        if (MossProxy.iS(new Object[]{tick}, this, changeQuickRedirect, false, 3458, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tick}, this, changeQuickRedirect, false, 3458, new Class[]{Long.class}, Void.TYPE);
        } else {
            trackPlaybackProgress(this.player.getCurPlayTime());
        }
    }

    @Override
    public void mocResumeEvent(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3448, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3448, new Class[]{SSAd.class}, Void.TYPE);
        } else if (getContext() != null && ad != null) {
            trackPause();
            int adPosition = getInt("ad_position");
            AdEventReporter3.onPlayEvent(getContext(), ad, adPosition == 6 ? "draw_ad" : "landing_ad", "play_continue", "video", Arrays.asList(new String[]{"resume"}), adPosition);
        }
    }

    /**
     * Returns false without touching state when the ad or its video model is missing. Example: a
     * duration of 30 becomes 30000 ms, giving targets 7500, 15000 and 22500; the casts truncate
     * fractional milliseconds.
     */
    final Boolean initQuartilePositions(final Long playTime, FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{playTime, feedItem}, this, changeQuickRedirect, false, 3459, new Class[]{Long.class, FeedItem.class}, Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{playTime, feedItem}, this, changeQuickRedirect, false, 3459, new Class[]{Long.class, FeedItem.class}, Boolean.class);
        }
        final SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (ad == null || ad.getVideoModel() == null) {
            return false;
        }
        double duration = ad.getVideoModel().getDuration() * 1000.0d;
        this.firstQuartilePosition = (long) (0.25d * duration);
        this.midpointPosition = (long) (0.5d * duration);
        this.thirdQuartilePosition = (long) (0.75d * duration);
        scheduleProgressBeacons(ad);
        return true;
    }

    /**
     * Forwards the play-failed pair unchanged; the raw Pair reaches reportVastError's typed
     * parameter through an unchecked conversion.
     */
    final void handlePlayFailed(Pair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 3461, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 3461, new Class[]{Pair.class}, Void.TYPE);
        } else {
            reportVastError(pair);
        }
    }

    final void onPlaybackStateChanged(boolean playing) {
        if (MossProxy.iS(new Object[]{new Byte(playing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3463, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(playing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3463, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            updatePlayingUrl(playing);
        }
    }

    /**
     * Records the player's current URL on the ad when both exist; a true flag also starts the
     * progress poll, while false leaves any running poll alone.
     */
    private void updatePlayingUrl(boolean playing) {
        if (MossProxy.iS(new Object[]{new Byte(playing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3450, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(playing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3450, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (!(ad == null || this.player == null)) {
            ad.setPlayingUrl(this.player.getPlayUrl());
        }
        if (playing) {
            trackPause();
        }
    }

    /**
     * Static so the stateless DrawAdTagConsumer can call it; applies the same symphony type 2 with
     * SDK info test as the description link block and tags the SDK item's metadata as draw_ad.
     */
    static final void tagDrawAd(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, null, changeQuickRedirect, true, 3460, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, null, changeQuickRedirect, true, 3460, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        SSAd ad = AdFeedUtils.fromFeed(feedItem);
        if (ad != null && ad.getSymphonyType() == 2 && ad.getSdkAdInfo() != null) {
            AdItem adItem = (AdItem) ad.getSdkAdInfo();
            if (adItem != null) {
                adItem.getMetaData().setTag("draw_ad");
            }
        }
    }

    /**
     * Sends one tracking URL through AdsDownloadUtils by wrapping it in a single-element list.
     */
    final void sendAdsStats(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 3457, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 3457, new Class[]{String.class}, Void.TYPE);
        } else {
            AdsDownloadUtils.sendAdsStats(Arrays.asList(new String[]{url}), getContext(), false);
        }
    }

    // true when the position lies within 250 ms of the target
    private boolean isNearPosition(long position, long target) {
        // The window is half-open: for a target of 7500 it accepts 7250 through 7749. Its 500 ms
        // width equals the poll interval, so a steadily advancing position usually lands in it on
        // one tick.
        return position >= target + -250 && position < target + 250;
    }

    // progress is either a percentage of the duration or a time string; -1 when it cannot be resolved
    private long parseProgressPosition(String progress, long duration) {
        if (MossProxy.iS(new Object[]{progress, new Long(duration)}, this, changeQuickRedirect, false, 3456, new Class[]{String.class, Long.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{progress, new Long(duration)}, this, changeQuickRedirect, false, 3456, new Class[]{String.class, Long.TYPE}, Long.TYPE)).longValue();
        }
        long position = -1;
        try {
            // A zero or negative duration rejects even absolute time strings.
            if (duration <= 0) {
                return -1;
            }
            // Anything without a percent sign is handed to TimeFormatHelper with -1 as its
            // fallback, and that result is returned as is.
            if (!progress.contains("%")) {
                return (long) TimeFormatHelper.formatDuration(progress, -1L, TimeUnit.MILLISECONDS);
            }
            // Example: progress 50% with duration 30000 gives 50 * 30000 / 100 = 15000; 12.5%
            // fails parseInt and yields -1.
            position = (((long) Integer.parseInt(progress.split("%")[0])) * duration) / 100;
        } catch (Exception e) {
            // unparsable progress keeps -1
        }
        return position;
    }

    private void resetOnPause(boolean primary) {
        if (MossProxy.iS(new Object[]{new Byte(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3449, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(primary ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3449, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (!primary) {
            // Leaving the primary state re-arms the viewable impression and stops polling.
            this.impressionSent = false;
            trackResume();
        }
    }

    private void scheduleProgressBeacons(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3455, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3455, new Class[]{SSAd.class}, Void.TYPE);
        } else if (ad != null && ad.getVideoModel() != null && ad.getVastInfo() != null && !Lists.isEmpty(ad.getVastInfo().getCreatives())) {
            VastCreative vastCreative = ad.getVastInfo().getCreatives().get(0);
            if (vastCreative != null && !Lists.isEmpty(vastCreative.getProgressTracking())) {
                long duration = (long) (ad.getVideoModel().getDuration() * 1000.0d);
                for (VastProcess vastProcess : vastCreative.getProgressTracking()) {
                    // Entries missing either a progress value or a tracking URL are skipped, and
                    // so are entries whose position resolves below zero.
                    if (!(TextUtils.isEmpty(vastProcess.getProgress()) || TextUtils.isEmpty(vastProcess.getTrackingUrl()))) {
                        long delay = parseProgressPosition(vastProcess.getProgress(), duration);
                        if (delay >= 0) {
                            // The delay runs on the clock from this subscription, not from the
                            // player position, so pausing playback does not shift when each URL is
                            // emitted to AdDetailStringConsumer.
                            register(Observable.just(vastProcess.getTrackingUrl()).delay(delay, TimeUnit.MILLISECONDS).subscribe(new AdDetailStringConsumer(this), EmptyConsumerA.INSTANCE));
                        }
                    }
                }
            }
        }
    }

    private void reportVastError(Pair<Long, Pair<Integer, String>> pair) {
        // 400 is the code sent when the pair or its inner pair is null, or when the player code is
        // not one of those listed below.
        int errorCode = 400;
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 3451, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 3451, new Class[]{Pair.class}, Void.TYPE);
            return;
        }
        // map the player's error code to a VAST error code
        if (pair != null && pair.second != null) {
            // Example: player code -9997 becomes 401, -10000 becomes 402, and -9991 becomes 405.
            switch (pair.second.first.intValue()) {
                case -10000:
                    errorCode = 402;
                    break;
                case -9999:
                case -9998:
                case -9996:
                case -9993:
                case -9992:
                case -9991:
                    errorCode = 405;
                    break;
                case -9997:
                case -9994:
                    errorCode = 401;
                    break;
            }
        }
        String playUrl = this.player.getPlayUrl();
        SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
        AdEventReporter3.onVastError(getContext(), ad, errorCode, playUrl);
    }

    private void trackPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3452, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3452, new Class[0], Void.TYPE);
        } else if (this.progressSubscription == null || this.progressSubscription.isDisposed()) {
            this.progressSubscription = Observable.interval(500, TimeUnit.MILLISECONDS).subscribe(new AdDetailLongConsumer(this), EmptyConsumerE.INSTANCE);
        }
    }

    private void trackResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3453, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3453, new Class[0], Void.TYPE);
        } else if (this.progressSubscription != null && !this.progressSubscription.isDisposed()) {
            this.progressSubscription.dispose();
        }
    }

    private void trackPlaybackProgress(long position) {
        if (MossProxy.iS(new Object[]{new Long(position)}, this, changeQuickRedirect, false, 3454, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(position)}, this, changeQuickRedirect, false, 3454, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        List<String> trackEvents = new ArrayList<>();
        String label = "";
        boolean reached = false;
        // The else-if chain reports at most one quartile per tick; the label is lower case while
        // the tracked event name is camel case.
        if (isNearPosition(position, this.firstQuartilePosition)) {
            label = "firstquartile";
            reached = true;
            trackEvents.add("firstQuartile");
        } else if (isNearPosition(position, this.midpointPosition)) {
            label = "midpoint";
            reached = true;
            trackEvents.add("midpoint");
        } else if (isNearPosition(position, this.thirdQuartilePosition)) {
            label = "thirdquartile";
            reached = true;
            trackEvents.add("thirdQuartile");
        }
        // The ad is looked up on every tick because both the quartile report and the impression
        // need it.
        SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
        if (reached) {
            int adPosition = getInt("ad_position");
            AdEventReporter3.onPlayEvent(getContext(), ad, adPosition == 6 ? "draw_ad" : "landing_ad", label, "video", trackEvents, adPosition);
        }
        // viewable impression once two seconds have been played
        if (position >= 2000 && !this.impressionSent) {
            // The flag is set before reporting, so later ticks in the same primary period skip
            // this branch.
            this.impressionSent = true;
            AdEventReporter3.onViewableImpressionEvent(getContext(), ad, false);
        }
    }

    /**
     * Calls the superclass onViewCreated or onDestroyView, chosen by the hash of the given name;
     * any other name does nothing, and the result is always null.
     */
    private Object proxySuper751f(String name, Object[] args) {
        switch (name.hashCode()) {
            case -1067020520:
                super.onViewCreated();
                break;
            case 1227842094:
                super.onDestroyView();
                break;
        }
        return null;
    }

    @Override
    public void mocPauseEvent(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3447, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3447, new Class[]{SSAd.class}, Void.TYPE);
        } else if (getContext() != null && ad != null) {
            // Stops the progress poll before reporting play_pause, so no quartile fires while
            // paused.
            trackResume();
            int adPosition = getInt("ad_position");
            AdEventReporter3.onPlayEvent(getContext(), ad, adPosition == 6 ? "draw_ad" : "landing_ad", "play_pause", "video", Arrays.asList(new String[]{"pause"}), adPosition);
        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3445, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3445, new Class[0], Void.TYPE);
            return;
        }
        super.onViewCreated();
        // Every emitted feed item is tagged through DrawAdTagConsumer; primary-flag changes go to
        // FragmentPrimaryConsumer.
        register(getObservable(FeedItem.class).subscribe(DrawAdTagConsumer.INSTANCE));
        register(getObservable("FRAGMENT_PRIMARY", Boolean.class).subscribe(new FragmentPrimaryConsumer(this), EmptyConsumerB.INSTANCE));
        // zip pairs each play-success time with a feed item in emission order, so a feed item is
        // not combined until a matching play success arrives.
        register(Observable.zip(getObservable("event_play_success", Long.class), getObservable(FeedItem.class), new AdDetailFeedItemCombiner(this)).subscribe(new AdDetailBooleanConsumer(this), EmptyConsumerC.INSTANCE));
        // Play failures carry the player's error pair, consumed by AdDetailPairConsumer.
        register(getObservable("event_play_failed", Pair.class).subscribe(new AdDetailPairConsumer(this), EmptyConsumerD.INSTANCE));
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3446, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3446, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        // The poll is stopped after the parent's teardown so it does not keep reading the player
        // once the view is gone.
        trackResume();
    }
}
