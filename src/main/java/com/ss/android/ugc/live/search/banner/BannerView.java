/*
 * Shows a horizontally paged banner carousel with a dot indicator, auto-advancing every 5 seconds
 * while more than one banner is present. setAdapter wires a BannerAdapter in, registers a data
 * observer and builds a BannerPageListener; each adapter data change flows through updateBanners,
 * which copies the list, reports a show event and restarts auto-scroll. The outer view, the touch
 * listener and the page listener share one posted runnable on the pager, so each path removes
 * pending callbacks before posting again. play and stop toggle auto-scroll and page listeners,
 * guarded by a playing flag so repeated calls do nothing.
 */
package com.ss.android.ugc.live.search.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.common.utility.CollectionUtils;
import com.bytedance.ies.uikit.viewpager.SSViewPager;
import com.ss.android.ugc.core.log.EventLogger;
import com.ss.android.ugc.core.model.banner.Banner;
import com.ss.android.ugc.core.utils.ScreenUtils;
import com.ss.android.ugc.core.utils.ViewPagerUtils;
import com.ss.android.ugc.live.R;
import com.ss.android.ugc.live.ad.log.AdEventLogger;
import com.ss.android.ugc.live.feed.banner.adapter.BannerAdapter;
import com.ss.android.ugc.live.feed.banner.widget.RoundIndicatorView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BannerView extends FrameLayout {
    private SSViewPager viewPager;
    private RoundIndicatorView indicator;
    private BannerAdapter adapter;
    private BannerPageListener pageListener;
    /**
     * The view's own copy of the last applied list, compared against the adapter's list on every
     * change so identical data does not reset scrolling or re-log.
     */
    private List<Banner> banners = new ArrayList<>();
    private String source;
    // Advances to the next page through ViewPager's internals; falls back to setCurrentItem if reflection fails
    private final Runnable autoScrollRunnable = () -> {
        try {
            Field field = ViewPager.class.getDeclaredField("U");
            field.setAccessible(true);
            field.set(viewPager, false);
            field.setAccessible(false);
            Method method = ViewPager.class.getDeclaredMethod("setCurrentItemInternal", int.class, boolean.class, boolean.class, int.class);
            method.setAccessible(true);
            method.invoke(viewPager, viewPager.getCurrentItem() + 1, true, true, 1);
            method.setAccessible(false);
        } catch (Exception e) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };

    /**
     * Registered on the adapter in setAdapter and unregistered when the adapter is replaced, so
     * only the current adapter drives updates.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateBanners(adapter.getList());
        }
    };
    /**
     * Guards play and stop so a second play or stop in a row is a no-op.
     */
    private boolean playing;

    /**
     * Two lists match when they are the same reference, or both non-null with equal size and each
     * index pair equal under equalWithBanner in both directions; a null at the same index on both
     * sides counts as equal, and two nulls are caught by the reference check.
     */
    private boolean isSameBanners(List<Banner> source, List<Banner> target) {
        boolean result = false;
        if (source == target) {
            result = true;
        } else if (source != null && target == null) {
            result = false;
        } else if (source == null && target != null) {
            result = false;
        } else if (source.size() != target.size()) {
            result = false;
        } else {
            for (int index = 0; index < source.size(); index++) {
                Banner src = source.get(index);
                Banner tar = target.get(index);
                if (src != null && !src.equalWithBanner(tar))
                    return false;
                else if (tar != null && !tar.equalWithBanner(src))
                    return false;
            }
            return true;
        }
        return result;
    }

    public BannerView(Context context) {
        super(context);
        initView();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Does nothing when the new list matches the current one. Otherwise it logs a show for the new
     * data, cancels any pending advance and replaces the copy. Scrolling and the indicator are
     * enabled only for two or more banners; with zero or one, the indicator is hidden and no
     * advance is scheduled.
     */
    private void updateBanners(List<Banner> newData) {
        if (!isSameBanners(banners, newData)) {
            reportShow(newData);
            viewPager.removeCallbacks(autoScrollRunnable);
            banners.clear();
            if (newData != null) {
                banners.addAll(newData);
            }
            if (banners.size() > 1) {
                scheduleAutoScroll(viewPager, autoScrollRunnable);
                // After this only pageListener stays attached to the pager.
                viewPager.clearOnPageChangeListeners();
                viewPager.addOnPageChangeListener(pageListener);
                if (pageListener != null) {
                    pageListener.setRunning(true);
                }
                indicator.setViewPager(viewPager);
                indicator.setVisibility(VISIBLE);
                // newData is non-null here because banners was filled from it and has more than
                // one entry.
                indicator.setCount(newData.size());
            } else {
                indicator.setVisibility(GONE);
            }
        }

    }

    private void initView() {
        inflate(getContext(), R.layout.layout_banner_view, this);
        viewPager = (SSViewPager) findViewById(R.id.banner_pager);
        indicator = (RoundIndicatorView) findViewById(R.id.indicator);
        // A touch pauses auto-scroll. Release or cancel restarts it after 5 seconds while
        // running with more than one banner. Returning false lets the pager still handle the touch.
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    viewPager.removeCallbacks(autoScrollRunnable);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (pageListener != null && pageListener.running && banners.size() > 1) {
                        viewPager.postDelayed(autoScrollRunnable, 5000);
                    }
                    break;
            }
            return false;
        });
        // Binds the indicator before any adapter exists; it is bound again whenever banners are
        // applied or play runs.
        indicator.setViewPager(viewPager);
    }

    /**
     * Removing first keeps at most one pending advance, so repeated scheduling from page selection
     * and data changes cannot stack up.
     */
    private static void scheduleAutoScroll(ViewPager viewPager, Runnable runnable) {
        viewPager.removeCallbacks(runnable);
        viewPager.postDelayed(runnable, 5000);
    }

    /**
     * Picks the banner at the listener's current page modulo the list size, since pager positions
     * run far beyond the list length. For example, page 1073741825 with 3 banners logs banner
     * index 2. With no listener the first banner is used, and an empty or null list logs nothing.
     */
    private void reportShow(List<Banner> banners) {
        int pos = 0;
        if (pageListener != null)
            pos = pageListener.getCurPos();
        if (banners != null && !banners.isEmpty()) {
            Banner banner = banners.get(pos % banners.size());
            EventLogger.onEvent(viewPager.getContext(), "banner_show", source, banner.getId(), 0);
            HashMap<String, String> params = new HashMap<>();
            params.put("show_source", source);
            params.put("banner_id", String.valueOf(banner.getId()));
            params.put("_staging_flag", "1");
            EventLogger.onEventV3("banner_show", params);
        }
    }


    /**
     * Tracks the selected page and, while running, restarts the 5-second countdown and logs a show
     * on each selection. A new instance is made in each setAdapter call, which also resets the
     * one-time ad report.
     */
    private static class BannerPageListener extends ViewPagerUtils.PageChangeListener {
        private int curPos = 0;
        private boolean adPending = true;
        private ViewPager viewPager;
        private Runnable autoScrollRunnable;
        private boolean running;
        private String source;

        BannerPageListener(ViewPager viewPager, Runnable autoScrollRunnable, String source) {
            super(viewPager);
            this.viewPager = viewPager;
            this.autoScrollRunnable = autoScrollRunnable;
            this.source = source;
        }

        public int getCurPos() {
            return curPos;
        }

        /**
         * An empty override, so the superclass version does not run for scroll state changes.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Recorded even while not running, so reportShow in play picks the page actually on
            // screen.
            curPos = position;

            if (!running) {
                return;
            }
            scheduleAutoScroll(viewPager, this.autoScrollRunnable);
            BannerAdapter adapter = ((BannerAdapter) viewPager.getAdapter());
            if (adapter != null) {
                Banner banner = adapter.getBannerObject(position);
                if (banner != null) {
                    EventLogger.onEvent(viewPager.getContext(), "banner_show", source, banner.getId(), 0);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("show_source", source);
                    params.put("banner_id", String.valueOf(banner.getId()));
                    params.put("_staging_flag", "1");
                    EventLogger.onEventV3("banner_show", params);
                    // The ad show event is only reported once per listener
                    if (banner.getAd() != null && adPending) {
                        adPending = false;
                        JSONObject jo = banner.getAd().buildEventCommonParams(1, "banner");
                        AdEventLogger.onEvent(viewPager.getContext(), "discovery_ad", "show", banner.getAd().getId(), 0, jo);
                    }
                }
            }

        }

        public void setRunning(boolean running) {
            this.running = running;
        }
    }

    /**
     * Logs a show for the current page, then for two or more banners marks the listener running,
     * re-attaches it and the indicator, and starts the countdown.
     */
    public void play() {
        if (!playing) {
            playing = true;
            reportShow(banners);
            if (banners != null && banners.size() > 1) {
                if (pageListener != null)
                    pageListener.setRunning(true);
                viewPager.clearOnPageChangeListeners();
                viewPager.addOnPageChangeListener(pageListener);
                indicator.setViewPager(viewPager);
                scheduleAutoScroll(viewPager, autoScrollRunnable);
            }
        }

    }

    public void resize(float ratio) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Height is the screen width divided by width/height, e.g. a 1080-pixel-wide screen and
        // ratio 3.0 give a height of 360.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() / ratio);
        setLayoutParams(layoutParams);
    }

    /**
     * Uses the smallest width/height ratio among the banners, which gives the tallest height, so
     * every banner fits. Integer.MAX_VALUE serves as the no-value marker, so an empty or null list
     * leaves the size unchanged.
     */
    public void resize(List<Banner> banners) {
        float ratio = Integer.MAX_VALUE;
        if (!CollectionUtils.isEmpty(banners)) {
            for (Banner banner : banners) {
                float curRatio = 1f * banner.getWidth() / banner.getHeight();
                ratio = curRatio < ratio ? curRatio : ratio;
            }
            if (banners.size() > 1) {
                // Start near the middle so the pager can loop in both directions
                viewPager.setCurrentItem((Integer.MAX_VALUE / (2 * banners.size())) * banners.size());
            }
        }
        if (ratio < Integer.MAX_VALUE) {
            resize(ratio);
        }
    }

    /**
     * Replacing the adapter reads the source tag from getUMengType, builds a fresh page listener
     * with it and applies the adapter's current list. The new adapter must be non-null, since it
     * is registered before any other use.
     */
    public void setAdapter(BannerAdapter adapter) {
        if (adapter != this.adapter) {
            if (this.adapter != null) {
                this.adapter.unregisterDataSetObserver(dataObserver);
            }
            adapter.registerDataSetObserver(dataObserver);
            this.adapter = adapter;
            this.viewPager.setAdapter(adapter);
            this.source = adapter.getUMengType();
            this.pageListener = new BannerPageListener(viewPager, autoScrollRunnable, this.source);
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(pageListener);
            viewPager.addOnPageChangeListener(new ViewPagerUtils.PageChangeListener(viewPager));
            updateBanners(adapter.getList());
        }
    }

    /**
     * Clearing every page listener and setting running to false stops both the countdown and show
     * logging until play runs again.
     */
    public void stop() {
        if (playing) {
            playing = false;
            viewPager.removeCallbacks(autoScrollRunnable);
            viewPager.clearOnPageChangeListeners();
            if (pageListener != null) {
                pageListener.setRunning(false);
            }
        }
    }
}
