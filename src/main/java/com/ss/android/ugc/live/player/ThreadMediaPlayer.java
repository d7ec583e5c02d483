/*
 * Wraps another IMediaPlayer so that its playback calls run on one dedicated HandlerThread rather
 * than on the caller's thread. Each public override packs its arguments into a small Runnable task
 * and posts it to threadHandler. When the worker looper runs the task, it calls the matching final
 * apply method, which forwards to the inherited mediaPlayer. One looper drains the queue, so the
 * delegate sees calls one at a time, in the order they were posted, but each public method returns
 * before its work happens. Every method except the constructor first asks MossProxy.iS and, when a
 * redirect is reported, passes the call to MossProxy.aD instead of running its body.
 */
package com.ss.android.ugc.live.player;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.player.IMediaPlayer;

public class ThreadMediaPlayer extends IMediaPlayer.DelegatingMediaPlayer {
    public static IMoss changeQuickRedirect;

    // Replaced by the worker thread's handler before the constructor returns.
    public volatile Handler threadHandler = new Handler(Looper.getMainLooper());

    /**
     * The worker thread starts at once, and the constructor waits until its looper is prepared, so
     * every call is queued on the worker looper.
     */
    ThreadMediaPlayer(IMediaPlayer player) {
        super(player);
        // This must run inside the constructor. Until it returns, threadHandler still targets the
        // main looper, and a call posted then would run on the main thread instead of the worker.
        startHandlerThread("ThreadPlayer");
    }

