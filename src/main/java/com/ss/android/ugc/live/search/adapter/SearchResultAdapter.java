/*
 * Shows search results as typed rows and measures how long each feed item stays on screen,
 * reporting show events through a VideoShowListener. Attaching a row starts a timer in
 * visibleStartTimes, or parks the item in pendingStartTimes while the page is hidden, and
 * onUserVisible(true) later starts all parked items at once. Detaching a row folds its elapsed
 * time into visibleDurations, which is reported on scroll idle. Hiding the page, ON_STOP and
 * beforeRefresh report the elapsed time of items still on screen and clear their start times.
 * Every report goes through flushRecords and then reportShow.
 */
package com.ss.android.ugc.live.search.adapter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.stats.VideoShowListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public class SearchResultAdapter extends MultiTypePagingAdapter implements LifecycleObserver {
    /**
     * Passed to every MossProxy call below. When MossProxy.iS reports a redirect for a method,
     * MossProxy.aD runs in its place and the rest of that method's body is skipped.
     */
    public static IMoss changeQuickRedirect;
    // Items attached while the page was not visible; their timing starts once it becomes visible.
    private HashMap<FeedItem, Long> pendingStartTimes;
    /**
     * Written only by onUserVisible and starts false, so items attached before the first
     * onUserVisible(true) have their timing deferred.
     */
    private boolean userVisible;
    // Start time of each item currently on screen.
    private HashMap<FeedItem, Long> visibleStartTimes = new HashMap<>();
    // Accumulated on-screen time of items that have left the screen.
    private HashMap<FeedItem, Long> visibleDurations = new HashMap<>();
    /**
     * Set once in the constructor; reportShow calls it for each item that passes the duration
     * filter.
     */
    private VideoShowListener videoReporter;

    @Override
    public int getEmptyResId() {
        return R.layout.search_result_no_result_layout;
    }

    public void beforeRefresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12761, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12761, new Class[0], Void.TYPE);
            return;
        }
        // Reports the elapsed time of every on-screen item and clears their start times, so the
        // old list's timers do not run into the new one; visibleDurations is left until the next
        // scroll idle.
        flushRecords(this.visibleStartTimes, false);
    }

    /**
     * Both typed overloads return false for every pair, so DiffUtil matches no old item to any new
     * item.
     */
    static class FeedItemDiffCallback extends DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        FeedItemDiffCallback() {
        }

        public boolean areItemsTheSame(FeedItem feedItem, FeedItem feedItem2) {
            return false;
        }

        public boolean areContentsTheSame(FeedItem feedItem, FeedItem feedItem2) {
            return false;
        }

        /**
         * Casts both items to FeedItem and delegates; a non-FeedItem item throws
         * ClassCastException.
         */
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 12768, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 12768, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return areContentsTheSame((FeedItem) oldItem, (FeedItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 12769, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 12769, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            return areItemsTheSame((FeedItem) oldItem, (FeedItem) newItem);
        }
    }

    public void onRecyclerViewScrollIdle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12766, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12766, new Class[0], Void.TYPE);
            return;
        }
        // Reports the totals of items that have scrolled off and clears them; the start times of
        // items still on screen are not touched.
        flushRecords(this.visibleDurations, true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12765, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12765, new Class[0], Void.TYPE);
            return;
        }
        // After this, items still attached have no start time, so a later detach adds nothing for
        // them; timing resumes only when markShown runs for them again.
        flushRecords(this.visibleStartTimes, false);
    }

    private void markShown(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 12756, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 12756, new Class[]{FeedItem.class}, Void.TYPE);
        } else if (this.userVisible) {
            // Keeps an existing start time, so a repeated attach does not restart the timer.
            if (this.visibleStartTimes.get(feedItem) == null) {
                this.visibleStartTimes.put(feedItem, Long.valueOf(System.currentTimeMillis()));
            }
        } else {
            // Created lazily here and set back to null by onUserVisible(true) once its entries are
            // moved.
            if (this.pendingStartTimes == null) {
                this.pendingStartTimes = new HashMap<>();
            }
            // The -1 is never used as a time: onUserVisible(true) replaces it with the moment the
            // page becomes visible.
            this.pendingStartTimes.put(feedItem, Long.valueOf(-1));
        }
    }

    /**
     * Adds the time since the item's start to its running total. For example, start 2000, now 2500
     * and an earlier total of 300 give 800. A null item is ignored. An item with no start time (page
     * hidden or already flushed) is only removed from pendingStartTimes.
     */
    private void markHidden(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 12757, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 12757, new Class[]{FeedItem.class}, Void.TYPE);
        } else if (feedItem == null) {
        } else {
            if (this.pendingStartTimes != null) {
                this.pendingStartTimes.remove(feedItem);
            }
            if (this.visibleStartTimes.get(feedItem) != null) {
                long startTime = this.visibleStartTimes.get(feedItem).longValue();
                Long shownDuration = this.visibleDurations.get(feedItem);
                if (shownDuration == null) {
                    shownDuration = Long.valueOf(0);
                }
                this.visibleDurations.put(feedItem, Long.valueOf((System.currentTimeMillis() - startTime) + shownDuration.longValue()));
                // Removing the start time stops a second detach or a later flush of
                // visibleStartTimes from counting the same span again.
                this.visibleStartTimes.remove(feedItem);
            }
        }
    }

    public void onUserVisible(boolean visible) {
        // The boolean argument is boxed as a Byte of 1 or 0 for MossProxy, while the declared
        // parameter type stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12762, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12762, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Stored first so markShown calls made after this choose the right branch.
        this.userVisible = visible;
        if (!visible) {
            // Hiding reports elapsed time for on-screen items and clears them; parked items in
            // pendingStartTimes stay parked.
            flushRecords(this.visibleStartTimes, false);
        } else if (this.pendingStartTimes != null && this.pendingStartTimes.size() != 0) {
            long now = System.currentTimeMillis();
            // All parked items get the same start time: two items parked at different moments both
            // start at now, so time spent hidden is never counted.
            for (Map.Entry entry : this.pendingStartTimes.entrySet()) {
                this.visibleStartTimes.put((FeedItem) entry.getKey(), Long.valueOf(now));
            }
            this.pendingStartTimes.clear();
            this.pendingStartTimes = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 12758, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 12758, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
            return;
        }
        // Calls the base class before timing, as the paging adapter expects.
        super.onViewAttachedToWindow(holder);
        // The adapter position is mapped to a data index, and the upper bound is the item count
        // mapped the same way; a negative index or one past the data range is skipped, so only
        // real data rows are timed.
        int dataPos = mappingAdapterPos2DataPos(holder.getAdapterPosition());
        if (dataPos >= 0 && dataPos < mappingAdapterPos2DataPos(getItemCount())) {
            markShown((FeedItem) getItem(dataPos));
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 12759, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 12759, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
            return;
        }
        super.onViewDetachedFromWindow(holder);
        // Uses the same mapping and bounds as onViewAttachedToWindow, so only rows that could have
        // been marked shown are marked hidden.
        int dataPos = mappingAdapterPos2DataPos(holder.getAdapterPosition());
        if (dataPos >= 0 && dataPos < mappingAdapterPos2DataPos(getItemCount())) {
            markHidden((FeedItem) getItem(dataPos));
        }
    }

    public SearchResultAdapter(Map<Integer, Provider<ViewHolderFactory>> map, VideoShowListener videoShowListener) {
        // The view-holder factory map goes to the base class together with a FeedItemDiffCallback.
        super(new FeedItemDiffCallback(), map);
        this.videoReporter = videoShowListener;
    }

    @Override
    public int getNormalViewType(int position, Object item) {
        if (MossProxy.iS(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 12767, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 12767, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue();
        }
        // Casts the item to FeedItem and uses the typed overload; a non-FeedItem item throws
        // ClassCastException.
        return getNormalViewType(position, (FeedItem) item);
    }

    // Reports a show event only for items that stayed visible for at least 50 ms.
    private void reportShow(FeedItem feedItem, long duration) {
        if (MossProxy.iS(new Object[]{feedItem, new Long(duration)}, this, changeQuickRedirect, false, 12764, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem, new Long(duration)}, this, changeQuickRedirect, false, 12764, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE);
        } else if (duration >= 50 && feedItem != null) {
            this.videoReporter.mobOnVideoShowEvent(feedItem, duration);
        }
    }

    public int getNormalViewType(int position, FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{new Integer(position), feedItem}, this, changeQuickRedirect, false, 12760, new Class[]{Integer.TYPE, FeedItem.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), feedItem}, this, changeQuickRedirect, false, 12760, new Class[]{Integer.TYPE, FeedItem.class}, Integer.TYPE)).intValue();
        }
        // The layout resource id is itself the view type; several codes share a layout (6666,
        // 6672, 6675 and 6676 use the title layout, 6671 and 6674 the video-more layout), and any
        // other code falls back to the base class.
        switch (feedItem.type) {
            case 3:
                return R.layout.item_search_result_video;
            case 6666:
                return R.layout.item_search_result_title;
            case 6667:
                return R.layout.item_search_result_user;
            case 6668:
                return R.layout.item_search_result_hidden_user;
            case 6670:
                return R.layout.item_search_result_hashtag;
            case 6671:
                return R.layout.item_search_result_video_more;
            case 6672:
                return R.layout.item_search_result_title;
            case 6673:
                return R.layout.item_search_result_music;
            case 6674:
                return R.layout.item_search_result_video_more;
            case 6675:
                return R.layout.item_search_result_title;
            case 6676:
                return R.layout.item_search_result_title;
            case 6678:
                return R.layout.item_search_result_word_correct;
            case 6679:
                return R.layout.item_search_result_rec_word;
            case 6680:
                return R.layout.item_search_result_nav_bar;
            case 6681:
                return R.layout.item_search_result_aladin;
            default:
                return super.getNormalViewType(position, feedItem);
        }
    }

    // Reports every recorded item and clears the records; values are durations when isDuration is true, start times otherwise.
    private void flushRecords(Map<FeedItem, Long> records, boolean isDuration) {
        if (MossProxy.iS(new Object[]{records, new Byte(isDuration ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12763, new Class[]{Map.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{records, new Byte(isDuration ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12763, new Class[]{Map.class, Boolean.TYPE}, Void.TYPE);
        } else if (records != null) {
            for (Map.Entry entry : records.entrySet()) {
                FeedItem feedItem = (FeedItem) entry.getKey();
                long time = ((Long) entry.getValue()).longValue();
                // For a start-time map a positive value becomes elapsed time, e.g. start 2000 and
                // now 2600 report 600; a value of zero or less is passed as it is and reportShow
                // drops it as under 50 ms.
                if (!isDuration && time > 0) {
                    time = System.currentTimeMillis() - time;
                }
                reportShow(feedItem, time);
            }
            // The records is cleared after the loop, not during it, so reportShow must not change this
            // records while it is iterated.
            records.clear();
        }
    }
}
