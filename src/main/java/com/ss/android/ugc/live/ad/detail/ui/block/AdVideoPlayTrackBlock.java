/*
 * Tracks playback of an ad video on a detail page and reports it to view tracking, ad monitoring
 * and ad events. onViewCreated subscribes to the block's streams: play success, play failure,
 * player pause and resume, fragment primary state, and a zip of play success with primary true.
 * The on... methods pass the ad view stored under "ad_view" to the AdViewBinder from the
 * dependency graph, and send results through monitorPlayRate and the moc event methods to
 * AdMonitor and AdEventReporter. trackPause and trackResume share the paused flag, so pause and
 * continue events alternate. Most methods first check MossProxy.iS and, when it returns true, hand
 * their arguments to MossProxy.aD.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.util.Pair;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.feed.ad.tracking.AdViewBinder;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.monitor.AdMonitor;
import com.ss.android.ugc.live.ad.config.MmaConfig;
import com.ss.android.ugc.live.ad.event.AdEventReporter;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.Observable;

public class AdVideoPlayTrackBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Set by trackPause and cleared by trackResume. It stops a second pause event from being sent
     * without a resume in between, and stops a resume event from being sent with no earlier pause.
     */
    private boolean paused;

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3366, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3366, new Class[0], Void.TYPE);
            return;
        }
        // The parent pause runs first, then the view tracker pauses the ad view. When the graph
        // has no tracker, only the parent step runs.
        super.onPause();
        AdViewBinder viewTrackService = DependencyHolder.combinationGraph().provideIViewTrackService();
        if (viewTrackService != null) {
            viewTrackService.pause(getData("ad_view", View.class));
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3365, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3365, new Class[0], Void.TYPE);
            return;
        }
        // Mirrors onPause: the parent resume runs first, then the tracker resumes the ad view if a
        // tracker exists.
        super.onResume();
        AdViewBinder viewTrackService = DependencyHolder.combinationGraph().provideIViewTrackService();
        if (viewTrackService != null) {
            viewTrackService.resume(getData("ad_view", View.class));
        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3364, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3364, new Class[0], Void.TYPE);
            return;
        }
        // The error consumer NoOpConsumer.INSTANCE has an empty accept, so an error on the play
        // success stream is ignored. Play success and play failure use getObservableNotNull; the
        // other streams use getObservable.
        register(getObservableNotNull("event_play_success", Long.class).subscribe(new PlaySuccessConsumer(this), NoOpConsumer.INSTANCE));
        register(getObservableNotNull("event_play_failed", Pair.class).subscribe(new PairForwardB(this), NoopConsumerB.instance));
        register(getObservable("DETAIL_PLAYER_PAUSE", Long.class).subscribe(new LongForwardA(this), NoopConsumerC.instance));
        register(getObservable("DETAIL_PLAYER_RESUME", Long.class).subscribe(new LongForwardB(this), NoopConsumerD.instance));
        register(getObservable("FRAGMENT_PRIMARY", Boolean.class).subscribe(new BooleanForward(this), NoopConsumerE.instance));
        // zip pairs the n-th play success id with the n-th FRAGMENT_PRIMARY value that passed
        // PrimaryPredicate, which means a value that was true. PairZipper packs each pair as
        // (Long, Boolean). Example: with plays at ids 5 and 7 and only one primary true so far,
        // just (5, true) is emitted, and 7 waits for the next true.
        register(Observable.zip(getObservable("event_play_success", Long.class), getObservable("FRAGMENT_PRIMARY", Boolean.class).filter(PrimaryPredicate.INSTANCE), PairZipper.INSTANCE).subscribe(new PairForwardA(this), NoopConsumerA.instance));
    }

    /**
     * Called by PlaySuccessConsumer. It reports success to monitorPlayRate with code 0 and an
     * empty message, but only when the id equals the current FeedCard's id. Events for other
     * cards, or events when no card is set, are ignored.
     */
    final void onPlaySuccessEvent(Long id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 3380, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 3380, new Class[]{Long.class}, Void.TYPE);
            return;
        }
        FeedCard card = getData(FeedCard.class);
        if (card != null && id.longValue() == card.getId()) {
            monitorPlayRate(true, 0, "");
        }
    }

    /**
     * The pair is not read. Any call tells the view tracker that play started on the ad view.
     */
    final void onPlayStarted(Pair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 3376, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 3376, new Class[]{Pair.class}, Void.TYPE);
            return;
        }
        AdViewBinder viewTrackService = DependencyHolder.combinationGraph().provideIViewTrackService();
        if (viewTrackService != null) {
            viewTrackService.startPlay(getData("ad_view", View.class));
        }
    }

    /**
     * The id is not read; the pause applies to whichever ad this block currently holds.
     */
    final void onPlayerPause(Long id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 3379, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 3379, new Class[]{Long.class}, Void.TYPE);
        } else {
            trackPause();
        }
    }

    /**
     * The id is not read; the resume applies to whichever ad this block currently holds.
     */
    final void onPlayerResume(Long id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 3378, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 3378, new Class[]{Long.class}, Void.TYPE);
        } else {
            trackResume();
        }
    }

    /**
     * true binds view tracking to the ad view; false stops show tracking through stopAdTrack.
     */
    final void onVisibilityChanged(boolean visible) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3382, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3382, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            updateTrackBinding(visible);
        }
    }

    /**
     * Returns true only when the stored ad_position equals 8; in that case stopAdTrack skips
     * stopping.
     */
    private boolean isSpecialPosition() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3375, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3375, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return getInt("ad_position") == 8;
    }

    /**
     * Reports nothing when the card, its video model, or the ad from the FeedItem is missing. The
     * log extra is chosen by the current ad_position, the video id is the model URI, and the URL
     * is the first entry of the URL list, or an empty string when the list is null or empty.
     */
    private void monitorPlayRate(boolean success, int code, String msg) {
        boolean isNativeAd = false;
        if (MossProxy.iS(new Object[]{Byte.valueOf(success ? (byte) 1 : (byte) 0), Integer.valueOf(code), msg}, this, changeQuickRedirect, false, 3368, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(success ? (byte) 1 : (byte) 0), Integer.valueOf(code), msg}, this, changeQuickRedirect, false, 3368, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        FeedCard card = getData(FeedCard.class);
        if (card != null && card.getVideoModel() != null) {
            SSAd ssAd = AdFeedUtils.fromFeed(getData(FeedItem.class));
            if (ssAd != null) {
                String logExtra = ssAd.getLogExtraByShowPosition(getInt("ad_position"));
                String videoId = card.getVideoModel().getUri();
                String videoUrl = "";
                if (card.getVideoModel().getUrlList() != null && card.getVideoModel().getUrlList().size() > 0) {
                    videoUrl = card.getVideoModel().getUrlList().get(0);
                }
                // Origin ads and promotion ads go to the native monitor; every other ad goes to
                // the general one.
                if (ssAd.isOrigin() || ssAd.isPromotionAd()) {
                    isNativeAd = true;
                }
                if (isNativeAd) {
                    AdMonitor.monitorNativeAdPlayRate(success, ssAd.getId(), videoId, videoUrl, logExtra, code, msg);
                } else {
                    AdMonitor.monitorAdPlayRate(success, ssAd.getId(), videoId, videoUrl, logExtra, code, msg);
                }
            }
        }
    }

    final void onPlayFailed(Pair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 3381, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 3381, new Class[]{Pair.class}, Void.TYPE);
        } else {
            handlePlayFailed(pair);
        }
    }

    /**
     * errorPair carries the card id first and a (code, message) pair second. A failure is reported
     * only when that id equals the current card's id. A missing inner pair gives code -1 and
     * "Unknown error". Example: (42, (3, "timeout")) on card 42 reports false, 3, "timeout".
     */
    private void handlePlayFailed(Pair<Long, Pair<Integer, String>> errorPair) {
        if (MossProxy.iS(new Object[]{errorPair}, this, changeQuickRedirect, false, 3367, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorPair}, this, changeQuickRedirect, false, 3367, new Class[]{Pair.class}, Void.TYPE);
            return;
        }
        FeedCard card = getData(FeedCard.class);
        if (errorPair != null && card != null && card.getId() == errorPair.first.longValue()) {
            Pair code = errorPair.second;
            monitorPlayRate(false, code != null ? ((Integer) code.first).intValue() : -1, code != null ? (String) code.second : "Unknown error");
        }
    }

    private void trackPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3369, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3369, new Class[0], Void.TYPE);
            return;
        }
        // The tracker is always told to pause play, even when no pause event is sent below.
        AdViewBinder viewTrackService = DependencyHolder.combinationGraph().provideIViewTrackService();
        if (viewTrackService != null) {
            viewTrackService.pausePlay(getData("ad_view", View.class));
        }
        // A pause event needs all four conditions: the activity is absent or not finishing, the
        // interception flag is off, no pause has been sent since the last resume, and
        // FRAGMENT_USE_VISIBLE_HINT is true. paused is set before the ad lookup, so an item with
        // no ad still records the pause.
        if ((getActivity() == null || !getActivity().isFinishing()) && !getBoolean("intercept_pause_resume_action") && !this.paused && getBoolean("FRAGMENT_USE_VISIBLE_HINT")) {
            this.paused = true;
            SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
            if (ad != null) {
                mocPauseEvent(ad);
            }
        }
    }

    private void trackResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3370, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3370, new Class[0], Void.TYPE);
            return;
        }
        AdViewBinder viewTrackService = DependencyHolder.combinationGraph().provideIViewTrackService();
        if (viewTrackService != null) {
            viewTrackService.startPlay(getData("ad_view", View.class));
        }
        // Same conditions as trackPause, except that there is no finishing-activity check and a
        // recorded pause is required. The tracker restarts with startPlay, the same call
        // onPlayStarted uses.
        if (!getBoolean("intercept_pause_resume_action") && this.paused && getBoolean("FRAGMENT_USE_VISIBLE_HINT")) {
            this.paused = false;
            SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
            if (ad != null) {
                mocResumeEvent(ad);
            }
        }
    }

    public void mocPauseEvent(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3371, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3371, new Class[]{SSAd.class}, Void.TYPE);
        } else {
            // Sends play_pause under the draw_ad tag with the fixed arguments 6 and false.
            // mocResumeEvent differs only in sending play_continue.
            AdEventReporter.mocAdCommonEvent(getContext(), ad, "draw_ad", "play_pause", 6, false);
        }
    }

    public void mocResumeEvent(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 3372, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 3372, new Class[]{SSAd.class}, Void.TYPE);
        } else {
            AdEventReporter.mocAdCommonEvent(getContext(), ad, "draw_ad", "play_continue", 6, false);
        }
    }

    private void updateTrackBinding(boolean visible) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3373, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3373, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (visible) {
            AdViewBinder viewTrackService = DependencyHolder.combinationGraph().provideIViewTrackService();
            // Binding needs both the tracker and the MMA_CONFIG setting. If either is null,
            // nothing is bound. The show ratios come from that config.
            MmaConfig mmaConfig = AppSettingKeys.MMA_CONFIG.getValue();
            if (!(viewTrackService == null || mmaConfig == null)) {
                viewTrackService.bind(getData("ad_view", View.class), mmaConfig.getShowRatios());
            }
        } else {
            stopAdTrack();
        }
    }

    /**
     * Stops show tracking by passing the ad's effective MMA show track URLs to the ad track
     * service. It is skipped at ad position 8, when the FeedItem has no ad, or when the service is
     * missing.
     */
    private void stopAdTrack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3374, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3374, new Class[0], Void.TYPE);
        } else if (!isSpecialPosition()) {
            SSAd ad = AdFeedUtils.fromFeed(getData(FeedItem.class));
            com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter track = DependencyHolder.combinationGraph().provideIAdTrackService();
            if (ad != null && track != null) {
                track.stop(ad.getMmaEffectiveShowTrackUrlList());
            }
        }
    }

    // Lets the hotfix framework invoke super implementations by method hash.
    private Object proxySuper0d66(String s, Object[] os) {
        // Only two hash values are handled, and they call the parent onResume or onPause. Any
        // other value falls through, and null is returned in every case.
        switch (s.hashCode()) {
            case -198339831:
                super.onResume();
                break;
            case 310960172:
                super.onPause();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Unboxes t, so t must not be null. PrimaryPredicate uses this method so that only true
     * primary values pass.
     */
    static final boolean isTrue(Boolean t) {
        if (MossProxy.iS(new Object[]{t}, null, changeQuickRedirect, true, 3377, new Class[]{Boolean.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{t}, null, changeQuickRedirect, true, 3377, new Class[]{Boolean.class}, Boolean.TYPE)).booleanValue();
        }
        return t.booleanValue();
    }
}
