/*
 * Base for feed route handlers that run when the app returns from the background. A subclass
 * queues a navigation step in pendingCallbacks and then calls subscribeActivityStatus. That call
 * runs the head of the queue right away with the caller's context and subscribes to resume events.
 * Each later resume runs the next queued step with the resumed activity, and the subscription is
 * disposed once the queue is empty. Separately, preloadCover checks whether a pushed item's cover
 * and video are already cached and logs both as one event.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.picasso.Callback;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.schema.handlers.BackgroundAwareAction;

import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.Queue;

public abstract class BaseFeedHandler extends BackgroundAwareAction {
    public static IMoss changeQuickRedirect;
    /**
     * Set by subscribeActivityStatus and disposed by onActivityStatus once pendingCallbacks is
     * empty.
     */
    protected Disposable activityDisposable;
    /**
     * A first-in first-out queue of deferred steps, each taking the context it should run with.
     * Each drain removes at most one step.
     */
    protected Queue<ValueAction<Context>> pendingCallbacks = new LinkedList();
    protected final DetailNavigator detailRouter;
    protected DiffStreamController diffStream;
    protected final PreloadManager player;
    protected TabSwitcher tabManager;

    /**
     * Picasso callback given to PicassoImageLoader.isCache. onSuccess reports is_pre_cover 1 and
     * onError reports 0, and both also report the video preload state of model.
     */
    class PreloadReportCallback implements Callback {
        public static IMoss changeQuickRedirect;
        final MediaItem model;

        PreloadReportCallback(MediaItem model) {
            this.model = model;
        }

        @Override
        public void onSuccess() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12587, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12587, new Class[0], Void.TYPE);
            } else {
                reportPreload(true);
            }
        }

        @Override
        public void onError(Exception e) {
            if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 12588, new Class[]{Exception.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 12588, new Class[]{Exception.class}, Void.TYPE);
            } else {
                reportPreload(false);
            }
        }

        private void reportPreload(boolean isCache) {
            if (MossProxy.iS(new Object[]{new Byte(isCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12589, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(isCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12589, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            // is_pre_video is 1 only when getPreloadSize for the model is above zero. For example,
            // a size of 0 gives 0.
            boolean varVideo = BaseFeedHandler.this.player.getPreloadSize(this.model) > 0;
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.PUSH, "video_detail").put("is_pre_cover", isCache ? 1 : 0).put("is_pre_video", varVideo ? 1 : 0).submit("pm_push_preload");
        }
    }

    /**
     * Looks the id up among preloaded media. Nothing is checked or logged unless an item is found
     * and it has a video model.
     */
    void preloadCover(long id) {
        if (MossProxy.iS(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 12581, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 12581, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        MediaItem model = DependencyHolder.combinationGraph().mediaPreloader().getPreloadMedia(id);
        if (model != null && model.getVideoModel() != null) {
            PicassoImageLoader.isCache(model.getVideoCoverImage(), new PreloadReportCallback(model));
        }
    }

    /**
     * The queued step runs immediately with this context before the subscription exists. With one
     * step queued, the first resume then finds the queue empty and disposes.
     */
    void subscribeActivityStatus(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 12582, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 12582, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        drainPendingCallbacks(context, this.pendingCallbacks);
        // appStateService comes from BackgroundAwareAction. ResumedPredicate keeps only resume
        // events.
        this.activityDisposable = this.appStateService.activityStatus().filter(ResumedPredicate.INSTANCE).subscribe(new ActivityStatusConsumer(this));
    }

    /**
     * The resumed activity from the event is the context for the next queued step. Disposing once
     * the queue is empty stops later resumes from reaching this handler.
     */
    final void onActivityStatus(ActivityEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 12584, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 12584, new Class[]{ActivityEvent.class}, Void.TYPE);
            return;
        }
        drainPendingCallbacks(event.activity.get(), this.pendingCallbacks);
        if (this.pendingCallbacks.isEmpty()) {
            this.activityDisposable.dispose();
        }
    }

    /**
     * Takes a whole queue but runs at most one step: it polls the head and calls it with context.
     * An empty queue does nothing.
     */
    void drainPendingCallbacks(Context context, Queue<ValueAction<Context>> callbacks) {
        if (MossProxy.iS(new Object[]{context, callbacks}, this, changeQuickRedirect, false, 12583, new Class[]{Context.class, Queue.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, callbacks}, this, changeQuickRedirect, false, 12583, new Class[]{Context.class, Queue.class}, Void.TYPE);
            return;
        }
        ValueAction<Context> call = callbacks.poll();
        if (call != null) {
            call.call(context);
        }
    }

    BaseFeedHandler(ActivityMonitor activityManager, TabSwitcher tabManager, DetailNavigator detailRouter, DiffStreamController diffStream, PreloadManager player) {
        super(activityManager);

        this.tabManager = tabManager;
        this.detailRouter = detailRouter;
        this.diffStream = diffStream;
        this.player = player;
    }
}
