/*
 * Base RecyclerView paging adapter for feed items that picks layouts and also tracks which cards
 * are on screen, for video preloading and for exposure timing. Attach and detach callbacks collect
 * preload candidates and start or end per-mixId timers. Scroll idle, refresh, visibility and
 * lifecycle callbacks then flush the preload sets to the PreloadManager and report exposure
 * durations. A reported duration is emitted on mockItemShow and marks the item read in the
 * FeedDataManager. Lifecycle events are re-emitted on PublishSubjects that setPayloadProvider
 * hands to the base class through setPayload, and most methods first ask MossProxy.iS whether to
 * run MossProxy.aD in place of their own body.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.Pair;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.adapter.banner.BannerViewHolder;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Exposure state lives in three maps keyed by mixId: exposeStartTimes holds the start of each card
 * being timed, exposeDurations holds time already summed for detached cards until the next scroll
 * idle, and pendingExposeTimes holds cards on screen while timing is paused.
 */
public abstract class FeedAdapter extends MultiTypePagingAdapter {
    /**
     * Passed to each MossProxy.iS and aD call in this class; nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set by suppressAttach and cleared only by onResume; while it is set, attached rows start
     * neither preload nor exposure tracking, but detach handling does not check it.
     */
    private boolean attachSuppressed;
    /**
     * Cards that scrolled off after being handed to the preloader; flushPreloads cancels them and
     * then empties the set.
     */
    private Set<FeedCard> cancelledPreloads = new HashSet(5);
    /**
     * Media cards attached since the last flush, waiting to be handed to the preloader.
     */
    private Set<FeedCard> preloadCandidates = new HashSet(5);
    /**
     * Summed on-screen milliseconds per mixId for cards that have detached;
     * onRecyclerViewScrollIdle reports these as finished durations and clears them.
     */
    private Map<String, Long> exposeDurations;
    private FeedDataKey feedDataKey;
    private FeedDataManager feedRepository;
    /**
     * Bound to the main looper so refreshIdleTask runs on the UI thread, and so onRefreshStart can
     * remove a run that is still waiting.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds mixIds on screen while the page is hidden. The value -1 is a placeholder that
     * onUserVisible(true) or onResume replaces with a real start time. The map is created lazily
     * and set back to null after use.
     */
    private Map<String, Long> pendingExposeTimes;
    private PreloadManager playerPreloader;
    /**
     * Cards handed to the preloader and not yet cancelled; removePreloadCandidate checks it to
     * decide whether a detach needs a cancel.
     */
    private Set<FeedCard> preloadedItems = new HashSet(5);
    /**
     * Posted 200 ms after onRefreshEnd and removed by onRefreshStart, so a refresh that starts
     * within that window drops the pending run.
     */
    private Runnable refreshIdleTask = new FeedAdapterRunnable(this);

    /**
     * Handed to the base class by setPayloadProvider; the constructor subscribes FeedItemConsumer
     * to it.
     */
    private PublishSubject<FeedItem> detailEnterSubject = PublishSubject.create();

    private PublishSubject<Integer> resumeSubject = PublishSubject.create();

    private PublishSubject<Integer> pauseSubject = PublishSubject.create();

    /**
     * Emits a card together with its exposure time once a reported duration reaches 50 ms.
     */
    private PublishSubject<Pair<FeedItem, Long>> mockItemShowSubject = PublishSubject.create();

    private PublishSubject<Boolean> userVisibleSubject = PublishSubject.create();

    /**
     * Emits a new Object on each scroll idle, after preloads and durations have been flushed.
     */
    private PublishSubject<Object> scrollIdleSubject = PublishSubject.create();

    /**
     * Start time in epoch milliseconds per mixId for cards timed while visible; created in the
     * constructor and not set to null anywhere in this class.
     */
    private Map<String, Long> exposeStartTimes;

    /**
     * Starts true, so cards attached before any onUserVisible call are timed at once.
     */
    private boolean userVisible = true;

