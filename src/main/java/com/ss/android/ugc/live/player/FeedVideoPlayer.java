/*
 * Plays one feed card at a time on a single looping VideoEngine, and falls back through the card's
 * candidate streams when the engine fails. prepare stores the card, frees any engine and loads the
 * candidates from the PreloadManager into playItems, leaving out H.265 streams for cards listed in
 * H265_ERROR_MEDIAS. It then plays the head item through playDirectUrl, which creates, configures,
 * points and starts the engine in that order. The anonymous engine listener advances state and
 * forwards callbacks to the superclass dispatch methods. On an error it removes the head item and
 * retries with the next one, reporting the error only once no candidate is left.
 */
package com.ss.android.ugc.live.player;

import android.view.Surface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.player.IMediaPlayer;
import com.ss.android.ugc.core.player.PlayItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.utils.NoNullRepeatList;
import com.ss.ttvideoengine.VideoEngine;
import com.ss.ttvideoengine.log.VideoEventManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class FeedVideoPlayer extends AbstractMediaPlayer implements com.ss.ttvideoengine.log.VideoEventListener {
    public static IMoss changeQuickRedirect;

    /**
     * 当前播放器正在播放的视频url
     */
    public final List<PlayItem> playItems;
    /**
     * Set on each onPrepared and cleared by the first onCompletion after it, so
     * dispatchOnFirstPlayEnd fires once per preparation even though looping keeps completing.
     */
    public boolean isFirstPlayEnd;

    /**
     * Armed together with isFirstPlayEnd in onPrepared and cleared by the first onRenderStart, so
     * dispatchOnRender fires once per preparation rather than on every loop.
     */
    public boolean isFirstPlay;
    /**
     * Supplies all candidate streams for a card; loadPlayItems and isVideoH265 each query it.
     */
    private final PreloadManager playItemSource;
    /**
     * Null before initPlayer, after releasePlayer and after a release of an owned engine. Being
     * volatile, a write on one thread is seen by a later read on another.
     */
    public volatile VideoEngine mPlayer;
    public FeedCard media;
    /**
     * Moves Idle, Initialized, Preparing, Prepared, Started along the normal path. Paused,
     * Stopped, Error and End are set by pause, stop, the error callback and release.
     */
    public IMediaPlayer.State state;
    /**
     * True only while mPlayer was created by initPlayer in this object. release frees the engine
     * only in that case, and initPlayer replaces an engine it does not own with a new one.
     */
    private boolean ownsPlayer;

    public FeedVideoPlayer(PreloadManager playItemSource) {
        this.state = IMediaPlayer.State.Idle;
        this.playItemSource = playItemSource;
        // Registers this object with the shared VideoEventManager instance, which is how onEvent
        // gets called to drain the engine's log events.
        VideoEventManager.instance.setListener(this);
        // Index 0 holds the candidate currently being tried; doPlayerPrepare, configurePlayer,
        // isPlayingH265 and onError all work on that position.
        this.playItems = new NoNullRepeatList<>();
        this.state = IMediaPlayer.State.Idle;
    }

    @Override
    public int getPlayerType() {
        return 1;
    }

    @Override
    public FeedCard getPlayingMedia() {
        return this.media;
    }

    @Override
    public IMediaPlayer.State getState() {
        return this.state;
    }

    private boolean isPlayerNull() {
        return this.mPlayer == null;
    }

    /**
     * Runs last in playDirectUrl, after the URL is set. Looping makes the engine replay the same
     * stream, which is why completion handling separates the first end from every end. State stays
     * Preparing until onPrepared.
     */
    private void startPlayer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11180, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11180, new Class[0], Void.TYPE);
            return;
        }
        this.mPlayer.setIntOption(0, 15);
        this.mPlayer.setLooping(true);
        this.mPlayer.play();
        this.state = IMediaPlayer.State.Preparing;
    }

    /**
     * Unlike release, this frees the engine without checking ownsPlayer and resets state to Idle.
     * prepare calls it so that initPlayer then builds a fresh owned engine for the new card.
     */
    private void releasePlayer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11190, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11190, new Class[0], Void.TYPE);
        } else if (!isPlayerNull()) {
            this.mPlayer.release();
            this.mPlayer = null;
            this.ownsPlayer = false;
            this.state = IMediaPlayer.State.Idle;
        }
    }

    /**
     * Also called from onError after the failed head has been removed. An empty list, a null head
     * or a head without a URL leaves the engine untouched.
     */
    public void doPlayerPrepare() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11178, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11178, new Class[0], Void.TYPE);
        } else if (!com.bytedance.framwork.core.b.CollectionUtils.isEmpty(this.playItems)) {
            PlayItem playItem = this.playItems.get(0);
            if (playItem != null && playItem.getUrl() != null) {
                playDirectUrl(playItem.getUrl());
            }
        }
    }

    @Override
    public void enableLog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11203, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11203, new Class[0], Void.TYPE);
            return;
        }
        com.ss.ttvideoengine.e.VideoEngineLog.turnOn(1, 1);
    }

    @Override
    public int getCurPlayTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11198, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11198, new Class[0], Integer.TYPE)).intValue();
        }
        int curPlayTime;
        int i = 0;
        // Any Throwable from the engine yields 0, the same value returned when there is no engine.
        try {
            if (this.mPlayer != null) {
                curPlayTime = this.mPlayer.getCurrentPlaybackTime();
            } else {
                curPlayTime = 0;
            }
            return curPlayTime;
        } catch (Throwable t) {
            return i;
        }
    }

    @Override
    public int getCurVideoDuration() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11202, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11202, new Class[0], Integer.TYPE)).intValue();
        }
        int duration;
        int i = 0;
        // As in getCurPlayTime, both a missing engine and an engine exception give 0.
        try {
            if (this.mPlayer != null) {
                duration = this.mPlayer.getDuration();
            } else {
                duration = 0;
            }
            return duration;
        } catch (Throwable t) {
            return i;
        }
    }

    @Override
    public float getCurrentVideoOutputFps() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11199, new Class[0], Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11199, new Class[0], Float.TYPE)).floatValue();
        } else if (this.mPlayer != null) {
            float currentVideoOutputFps = this.mPlayer.getCurrentVideoOutputFps();
            if (currentVideoOutputFps < 0.0f) {
                currentVideoOutputFps = 0.0f;
            }
            return currentVideoOutputFps;
        } else {
            return -1.0f;
        }
    }

    @Override
    public String getPlayUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11197, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11197, new Class[0], String.class);
        } else if (this.mPlayer != null) {
            return this.mPlayer.getCurrentPlayPath();
        } else {
            return null;
        }
    }

    @Override
    public boolean isPlaying() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11192, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11192, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Read the volatile field once so a concurrent release cannot null it between the checks.
        VideoEngine player = this.mPlayer;
        if (player == null || player.getPlaybackState() != 1) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean isSystemPlayer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11201, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11201, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (this.mPlayer != null) {
            return this.mPlayer.isSystemPlayer();
        } else {
            return false;
        }
    }

    @Override
    public void onEvent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11193, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11193, new Class[0], Void.TYPE);
            return;
        }
        // Drains the shared event queue in one call. A null result means nothing is logged;
        // otherwise each entry is recorded as a separate misc log under the same event name.
        JSONArray popAllEvents = VideoEventManager.instance.popAllEvents();
        if (popAllEvents != null) {
            int i = 0;
            while (i < popAllEvents.length()) {
                try {
                    AppLog.recordMiscLog(GlobalContext.getContext(), "video_playq", popAllEvents.getJSONObject(i));
                } catch (JSONException e) {
                    // skip malformed events and keep logging the rest
                }
                i++;
            }
        }
    }

    @Override
    public void pause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11187, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11187, new Class[0], Void.TYPE);
        } else if (!isPlayerNull()) {
            this.mPlayer.pause();
            this.state = IMediaPlayer.State.Paused;
        }
    }

    @Override
    public void release() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11189, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11189, new Class[0], Void.TYPE);
            return;
        }
        // The superclass release runs first and state becomes End. If an engine exists, stop then
        // overwrites that with Stopped, so End remains only when there was no engine.
        super.release();
        this.state = IMediaPlayer.State.End;
        if (this.mPlayer != null) {
            stop();
            // A borrowed engine is stopped but not released and stays referenced in mPlayer; only
            // an engine this object created is freed here.
            if (this.ownsPlayer) {
                this.mPlayer.release();
                this.mPlayer = null;
            }
            this.ownsPlayer = false;
        }
        this.media = null;
    }

    @Override
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11185, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11185, new Class[0], Void.TYPE);
        } else if (!isPlayerNull()) {
            // Resumes the current engine without reloading anything. State is not changed here;
            // onRenderStart sets Started once frames render.
            this.mPlayer.play();
        }
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11188, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11188, new Class[0], Void.TYPE);
        } else if (!isPlayerNull()) {
            this.mPlayer.stop();
            this.state = IMediaPlayer.State.Stopped;
        }
    }

    /**
     * Rebuilds playItems for the current card in the source's order, so media must already be set,
     * as prepare ensures. If the card id is in H265_ERROR_MEDIAS, every H.265 candidate is
     * skipped. For example, candidates [h265, h264] for a card that failed on H.265 before leave
     * only [h264].
     */
    private void loadPlayItems() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11177, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11177, new Class[0], Void.TYPE);
            return;
        }
        this.playItems.clear();
        List<PlayItem> allPlayItems = this.playItemSource.getAllPlayItems(this.media);
        boolean contains = H265_ERROR_MEDIAS.contains(this.media.getId());
        for (PlayItem next : allPlayItems) {
            if (!contains || !next.isH265()) {
                this.playItems.add(next);
            }
        }
    }

    private int getTtPlayerType() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11181, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11181, new Class[0], Integer.TYPE)).intValue();
        }
        // The setting is passed through when it is 0, 1 or 2. Any other value, such as 5, falls
        // back to 1.
        int playerType = VideoPlayerSettings.ANDROID_TTPLAYER_TYPE.getValue().intValue();
        switch (playerType) {
            case 0:
            case 1:
            case 2:
                return playerType;
            default:
                return 1;
        }
    }

    /**
     * Ensures mPlayer is an engine this object owns. With no engine it creates one, attaches
     * playerListener and marks it owned. An owned engine is kept as it is. Each path ends with
     * state Initialized.
     */
    private void initPlayer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11182, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11182, new Class[0], Void.TYPE);
            return;
        }
        if (this.mPlayer == null) {
            this.mPlayer = new VideoEngine(GlobalContext.getContext(), getTtPlayerType());
            com.ss.ttvideoengine.e.VideoEngineLog.turnOn(1, 0);
            this.mPlayer.setListener(this.playerListener);
            this.ownsPlayer = true;
        } else if (!this.ownsPlayer) {
            // A borrowed engine is dropped without being released. The recursive call then takes
            // the creation branch, so it goes at most one level deep.
            this.mPlayer = null;
            initPlayer();
        }
        this.state = IMediaPlayer.State.Initialized;
    }

    @Override
    public boolean isPlayingH265() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11195, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11195, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Reports the head candidate's codec only while the engine is playing; when playback has
        // stopped or the list is empty the answer is false.
        if (!isPlaying() || com.bytedance.framwork.core.b.CollectionUtils.isEmpty(this.playItems)) {
            return false;
        }
        PlayItem playItem = this.playItems.get(0);
        if (playItem != null) {
            return playItem.isH265();
        }
        return false;
    }

    @Override
    public boolean isVideoH265() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11196, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11196, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Unlike isPlayingH265, this asks the PreloadManager afresh and ignores the
        // H265_ERROR_MEDIAS filter. It is true whenever any candidate for the card is H.265, even
        // one that loadPlayItems skipped.
        List<PlayItem> allPlayItems = this.playItemSource.getAllPlayItems(this.media);
        if (com.bytedance.framwork.core.b.CollectionUtils.isEmpty(allPlayItems)) {
            return false;
        }
        for (PlayItem playItem : allPlayItems) {
            if (playItem.isH265()) {
                return true;
            }
        }
        return false;
    }

    private void configurePlayer() {
        int bufferMillis;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11183, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11183, new Class[0], Void.TYPE);
            return;
        }
        // playDirectUrl has just run initPlayer, so from that caller this branch does not run.
        if (this.mPlayer == null) {
            initPlayer();
        }
        // The international build reads the buffer length in milliseconds directly. Other builds
        // read seconds and scale them, so a setting of 3 gives 3000 ms.
        if (AppInfo.I18N.booleanValue()) {
            bufferMillis = VideoPlayerSettings.TTPLAYER_BUFFER_DATA_OF_MILLISECONDS.getValue().intValue();
        } else {
            bufferMillis = VideoPlayerSettings.TTPLAYER_BUFFER_DATA_OF_SECONDS.getValue().intValue() * 1000;
        }
        this.mPlayer.setIntOption(10, bufferMillis);
        this.mPlayer.setIntOption(9, 1);
        this.mPlayer.setIntOption(12, VideoPlayerSettings.TTPLAYER_NETWORK_TIMEOUT.getValue().intValue());
        this.mPlayer.setIntOption(11, VideoPlayerSettings.TTPLAYER_BUFFER_TIMEOUT.getValue().intValue());
        // The H.265 options follow the head item, which is the item about to be played.
        PlayItem headItem = com.bytedance.framwork.core.b.CollectionUtils.isEmpty(this.playItems) ? null : this.playItems.get(0);
        if (headItem != null && headItem.isH265()) {
            this.mPlayer.setIntOption(6, 1);
            this.mPlayer.setIntOption(3, 1);
        } else {
            this.mPlayer.setIntOption(6, 0);
            this.mPlayer.setIntOption(3, 0);
        }
        // With no card or no video model, this option is not set here at all.
        if (!(this.media == null || this.media.getVideoModel() == null)) {
            if (this.media.getVideoModel().isAllowCache()) {
                this.mPlayer.setIntOption(8, 0);
            } else {
                this.mPlayer.setIntOption(8, 1);
            }
        }
        this.mPlayer.setIntOption(13, 1);
    }

    private void playDirectUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 11179, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 11179, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // initPlayer leaves mPlayer non-null for the calls that follow. Options are applied before
        // the URL is set, and playback starts last.
        initPlayer();
        configurePlayer();
        this.mPlayer.setDirectURL(url);
        startPlayer();
    }

    @Override
    public void prepare(FeedCard media) {
        if (MossProxy.iS(new Object[]{media}, this, changeQuickRedirect, false, 11176, new Class[]{FeedCard.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{media}, this, changeQuickRedirect, false, 11176, new Class[]{FeedCard.class}, Void.TYPE);
            return;
        }
        // The order matters here. media must be set before loadPlayItems reads its id, and the old
        // engine is freed so initPlayer builds a new owned one. Only then is the head candidate
        // played. With no usable candidate, nothing is played.
        super.prepare(media);
        this.media = media;
        releasePlayer();
        loadPlayItems();
        doPlayerPrepare();
    }

    @Override
    public void resume(FeedCard media) {
        if (MossProxy.iS(new Object[]{media}, this, changeQuickRedirect, false, 11186, new Class[]{FeedCard.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{media}, this, changeQuickRedirect, false, 11186, new Class[]{FeedCard.class}, Void.TYPE);
        } else if (isPlayerNull()) {
            prepare(media);
        } else {
            start();
        }
    }

    @Override
    public void setMute(boolean mute) {
        // The boolean is boxed as a Byte 1 or 0 in the proxy argument array.
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11200, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11200, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (this.mPlayer != null) {
            this.mPlayer.setIsMute(mute);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (MossProxy.iS(new Object[]{surface}, this, changeQuickRedirect, false, 11184, new Class[]{Surface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{surface}, this, changeQuickRedirect, false, 11184, new Class[]{Surface.class}, Void.TYPE);
        } else if (!isPlayerNull()) {
            this.mPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (MossProxy.iS(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 11194, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 11194, new Class[]{Float.TYPE}, Void.TYPE);
        } else if (this.mPlayer != null) {
            // The same volume is applied to both channels.
            this.mPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void seekToPlay(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11191, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11191, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (!isPlayerNull()) {
            // A new SeekCompleteListener for each seek reports the outcome back through this
            // player.
            this.mPlayer.seekTo(position, new SeekCompleteListener(this));
        }
    }

    // Lets the hotfix framework call the overridden superclass methods.
    private Object proxySuper0be2(String methodKey, Object[] args) {
        // Dispatch uses the hash of methodKey. The two cases call super.release and super.prepare,
        // the latter with the card in args[0]. Any other key does nothing, and the result is
        // always null.
        switch (methodKey.hashCode()) {
            case -1169083429:
                super.release();
                break;
            case 490031461:
                super.prepare((FeedCard) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Instance field initializers run before the constructor body, so this listener already exists
     * when initPlayer attaches it to a new engine.
     */
    private com.ss.ttvideoengine.VideoEngineListener playerListener = new com.ss.ttvideoengine.VideoEngineListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onPrepare(VideoEngine e) {
        }

        @Override
        public void onPrepared(VideoEngine e) {
            if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 11208, new Class[]{VideoEngine.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 11208, new Class[]{VideoEngine.class}, Void.TYPE);
                return;
            }
            // State becomes Prepared before listeners are told, and then both first-time flags are
            // armed for this preparation.
            FeedVideoPlayer.this.state = IMediaPlayer.State.Prepared;
            FeedVideoPlayer.this.dispatchOnPrepared();
            FeedVideoPlayer.this.isFirstPlayEnd = true;
            FeedVideoPlayer.this.isFirstPlay = true;
        }

        @Override
        public void onRenderStart(VideoEngine e) {
            if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 11209, new Class[]{VideoEngine.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 11209, new Class[]{VideoEngine.class}, Void.TYPE);
                return;
            }
            // Every render start sets Started, but dispatchOnRender fires only on the first one
            // after onPrepared.
            FeedVideoPlayer.this.state = IMediaPlayer.State.Started;
            if (FeedVideoPlayer.this.isFirstPlay) {
                FeedVideoPlayer.this.dispatchOnRender();
                FeedVideoPlayer.this.isFirstPlay = false;
            }
        }

        @Override
        public void onCompletion(VideoEngine e) {
            if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 11210, new Class[]{VideoEngine.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 11210, new Class[]{VideoEngine.class}, Void.TYPE);
                return;
            }
            // With looping on, this runs at the end of every loop. The first end dispatches both
            // callbacks; later ends dispatch only dispatchOnEachPlayEnd.
            if (FeedVideoPlayer.this.isFirstPlayEnd) {
                FeedVideoPlayer.this.dispatchOnFirstPlayEnd();
                FeedVideoPlayer.this.isFirstPlayEnd = false;
            }
            FeedVideoPlayer.this.dispatchOnEachPlayEnd();
        }

        @Override
        public void onError(com.ss.ttvideoengine.e.VideoEngineError error) {
            if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 11211, new Class[]{com.ss.ttvideoengine.e.VideoEngineError.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 11211, new Class[]{com.ss.ttvideoengine.e.VideoEngineError.class}, Void.TYPE);
                return;
            }
            // Drop the failed item; remember media whose H.265 stream failed so it is skipped next time.
            if (!com.bytedance.framwork.core.b.CollectionUtils.isEmpty(FeedVideoPlayer.this.playItems) && FeedVideoPlayer.this.playItems.remove(0).isH265()) {
                FeedVideoPlayer.H265_ERROR_MEDIAS.add(FeedVideoPlayer.this.media.getId());
            }
            // If another candidate remains, playback is retried with it on the same owned engine
            // and no error is reported. For example, with [h265, h264], a failure on h265 records
            // the card id and then plays h264.
            if (FeedVideoPlayer.this.playItems.size() > 0) {
                FeedVideoPlayer.this.doPlayerPrepare();
                return;
            }
            // No candidate is left, which includes the case of an already empty list. The surface
            // is detached, state becomes Error, and the engine code is passed through
            // ErrorCodeMapper before dispatch.
            FeedVideoPlayer.this.mPlayer.setSurface(null);
            FeedVideoPlayer.this.state = IMediaPlayer.State.Error;
            FeedVideoPlayer.this.dispatchOnError(ErrorCodeMapper.getErrorCode(error.code), error.internalCode, error);
        }

        @Override
        public void onLoadStateChanged(VideoEngine e, int loadState) {
            if (MossProxy.iS(new Object[]{e, new Integer(loadState)}, this, changeQuickRedirect, false, 11206, new Class[]{VideoEngine.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{e, new Integer(loadState)}, this, changeQuickRedirect, false, 11206, new Class[]{VideoEngine.class, Integer.TYPE}, Void.TYPE);
            } else if (loadState == 2) {
                FeedVideoPlayer.this.dispatchOnBuffering(true);
            } else if (loadState == 1) {
                FeedVideoPlayer.this.dispatchOnBuffering(false);
            }
        }

        @Override
        public void onBufferingUpdate(VideoEngine e, int percent) {
            if (MossProxy.iS(new Object[]{e, new Integer(percent)}, this, changeQuickRedirect, false, 11207, new Class[]{VideoEngine.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{e, new Integer(percent)}, this, changeQuickRedirect, false, 11207, new Class[]{VideoEngine.class, Integer.TYPE}, Void.TYPE);
            } else {
                // The engine's percent is forwarded unchanged.
                FeedVideoPlayer.this.dispatchOnBufferUpdating(percent);
            }
        }

        @Override
        public void onVideoSizeChanged(VideoEngine e, int width, int height) {
        }

        @Override
        public void onVideoStatusException(int status) {
        }

        @Override
        public void onPlaybackStateChanged(VideoEngine e, int playbackState) {
            if (MossProxy.iS(new Object[]{e, new Integer(playbackState)}, this, changeQuickRedirect, false, 11205, new Class[]{VideoEngine.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{e, new Integer(playbackState)}, this, changeQuickRedirect, false, 11205, new Class[]{VideoEngine.class, Integer.TYPE}, Void.TYPE);
            } else {
                // The raw engine playback state is forwarded without touching this player's state
                // field.
                FeedVideoPlayer.this.dispatchOnPlayStateChange(playbackState);
            }
        }
    };
    /**
     * Because this set is static, a card whose H.265 stream failed stays filtered for every
     * FeedVideoPlayer in the process. onError adds to it and loadPlayItems reads it.
     */
    public static final Set<Object> H265_ERROR_MEDIAS = new HashSet<>();
}
