/*
 * Measures, for each feed card, the time from beginPrepare to the first render callback, and logs
 * it to the app monitor together with codec flags. beginPrepare stamps the card with
 * SystemClock.elapsedRealtime in playStartTimes. onRender looks up the player's current card,
 * removes its stamp and reports the elapsed milliseconds. onError drops the stamp, so a failed
 * attempt is never reported. Because a stamp is removed when used, only the first render after a
 * prepare is timed.
 */
package com.ss.android.ugc.live.player;

import android.os.SystemClock;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.player.IMediaPlayer;
import com.ss.android.ugc.core.player.PlayerListeners;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayTimeTracker implements PlayerListeners.CompositeListener {
    public static IMoss changeQuickRedirect;
    /**
     * Keyed by the card's equals and hashCode, so a second beginPrepare for the same card
     * overwrites the earlier stamp.
     */
    private Map<FeedCard, Long> playStartTimes = new HashMap();
    private final IMediaPlayer player;

    public void onBuffering(boolean isBuffering) {
    }

    public void onBufferUpdate(int percent) {
    }

    public void onPlayStateChanged(int state) {
    }

    public void onRender() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11261, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11261, new Class[0], Void.TYPE);
        } else {
            // The card is read from the player at render time rather than passed in, so a render
            // for a card that was never stamped logs nothing.
            FeedCard card = this.player.getPlayingMedia();
            if (card != null && this.playStartTimes.containsKey(card)) {
                Long startTime = this.playStartTimes.remove(card);
                // Both stamps use the same monotonic clock, so for example a stamp of 5000 and a
                // render at 5320 give 320 ms.
                long duration = SystemClock.elapsedRealtime() - startTime;
                // A gap of zero or less is dropped without logging.
                if (duration > 0L) {
                    JSONObject object = new JSONObject();

                    try {
                        object.put("duration", duration);
                        object.put("playerType", "TTEngine");
                        // The codec flags are written as 1 or 0 rather than as booleans.
                        object.put("is_video_h265", this.player.isVideoH265() ? 1 : 0);
                        object.put("is_play_h265", this.player.isPlayingH265() ? 1 : 0);
                    } catch (JSONException ignored) {
                    }

                    AppMonitor.monitorCommonLog("hotsoon_movie_play_time", "player_thread_prepare_time", object);
                }
            }

        }
    }

    public void onPrepared() {
    }

    public void onError(int what, int extra, Object data) {
        if (MossProxy.iS(new Object[]{new Integer(what), new Integer(extra), data}, this, changeQuickRedirect, false, 11262, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(what), new Integer(extra), data}, this, changeQuickRedirect, false, 11262, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
        } else {
            FeedCard card = this.player.getPlayingMedia();
            if (card != null) {
                // Clearing the stamp on error keeps a later render of the same card from being
                // timed from a stale start.
                this.playStartTimes.remove(card);
            }

        }
    }

    PlayTimeTracker(IMediaPlayer player) {
        this.player = player;
    }

    public void beginPrepare(FeedCard feedCard) {
        if (MossProxy.iS(new Object[]{feedCard}, this, changeQuickRedirect, false, 11260, new Class[]{FeedCard.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedCard}, this, changeQuickRedirect, false, 11260, new Class[]{FeedCard.class}, Void.TYPE);
        } else {
            this.playStartTimes.put(feedCard, SystemClock.elapsedRealtime());
        }
    }
}
