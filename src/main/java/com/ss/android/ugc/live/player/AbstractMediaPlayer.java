/*
 * Base class for IMediaPlayer implementations that turns player events into listener callbacks.
 * Every method first asks MossProxy whether a replacement body is registered and, if so, runs that
 * instead. The public dispatchOn methods can be called from any thread. They post a task built
 * around this player to a Handler on the main looper, and only dispatchOnError and
 * dispatchOnRender also update the PlayTimeTracker directly on the calling thread. The
 * package-private notify methods each walk one of five listener lists and call every listener in
 * iteration order. One shared progress Runnable is posted by dispatchOnPrepared and re-posted with
 * a 150 delay by dispatchOnPlayProgress, and prepare and release both remove pending posts of it.
 */
package com.ss.android.ugc.live.player;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.player.IMediaPlayer;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.utils.NoNullRepeatList;

import java.util.List;

/**
 * Kept abstract because notifyPlayProgress reads the playing card, duration and play time through
 * getPlayingMedia, getCurVideoDuration and getCurPlayTime, which this class does not define.
 */
public abstract class AbstractMediaPlayer implements IMediaPlayer {
    // Patch hook: when MossProxy intercepts a call, it runs the patched body instead of the original one.
    public static IMoss changeQuickRedirect;
    /**
     * Bound to the main looper when the player is constructed, so every task posted here runs on
     * the main thread, whichever thread called the dispatch method.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The tracker receives this player. Unlike the listeners, it is updated synchronously on the
     * caller's thread by dispatchOnError, dispatchOnRender and prepare.
     */
    private final PlayTimeTracker stateTracker = new PlayTimeTracker(this);
    /**
     * Each listener kind has its own list, so a listener gets only the events for the kind it was
     * registered as. CompositeListener entries receive buffering, buffer-update, error, render,
     * prepared and state-change callbacks.
     */
    private final List<PlayerListeners.FirstPlayEndListener> firstPlayEndListeners = new NoNullRepeatList();
    private final List<PlayerListeners.EachPlayEndListener> eachPlayEndListeners = new NoNullRepeatList();
    private final List<PlayerListeners.SeekCompletionListener> seekCompletionListeners = new NoNullRepeatList();
    private final List<PlayerListeners.CompositeListener> playStateListeners = new NoNullRepeatList();
    private final List<PlayerListeners.PlayProgressListener> playProgressListeners = new NoNullRepeatList();
    /**
     * A single instance is reused on purpose: Handler.removeCallbacks matches by identity, so
     * prepare and release can cancel every pending post of it. A new Runnable per post could not
     * be cancelled this way.
     */
    private final Runnable progressRunnable = new ProgressDispatchTask(this);