    /**
     * Creates and starts the worker HandlerThread under the given name and points threadHandler at
     * its looper. The thread keeps running after this method returns.
     */
    private void startHandlerThread(String name) {
        if (MossProxy.iS(new Object[]{name}, this, changeQuickRedirect, false, 11213, new Class[]{String.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{name}, this, changeQuickRedirect, false, 11213, new Class[]{String.class},
                    Void.TYPE);
        } else {
            // The anonymous subclass exists so onLooperPrepared can also set threadHandler from
            // the worker side.
            HandlerThread thread = new HandlerThread(name) {
                public static IMoss changeQuickRedirect;

                @Override
                public void onLooperPrepared() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11244, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11244, new Class[0], Void.TYPE);
                    } else {
                        // Runs on the worker thread once its looper exists. The handler uses the
                        // same looper as the one set by startHandlerThread, so order is kept.
                        threadHandler = new Handler(getLooper());
                    }
                }
            };
            // start must come before getLooper. HandlerThread.getLooper returns null for a thread
            // that is not alive, and once the thread is started it blocks until the looper exists.
            thread.start();
            // This write and the one in onLooperPrepared come from different threads, but both
            // build a Handler on the same looper, so whichever lands last, posts reach the same
            // queue. volatile makes the value visible to threads calling the public methods.
            threadHandler = new Handler(thread.getLooper());
        }
    }

    @Override
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11217, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11217, new Class[0], Void.TYPE);
        } else {
            // Returns as soon as StartTask is queued. The delegate starts only after every call
            // posted earlier has run.
            threadHandler.post(new StartTask(this));
        }
    }

    /**
     * Called by StartTask.run on the worker thread. A redirect on start skips queuing entirely,
     * while a redirect here lets the task run but skips only the delegate call.
     */
    final void applyStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11230, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11230, new Class[0], Void.TYPE);
        } else {
            mediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11220, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11220, new Class[0], Void.TYPE);
        } else {
            // Because start and stop share one queue, start() followed by stop() from one thread
            // reaches the delegate as start then stop.
            threadHandler.post(new StopTask(this));
        }
    }

    /**
     * Called by StopTask.run on the worker thread, so the delegate's stop never overlaps another
     * queued call.
     */
    final void applyStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11227, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11227, new Class[0], Void.TYPE);
        } else {
            mediaPlayer.stop();
        }
    }

    @Override
    public void pause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11218, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11218, new Class[0], Void.TYPE);
        } else {
            // For example, pause() then seekToPlay(5000) from one thread runs PauseTask first,
            // then SeekTask with 5000.
            threadHandler.post(new PauseTask(this));
        }
    }

    final void applyPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11229, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11229, new Class[0], Void.TYPE);
        } else {
            mediaPlayer.pause();
        }
    }

    @Override
    public void release() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11223, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11223, new Class[0], Void.TYPE);
        } else {
            // Release is queued like the other calls, so calls posted before it reach the delegate
            // first.
            threadHandler.post(new ReleaseTask(this));
        }
    }

    final void applyRelease() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11224, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11224, new Class[0], Void.TYPE);
        } else {
            mediaPlayer.release();
        }
    }

    @Override
    public void prepare(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11216,
                new Class[]{FeedCard.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11216,
                    new Class[]{FeedCard.class}, Void.TYPE);
        } else {
            // PrepareTask holds the FeedCard reference until the worker runs it; the delegate
            // receives that same object.
            threadHandler.post(new PrepareTask(this, item));
        }
    }

    final void applyPrepare(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11231,
                new Class[]{FeedCard.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11231,
                    new Class[]{FeedCard.class}, Void.TYPE);
        } else {
            // Runs on the worker thread, so the delegate's prepare never runs at the same time as
            // another queued call on this wrapper.
            mediaPlayer.prepare(item);
        }
    }

    @Override
    public void resume(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11219,
                new Class[]{FeedCard.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11219,
                    new Class[]{FeedCard.class}, Void.TYPE);
        } else {
            // Like prepare, the item is passed by reference and reaches the delegate later, on the
            // worker thread.
            threadHandler.post(new ResumeTask(this, item));
        }
    }

    final void applyResume(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11228,
                new Class[]{FeedCard.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11228,
                    new Class[]{FeedCard.class}, Void.TYPE);
        } else {
            mediaPlayer.resume(item);
        }
    }

    @Override
    public void seekToPlay(int pos) {
        // The int is boxed as an Integer for the MossProxy argument array, while the declared type
        // stays int.class.
        if (MossProxy.iS(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 11221,
                new Class[]{int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 11221,
                    new Class[]{int.class}, Void.TYPE);
        } else {
            // For example, seekToPlay(3000) then seekToPlay(8000) queues two SeekTasks, so the
            // delegate seeks to 3000 and then to 8000; nothing is merged or dropped.
            threadHandler.post(new SeekTask(this, pos));
        }
    }

    final void applySeek(int pos) {
        if (MossProxy.iS(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 11226,
                new Class[]{int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 11226,
                    new Class[]{int.class}, Void.TYPE);
        } else {
            mediaPlayer.seekToPlay(pos);
        }
    }

    @Override
    public void setMute(boolean isMute) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the declared type
        // stays boolean.class; for example, setMute(true) puts Byte 1 in the array.
        if (MossProxy.iS(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                11222, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    11222, new Class[]{boolean.class}, Void.TYPE);
        } else {
            // SetMuteTask keeps the flag given here, so applyMute receives the value from the time
            // of the call even if a later call changes it.
            threadHandler.post(new SetMuteTask(this, isMute));
        }
    }

    final void applyMute(boolean isMute) {
        if (MossProxy.iS(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                11225, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    11225, new Class[]{boolean.class}, Void.TYPE);
        } else {
            mediaPlayer.setMute(isMute);
        }
    }

    @Override
    public void setVolume(float volume) {
        // The float is boxed as a Float for the MossProxy argument array.
        if (MossProxy.iS(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 11214,
                new Class[]{float.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 11214,
                    new Class[]{float.class}, Void.TYPE);
        } else {
            // There is no range check here; any float, such as 0.5f or a negative value, reaches
            // the delegate's setVolume unchanged.
            threadHandler.post(new SetVolumeTask(this, volume));
        }
    }

    final void applyVolume(float volume) {
        if (MossProxy.iS(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 11233,
                new Class[]{float.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(volume)}, this, changeQuickRedirect, false, 11233,
                    new Class[]{float.class}, Void.TYPE);
        } else {
            mediaPlayer.setVolume(volume);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (MossProxy.iS(new Object[]{surface}, this, changeQuickRedirect, false, 11215, new Class[]{Surface.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{surface}, this, changeQuickRedirect, false, 11215, new Class[]{Surface.class},
                    Void.TYPE);
        } else {
            // There is no null check here. The Surface goes unchanged to the delegate on the
            // worker thread, and this method returns before that happens, so the caller cannot
            // tell when the delegate begins using it.
            threadHandler.post(new SetSurfaceTask(this, surface));
        }
    }

    final void applySurface(Surface surface) {
        if (MossProxy.iS(new Object[]{surface}, this, changeQuickRedirect, false, 11232, new Class[]{Surface.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{surface}, this, changeQuickRedirect, false, 11232, new Class[]{Surface.class},
                    Void.TYPE);
        } else {
            // Runs on the worker thread after every call posted before setSurface, so, for
            // example, a prepare queued earlier reaches the delegate before the new Surface does.
            mediaPlayer.setSurface(surface);
        }
    }

}
