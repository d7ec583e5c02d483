/*
 * Decides when to show the dislike guide, at most once per user, based on scroll distance. The
 * constructor enables the logic only when the tab's dislike value is positive, and reads a
 * persisted flag from the "live_user" preferences. onScrollStart records a last-visible position,
 * and onScrollStop compares a later one with it, returning true once and persisting the flag when
 * the gap exceeds 10. onLeave discards the recorded start.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.TabItem;

public class DislikeTipViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;

    /**
     * A value of -1 means no scroll start is recorded.
     */
    private int startPosition = -1;
    private boolean hasShownGuide;
    private boolean dislikeEnabled;
    private Context context;

    public DislikeTipViewModel(TabRepository tabRepository, long tabId, Context context) {
        TabItem tabById = tabRepository.getTabById(tabId);
        // A missing tab disables the guide for the whole life of this instance.
        this.dislikeEnabled = tabById != null && tabById.getDislike() > 0;
        this.context = context;
        a();
    }

    public void onLeave() {
        this.startPosition = -1;
    }

    private void a() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8707, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8707, new Class[0], Void.TYPE);
        } else {
            // Defaults to false when the key is absent, so the guide can show.
            this.hasShownGuide = SharedPrefHelper.from(this.context, "live_user").getBoolean("HAVE_SHOW_DISLIKE_GUIDE", false);
        }
    }

    public void onScrollStart(RecyclerView recyclerView) {
        if (!MossProxy.iS(new Object[]{recyclerView}, this, changeQuickRedirect, false, 8708, new Class[]{RecyclerView.class}, Void.TYPE)) {
            // Only the first start after a reset is recorded. Later starts are ignored until a
            // qualifying stop or onLeave clears startPosition.
            if (!this.dislikeEnabled || recyclerView == null || this.hasShownGuide || this.startPosition != -1) {
                return;
            }
            // Assumes a StaggeredGridLayoutManager; any other layout manager throws
            // ClassCastException. The start is taken from span index 0.
            this.startPosition = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null)[0];
            return;
        }
        MossProxy.aD(new Object[]{recyclerView}, this, changeQuickRedirect, false, 8708, new Class[]{RecyclerView.class}, Void.TYPE);
    }

    public boolean onScrollStop(RecyclerView recyclerView) {
        if (MossProxy.iS(new Object[]{recyclerView}, this, changeQuickRedirect, false, 8709, new Class[]{RecyclerView.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{recyclerView}, this, changeQuickRedirect, false, 8709, new Class[]{RecyclerView.class}, Boolean.TYPE)).booleanValue();
        }
        if (!this.dislikeEnabled || recyclerView == null || this.hasShownGuide || this.startPosition == -1) {
            return false;
        }
        // The guide is shown once after scrolling more than 10 items.
        if (((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null)[1] - this.startPosition <= 10) {
            return false;
        }
        // The preference is written before the in-memory flag is set; end() commits the edit.
        this.startPosition = -1;
        SharedPrefHelper.from(this.context, "live_user").put("HAVE_SHOW_DISLIKE_GUIDE", true).end();
        this.hasShownGuide = true;
        return true;
    }
}
