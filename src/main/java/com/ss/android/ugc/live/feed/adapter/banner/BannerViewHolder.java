/*
 * Binds a FeedItem's banner list to a ViewPager with a BannerPagerAdapter and a round indicator,
 * and turns the pages on a main-thread timer. The timer restarts on bind, on resume, when the row
 * becomes visible and when a touch ends. It stops on pause, when the row is hidden and on touch
 * down. bind skips lists whose ids match the ones already shown, so rebinding the same banners
 * keeps the current page and timer.
 */
package com.ss.android.ugc.live.feed.adapter.banner;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.ss.android.ugc.core.model.banner.Banner;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.feed.BannerSwipeRefreshLayout;
import com.ss.android.ugc.live.feed.banner.adapter.BannerPagerAdapter;
import com.ss.android.ugc.live.feed.banner.widget.RoundIndicatorView;

import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The feed's banner row: a looping pager of banners that turns on by itself every few seconds
 * while the feed is shown and resumed, and stands still while a finger is on it.
 */
public class BannerViewHolder extends BaseViewHolder<FeedItem> {
    private static final long AUTO_SCROLL_MILLIS = 5000L;

    ViewPager viewPager;
    RoundIndicatorView mIndicatorView;
    private final BannerPagerAdapter adapter;
    /**
     * Uses the main looper so that the timer runs on the UI thread, where the pager may be
     * changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            // With one banner or none the page stays put, but the runnable still reposts itself,
            // so the timer keeps running until it is stopped.
            if (adapter.getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            // Reposting from inside run gives a fixed five-second interval, and only
            // removeCallbacks ends it.
            handler.postDelayed(this, AUTO_SCROLL_MILLIS);
        }
    };
    private List<Banner> banners;

    public BannerViewHolder(View view, BannerSwipeRefreshLayout.ViewPagerBinder bindListener, FeedDataKey dataKey,
                            PublishSubject resumeSubject, PublishSubject pauseSubject, PublishSubject visibleSubject,
                            SchemaHook schemaHook) {
        super(view);
        ButterKnife.bind(this, view);
        this.adapter = new BannerPagerAdapter(view.getContext(), LayoutInflater.from(view.getContext()),
                dataKey == null ? "" : dataKey.getLabel(), null);
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setOnTouchListener(new BannerTouchListener(this));
        // The refresh layout is told of the pager so that a sideways drag on it doesn't refresh.
        if (bindListener != null) {
            bindListener.bindViewPagerAndContainer(this.viewPager, view);
        }
        if (resumeSubject != null) {
            register(resumeSubject.subscribe(new BannerEventConsumer(this), EmptyConsumer.INSTANCE));
        }
        if (pauseSubject != null) {
            register(pauseSubject.subscribe(new BannerPageConsumer(this), IgnoringConsumer.INSTANCE));
        }
        if (visibleSubject != null) {
            register(visibleSubject.subscribe(new BannerStateConsumer(this), NoOpConsumer.INSTANCE));
        }
    }

    @Override
    public void bind(FeedItem item, int position) {
        // A null item, or banners whose ids match those already shown, leaves the pager, indicator
        // and timer untouched.
        if (item == null || isBannerListEqual(this.banners, item.banners)) {
            return;
        }
        this.banners = item.banners;
        this.adapter.setList(item.banners);
        // With a real count of 3 the pager starts at page 3000; with a count of 1 it starts at
        // page 0.
        int count = this.adapter.getRealCount();
        this.mIndicatorView.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        this.mIndicatorView.setCount(count);
        this.mIndicatorView.setViewPager(this.viewPager);
        // Starting far from 0 lets the banners loop both ways.
        this.viewPager.setCurrentItem(count > 1 ? count * 1000 : 0, false);
        // Restarting resets the wait, so the first automatic turn comes five seconds after
        // binding.
        startAutoScroll();
    }

    @Override
    public boolean fullSpan() {
        return true;
    }

    private void startAutoScroll() {
        // Removing first keeps only one turn pending, however often start is called.
        this.handler.removeCallbacks(this.autoScroll);
        this.handler.postDelayed(this.autoScroll, AUTO_SCROLL_MILLIS);
    }

    private void stopAutoScroll() {
        this.handler.removeCallbacks(this.autoScroll);
    }

    /** The feed resumed. */
    final void handleEvent(Object event) {
        startAutoScroll();
    }

    /** The feed paused: the page shown stays. */
    final void handlePageChange(Object event) {
        stopAutoScroll();
    }

    final void handleState(Boolean visible) {
        // A null value counts as hidden and stops the timer.
        if (visible != null && visible) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    final boolean handleTouch(View view, MotionEvent event) {
        // The timer stops while a finger is down and restarts with a full five seconds on lift or
        // cancel; move events change nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stopAutoScroll();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            startAutoScroll();
        }
        // Returning false leaves the touch for the pager to handle, so swiping still works.
        return false;
    }

    /**
     * Lists hold the same banners when they have the same ids in the same order.
     */
    public static boolean isBannerListEqual(List<Banner> first, List<Banner> second) {
        if (first == second) {
            return true;
        }
        // The identity check above catches two nulls; a single null or a difference in size means
        // the lists differ.
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            // Only ids are compared, position by position, so the same banners in a new order
            // count as a change.
            if (first.get(i).getId() != second.get(i).getId()) {
                return false;
            }
        }
        return true;
    }
}