    public void dispatchOnPlayProgress() {
        // The arguments are boxed into an Object[] alongside their Class[] types and the method's
        // id. When iS returns true, aD runs the replacement with those same arguments and the
        // original body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11039, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11039, new Class[0], Void.TYPE);
            return;
        }
        // A fresh task is built for each call and posted before the delayed progress post. On the
        // main queue it therefore runs first, and the progress Runnable follows at least 150
        // later.
        PlayStartTask playStartTask = new PlayStartTask(this);
        this.mainHandler.post(playStartTask);
        // Schedule the next progress dispatch 150 ms later.
        this.mainHandler.postDelayed(this.progressRunnable, 150L);
    }

    /**
     * The task and the progress Runnable are posted in this order with no delay, so the main
     * thread runs the task first and then the first progress dispatch.
     */
    public void dispatchOnPrepared() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11031, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11031, new Class[0], Void.TYPE);
            return;
        }
        // This restarts progress posting after prepare has removed any pending progress post.
        this.mainHandler.post(new PlayPauseTask(this));
        this.mainHandler.post(this.progressRunnable);
    }

    public void dispatchOnBuffering(boolean buffering) {
        // A boolean argument is passed to MossProxy as a Byte, 1 for true and 0 for false, because
        // the argument array holds only objects.
        if (MossProxy.iS(new Object[]{new Byte(buffering ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11032, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(buffering ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11032, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.mainHandler.post(new EnableFlagTask(this, buffering));
        }
    }

    public void dispatchOnBufferUpdating(int bufferProgress) {
        if (MossProxy.iS(new Object[]{new Integer(bufferProgress)}, this, changeQuickRedirect, false, 11034, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(bufferProgress)}, this, changeQuickRedirect, false, 11034, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // The buffer progress int is copied into the task at post time, so later updates do
            // not change a task that is still queued.
            this.mainHandler.post(new IndexTask(this, bufferProgress));
        }
    }

    public void dispatchOnError(int what, int extra, Object data) {
        if (MossProxy.iS(new Object[]{new Integer(what), new Integer(extra), data}, this, changeQuickRedirect, false, 11033, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(what), new Integer(extra), data}, this, changeQuickRedirect, false, 11033, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // The tracker records the error right away on the calling thread. Listeners only see it
        // after the posted task runs on the main thread, so the tracker can be ahead of them.
        this.stateTracker.onError(what, extra, data);
        this.mainHandler.post(new PlayerEventTask(this, what, extra, data));
    }

    public void dispatchOnRender() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11030, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11030, new Class[0], Void.TYPE);
            return;
        }
        // As with errors, the tracker is told about the render before the main-thread task is even
        // queued.
        this.stateTracker.onRender();
        this.mainHandler.post(new PlayStateTask(this));
    }

    public void dispatchOnPlayStateChange(int state) {
        if (MossProxy.iS(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 11035, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 11035, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // The state value is passed through unchanged; this class does no checking or mapping
            // of it.
            this.mainHandler.post(new IndexActionTask(this, state));
        }
    }

    public void dispatchOnSeekComplete(boolean success) {
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11038, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11038, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.mainHandler.post(new PlayFlagTask(this, success));
        }
    }

    public void dispatchOnEachPlayEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11036, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11036, new Class[0], Void.TYPE);
        } else {
            this.mainHandler.post(new PlayCompleteTask(this));
        }
    }

    public void dispatchOnFirstPlayEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11037, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11037, new Class[0], Void.TYPE);
        } else {
            this.mainHandler.post(new PlayResetTask(this));
        }
    }

    /**
     * The notify methods are final and package-private. They run on whatever thread calls them, do
     * no thread hop of their own, and do nothing when the list is empty.
     */
    final void notifyBuffering(boolean buffering) {
        if (MossProxy.iS(new Object[]{new Byte(buffering ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11049, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(buffering ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11049, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Listeners are called one after another, so a listener that throws stops the loop and
        // later listeners miss the event.
        for (PlayerListeners.CompositeListener playStateListener : this.playStateListeners) {
            playStateListener.onBuffering(buffering);
        }
    }

    final void notifyBufferUpdate(int bufferProgress) {
        if (MossProxy.iS(new Object[]{new Integer(bufferProgress)}, this, changeQuickRedirect, false, 11047, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(bufferProgress)}, this, changeQuickRedirect, false, 11047, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        for (PlayerListeners.CompositeListener playStateListener : this.playStateListeners) {
            playStateListener.onBufferUpdate(bufferProgress);
        }
    }

    final void notifyError(int what, int extra, Object data) {
        if (MossProxy.iS(new Object[]{new Integer(what), new Integer(extra), data}, this, changeQuickRedirect, false, 11048, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(what), new Integer(extra), data}, this, changeQuickRedirect, false, 11048, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        for (PlayerListeners.CompositeListener playStateListener : this.playStateListeners) {
            playStateListener.onError(what, extra, data);
        }
    }

    final void notifyRender() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11051, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11051, new Class[0], Void.TYPE);
            return;
        }
        for (PlayerListeners.CompositeListener playStateListener : this.playStateListeners) {
            playStateListener.onRender();
        }
    }

    final void notifyPrepared() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11050, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11050, new Class[0], Void.TYPE);
            return;
        }
        for (PlayerListeners.CompositeListener playStateListener : this.playStateListeners) {
            playStateListener.onPrepared();
        }
    }

    final void notifyPlayStateChanged(int state) {
        if (MossProxy.iS(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 11046, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 11046, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        for (PlayerListeners.CompositeListener playStateListener : this.playStateListeners) {
            playStateListener.onPlayStateChanged(state);
        }
    }

    /**
     * The first-play-end and each-play-end events use separate lists, so a listener registered for
     * one is never called for the other.
     */
    final void notifyFirstPlayEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11044, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11044, new Class[0], Void.TYPE);
            return;
        }
        for (PlayerListeners.FirstPlayEndListener firstPlayEndListener : this.firstPlayEndListeners) {
            firstPlayEndListener.onFirstPlayEnd();
        }
    }

    final void notifyEachPlayEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11045, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11045, new Class[0], Void.TYPE);
            return;
        }
        for (PlayerListeners.EachPlayEndListener eachPlayEndListener : this.eachPlayEndListeners) {
            eachPlayEndListener.onEachPlayEnd();
        }
    }

    final void notifySeekCompletion(boolean success) {
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11043, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11043, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        for (PlayerListeners.SeekCompletionListener seekCompletionListener : this.seekCompletionListeners) {
            seekCompletionListener.onSeekCompletion(success);
        }
    }

    /**
     * This reports progress only when there is a playing card and both duration and play time are
     * above zero. Otherwise no listener hears anything for this tick.
     */
    final void notifyPlayProgress() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11042, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11042, new Class[0], Void.TYPE);
            return;
        }
        // With no playing card, the duration and play time are never read.
        FeedCard playingMedia = getPlayingMedia();
        if (playingMedia != null) {
            long curVideoDuration = getCurVideoDuration();
            long curPlayTime = getCurPlayTime();
            // For example, a duration of 15000 with a play time of 0 at the start sends nothing. A
            // play time of 3000 sends (card, 3000, 15000) to each progress listener. A duration of
            // 0, such as when it is not yet known, also sends nothing.
            if (curVideoDuration > 0 && curPlayTime > 0) {
                for (PlayerListeners.PlayProgressListener playProgressListener : this.playProgressListeners) {
                    playProgressListener.onPlayProgress(playingMedia, curPlayTime, curVideoDuration);
                }
            }
        }
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public void prepare(FeedCard feedCard) {
        if (MossProxy.iS(new Object[]{feedCard}, this, changeQuickRedirect, false, 11040, new Class[]{FeedCard.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedCard}, this, changeQuickRedirect, false, 11040, new Class[]{FeedCard.class}, Void.TYPE);
            return;
        }
        // The tracker starts on the new card first, and then any pending progress post is dropped.
        // Progress posts stay stopped until dispatchOnPrepared or dispatchOnPlayProgress posts the
        // Runnable again.
        this.stateTracker.beginPrepare(feedCard);
        // removeCallbacks removes only posts still waiting in the queue, not a progress dispatch
        // that is already running.
        this.mainHandler.removeCallbacks(this.progressRunnable);
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public void release() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11041, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11041, new Class[0], Void.TYPE);
        } else {
            // Listeners stay registered and the tracker is not touched; only pending progress
            // posts are removed.
            this.mainHandler.removeCallbacks(this.progressRunnable);
        }
    }

    /**
     * The registration methods are final and change the lists directly on the caller's thread,
     * with no handler hop. The notify loops read the same lists.
     */
    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public final void addOnFirstPlayEndListener(PlayerListeners.FirstPlayEndListener firstPlayEndListener) {
        if (MossProxy.iS(new Object[]{firstPlayEndListener}, this, changeQuickRedirect, false, 11020, new Class[]{PlayerListeners.FirstPlayEndListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{firstPlayEndListener}, this, changeQuickRedirect, false, 11020, new Class[]{PlayerListeners.FirstPlayEndListener.class}, Void.TYPE);
        } else {
            // Duplicate and null handling is left entirely to the list's own add and remove.
            this.firstPlayEndListeners.add(firstPlayEndListener);
        }
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public final void addOnSeekCompletionListener(PlayerListeners.SeekCompletionListener seekCompletionListener) {
        if (MossProxy.iS(new Object[]{seekCompletionListener}, this, changeQuickRedirect, false, 11021, new Class[]{PlayerListeners.SeekCompletionListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{seekCompletionListener}, this, changeQuickRedirect, false, 11021, new Class[]{PlayerListeners.SeekCompletionListener.class}, Void.TYPE);
        } else {
            this.seekCompletionListeners.add(seekCompletionListener);
        }
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public final void removeOnFirstPlayEndListener(PlayerListeners.FirstPlayEndListener firstPlayEndListener) {
        if (MossProxy.iS(new Object[]{firstPlayEndListener}, this, changeQuickRedirect, false, 11022, new Class[]{PlayerListeners.FirstPlayEndListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{firstPlayEndListener}, this, changeQuickRedirect, false, 11022, new Class[]{PlayerListeners.FirstPlayEndListener.class}, Void.TYPE);
        } else {
            this.firstPlayEndListeners.remove(firstPlayEndListener);
        }
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public final void removeOnSeekCompletionListener(PlayerListeners.SeekCompletionListener seekCompletionListener) {
        if (MossProxy.iS(new Object[]{seekCompletionListener}, this, changeQuickRedirect, false, 11023, new Class[]{PlayerListeners.SeekCompletionListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{seekCompletionListener}, this, changeQuickRedirect, false, 11023, new Class[]{PlayerListeners.SeekCompletionListener.class}, Void.TYPE);
        } else {
            this.seekCompletionListeners.remove(seekCompletionListener);
        }
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public final void addOnEachTimePlayEndListener(PlayerListeners.EachPlayEndListener eachPlayEndListener) {
        if (MossProxy.iS(new Object[]{eachPlayEndListener}, this, changeQuickRedirect, false, 11024, new Class[]{PlayerListeners.EachPlayEndListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eachPlayEndListener}, this, changeQuickRedirect, false, 11024, new Class[]{PlayerListeners.EachPlayEndListener.class}, Void.TYPE);
        } else {
            this.eachPlayEndListeners.add(eachPlayEndListener);
        }
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public final void removeOnEachTimePlayEndListener(PlayerListeners.EachPlayEndListener eachPlayEndListener) {
        if (MossProxy.iS(new Object[]{eachPlayEndListener}, this, changeQuickRedirect, false, 11025, new Class[]{PlayerListeners.EachPlayEndListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eachPlayEndListener}, this, changeQuickRedirect, false, 11025, new Class[]{PlayerListeners.EachPlayEndListener.class}, Void.TYPE);
        } else {
            this.eachPlayEndListeners.remove(eachPlayEndListener);
        }
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public final void addPlayStateListener(PlayerListeners.CompositeListener playStateListener) {
        if (MossProxy.iS(new Object[]{playStateListener}, this, changeQuickRedirect, false, 11026, new Class[]{PlayerListeners.CompositeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{playStateListener}, this, changeQuickRedirect, false, 11026, new Class[]{PlayerListeners.CompositeListener.class}, Void.TYPE);
        } else {
            this.playStateListeners.add(playStateListener);
        }
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public final void removePlayStateListener(PlayerListeners.CompositeListener playStateListener) {
        if (MossProxy.iS(new Object[]{playStateListener}, this, changeQuickRedirect, false, 11027, new Class[]{PlayerListeners.CompositeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{playStateListener}, this, changeQuickRedirect, false, 11027, new Class[]{PlayerListeners.CompositeListener.class}, Void.TYPE);
        } else {
            this.playStateListeners.remove(playStateListener);
        }
    }

    /**
     * Unlike the other registration methods, the progress listener add and remove are not final,
     * so subclasses can override them.
     */
    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public void addOnPlayProgressListener(PlayerListeners.PlayProgressListener playProgressListener) {
        if (MossProxy.iS(new Object[]{playProgressListener}, this, changeQuickRedirect, false, 11028, new Class[]{PlayerListeners.PlayProgressListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{playProgressListener}, this, changeQuickRedirect, false, 11028, new Class[]{PlayerListeners.PlayProgressListener.class}, Void.TYPE);
        } else {
            this.playProgressListeners.add(playProgressListener);
        }
    }

    @Override // com.ss.android.ugc.core.player.IMediaPlayer
    public void removeOnPlayProgressListener(PlayerListeners.PlayProgressListener playProgressListener) {
        if (MossProxy.iS(new Object[]{playProgressListener}, this, changeQuickRedirect, false, 11029, new Class[]{PlayerListeners.PlayProgressListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{playProgressListener}, this, changeQuickRedirect, false, 11029, new Class[]{PlayerListeners.PlayProgressListener.class}, Void.TYPE);
        } else {
            this.playProgressListeners.remove(playProgressListener);
        }
    }
}
