/*
 * Tracks playback of one detail-page video for monitoring. It listens to player callbacks (render,
 * buffering, error) and to block data events (the card, the primary flag, and player pause, resume
 * and prepare), and turns them into success, failure, stall, leave and watch-time reports.
 * onViewCreated must run first, because it registers the listener and fetches detailViewModel,
 * which the reporting paths read. Timing is kept in shared fields that use Long.MIN_VALUE or -1 to
 * mean "unset". Prepare resets the render flags, resume and pause accumulate paused time, and
 * buffering accumulates stall time. reportPlayStats turns these into a net duration and clears
 * them once the current item finishes.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.TimeUtils;
import com.ss.android.ugc.live.detail.DetailDrawViewModel;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;
import com.ss.android.ugc.live.detail.util.DetailPlayerUtils;
import com.ss.android.ugc.live.detail.vm.DetailAndProfileViewModel;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailVideoBlock extends InjectableBlock implements PlayerListeners.CompositeListener {
    /**
     * Shared redirect hook checked at the start of most methods here; when MossProxy.iS reports a
     * replacement, MossProxy.aD runs instead and the rest of the method body is skipped.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Player this block listens to; it is also read for the output fps, the play URL and the
     * player-type info added to logs.
     */
    PlayerListeners player;
    private DetailAndProfileViewModel detailViewModel;
    /**
     * Optional reporter; every use is guarded by a null check, so without it the moc checks and
     * play/pause forwarding simply do nothing.
     */
    MocVideoCallback videoCheckReporter;
    MocVideoMonitor mocLogger;
    FeedVVMonitor videoMonitor;
    /**
     * Null until the FeedCard observable delivers a card; reportPlayOrLeave sends reports only for
     * MediaItem cards.
     */
    private FeedCard feedItem; //对应的media
    /**
     * Long.MIN_VALUE means no play period is open; the first resume or accepted render sets it,
     * and reportPlayStats clears it.
     */
    private long startTime = Long.MIN_VALUE; //首次开始播放时间
    private long pauseStartTime = Long.MIN_VALUE; //暂停时的开始时间
    private long totalPausedTime = Long.MIN_VALUE; //暂停总时长
    private long bufferDuration;//卡顿总时长
    /**
     * Start of the current stall, or -1 when no stall is open.
     */
    private long bufferStartTime = -1;
    /**
     * Both rendered and playSuccessReported are cleared on each prepare, so each prepared video
     * gets at most one accepted render and one success report.
     */
    private boolean rendered;
    /**
     * Set from FRAGMENT_PRIMARY; only a primary block reports a leave in onStop.
     */
    private boolean isPrimary;
    private boolean playSuccessReported;
    /**
     * Stays -1 until the first prepare; onRender logs the prepare-to-render time only when this
     * value is positive.
     */
    private long prepareStartTime = -1;
    ActivityMonitor appStateService;

    DetailDrawViewModel drawViewModel;

    @Override
    public boolean createAsync() {
        return false;
    }

    /**
     * Only records when the pause started; markResumed later folds the gap into totalPausedTime,
     * and reportPlayStats subtracts a pause that is still open.
     */
    private void markPauseStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6247, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6247, new Class[0], void.class);
            return;
        }
        pauseStartTime = TimeUtils.currentTimeMillis();
    }

    /**
     * Visible means both resumed and the FRAGMENT_USE_VISIBLE_HINT flag are true; render,
     * buffering and error callbacks are ignored otherwise.
     */
    private boolean isVisibleToUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6252, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6252, new Class[0], boolean.class);
        }
        return resumed && getBoolean("FRAGMENT_USE_VISIBLE_HINT");
    }

    private boolean isHidden() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6253, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6253, new Class[0], boolean.class);
        }
        return !isVisibleToUser();
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6242, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6242, new Class[0], void.class);
            return;
        }
        // The listener removal undoes addPlayStateListener from onViewCreated, so a destroyed view
        // receives no more player callbacks.
        super.onDestroyView();
        player.removePlayStateListener(this);
    }

    /**
     * Opens the play period on the first resume and closes any open pause.
     */
    private void markResumed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6246, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6246, new Class[0], void.class);
            return;
        }
        if (startTime == Long.MIN_VALUE) {
            startTime = TimeUtils.currentTimeMillis();
        }
        if (pauseStartTime != Long.MIN_VALUE) {
            // The first pause is assigned rather than added, because adding to the Long.MIN_VALUE
            // sentinel would give a meaningless total: a pause at 5,000 with a resume at 7,000
            // gives 2,000, and a later 1,500 ms pause makes it 3,500.
            if (totalPausedTime == Long.MIN_VALUE) {
                totalPausedTime = TimeUtils.currentTimeMillis() - pauseStartTime;
            } else {
                totalPausedTime += TimeUtils.currentTimeMillis() - pauseStartTime;
            }
            // Clearing the stamp stops a second resume with no pause in between from counting the
            // same gap again.
            pauseStartTime = Long.MIN_VALUE;
        }
    }

    /**
     * Resets the per-video render and success flags, and stamps the prepare time that onRender
     * uses to measure prepare-to-render.
     */
    private void onVideoPrepare() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6248, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6248, new Class[0], void.class);
            return;
        }
        rendered = false;
        playSuccessReported = false;
        prepareStartTime = TimeUtils.currentTimeMillis();
        if (videoCheckReporter != null && feedItem instanceof MediaItem) {
            // Called only for MediaItem cards, and only when videoCheckReporter is set.
            videoCheckReporter.beforeVideoPrepare((MediaItem) feedItem, this);
        }
        // 判断是否要做moc监控
        if (videoCheckReporter != null) {
            // Two moc checks run in this order, with arguments 4 and then 3, and they pass the
            // block's FeedItem data rather than feedItem.
            videoCheckReporter.mocVideoCheck(getContext(), getData(FeedItem.class), this, 4);
            videoCheckReporter.mocVideoCheck(getContext(), getData(FeedItem.class), this, 3);
        }
    }

    /**
     * Appends "_draw" when the detail view model is in draw mode, so a v1_source of "video"
     * becomes "video_draw"; each videoMonitor report is keyed by this tag.
     */
    private String getSourceTag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6254, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6254, new Class[0], String.class);
        }
        boolean isDraw = detailViewModel.isDraw();
        String sourceTag = getString("v1_source");
        if (isDraw) {
            sourceTag += "_draw";
        }
        return sourceTag;
    }

    /**
     * Returns the first label that matches: "stay" when the visible-hint flag is set (whatever
     * resumed is), then "draw" when resumed, "draw" again with no activity, "skip" for a finishing
     * activity, "leave_app" for app state 4, and "other" otherwise.
     */
    private String getPlayStateLabel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6255, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6255, new Class[0], String.class);
        }
        if (getBoolean("FRAGMENT_USE_VISIBLE_HINT")) {
            return "stay";
        } else if (resumed) {
            return "draw";
        }

        Activity activity = getActivity();
        if (activity == null) {
            return "draw";
        }

        if (activity.isFinishing()) {
            return "skip";
        }

        int appState = appStateService.currentAppState();
        if (appState == 4) {
            return "leave_app";
        }

        return "other";
    }

    /**
     * Same call as reportLeave, except that it passes 500 where reportLeave passes 0.
     */
    final void reportLeaveWithDelay() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6256, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6256, new Class[0], void.class);
            return;
        }
        videoMonitor.onVideoBlockEnd(getSourceTag(), feedItem.getId() + "", 500, getString("enter_from"), getPlayStateLabel());
    }

    final void reportLeave() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6258, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6258, new Class[0], void.class);
            return;
        }
        videoMonitor.onVideoBlockEnd(getSourceTag(), feedItem.getId() + "", 0, getString("enter_from"), getPlayStateLabel());
    }

    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6241, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6241, new Class[0], void.class);
            return;
        }
        // Only the primary block reports a leave here, with 500 and "skip" while the screen is on
        // or "leave_app" when it is off; if a card is set, PreloadStartRunnable is then posted to
        // run after 1000 ms.
        if (isPrimary) {
            reportPlayOrLeave(2, 500, videoMonitor.screenOn() ? "skip" : "leave_app");
            if (feedItem != null) {
                getHandler().postDelayed(new PreloadStartRunnable(this), 1000);
            }
        }
    }

    @Override
    public void onRender() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6243, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6243, new Class[0], void.class);
            return;
        }
        // A render while hidden is dropped without setting rendered, so a later render that is
        // visible can still count as the first one.
        if (!isVisibleToUser() || rendered) {
            return;
        }
        rendered = true;

        // Also opens the play period here, in case no resume event has opened it.
        if (startTime == Long.MIN_VALUE) {
            startTime = TimeUtils.currentTimeMillis();
        }
        long renderTime = TimeUtils.currentTimeMillis();
        if (!playSuccessReported) {
            // For example, a prepare at 1,000 and a render at 1,450 log a prepare time of 450 ms;
            // if no prepare has happened yet, prepareStartTime is still -1 and nothing is logged.
            if (prepareStartTime > 0) {
                long prepareDuration = renderTime - prepareStartTime;
                mocLogger.monitorVideoPrepared(getContext(), feedItem, this, prepareDuration);
            }

            JSONObject logExtras = new JSONObject();
            DetailPlayerUtils.addPlayerTypeAndH265Info(player, logExtras);
            //首次播放成功，打点
            AppMonitor.monitorStatusRate("hotsoon_media_error_rate", 0, logExtras);
            // The flag is set before the event and the VV report, so success is sent once per
            // prepare.
            playSuccessReported = true;
            //设置event_play_success通知
            putData("event_play_success", feedItem.getId());
            //通知VV监控上报播放成功
            reportPlayOrLeave(1, 0, null);
        }
        // 判断是否要做moc监控
        if (videoCheckReporter != null) {
            // Runs on every accepted render, after the success branch, with the monitor status
            // marked true.
            putData("play_monitor_status", true);
            videoCheckReporter.mocVideoCheck(getContext(), getData(FeedItem.class), this, 1);
        }
    }


    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6240, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6240, new Class[0], void.class);
            return;
        }
        // The listener and detailViewModel are set up here, so player callbacks and any report
        // that calls getSourceTag depend on this having run.
        player.addPlayStateListener(this);
        detailViewModel = ViewModelProviders.of(getActivity()).get(DetailAndProfileViewModel.class);
        drawViewModel = getViewModelActivity(DetailDrawViewModel.class);
        // These forwarding consumers route FeedCard to setFeedItem, FRAGMENT_PRIMARY to
        // setPrimary, DETAIL_PLAYER_RESUME to onPlayerResume, DETAIL_PLAYER_PREPARE to
        // onPlayerPrepare and DETAIL_TAB_TO_PAUSE to onPlayOrPauseChanged.
        getObservable(FeedCard.class).subscribe(new FeedItemConsumer(this));
        getObservableNotNull("FRAGMENT_PRIMARY", Boolean.class).subscribe(new PrimaryConsumer(this), DrawVisibilityNoOpConsumer.INSTANCE);
        getObservableNotNull("event_pager_slide", Long.class).subscribe(new DetailCountConsumer(this), PagerSlideNoOpConsumer.INSTANCE);
        getObservableNotNull("event_player_release", Long.class).subscribe(new DetailTimestampConsumer(this), PlayerReleasedNoOpConsumer.INSTANCE);
        register(getObservableNotNull("event_item_delete", Long.class).subscribe(new DetailLongConsumer(this),
                ItemDeletedNoOpConsumer.INSTANCE));
        getObservable("DETAIL_PLAYER_PAUSE").subscribe(new DetailObjectConsumer(this));
        getObservable("DETAIL_PLAYER_RESUME").subscribe(new PlayerResumeConsumer(this));
        getObservable("DETAIL_PLAYER_PREPARE").subscribe(new PlayerPrepareConsumer(this));
        getObservableNotNull("DETAIL_TAB_TO_PAUSE", Boolean.class).subscribe(new TabPauseConsumer(this));
        getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class).subscribe(new DetailBooleanConsumer(this));
    }

    final void setFeedItem(FeedCard feedItem) {
        this.feedItem = feedItem;
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onBufferUpdate(int progress) {
    }

    /**
     * Slide, release and delete all lead into onPlayFinished; only delete passes true, which
     * reaches reportPlayStats as its slidePlayer flag and then mocVideoDuration.
     */
    final void onPagerSlide(Long stayTime) {
        if (MossProxy.iS(new Object[]{stayTime}, this, changeQuickRedirect, false, 6263, new Class[]{Long.class}, void.class)) {
            MossProxy.aD(new Object[]{stayTime}, this, changeQuickRedirect, false, 6263, new Class[]{Long.class}, void.class);
            return;
        }
        onPlayFinished(stayTime, false);
    }

    final void onItemDeleted(Long itemId) {
        if (MossProxy.iS(new Object[]{itemId}, this, changeQuickRedirect, false, 6264, new Class[]{Long.class}, void.class)) {
            MossProxy.aD(new Object[]{itemId}, this, changeQuickRedirect, false, 6264, new Class[]{Long.class}, void.class);
            return;
        }
        onPlayFinished(itemId, true);
    }

    final void setPrimary(Boolean isPrimary) {
        if (MossProxy.iS(new Object[]{isPrimary}, this, changeQuickRedirect, false, 6266, new Class[]{Boolean.class},
                void.class)) {
            MossProxy.aD(new Object[]{isPrimary}, this, changeQuickRedirect, false, 6266, new Class[]{Boolean.class},
                    void.class);
            return;
        }
        this.isPrimary = isPrimary;
    }

    /**
     * Forwards the pause flag and the current draw mode to the optional reporter; with no reporter
     * this does nothing.
     */
    final void onPlayOrPauseChanged(Boolean parent) {
        if (MossProxy.iS(new Object[]{parent}, this, changeQuickRedirect, false, 6259, new Class[]{Boolean.class},
                void.class)) {
            MossProxy.aD(new Object[]{parent}, this, changeQuickRedirect, false, 6259, new Class[]{Boolean.class},
                    void.class);
            return;
        }
        if (videoCheckReporter != null) {
            videoCheckReporter.mocMediaVideoPlayOrPause(getContext(), getData(FeedItem.class), this, parent, drawViewModel.isDraw());
        }
    }

    final void onPlayerReleased(Long timestamp) {
        if (MossProxy.iS(new Object[]{timestamp}, this, changeQuickRedirect, false, 6265, new Class[]{Long.class}, void.class)) {
            MossProxy.aD(new Object[]{timestamp}, this, changeQuickRedirect, false, 6265, new Class[]{Long.class}, void.class);
            return;
        }
        onPlayFinished(timestamp, false);
    }

    final void onPlayerResume(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6261, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6261, new Class[]{Object.class}, void.class);
            return;
        }
        markResumed();
    }

    final void onPlayerPause(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6262, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6262, new Class[]{Object.class}, void.class);
            return;
        }
        markPauseStart();
    }

    @Override
    public void onBuffering(boolean start) {
        if (MossProxy.iS(new Object[]{new Byte(start ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6244,
                new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(start ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6244,
                    new Class[]{boolean.class}, void.class);
            return;
        }
        // While hidden, no stall is timed and DETAIL_PLAYER_BUFFER is not updated.
        if (isHidden()) {
            return;
        }
        // A start opens a stall only when none is open, so repeated start callbacks keep the first
        // timestamp; the block-start report goes out only after the first frame has rendered.
        if (start && bufferStartTime == -1) {
            bufferStartTime = TimeUtils.currentTimeMillis();
            if (rendered) {
                videoMonitor.onVideoBlockStart(getSourceTag(), feedItem.getId() + "", getString("enter_from"));
            }
        } else if (!start && bufferStartTime != -1) {
            bufferDuration += TimeUtils.currentTimeMillis() - bufferStartTime;
            bufferStartTime = -1;
            videoMonitor.onVideoBlockEnd(getSourceTag(), feedItem.getId() + "", 0, getString("enter_from"), getPlayStateLabel());
        }
        // Each callback that gets past the hidden check republishes the raw start flag.
        putData("DETAIL_PLAYER_BUFFER", start);
    }

    // 上报播放时长与卡顿数据
    private void reportPlayStats(boolean slidePlayer) {
        if (MossProxy.iS(new Object[]{new Byte(slidePlayer ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6250,
                new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(slidePlayer ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6250,
                    new Class[]{boolean.class}, void.class);
            return;
        }
        // Nothing has played since the last report, so a second finish event for the same item
        // sends nothing.
        if (startTime == Long.MIN_VALUE) {
            return;
        }

        //记录详情页视频平均帧速
        putData("event_video_fps", player.getCurrentVideoOutputFps());

        // Net watch time is wall time minus stalls and pauses. With a start at 10,000, now 40,000,
        // 3,000 of closed stalls and 5,000 of closed pauses, the result is 22,000; a pause still
        // open since 38,000 lowers it to 20,000.
        long duration = TimeUtils.currentTimeMillis() - startTime - bufferDuration;
        if (totalPausedTime != Long.MIN_VALUE) {
            duration -= totalPausedTime;
        }
        if (pauseStartTime != Long.MIN_VALUE) {
            duration -= TimeUtils.currentTimeMillis() - pauseStartTime;
        }
        if (bufferStartTime != -1) {
            duration -= TimeUtils.currentTimeMillis() - bufferStartTime;
            // The result is clamped to 0 only in this branch, where a stall is still open.
            if (duration < 0) {
                duration = 0;
            }
            bufferStartTime = -1;
        }
        // Clearing the sentinels closes the period, so the next resume or render opens a new one.
        totalPausedTime = Long.MIN_VALUE;
        startTime = Long.MIN_VALUE;
        pauseStartTime = Long.MIN_VALUE;
        mocLogger.mocVideoDuration(getActivity(), getData(FeedItem.class), this, duration, slidePlayer);

        // count_rate 为平均每1000ms卡顿次数
        JSONObject logExtras = new JSONObject();
        try {
            // For example, 4 stalls over 20,000 ms give a count_rate of 0.2, and 3,000 ms of stall
            // gives a duration_rate of 0.15; both rates are skipped for a zero duration, where
            // float division would give Infinity or NaN.
            long count = detailViewModel.getVideoBufferCount();
            DetailPlayerUtils.addPlayerTypeAndH265Info(player, logExtras);
            if (duration != 0) {
                logExtras.put("count_rate", 1000.0f * count / duration);
            }
            logExtras.put("block_count", count);

            if (duration != 0) {
                logExtras.put("duration_rate", 1.0f * bufferDuration / duration);
            }
            logExtras.put("block_duration", bufferDuration);
            if (getData(FeedCard.class) != null) {
                logExtras.put("is_bitrate", getData(FeedCard.class).isBitRate()?"1":"0");
            }

        } catch (JSONException ignored) {
        }


        // If a JSONException occurs above, the remaining fields are dropped, but the log is still
        // sent.
        AppMonitor.monitorCommonLog("hotsoon_media_sample_log", "video_block", logExtras);
        // Stall totals and the shared buffer count are reset only after logging, because the rates
        // above read them.
        bufferDuration = 0;
        detailViewModel.videoBufferCount().setValue(0L);
        bufferStartTime = -1;
    }

    final void onDrawVisibilityChanged(Boolean visible) {
        if (MossProxy.iS(new Object[]{visible}, this, changeQuickRedirect, false, 6257, new Class[]{Boolean.class},
                void.class)) {
            MossProxy.aD(new Object[]{visible}, this, changeQuickRedirect, false, 6257, new Class[]{Boolean.class},
                    void.class);
            return;
        }
        // Acts only when the value turns false; it then reports a leave labelled "draw" and posts
        // PreloadCancelRunnable.
        if (visible) {
            return;
        }

        reportPlayOrLeave(2, 0, "draw");
        Handler handler = getHandler();

        // 延迟1秒后执行
        handler.postDelayed(new PreloadCancelRunnable(this), 1000);
    }

    final void onPlayerPrepare(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 6260, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 6260, new Class[]{Object.class}, void.class);
            return;
        }
        onVideoPrepare();
    }

    private void onPlayFinished(long itemId, boolean itemDeleted) {
        if (MossProxy.iS(new Object[]{new Long(itemId), new Byte(itemDeleted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 6249, new Class[]{long.class, boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Long(itemId), new Byte(itemDeleted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                    false, 6249, new Class[]{long.class, boolean.class}, void.class);
            return;
        }

        if (itemId != feedItem.getId()) {
            return;        // 不是当前play内容结束通知
        }
        // Each matching finish event sends its own stats report; reportPlayStats ignores it if no
        // play period is open.
        reportPlayStats(itemDeleted);
    }

    private void reportPlayOrLeave(int action, long effectiveTime, String leaveReason) {
        if (MossProxy.iS(new Object[]{new Integer(action), new Long(effectiveTime), leaveReason}, this, changeQuickRedirect, false, 6251,
                new Class[]{int.class, long.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(action), new Long(effectiveTime), leaveReason}, this, changeQuickRedirect, false, 6251,
                    new Class[]{int.class, long.class, String.class}, void.class);
            return;
        }
        // Callers pass action 1 after the first render, 0 after an error, and 2 with a leave
        // reason from onStop or onDrawVisibilityChanged; a missing card or a non-media card sends
        // nothing.
        if (feedItem == null || !(feedItem instanceof MediaItem)) {
            return;
        }
        MediaItem mediaItem = (MediaItem) feedItem;
        videoMonitor.onVideoPlayOrLeave(getSourceTag(), feedItem.getId() + "", action, leaveReason, effectiveTime, DetailPlayerUtils.getMediaSharePkgName(mediaItem));
        // Every report that is sent also marks the shared detail view model as drawn.
        detailViewModel.setHasDrawn();
    }

    @Override
    public void onError(int what, int extra, Object extraInfo) {
        if (MossProxy.iS(new Object[]{new Integer(what), new Integer(extra), extraInfo}, this, changeQuickRedirect, false, 6245,
                new Class[]{int.class, int.class, Object.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(what), new Integer(extra), extraInfo}, this, changeQuickRedirect, false, 6245,
                    new Class[]{int.class, int.class, Object.class}, void.class);
            return;
        }
        // Errors that arrive while hidden, or before any card has arrived, are dropped entirely.
        if (isHidden() || feedItem == null) {
            return;
        }

        // A JSONException from any put skips everything after it, including event_play_failed, the
        // VV failure report and the moc status.
        try {
            JSONObject logExtras = new JSONObject();
            DetailPlayerUtils.addPlayerTypeAndH265Info(player, logExtras);
            logExtras.put("errorCode", what);
            logExtras.put("errorExtra", extra);
            if (extraInfo != null) {
                logExtras.put("errorExtraInfo", extraInfo.toString());
            }
            logExtras.put("mediaId", feedItem.getId());
            // playUrl prefers the player's own URL; only when that is null does the loop below
            // fill it from the first non-empty entry in the card's URL list.
            String url = player.getPlayUrl();
            if (url != null) {
                logExtras.put("playUrl", url);
            }
            if (feedItem.getVideoModel() != null && feedItem.getVideoModel().getUrlList() != null) {
                logExtras.put("videoUri", feedItem.getVideoModel().getUri());
                if (url == null) {
                    //如果历史url为空，获取当前视频source列表第一个url有值的打印
                    List<String> urls = feedItem.getVideoModel().getUrlList();
                    for (String s : urls) {
                        if (!TextUtils.isEmpty(s)) {
                            logExtras.put("playUrl", s);
                            break;
                        }
                    }
                }
            }
            AppMonitor.monitorCommonLog("hotsoon_media_play_log", "play_error", logExtras);

            // The error-rate failure counts only when the network is up and the item is not
            // deleted, while the play_error log above is sent in either case.
            if (NetworkUtils.isNetworkAvailable(mContext) && !feedItem.isDeleted()) {
                AppMonitor.monitorStatusRate("hotsoon_media_error_rate", 1, logExtras);
            }
            // For example, what -1 and extra 5 with no extraInfo give the pair (-1, "5").
            String errorMsg = extraInfo != null ? extraInfo.toString() : String.valueOf(extra);
            //设置event_play_failed通知
            Pair<Integer, String> errorInfo = new Pair<Integer, String>(what, errorMsg);
            putData("event_play_failed", new Pair<>(feedItem.getId(), errorInfo));
            //通知VV监控上报播放失败
            reportPlayOrLeave(0, 0, null);
            //moc监控中断
            if (videoCheckReporter != null) {
                putData("play_monitor_status", false);
                videoCheckReporter.mocVideoCheck(getContext(), getData(FeedItem.class), this, 1);
            }
        } catch (JSONException e) {
            // ignore
        }
    }

    // 供补丁框架按名称调用父类方法
    private Object proxySuperc455(String name, Object[] args) {
        // Only the name whose hash matches the case below calls super.onDestroyView; any other
        // name does nothing, and null is returned either way.
        switch (name.hashCode()) {
            case 1227842094:
                super.onDestroyView();
                break;
            default:
                break;
        }
        return null;
    }
}
