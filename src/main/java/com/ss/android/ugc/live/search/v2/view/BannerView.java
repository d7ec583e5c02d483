/*
 * Shows banners in a swiping pager with a dot indicator, advances one page every five seconds, and
 * logs a show event for each page that becomes visible. setAdapter supplies the list. bindData
 * copies it and, when there are two or more banners, attaches BannerPageChangeListener and posts
 * autoScrollTask on the pager. Each auto-scroll selects the next page, and that page's
 * onPageSelected posts the task again, so the cycle keeps itself going until stop removes the
 * pending task or a touch pauses it. play and stop toggle the running flag, and the listener
 * checks its own copy of that flag.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.Lists;
import com.bytedance.ies.uikit.viewpager.SSViewPager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.banner.Banner;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.JsonUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.ViewPagerHelper;
import com.ss.android.ugc.core.widget.BaseBannerView;
import com.ss.android.ugc.live.ad.event.EventReporter;
import com.ss.android.ugc.live.feed.banner.adapter.BannerPagerAdapter;
import com.ss.android.ugc.live.feed.banner.widget.RoundIndicatorView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BannerView extends BaseBannerView {
    public static IMoss changeQuickRedirect;
    /**
     * Must be set through setAdapter before setBanner is called, because setBanner dereferences it
     * without a null check.
     */
    public BannerPagerAdapter mAdapter;
    /**
     * Private copy of the last bound list. bindData compares each incoming list against it and
     * skips rebinding when nothing changed.
     */
    private List<Banner> banners = new ArrayList();
    private String umengType;
    private BannerPageChangeListener pageListener;
    private RoundIndicatorView indicatorView;
    private SSViewPager viewPager;
    /**
     * Lets play and stop run their bodies only on a change of state. It starts false, so the first
     * play logs and schedules.
     */
    private boolean running;
    /**
     * Kept as a single instance so that removeCallbacks cancels exactly what postDelayed queued; a
     * new lambda would not match the queued one.
     */
    private final Runnable autoScrollTask = this::scrollToNextPage;

    /**
     * Remembers the selected position and, while running, reschedules the next auto-scroll and
     * reports the shown banner to the event loggers.
     */
    private static class BannerPageChangeListener extends ViewPagerHelper.PageChangeListener {
        public static IMoss changeQuickRedirect;
        /**
         * Starts true and is cleared the first time an ad banner is shown, so discovery_ad fires
         * at most once per listener instance. setAdapter creates a new listener, which resets it.
         */
        private boolean adShown = true;
        /**
         * Passed on to mocEachBannerShow. BannerView constructs this listener only with -1.
         */
        private long bannerType = -1;
        private Runnable autoScrollTask;
        /**
         * Last selected pager position, updated even while the listener is not running.
         * logBannerShow reads it to choose which banner to report.
         */
        private int curPos;
        private ViewPager pager;
        private boolean running;
        private String umengType;

        BannerPageChangeListener(ViewPager pager, Runnable autoScrollTask, String umengType, long bannerType) {
            super(pager);
            this.pager = pager;
            this.autoScrollTask = autoScrollTask;
            this.umengType = umengType;
            this.bannerType = bannerType;
        }

        public int getCurPos() {
            return this.curPos;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public void onPageSelected(int position) {
            if (MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 13435, new Class[]{Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 13435, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            this.curPos = position;
            // When not running, only curPos changes. Nothing is rescheduled, so auto-scroll halts
            // after the current page, and no events are logged.
            if (this.running) {
                // Reposting after every selection keeps the five-second cycle alive. A manual
                // swipe also restarts the full delay.
                BannerView.switchPager(this.pager, this.autoScrollTask);
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) this.pager.getAdapter();
                if (bannerPagerAdapter != null) {
                    // Pager positions can run far past the list length, so the adapter's
                    // getBannerObject resolves the position. A null result skips all logging.
                    Banner bannerObject = ((BannerPagerAdapter) this.pager.getAdapter()).getBannerObject(position);
                    if (bannerObject != null) {
                        EventLogger.onEvent(this.pager.getContext(), "banner_show", this.umengType, bannerObject.getId(), 0);
                        HashMap params = new HashMap();
                        params.put("show_source", this.umengType);
                        params.put("banner_id", String.valueOf(bannerObject.getId()));
                        params.put("_staging_flag", "1");
                        EventLogger.onEventV3("banner_show", params);
                        int realCount = position % bannerPagerAdapter.getRealCount();
                        // Only the first ad banner seen while adShown is still true produces the
                        // ad show event.
                        if (bannerObject.getAd() != null && this.adShown) {
                            this.adShown = false;
                            JSONObject buildEventCommonParams = bannerObject.getAd().buildEventCommonParams(1, "banner");
                            EventReporter.onEvent(this.pager.getContext(), "discovery_ad", "show", bannerObject.getAd().getId(), 0, buildEventCommonParams);
                        }
                        mocEachBannerShow(bannerObject, this.bannerType, this.umengType);
                    }
                }
            }
        }
    }

    private void initView() {
        // In methods that start with a MossProxy.iS check, a true result hands the call to
        // MossProxy.aD and the rest of the body is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13416, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13416, new Class[0], Void.TYPE);
            return;
        }
        // Inflates the banner layout into this view and links the indicator to the pager. Each
        // constructor calls this method. The touch listener pauses auto-scroll while a finger is
        // down.
        inflate(getContext(), R.layout.layout_banner_view, this);
        this.viewPager = (SSViewPager) findViewById(R.id.banner_pager);
        this.indicatorView = (RoundIndicatorView) findViewById(R.id.indicator);
        this.viewPager.setOnTouchListener(this::onTouchBanner);
        this.indicatorView.setViewPager(this.viewPager);
    }

    public BannerView(Context context) {
        super(context);
        initView();
    }

    @Override
    public void setBanner(Banner banner) {
        if (MossProxy.iS(new Object[]{banner}, this, changeQuickRedirect, false, 13415, new Class[]{Banner.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{banner}, this, changeQuickRedirect, false, 13415, new Class[]{Banner.class}, Void.TYPE);
            return;
        }
        // A null banner becomes a null list rather than an empty one, and setBanner(List) then
        // hides the view.
        List banners = null;
        if (banner != null) {
            banners = new ArrayList();
            banners.add(banner);
        }
        setBanner(banners);
    }

    public void bindData(List<Banner> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 13417, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 13417, new Class[]{List.class}, Void.TYPE);
        } else if (!isSameBanners(this.banners, list)) {
            // Logs against the new list and the listener's current position, before the copy is
            // made. For example, position 7 with 3 banners reports the banner at index 1.
            logBannerShow(list);
            // Cancels any pending scroll first, so the old list's timer cannot move the pager
            // after the contents change.
            this.viewPager.removeCallbacks(this.autoScrollTask);
            this.banners.clear();
            if (list != null) {
                this.banners.addAll(list);
            }
            // The scroll, the listener and the indicator are enabled only for two or more banners.
            // With zero or one banner, the indicator is hidden and nothing is scheduled here.
            if (this.banners.size() > 1) {
                switchPager(this.viewPager, this.autoScrollTask);
                this.viewPager.clearOnPageChangeListeners();
                // clearOnPageChangeListeners also removes the extra helper listener that
                // setAdapter added, so only pageListener stays attached.
                this.viewPager.addOnPageChangeListener(this.pageListener);
                if (this.pageListener != null) {
                    // Marks the listener running whatever this view's own running flag says.
                    this.pageListener.setRunning(true);
                }
                this.indicatorView.setViewPager(this.viewPager);
                this.indicatorView.setVisibility(View.VISIBLE);
                // list is non-null here, because the copy made from it holds more than one item.
                this.indicatorView.setCount(list.size());
            } else {
                this.indicatorView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void play() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13422, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13422, new Class[0], Void.TYPE);
        } else if (!this.running) {
            this.running = true;
            logBannerShow(this.banners);
            if (this.banners != null && this.banners.size() > 1) {
                if (this.pageListener != null) {
                    this.pageListener.setRunning(true);
                }
                this.viewPager.clearOnPageChangeListeners();
                this.viewPager.addOnPageChangeListener(this.pageListener);
                this.indicatorView.setViewPager(this.viewPager);
                switchPager(this.viewPager, this.autoScrollTask);
            }
        }
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13423, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13423, new Class[0], Void.TYPE);
        } else if (this.running) {
            // Removes the pending task and detaches the listener, which ends the self-reposting
            // cycle and the per-page show events.
            this.running = false;
            this.viewPager.removeCallbacks(this.autoScrollTask);
            this.viewPager.clearOnPageChangeListeners();
            if (this.pageListener != null) {
                this.pageListener.setRunning(false);
            }
        }
    }

    public BannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public BannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    @Override
    public void setBanner(List<Banner> list) {
        int visibility = 0;
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 13414, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 13414, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // The list, null included, is passed to the adapter as it is.
        this.mAdapter.setList(list);
        int size = list != null ? list.size() : 0;
        resize(list);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so an empty or null list hides the
        // whole view.
        if (size <= 0) {
            visibility = 8;
        }
        setVisibility(visibility);
    }

    public void setAdapter(BannerPagerAdapter bannerPagerAdapter) {
        if (MossProxy.iS(new Object[]{bannerPagerAdapter}, this, changeQuickRedirect, false, 13418, new Class[]{BannerPagerAdapter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bannerPagerAdapter}, this, changeQuickRedirect, false, 13418, new Class[]{BannerPagerAdapter.class}, Void.TYPE);
        } else if (bannerPagerAdapter != this.mAdapter) {
            if (this.mAdapter != null) {
                // Moves the observer to the new adapter, so data changes in the old adapter no
                // longer rebind this view.
                this.mAdapter.unregisterDataSetObserver(this.adapterObserver);
            }
            bannerPagerAdapter.registerDataSetObserver(this.adapterObserver);
            this.mAdapter = bannerPagerAdapter;
            this.viewPager.setAdapter(bannerPagerAdapter);
            this.umengType = bannerPagerAdapter.getUMengType();
            // Creates a fresh listener with banner type -1, so mocEachBannerShow logs only when
            // the adapter's type is search_discover.
            this.pageListener = new BannerPageChangeListener(this.viewPager, this.autoScrollTask, this.umengType, -1);
            this.viewPager.clearOnPageChangeListeners();
            this.viewPager.addOnPageChangeListener(this.pageListener);
            this.viewPager.addOnPageChangeListener(new ViewPagerHelper.PageChangeListener(this.viewPager));
            // Binds the list the adapter already holds. Later changes arrive through
            // adapterObserver.
            bindData(bannerPagerAdapter.getList());
        }
    }

    /**
     * removeCallbacks clears any pending run first, so this call leaves exactly one run of the
     * runnable queued and restarts the full 5000 ms delay.
     */
    public static void switchPager(ViewPager viewPager, Runnable runnable) {
        if (MossProxy.iS(new Object[]{viewPager, runnable}, null, changeQuickRedirect, true, 13421, new Class[]{ViewPager.class, Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewPager, runnable}, null, changeQuickRedirect, true, 13421, new Class[]{ViewPager.class, Runnable.class}, Void.TYPE);
            return;
        }
        viewPager.removeCallbacks(runnable);
        viewPager.postDelayed(runnable, 5000);
    }

    /**
     * Chooses one extra show event, checking in this order: banner type 5, 4 or 1, then the
     * search_discover source, then types from 1700 up. For example, type 1800 from search_discover
     * gives the search event, while type 5 from search_discover gives the feed event, because the
     * type checks come first. Other combinations log nothing.
     */
    public static void mocEachBannerShow(Banner banner, final long bannerType, final String showSource) {
        if (MossProxy.iS(new Object[]{banner, Long.valueOf(bannerType), showSource}, null, changeQuickRedirect, true, 13419, new Class[]{Banner.class, Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{banner, Long.valueOf(bannerType), showSource}, null, changeQuickRedirect, true, 13419, new Class[]{Banner.class, Long.TYPE, String.class}, Void.TYPE);
        } else if (banner != null) {
            String eventName = "";
            if (bannerType == 5) {
                eventName = "pm_feed_banner_show";
            } else if (bannerType == 4) {
                eventName = "pm_live_banner_show";
            } else if (bannerType == 1) {
                eventName = "pm_attention_banner_show";
            } else if (TextUtils.equals(showSource, "search_discover")) {
                eventName = "pm_search_banner_show";
                // The search source also submits a separate search_banner_show event that carries
                // only the banner id.
                V3Utils.newEvent(V3Utils.TYPE.SHOW, "search_discover").put("banner_id", banner.getId()).submit("search_banner_show");
            } else if (bannerType >= 1700) {
                eventName = "pm_square_banner_show";
            }
            if (!TextUtils.isEmpty(eventName)) {
                // Attaches the raw log_extra when present, together with its entries parsed into
                // string pairs.
                V3Utils.newEvent().putIfNotNull("log_extra", banner.getLogExtra()).put(parseExtraMap(banner.getLogExtra())).submit(eventName);
            }
        }
    }

    /**
     * Compares element by element, in both directions, with equalWithBanner. Two nulls at the same
     * index count as equal. Lists of different sizes, or a null on only one side, count as
     * different.
     */
    private boolean isSameBanners(List<Banner> list, List<Banner> otherList) {
        boolean same = false;
        if (MossProxy.iS(new Object[]{list, otherList}, this, changeQuickRedirect, false, 13424, new Class[]{List.class, List.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{list, otherList}, this, changeQuickRedirect, false, 13424, new Class[]{List.class, List.class}, Boolean.TYPE)).booleanValue();
        }
        if (list == otherList) {
            return true;
        }
        // True only when both lists are non-null. Both-null already returned above, so a null on
        // one side falls through to false.
        if ((list == null || otherList != null) && (list != null || otherList == null)) {
            if (list.size() != otherList.size()) {
                return false;
            }
            for (int i = 0; i < list.size(); i++) {
                Banner banner = list.get(i);
                Banner otherBanner = otherList.get(i);
                if (banner != null && !banner.equalWithBanner(otherBanner) || otherBanner != null && !otherBanner.equalWithBanner(banner)) {
                    return false;
                }
            }
            return true;
        }
        return same;
    }

    public void resize(List<Banner> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 13426, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 13426, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Float sentinel near Integer.MAX_VALUE, meaning no ratio has been found yet. A smaller
        // value means at least one banner gave a usable ratio.
        float minRatio = 2.1474836E09F;
        // An empty or null list leaves both the height and the pager position unchanged.
        if (Lists.isEmpty(list)) {
            if (minRatio < 2.1474836E09F) {
                resize(minRatio);
            }
            return;
        }
        for (Banner banner : list) {
            // A zero height gives infinity or NaN, and both fail the comparison, so that banner is
            // skipped. The smallest ratio wins, which is the tallest banner for a given width:
            // 750x300 (2.5) and 750x375 (2.0) give 2.0.
            float ratio = ((float) banner.getWidth()) / ((float) banner.getHeight());
            if (ratio < minRatio) {
                minRatio = ratio;
            }
        }
        // The start index is a multiple of the size, so it maps to the first banner. With 3
        // banners, 2147483647 / 6 = 357913941, times 3 = 1073741823, and 1073741823 % 3 = 0. A
        // single banner keeps its current item.
        if (list.size() > 1) {
            // Start near the middle so the pager can scroll in both directions.
            this.viewPager.setCurrentItem((Integer.MAX_VALUE / (list.size() * 2)) * list.size());
        }
        if (minRatio < 2.1474836E09F) {
            resize(minRatio);
        }
    }

    public void resize(float ratio) {
        if (MossProxy.iS(new Object[]{new Float(ratio)}, this, changeQuickRedirect, false, 13427, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(ratio)}, this, changeQuickRedirect, false, 13427, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Height is the screen width divided by the ratio, truncated: 1080 px and ratio 2.0 give
        // 540 px. getLayoutParams must return non-null params here.
        layoutParams.height = (int) (((float) AppContextHolder.getScreenWidth()) / ratio);
        setLayoutParams(layoutParams);
    }

    /**
     * Runs when autoScrollTask fires after its delay. It moves one page forward, and the resulting
     * onPageSelected schedules the next run.
     */
    final void scrollToNextPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13429, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13429, new Class[0], Void.TYPE);
            return;
        }
        // Uses ViewPager's internal smooth scroll; falls back to setCurrentItem if reflection fails.
        try {
            Field declaredField = ViewPager.class.getDeclaredField("U");
            declaredField.setAccessible(true);
            declaredField.set(this.viewPager, Boolean.valueOf(false));
            declaredField.setAccessible(false);
            Method declaredMethod = ViewPager.class.getDeclaredMethod("a", new Class[]{Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE});
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(this.viewPager, new Object[]{Integer.valueOf(this.viewPager.getCurrentItem() + 1), Boolean.valueOf(true), Boolean.valueOf(true), Integer.valueOf(1)});
            declaredMethod.setAccessible(false);
        } catch (Exception e) {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
        }
    }

    /**
     * Reports the banner at the listener's position modulo the list size, or index 0 when there is
     * no listener yet. A null or empty list logs nothing.
     */
    private void logBannerShow(List<Banner> list) {
        int position = 0;
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 13425, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 13425, new Class[]{List.class}, Void.TYPE);
            return;
        }
        if (this.pageListener != null) {
            position = this.pageListener.getCurPos();
        }
        if (list != null && !list.isEmpty()) {
            Banner banner = list.get(position % list.size());
            EventLogger.onEvent(this.viewPager.getContext(), "banner_show", this.umengType, banner.getId(), 0);
            HashMap params = new HashMap();
            params.put("show_source", this.umengType);
            params.put("banner_id", String.valueOf(banner.getId()));
            params.put("_staging_flag", "1");
            EventLogger.onEventV3("banner_show", params);
        }
    }

    /**
     * Returns null for a null object or an empty string form. Otherwise it parses the JSON text
     * into a String-to-String map through JsonUtils with a Gson TypeToken.
     */
    private static Map<String, String> parseExtraMap(JsonObject jsonObject) {
        return MossProxy.iS(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13420, new Class[]{JsonObject.class}, Map.class) ? (Map) MossProxy.aD(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13420, new Class[]{JsonObject.class}, Map.class) : (jsonObject == null || TextUtils.isEmpty(jsonObject.toString())) ? null : (Map) JsonUtils.parse(jsonObject.toString(), new TypeToken<Map<String, String>>() {
        }.getType());
    }

    /**
     * Action 0 (ACTION_DOWN) cancels the pending scroll, and 1 (ACTION_UP) and 3 (ACTION_CANCEL)
     * post it again after 5000 ms. Returning false leaves the touch to the pager, so swiping still
     * works.
     */
    final boolean onTouchBanner(View view, MotionEvent motionEvent) {
        if (MossProxy.iS(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 13428, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 13428, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        int action = motionEvent.getAction();
        if (action == 0) {
            this.viewPager.removeCallbacks(this.autoScrollTask);
        } else if (action == 3 || action == 1) {
            this.viewPager.postDelayed(this.autoScrollTask, 5000);
        }
        return false;
    }

    /**
     * setAdapter registers this observer on the current adapter. Any data change rebinds from the
     * adapter's list, and bindData ignores the change when the contents match.
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13434, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13434, new Class[0], Void.TYPE);
            } else {
                BannerView.this.bindData(BannerView.this.mAdapter.getList());
            }
        }
    };
}