    /**
     * Only applies the collected preload candidates and cancellations to the preloader.
     */
    final void hasEmptyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7831, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7831, new Class[0], Void.TYPE);
        } else {
            flushPreloads();
        }
    }

    /**
     * A subclass returning false turns the candidate bookkeeping and flushPreloads into no-ops,
     * though onRefreshStart still calls cancelAllPreload.
     */
    public boolean supportPreload() {
        return true;
    }

    /** An ad (type 5) takes the feed ad card; the subclasses lay out the other types. */
    public int getLayoutByType(int viewType) {
        // When the redirect declines, every type other than 5 returns whatever invalidateType
        // returns.
        return MossProxy.iS(new Object[]{Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 7812, new Class[]{Integer.TYPE}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 7812, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue() : viewType == 5 ? R.layout.feed_ad : invalidateType();
    }

    public int getLayoutByItem(FeedItem feedItem) {
        // The layout depends only on feedItem.type; a null feedItem throws NullPointerException.
        return MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7811, new Class[]{FeedItem.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7811, new Class[]{FeedItem.class}, Integer.TYPE)).intValue() : getLayoutByType(feedItem.type);
    }

    /**
     * The argument is ignored; any call blocks attach tracking until the next onResume.
     */
    final void suppressAttach(FeedItem feedItem) {
        this.attachSuppressed = true;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 7813, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 7813, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
            return;
        }
        super.onViewAttachedToWindow(holder);
        // While suppressed, attached cards are neither preload candidates nor timed, so a later
        // detach finds no start time to close.
        if (!this.attachSuppressed) {
            int adapterPosition = holder.getAdapterPosition();
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, so this range check keeps getItem off a bad index.
            if (adapterPosition >= 0 && adapterPosition < getItemCount()) {
                FeedItem feedItem = (FeedItem) getItem(adapterPosition);
                addPreloadCandidate(feedItem);
                startExpose(feedItem);
            }
        }
    }

    private void startExpose(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7814, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7814, new Class[]{FeedItem.class}, Void.TYPE);
        } else if (feedItem != null && feedItem.item != null) {
            if (feedItem.item instanceof LiveRoom) {
            }
            String mixId = feedItem.item.getMixId();
            // While visible the timer starts now; re-attaching a mixId already being timed
            // overwrites its start time.
            if (this.userVisible) {
                this.exposeStartTimes.put(mixId, Long.valueOf(System.currentTimeMillis()));
            } else {
                // start time is set once the page becomes visible
                if (this.pendingExposeTimes == null) {
                    this.pendingExposeTimes = new HashMap();
                }
                this.pendingExposeTimes.put(mixId, -1L);
            }
        }
    }

    private void endExpose(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7815, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7815, new Class[]{FeedItem.class}, Void.TYPE);
        } else if (feedItem != null && feedItem.item != null) {
            String mixId = feedItem.item.getMixId();
            // Items attached while hidden have no start time yet, so detaching them only drops them
            // from pending.
            if (this.pendingExposeTimes != null) {
                this.pendingExposeTimes.remove(mixId);
            }
            // Only a card with a running timer adds to its total. Example: started at 1000,
            // detached at 1600, earlier total 200, so 800 is stored and the start entry removed;
            // nothing is reported until the next scroll idle.
            if (this.exposeStartTimes.get(mixId) != null) {
                Long startTime = this.exposeStartTimes.get(mixId);
                Long total = this.exposeDurations.get(mixId);
                if (total == null) {
                    total = 0L;
                }
                this.exposeDurations.put(mixId, Long.valueOf((System.currentTimeMillis() - startTime.longValue()) + total.longValue()));
                this.exposeStartTimes.remove(mixId);
            }
        }
    }

    /**
     * The Object overload below routes here; subclasses can override it to choose a type from the
     * position as well.
     */
    public int getNormalViewType(int position, FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(position), feedItem}, this, changeQuickRedirect, false, 7810, new Class[]{Integer.TYPE, FeedItem.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(position), feedItem}, this, changeQuickRedirect, false, 7810, new Class[]{Integer.TYPE, FeedItem.class}, Integer.TYPE)).intValue();
        }
        return getLayoutByItem(feedItem);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 7816, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 7816, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
            return;
        }
        // Unlike attach, detach handling runs even while attachSuppressed is set.
        super.onViewDetachedFromWindow(holder);
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < getItemCount()) {
            FeedItem feedItem = (FeedItem) getItem(adapterPosition);
            removePreloadCandidate(feedItem);
            endExpose(feedItem);
        }
    }

    private void addPreloadCandidate(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7817, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7817, new Class[]{FeedItem.class}, Void.TYPE);
        } else if (supportPreload() && feedItem != null && feedItem.type == 3) {
            this.preloadCandidates.add((MediaItem) feedItem.item);
        }
    }

    private void removePreloadCandidate(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 7818, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 7818, new Class[]{FeedItem.class}, Void.TYPE);
        } else if (supportPreload() && feedItem != null && feedItem.type == 3) {
            MediaItem mediaItem = (MediaItem) feedItem.item;
            if (mediaItem != null) {
                this.preloadCandidates.remove(mediaItem);
                // A card leaving the screen is cancelled only if it was already handed to the
                // preloader; one that never was just drops out of the candidates.
                if (this.preloadedItems.contains(mediaItem)) {
                    this.cancelledPreloads.add(mediaItem);
                }
            }
        }
    }

    /**
     * Scroll idle is the batching point: preload changes collected during the scroll are applied
     * together, and durations summed by endExpose are reported as they are and cleared, while
     * cards still on screen keep running in exposeStartTimes.
     */
    public void onRecyclerViewScrollIdle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7819, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7819, new Class[0], Void.TYPE);
            return;
        }
        flushPreloads();
        flushExposeTimes(this.exposeDurations, true);
        this.scrollIdleSubject.onNext(new Object());
    }

    /**
     * Marks every card being timed as read before the refresh; the elapsed time is computed but
     * markRead looks the card up by mixId only. exposeStartTimes is left untouched here and is
     * reported and cleared by onRefreshEnd.
     */
    public void onRefreshStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7820, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7820, new Class[0], Void.TYPE);
            return;
        }
        Map<String, Long> map = this.exposeStartTimes;
        if (map != null && map.size() != 0) {
            for (Map.Entry<String, Long> entry : map.entrySet()) {
                markRead(System.currentTimeMillis() - entry.getValue().longValue(), entry.getKey());
            }
        }
        // Removing the idle task and cancelling preloads happen whether or not any item was being
        // timed.
        this.handler.removeCallbacks(this.refreshIdleTask);
        this.playerPreloader.cancelAllPreload();
    }

    /**
     * Reports each timed card's exposure up to now and clears the timers; those cards are not
     * moved to pending, so they are timed again only when they attach anew.
     */
    public void onRefreshEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7821, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7821, new Class[0], Void.TYPE);
            return;
        }
        flushExposeTimes(this.exposeStartTimes, false);
        this.handler.postDelayed(this.refreshIdleTask, 200);
    }

    public void onUserVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(visible ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 7822, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(visible ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 7822, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Stored first, so startExpose calls made afterwards already see the new state.
        this.userVisible = visible;
        // Going hidden reports every running exposure and keeps its item as pending. Coming back
        // starts all pending items from the same moment.
        if (!visible) {
            if (this.pendingExposeTimes == null) {
                this.pendingExposeTimes = new HashMap();
            }
            for (String mixId : this.exposeStartTimes.keySet()) {
                this.pendingExposeTimes.put(mixId, -1L);
            }
            // Each running timer is reported up to now and exposeStartTimes is emptied; because
            // the same mixIds were just copied into pending, they restart when the page shows
            // again.
            flushExposeTimes(this.exposeStartTimes, false);
        } else if (this.pendingExposeTimes != null && this.pendingExposeTimes.size() != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            for (Map.Entry<String, Long> entry : this.pendingExposeTimes.entrySet()) {
                this.exposeStartTimes.put(entry.getKey(), Long.valueOf(currentTimeMillis));
            }
            this.pendingExposeTimes.clear();
            this.pendingExposeTimes = null;
        }
        // Emitted after the maps are updated, for either direction; a repeated true with nothing
        // pending only emits.
        this.userVisibleSubject.onNext(Boolean.valueOf(visible));
    }

    /**
     * Only notifies pause subscribers; exposure timers keep running until onStop or
     * onUserVisible(false).
     */
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7825, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7825, new Class[0], Void.TYPE);
        } else {
            this.pauseSubject.onNext(0);
        }
    }

    public io.reactivex.Observable<FeedItem> detailEnter() {
        return this.detailEnterSubject;
    }

    public io.reactivex.Observable<Pair<FeedItem, Long>> mockItemShow() {
        return this.mockItemShowSubject;
    }

    public io.reactivex.Observable<Integer> resume() {
        return this.resumeSubject;
    }

    public io.reactivex.Observable<Boolean> userVisibleHint() {
        return this.userVisibleSubject;
    }

    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7824, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7824, new Class[0], Void.TYPE);
            return;
        }
        // Re-enables attach tracking blocked by suppressAttach.
        this.attachSuppressed = false;
        // Rows left pending by onStop are timed again from now while the page is visible.
        if (this.userVisible && this.pendingExposeTimes != null) {
            long currentTimeMillis = System.currentTimeMillis();
            for (String mixId : this.pendingExposeTimes.keySet()) {
                this.exposeStartTimes.put(mixId, Long.valueOf(currentTimeMillis));
            }
            // If the page is still hidden this block is skipped, and the pending map waits for
            // onUserVisible(true) to restart it.
            this.pendingExposeTimes = null;
        }
        this.resumeSubject.onNext(0);
    }

    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7823, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7823, new Class[0], Void.TYPE);
        } else {
            // Rows still on screen wait as pending, so onResume times them again.
            if (this.pendingExposeTimes == null) {
                this.pendingExposeTimes = new HashMap();
            }
            for (String mixId : this.exposeStartTimes.keySet()) {
                this.pendingExposeTimes.put(mixId, -1L);
            }
            // Reports each card's time up to the stop and clears exposeStartTimes, so time spent
            // stopped is not counted.
            flushExposeTimes(this.exposeStartTimes, false);
        }
    }

    // values are start times unless alreadyDurations is set
    private void flushExposeTimes(Map<String, Long> map, boolean alreadyDurations) {
        if (MossProxy.iS(new Object[]{map, Byte.valueOf(alreadyDurations ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 7827, new Class[]{Map.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map, Byte.valueOf(alreadyDurations ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 7827, new Class[]{Map.class, Boolean.TYPE}, Void.TYPE);
        } else if (map != null && map.size() != 0) {
            Iterator<Map.Entry<String, Long>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Long> next = it.next();
                String key = next.getKey();
                long longValue = next.getValue().longValue();
                // Start times are turned into elapsed time; a value of 0 or below, such as a -1
                // placeholder, is passed on unchanged and reportExposeDuration ignores it.
                // Example: a start of 1000 flushed at 1300 reports 300.
                if (!alreadyDurations && longValue > 0) {
                    longValue = System.currentTimeMillis() - longValue;
                }
                reportExposeDuration(key, longValue);
            }
            // The map is cleared after reporting. A caller that keeps timing the items still on
            // screen moves them to pending first.
            map.clear();
        }
    }

    /**
     * Candidates are added to preloadedItems before cancelled cards are removed, so a card
     * cancelled and then attached again in the same batch goes to both preload and cancelPreload
     * and ends up out of preloadedItems.
     */
    private void flushPreloads() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7826, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7826, new Class[0], Void.TYPE);
        } else if (supportPreload()) {
            this.playerPreloader.preload(this.preloadCandidates, true);
            this.playerPreloader.cancelPreload(this.cancelledPreloads);
            this.preloadedItems.addAll(this.preloadCandidates);
            this.preloadedItems.removeAll(this.cancelledPreloads);
            this.preloadCandidates.clear();
            this.cancelledPreloads.clear();
        }
    }

    /**
     * Durations of 0 or less are dropped. From 1 to 49 ms the card is only marked read; from 50 ms
     * the repository's copy of the card is also emitted with its duration if the lookup finds it.
     * Example: 80 emits and marks read, 30 only marks read.
     */
    private void reportExposeDuration(String mixId, long duration) {
        if (MossProxy.iS(new Object[]{mixId, new Long(duration)}, this, changeQuickRedirect, false, 7828, new Class[]{String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mixId, new Long(duration)}, this, changeQuickRedirect, false, 7828, new Class[]{String.class, Long.TYPE}, Void.TYPE);
        } else if (duration > 0) {
            if (duration >= 50) {
                FeedItem feedItem = this.feedRepository.getFeedItem(this.feedDataKey, mixId);
                if (feedItem != null) {
                    this.mockItemShowSubject.onNext(new Pair<>(feedItem, Long.valueOf(duration)));
                }
            }
            markRead(duration, mixId);
        }
    }

    /**
     * Looks the card up by mixId under the current feedDataKey and passes the result, which may be
     * null, to the repository; the duration parameter is not read.
     */
    private void markRead(long duration, String mixId) {
        if (MossProxy.iS(new Object[]{new Long(duration), mixId}, this, changeQuickRedirect, false, 7829, new Class[]{Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(duration), mixId}, this, changeQuickRedirect, false, 7829, new Class[]{Long.TYPE, String.class}, Void.TYPE);
            return;
        }
        FeedItem feedItem = this.feedRepository.getFeedItem(this.feedDataKey, mixId);
        this.feedRepository.markRead(this.feedDataKey, feedItem);
    }

    @Override
    public int getNormalViewType(int position, Object item) {
        // Bridges the untyped base-class callback to the FeedItem overload; an item that is not a
        // FeedItem throws ClassCastException.
        return MossProxy.iS(new Object[]{Integer.valueOf(position), item}, this, changeQuickRedirect, false, 7830, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(position), item}, this, changeQuickRedirect, false, 7830, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue() : getNormalViewType(position, (FeedItem) item);
    }

    /**
     * Lets DiffUtil match rows across list updates: rows are the same only when they are the same
     * FeedItem object, and their contents match by type plus either item id or banner list.
     */
    private static class FeedItemDiffCallback extends DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        public boolean areItemsTheSame(FeedItem oldItem, FeedItem newItem) {
            return oldItem == newItem;
        }

        public boolean areContentsTheSame(FeedItem oldItem, FeedItem newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 7834, new Class[]{FeedItem.class, FeedItem.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 7834, new Class[]{FeedItem.class, FeedItem.class}, Boolean.TYPE)).booleanValue();
            } else if (newItem.type != oldItem.type) {
                return false;
            } else {
                if (oldItem.type != 0) {
                    // Types other than 0 compare the ids of their items with ==, and a null item
                    // there throws; type 0 compares banner lists instead.
                    return oldItem.item.getId() == newItem.item.getId();
                }
                return BannerViewHolder.isBannerListEqual(oldItem.banners, newItem.banners);
            }
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 7836, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 7836, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            // Because this is an identity check, an equal but newly built FeedItem counts as a
            // different row, so DiffUtil removes and re-inserts it.
            return areItemsTheSame((FeedItem) oldItem, (FeedItem) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 7835, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 7835, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return areContentsTheSame((FeedItem) oldItem, (FeedItem) newItem);
        }
    }

    /**
     * map supplies a ViewHolderFactory provider per view type to the base adapter.
     */
    public FeedAdapter(Map<Integer, Provider<ViewHolderFactory>> map, PreloadManager preloadManager, FeedDataManager feedDataManager) {
        super(new FeedItemDiffCallback(), map);
        this.playerPreloader = preloadManager;
        this.feedRepository = feedDataManager;
        this.exposeStartTimes = new HashMap();
        this.exposeDurations = new HashMap();
        // The second consumer receives any error emitted on detailEnterSubject.
        this.detailEnterSubject.subscribe(new FeedItemConsumer(this), NoopConsumer.INSTANCE);
    }

    /**
     * feedDataKey is null until this runs, and markRead and reportExposeDuration pass it to the
     * repository lookup; the five subjects are handed over so payload consumers see detail entry,
     * resume, pause, visibility and scroll idle events.
     */
    public void setPayloadProvider(FeedDataSource feedDataSource) {
        if (MossProxy.iS(new Object[]{feedDataSource}, this, changeQuickRedirect, false, 7809, new Class[]{FeedDataSource.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedDataSource}, this, changeQuickRedirect, false, 7809, new Class[]{FeedDataSource.class}, Void.TYPE);
            return;
        }
        this.feedDataKey = feedDataSource.feedDataKey();
        setPayload(feedDataSource, this.detailEnterSubject, this.resumeSubject, this.pauseSubject, this.userVisibleSubject, this.scrollIdleSubject);
    }

    /**
     * Selects by str.hashCode() between the superclass attach and detach callbacks, passing
     * objArr[0] as the holder; any other string does nothing, and every branch returns null.
     */
    private Object proxySuper2deb(String str, Object[] objArr) {
        switch (str.hashCode()) {
            case -1911413847:
                super.onViewAttachedToWindow((RecyclerView.ViewHolder) objArr[0]);
                return null;
            case -418534369:
                super.onViewDetachedFromWindow((RecyclerView.ViewHolder) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
