/*
 * Hosts a vertical pager of feed detail pages: onCreate reads the launch extras, builds
 * MyDetailFragmentPageAdapter and a DetailListViewModel, then observes that view model's paged
 * list, item list, position, network state and page-step LiveData to fill and move the pager. The
 * adapter turns each FeedItem into a DetailFragment or a video ad fragment, tracks the primary
 * page and reports it to DetailListViewModel and DetailAndProfileViewModel. Page-change and
 * boundary listeners drive slide events, the bottom toast, refreshes of a single-item list and the
 * up/down guide animation. Entry can zoom in from startInfo. finish saves the feed position,
 * releases the player and cancels preloads, and back can reopen MainActivity.
 */
package com.ss.android.ugc.live.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.bytedance.router.annotation.Autowired;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.appstate.AppStateListener;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.StatusBarUtils;
import com.ss.android.ugc.core.widget.VerticalViewPager;
import com.ss.android.ugc.live.ad.AdFragmentFactory;
import com.ss.android.ugc.live.ad.detail.AdDetailFragment;
import com.ss.android.ugc.live.detail.anim.LevelEvaluator;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.provider.VideoSlideRepository;
import com.ss.android.ugc.live.detail.ui.DetailFragment;
import com.ss.android.ugc.live.detail.ui.OnKeyDownListener;
import com.ss.android.ugc.live.detail.vm.DetailAndProfileViewModel;
import com.ss.android.ugc.live.detail.vm.DetailGuideViewModel;
import com.ss.android.ugc.live.detail.vm.DetailListViewModel;
import com.ss.android.ugc.live.detail.vm.DetailListViewModelFactory;
import com.ss.android.ugc.live.detail.vm.DetailVideoPreloadViewModel;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.feed.cache.FeedCache;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.repository.ItemRepository;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;
import com.ss.android.ugc.live.godetail.disable.FeedDisablePolicy;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback;
import com.ss.android.ugc.live.main.init.AppInitializer;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.setting.LiveSettingKeys;
import com.ss.android.ugc.live.tools.utils.ZoomAnimationUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DetailActivity extends InjectableActivity {
    public static IMoss changeQuickRedirect;
    AdFragmentFactory videoAdFragmentFactory;
    private ValueAnimator guideAnimator;
    private ViewPropertyAnimator zoomAnimator;
    /**
     * Pager index derived from the view model's feed position in onDetailPositionChanged;
     * onPageSelected treats it as the previous page the first time a page is selected.
     */
    public int lastDetailFragmentPosition;
    /**
     * -1 until the first onPageSelected call; after that it holds the pager index of the last
     * selected page, used to find the item being slid away from.
     */
    public int lastPosition = -1;
    @Autowired(name = "extra_key_detail_type")
    FeedDataKey feedDataKey;
    @Autowired(name = "extra_key_id")
    long id;
    @Autowired(name = "extra_mix_id")
    String mixId;
    @Autowired(name = "com.ss.android.ugc.live.intent.extra.DETAIL_PUSH_TYPE")
    int mPushType = 2;
    @Autowired(name = "extra_live_detail_zoom_info")
    ZoomAnimationUtils.ZoomInfo startInfo;
    @Autowired(name = "extra_key_detail_push_slide")
    boolean mPushSlide;
    @BindView(R.id.viewpager)
    VerticalViewPager viewPager;
    public DetailListViewModel detailListViewModel;
    public DetailListViewModelFactory detailViewModelFactory;
    MocVideoCallback detailMocTracker;
    private boolean showWithoutDraw;
    private boolean isPushDetail;
    private DetailAndProfileViewModel detailAndProfileViewModel;
    public MyDetailFragmentPageAdapter fragmentAdapter;
    VideoSlideRepository detailGuidePrefs;
    private DetailGuideViewModel guideViewModel;
    PlayerListeners mediaPlayer;
    private DetailVideoPreloadViewModel videoPreloadViewModel;
    PreloadManager preloadManager;
    /**
     * Upper bound of the look-ahead window in preloadNextVideos; the default 5 is replaced by the
     * PRELOAD_VIDOE_COUNT setting in readIntentExtras.
     */
    int preloadCount = 5;
    /**
     * Reused between preload runs; the LinkedHashSet keeps pager order and ignores a card added
     * twice.
     */
    private Set<FeedCard> preloadItems = new LinkedHashSet();
    /**
     * Set to viewPager in onCreate; the background restore and the zoom animations act on it.
     */
    ViewGroup rootContainer;
    DiffStreamController feedStreamInvalidator;
    /**
     * Pager index waiting for a non-empty adapter; -1 means nothing is pending.
     */
    private int pendingPosition = -1;
    FeedCache feedItemFilter;
    FeedDataManager itemRemoveNotifier;
    private ColorDrawable backgroundDrawable;
    private AppInitializer appInitializer;
    /**
     * Main-thread handler handed to AppInitializer.initAntiSpam.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept so onDestroy can remove the delayed zoom start if the activity is destroyed within the
     * 40 ms delay.
     */
    private Runnable showContentRunnable;
    DetailDrawPolicy detailToastProvider;
    dagger.Lazy<AppStateListener> adProvider;
    dagger.Lazy<AppUpdater> alertProvider;
    dagger.Lazy<ILogin> loginProvider;
    dagger.Lazy<AntiSpamService> antiSpamProvider;
    dagger.Lazy<LaunchMonitor> visibleTracker;
    dagger.Lazy<FeedDisablePolicy> backDrawReporter;
    /**
     * Static, so it is shared by every DetailActivity instance. It is raised while a zoom-up
     * animator runs and cleared by that animator's end callback, or by resetZoomFlag 3000 ms after
     * the content was posted.
     */
    static boolean zoomAnimating;
    /**
     * Registered with itemRemoveNotifier in setupViewPager and unregistered in finish; each
     * removal key goes on to onItemDelete.
     */
    private FeedDataManager.ItemRemoveListener itemRemoveListener = new FeedDataManager.ItemRemoveListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onItemRemove(String key) {
            if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 4949, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 4949, new Class[]{String.class}, Void.TYPE);
            } else {
                DetailActivity.this.onItemDelete(key);
            }
        }
    };

    static final void resetZoomFlag() {
        zoomAnimating = false;
    }

    @Override
    public boolean isNeedChangeStatusBarColor() {
        return false;
    }

    @Override
    public boolean isNeedChangeStatusBarLightMode() {
        return false;
    }

    @Override
    public int showToastType() {
        return 1;
    }

    public boolean useImmerseMode() {
        return false;
    }

    private boolean isStartInfoMissing() {
        return this.startInfo == null;
    }

    /**
     * Uses end(), which jumps the animator to its final value and fires its end callbacks.
     * endUpDownGuideAnimation uses cancel() instead, which stops the animator where it is.
     */
    private void finishGuideAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4909, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4909, new Class[0], Void.TYPE);
        } else if (this.guideAnimator != null && this.guideAnimator.isRunning()) {
            this.guideAnimator.end();
        }
    }

    /**
     * Reapplies backgroundDrawable, which onCreate creates before showDetailContent, the first
     * caller here.
     */
    private void restoreBackground() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4913, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4913, new Class[0], Void.TYPE);
        } else if (this.rootContainer != null) {
            this.rootContainer.setBackgroundDrawable(this.backgroundDrawable);
        }
    }

    /**
     * Called on every pager scroll callback, so any drag stops the guide at its current offset.
     */
    public void endUpDownGuideAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4910, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4910, new Class[0], Void.TYPE);
        } else if (this.guideAnimator != null && this.guideAnimator.isRunning()) {
            this.guideAnimator.cancel();
        }
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4915, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4915, new Class[0], Void.TYPE);
            return;
        }
        // The animators and the pending zoom start are stopped before super.onDestroy, so none of
        // them keeps running against this activity's views.
        if (this.guideAnimator != null) {
            this.guideAnimator.cancel();
        }
        if (this.zoomAnimator != null) {
            this.zoomAnimator.cancel();
        }
        if (this.viewPager != null && this.showContentRunnable != null) {
            this.viewPager.removeCallbacks(this.showContentRunnable);
        }
        super.onDestroy();
        // If the up-slide tip still qualifies for display when the screen closes, its hidden
        // status is saved through saveHideVideoUpSlideTipsStatus.
        if (this.detailGuidePrefs.showViewUpSlideTips()) {
            this.detailGuidePrefs.saveHideVideoUpSlideTipsStatus();
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4904, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4904, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // A push-opened detail reports to LaunchMonitor on every resume, not only the first.
        if (this.isPushDetail) {
            this.visibleTracker.get().onUserVisibleEnd(true);
        }
    }

    /**
     * Must run after fragmentAdapter is built, because the adapter is attached to the pager here.
     * It also creates detailAndProfileViewModel, which onItemDelete needs before it can act.
     */
    private void setupViewPager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4905, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4905, new Class[0], Void.TYPE);
            return;
        }
        if (this.itemRemoveNotifier != null) {
            this.itemRemoveNotifier.registerItemRemoveListener(this.itemRemoveListener);
        }
        this.detailAndProfileViewModel = ViewModelProviders.of(this).get(DetailAndProfileViewModel.class);
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setAdapter(this.fragmentAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onPageSelected(int position) {
                if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4940, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4940, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // On the first selection the previous page is taken from
                // lastDetailFragmentPosition, so the slide event describes the page the user
                // started on. For example, when opened at pager index 3 and swiped to 4, item 3 is
                // posted as the slide event.
                if (DetailActivity.this.lastPosition == -1) {
                    DetailActivity.this.lastPosition = DetailActivity.this.lastDetailFragmentPosition;
                }
                if (DetailActivity.this.lastPosition != position) {
                    FeedItem item = DetailActivity.this.fragmentAdapter.getData(DetailActivity.this.lastPosition);
                    // isFinishing is checked so no slide or page-change events reach the view
                    // models of a closing activity.
                    if (item != null && !DetailActivity.this.isFinishing()) {
                        ViewModelProviders.of(DetailActivity.this).get(DetailAndProfileViewModel.class).slideEvent().postValue(item);
                    }
                    DetailActivity.this.lastPosition = position;
                    if (!DetailActivity.this.isFinishing()) {
                        ViewModelProviders.of(DetailActivity.this).get(DetailDrawViewModel.class).onPageChange();
                        ViewModelProviders.of(DetailActivity.this).get(DetailListViewModel.class).onPageChange();
                    }
                }
                // Every selection pushes the newly shown item to DetailAndProfileViewModel,
                // including a re-selection of the same page.
                FeedItem currentItem = DetailActivity.this.fragmentAdapter.getData(position);
                if (currentItem != null) {
                    ViewModelProviders.of(DetailActivity.this).get(DetailAndProfileViewModel.class).setFeedItem(currentItem);
                }
                // Example: with 10 pages, selecting index 9 clears hasMoreItemLoaded and any lower
                // index sets it.
                if (position == DetailActivity.this.fragmentAdapter.getCount() - 1) {
                    DetailActivity.this.detailGuidePrefs.setHasMoreItemLoaded(false);
                } else {
                    DetailActivity.this.detailGuidePrefs.setHasMoreItemLoaded(true);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (MossProxy.iS(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 4941, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 4941, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Only a non-zero offset counts as an up/down swipe for saveLastUpDownTime; the
                // guide animation is stopped on every scroll callback regardless.
                if (positionOffset > 0.0f) {
                    DetailActivity.this.detailGuidePrefs.saveLastUpDownTime();
                }
                DetailActivity.this.endUpDownGuideAnimation();
            }

            private Object proxySuper238f(String str, Object[] objArr) {
                switch (str.hashCode()) {
                    case -523731123:
                        super.onPageScrolled(((Number) objArr[0]).intValue(), ((Number) objArr[1]).floatValue(), ((Number) objArr[2]).intValue());
                        return null;
                    default:
                        return null;
                }
            }
        });
        this.viewPager.addPageChangeBoundaryListener(new VerticalViewPager.PageChangeBoundaryListener() {
            public static IMoss changeQuickRedirect;
            // Time of the last bottom toast in epoch milliseconds; it starts at 0, so the first
            // qualifying hit shows the toast.
            long lastToastTime;

            private boolean hasMultiplePages() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4942, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4942, new Class[0], Boolean.TYPE)).booleanValue();
                }
                // A single page never gets the bottom toast; refreshIfSingle handles that case
                // instead.
                return DetailActivity.this.fragmentAdapter != null && DetailActivity.this.fragmentAdapter.getCount() > 1;
            }

            private boolean canLoadMore() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4943, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4943, new Class[0], Boolean.TYPE)).booleanValue();
                }
                return DetailActivity.this.detailListViewModel != null && DetailActivity.this.detailListViewModel.hasMore();
            }

            private void refreshIfSingle() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4945, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4945, new Class[0], Void.TYPE);
                } else if (DetailActivity.this.fragmentAdapter != null && DetailActivity.this.fragmentAdapter.getCount() == 1) {
                    // With exactly one page, hitting either edge refreshes the draw list around
                    // the launch id.
                    DetailActivity.this.detailListViewModel.refreshDrawList(true, DetailActivity.this.id);
                }
            }

            private void onBoundary(boolean isBottom) {
            }

            private void showBottomToastIfNeeded() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4944, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4944, new Class[0], Void.TYPE);
                } else if (hasMultiplePages() && !canLoadMore() && System.currentTimeMillis() - this.lastToastTime > 2000) {
                    ToastUtils.displayToast(DetailActivity.this, R.string.scroll_already_bottom);
                    this.lastToastTime = System.currentTimeMillis();
                }
            }

            @Override
            public void scrollOnBottom() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4946, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4946, new Class[0], Void.TYPE);
                    return;
                }
                // At the bottom edge the toast check runs first, then the single-page refresh; the
                // top edge skips the toast.
                showBottomToastIfNeeded();
                refreshIfSingle();
                onBoundary(true);
            }

            @Override
            public void scrollOnTop() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4947, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4947, new Class[0], Void.TYPE);
                    return;
                }
                refreshIfSingle();
                onBoundary(false);
            }
        });
    }

    /**
     * Runs after setupViewPager in onCreate. It re-reads feedDataKey and id straight from the
     * intent, with id defaulting to 0 when the extra is absent, then sets up preloading.
     */
    private void readIntentExtras() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4906, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4906, new Class[0], Void.TYPE);
            return;
        }
        Intent intent = getIntent();
        this.feedDataKey = (FeedDataKey) getIntent().getParcelableExtra("extra_key_detail_type");
        this.id = intent.getLongExtra("extra_key_id", 0L);
        this.videoPreloadViewModel = ViewModelProviders.of(this).get(DetailVideoPreloadViewModel.class);
        this.preloadCount = LiveSettingKeys.PRELOAD_VIDOE_COUNT.getValue().intValue();
        // Each emission of the preload LiveData runs preloadNextVideos through onPreloadTrigger,
        // whatever its Boolean value.
        this.videoPreloadViewModel.getPrelaodVideo().observe(this, this::onPreloadTrigger);
        // Starts this screen with no pending preloads.
        this.preloadManager.cancelAllPreload();
    }

    private void preloadNextVideos() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4907, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4907, new Class[0], Void.TYPE);
        } else if (this.fragmentAdapter != null) {
            this.preloadItems.clear();
            // Looks ahead from the page after the current one up to, but not including, current +
            // preloadCount, capped at the adapter count. For example, with current 3, preloadCount
            // 5 and 6 pages, min is 6, so indices 4 and 5 are examined.
            int min = Math.min(this.viewPager.getCurrentItem() + this.preloadCount, this.fragmentAdapter.getCount());
            for (int currentItem = this.viewPager.getCurrentItem() + 1; currentItem < min; currentItem++) {
                AdFeedItem adFeedItem = this.fragmentAdapter.getData(currentItem).item;
                // Only FeedCard items are preloaded; other items in the window are skipped.
                if (adFeedItem instanceof FeedCard) {
                    this.preloadItems.add((FeedCard) adFeedItem);
                }
            }
            // Nothing is sent to PreloadManager when the window held no cards, as on the last
            // page.
            if (this.preloadItems.size() > 0) {
                this.preloadManager.preload(this.preloadItems, false);
            }
        }
    }

    private void showDetailContent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4912, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4912, new Class[0], Void.TYPE);
        } else if (isStartInfoMissing()) {
            restoreBackground();
            this.rootContainer.setVisibility(View.VISIBLE);
            this.viewPager.setVisibility(View.VISIBLE);
        } else {
            this.showContentRunnable = this::startZoomOutAnimation;
            this.viewPager.postDelayed(this.showContentRunnable, 40);
            this.viewPager.postDelayed(DetailActivity::resetZoomFlag, 3000);
        }
    }

    private void navigateToMainIfNeeded() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4916, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4916, new Class[0], Void.TYPE);
        } else if (isTaskRoot() || this.isPushDetail) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (this.isPushDetail) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("start_main_from_detail", true);
            }
            // An mPushType of 0 opens the follow tab; any other value, including the default 2,
            // opens the main tab.
            intent.putExtra("com.ss.android.ugc.live.intent.extra.MAIN_SWITCH_TAB", this.mPushType == 0 ? "follow" : "main");
            startActivity(intent);
        }
    }

    /**
     * Runs from the runnable posted by showDetailContent. The flag is raised only when
     * ZoomAnimationUtils returned an animator, so that onAnimationEnd or resetZoomFlag can clear
     * it.
     */
    final void startZoomOutAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4920, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4920, new Class[0], Void.TYPE);
        } else if (this.rootContainer != null) {
            restoreBackground();
            if (this.rootContainer != null) {
                this.rootContainer.setPersistentDrawingCache(1);
            }
            ZoomAnimationUtils.startBackgroundAlphaAnim(this.rootContainer, this.backgroundDrawable, 0, 10, 15, 20, 255);
            this.zoomAnimator = ZoomAnimationUtils.startZoomUpAnim(this.startInfo, this.rootContainer, new AnimatorListenerAdapter() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onAnimationEnd(Animator animator) {
                    DetailActivity.zoomAnimating = false;
                }
            });
            if (this.zoomAnimator != null) {
                zoomAnimating = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4914, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4914, new Class[0], Void.TYPE);
            return;
        }
        // For a push entry, FeedDisablePolicy is told whether a draw happened before leaving. The
        // check uses the DetailListViewModel obtained through the injected viewModelFactory.
        if (this.isPushDetail) {
            if (!ViewModelProviders.of(this, this.viewModelFactory.get()).get(DetailListViewModel.class).drawHappened()) {
                this.backDrawReporter.get().onBackWithoutDraw();
            } else {
                this.backDrawReporter.get().onDraw();
            }
        }
        // MainActivity is started only after the superclass back handling has run.
        super.onBackPressed();
        navigateToMainIfNeeded();
    }

    public void showUnDownGuideAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4908, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4908, new Class[0], Void.TYPE);
            return;
        }
        // The scroll offset is captured at the start, so each frame scrolls to start + animated
        // value rather than adding up.
        final int scrollY = this.viewPager.getScrollY();
        // 240 dp converted to pixels by UIUtils.dip2Px; this is the distance handed to
        // LevelEvaluator.
        int guideDistance = (int) UIUtils.dip2Px(AppContextHolder.getContext(), 240.0f);
        // The animator runs from 0 to 5.95 over 5950 ms. Because an evaluator is set,
        // getAnimatedValue returns whatever LevelEvaluator computes for each fraction, so the
        // pager offset follows the evaluator and its distance.
        this.guideAnimator = ValueAnimator.ofFloat(0.0f, 5.95f);
        this.guideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 4948, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 4948, new Class[]{ValueAnimator.class}, Void.TYPE);
                } else {
                    DetailActivity.this.viewPager.scrollTo(0, (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() + scrollY));
                }
            }
        });
        this.guideAnimator.setDuration(5950L);
        this.guideAnimator.setEvaluator(new LevelEvaluator(guideDistance));
        this.guideAnimator.start();
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4911, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4911, new Class[0], Void.TYPE);
            return;
        }
        // RTL layouts use animation type 3 and all others use 0, set before the state is saved and
        // super.finish runs.
        this.activityAnimType = RtlUtils.isAppRTL(this) ? 3 : 0;
        if (this.detailListViewModel != null && this.viewPager != null && this.fragmentAdapter != null) {
            // Hands DetailListViewModel the feed position of the current page, converted from the
            // pager index by rawPos; it is skipped while any of the three objects is missing.
            this.detailListViewModel.setFeedPos(this.fragmentAdapter.rawPos(this.viewPager.getCurrentItem()));
        }
        if (this.detailAndProfileViewModel != null && this.mediaPlayer.getPlayingMedia() != null) {
            // Posts the id of the playing media as a release event with setValue, so it is
            // delivered synchronously before the player itself is released below.
            this.detailAndProfileViewModel.releaseEvent().setValue(Long.valueOf(this.mediaPlayer.getPlayingMedia().getId()));
        }
        // Pairs with the registration in setupViewPager.
        if (this.itemRemoveNotifier != null) {
            this.itemRemoveNotifier.unregisterItemRemoveListener(this.itemRemoveListener);
        }
        // mediaPlayer and preloadManager are used without null checks, so they must already be set
        // whenever finish runs, including the early finish in onCreate.
        this.mediaPlayer.release();
        this.preloadManager.cancelAllPreload();
        super.finish();
    }

    final void onPreloadTrigger(Boolean preload) {
        if (MossProxy.iS(new Object[]{preload}, this, changeQuickRedirect, false, 4921, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{preload}, this, changeQuickRedirect, false, 4921, new Class[]{Boolean.class}, Void.TYPE);
        } else {
            preloadNextVideos();
        }
    }

    final void onUpDownGuideChanged(Boolean show) {
        if (MossProxy.iS(new Object[]{show}, this, changeQuickRedirect, false, 4922, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{show}, this, changeQuickRedirect, false, 4922, new Class[]{Boolean.class}, Void.TYPE);
        } else if (show != null) {
            if (show.booleanValue()) {
                showUnDownGuideAnimation();
            } else {
                finishGuideAnimation();
            }
        }
    }

    /**
     * Pager adapter over the FeedItem list. Its predicate and FeedCache come from onCreate, and it
     * tracks the primary fragment so it can forward key events and report selection changes.
     */
    class MyDetailFragmentPageAdapter extends PageListViewPagerAdapter<FeedItem> {
        public static IMoss changeQuickRedirect;
        private FeedCache feedItemSource;
        private Fragment primaryFragment;
        /**
         * Item id of the current primary page; it is handed to setPreItemId when the primary page
         * changes.
         */
        private long primaryItemId;
        private int pendingIndex = -1;
        /**
         * -1 until the first primary change; after that it holds the pager index of the current
         * primary page, used to work out the slide direction.
         */
        private int currentPosition = -1;

        public MyDetailFragmentPageAdapter(FragmentManager fragmentManager, PageListViewPagerAdapter.Predicate2<FeedItem> predicate2, FeedCache feedCache) {
            super(fragmentManager, predicate2);
            this.feedItemSource = feedCache;
        }

        @Override
        boolean isItemValid(FeedItem feedItem) {
            if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 4956, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 4956, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            }
            // Delegates to hasValidItem: an item is valid when it is a non-null FeedItem whose
            // item has an id above 0.
            return hasValidItem(feedItem);
        }

        boolean hasValidItem(FeedItem feedItem) {
            return MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 4951, new Class[]{FeedItem.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 4951, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue() : (feedItem == null || feedItem.item == null || feedItem.item.getId() <= 0) ? false : true;
        }

        @Override
        public Fragment getRealItem(int position) {
            if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4950, new Class[]{Integer.TYPE}, Fragment.class)) {
                return (Fragment) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4950, new Class[]{Integer.TYPE}, Fragment.class);
            }
            if (getData(position) != null && getData(position).item != null) {
                FeedItem data = getData(position);
                AdFeedItem adFeedItem = data.item;
                if (adFeedItem != null) {
                    // Every item with a payload is cached under its mixId before its fragment is
                    // chosen, whether or not a fragment type matches.
                    this.feedItemSource.cacheFeedItem(adFeedItem.getMixId(), data);
                }
                // Media items get a DetailFragment, and SSAds shown in the draw get a fragment
                // from videoAdFragmentFactory.
                if (adFeedItem instanceof MediaItem && data != null) {
                    return DetailFragment.newInst(DetailActivity.this.feedDataKey, adFeedItem.getId(), adFeedItem.getMixId(), data.resId);
                }
                if (adFeedItem instanceof SSAd && data != null && ((SSAd) data.item).showInDraw()) {
                    return DetailActivity.this.videoAdFragmentFactory.createVideoAdFragment(DetailActivity.this.feedDataKey, adFeedItem.getId(), adFeedItem.getMixId(), data.resId);
                }
            }
            // Any other case, including a missing item, finishes the activity and returns an empty
            // Fragment, so the pager still receives a non-null page.
            DetailActivity.this.finish();
            return new Fragment();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (MossProxy.iS(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 4953, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
                return MossProxy.aD(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 4953, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            }
            // The superclass may hand back a fragment created earlier. Only fragments that already
            // hold a feed key are updated, which replaces an older key with the activity's current
            // one.
            Object item = super.instantiateItem(container, position);
            if (item instanceof DetailFragment) {
                if (((DetailFragment) item).getFeedDataKey() != null) {
                    ((DetailFragment) item).updateFeedDataKey(DetailActivity.this.feedDataKey);
                }
            } else if ((item instanceof AdDetailFragment) && ((AdDetailFragment) item).getFeedDataKey() != null) {
                ((AdDetailFragment) item).updateFeedDataKey(DetailActivity.this.feedDataKey);
            }
            return item;
        }

        public boolean onKeyEvent(int keyCode, KeyEvent keyEvent) {
            if (MossProxy.iS(new Object[]{new Integer(keyCode), keyEvent}, this, changeQuickRedirect, false, 4955, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{new Integer(keyCode), keyEvent}, this, changeQuickRedirect, false, 4955, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
            }
            // Key events go to the primary fragment only if it implements OnKeyDownListener;
            // otherwise false lets the activity handle them.
            if (this.primaryFragment == null || !(this.primaryFragment instanceof OnKeyDownListener)) {
                return false;
            }
            return ((OnKeyDownListener) this.primaryFragment).onKeyDown(keyCode, keyEvent);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (MossProxy.iS(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 4954, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 4954, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
                return;
            }
            super.setPrimaryItem(container, position, object);
            // The change logic runs only when the primary fragment actually changes, since the
            // pager calls this repeatedly for the same page.
            if (this.primaryFragment != object) {
                if (this.primaryFragment instanceof NextItemSetter) {
                    // The outgoing fragment learns where the new page lies. It gets 1 when the new
                    // position is one after the old one, -1 when it is one before, 0 on the first
                    // change or at the same position, and no call for larger jumps. For example,
                    // currentPosition 4 and position 5 give setAsNext(id, 1).
                    if (this.currentPosition != -1 && this.currentPosition != position) {
                        if (position - 1 == this.currentPosition) {
                            ((NextItemSetter) this.primaryFragment).setAsNext(this.primaryItemId, 1);
                        } else if (position + 1 == this.currentPosition) {
                            ((NextItemSetter) this.primaryFragment).setAsNext(this.primaryItemId, -1);
                        }
                    } else {
                        ((NextItemSetter) this.primaryFragment).setAsNext(this.primaryItemId, 0);
                    }
                }
                // The outgoing id is recorded as the previous item before primaryItemId is
                // overwritten. If the new page has no item, the old id stays, and setCurItem still
                // receives the possibly null data.
                DetailActivity.this.detailListViewModel.setPreItemId(this.primaryItemId);
                FeedItem data = getData(position);
                if (!(data == null || data.item == null)) {
                    this.primaryItemId = data.item.getId();
                }
                DetailActivity.this.detailListViewModel.setCurItem(data);
                this.currentPosition = position;
                // The old primary is told it lost primary status before the new one is told it
                // gained it.
                if (this.primaryFragment instanceof PrimaryFragmentCallback) {
                    ((PrimaryFragmentCallback) this.primaryFragment).onUnsetAsPrimaryFragment();
                }
                if (object instanceof PrimaryFragmentCallback) {
                    ((PrimaryFragmentCallback) object).onSetAsPrimaryFragment();
                }
                this.primaryFragment = (Fragment) object;
            }
            // The profile view model's feed item is refreshed on every call, not only when the
            // primary changes.
            if (getData(position) != null) {
                ViewModelProviders.of(DetailActivity.this).get(DetailAndProfileViewModel.class).setFeedItem(getData(position));
            }
        }

        @Override
        public Parcelable saveState() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4952, new Class[0], Parcelable.class)) {
                return (Parcelable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4952, new Class[0], Parcelable.class);
            }
            Parcelable state = super.saveState();
            // Removes the superclass's "states" entry so it is not kept in the saved state; the
            // other keys of the Bundle and any non-Bundle state pass through unchanged.
            if ((state instanceof Bundle) && ((Bundle) state).containsKey("states")) {
                ((Bundle) state).remove("states");
            }
            return state;
        }

        /**
         * Matches the hash of the given name against each case and calls the superclass method in
         * that branch with the unpacked arguments; an unmatched name returns null.
         */
        private Object proxySuperc6cd(String str, Object[] objArr) {
            switch (str.hashCode()) {
                case -1334124054:
                    super.setPrimaryItem((ViewGroup) objArr[0], ((Number) objArr[1]).intValue(), objArr[2]);
                    return null;
                case 135643466:
                    return super.instantiateItem((ViewGroup) objArr[0], ((Number) objArr[1]).intValue());
                case 923519113:
                    return super.saveState();
                default:
                    return null;
            }
        }
    }

    /**
     * A null ad is rejected, and an ad with symphony type 2 passes with no further checks. Any
     * other type needs showInDraw, a video model and a non-empty URL list, and type 1 also needs
     * VAST info that is not a wrapper. For example, type 1 with showInDraw and URLs present but a
     * wrapper VAST gives false, while type 0 with the same fields gives true.
     */
    public boolean validMediaAd(SSAd ad) {
        boolean passesDrawChecks = true;
        if (MossProxy.iS(new Object[]{ad}, this, changeQuickRedirect, false, 4918, new Class[]{SSAd.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ad}, this, changeQuickRedirect, false, 4918, new Class[]{SSAd.class}, Boolean.TYPE)).booleanValue();
        }
        if (ad == null) {
            return false;
        }
        if (ad.getSymphonyType() != 2) {
            if (!ad.showInDraw() || ad.getVideoModel() == null || Lists.isEmpty(ad.getVideoModel().getUrlList())) {
                passesDrawChecks = false;
            }
            if (passesDrawChecks && (ad.getSymphonyType() != 1 || (ad.getVastInfo() != null && !ad.getVastInfo().isWrapper()))) {
                return true;
            }
            return false;
        }
        return true;
    }

    private void initAntiSpam(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 4903, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 4903, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        // Only push-opened detail reaches this. AppInitializer is built from the injected lazies,
        // then anti-spam is initialised with the intent and main handler before the app alert.
        this.appInitializer = new AppInitializer(this.adProvider, this.alertProvider, this, this.loginProvider, this.viewModelFactory, this.antiSpamProvider);
        this.appInitializer.initAntiSpam(intent, this.mainHandler);
        this.appInitializer.initAppAlert();
    }

    final void onDetailPositionChanged(Integer feedPosition) {
        if (MossProxy.iS(new Object[]{feedPosition}, this, changeQuickRedirect, false, 4924, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedPosition}, this, changeQuickRedirect, false, 4924, new Class[]{Integer.class}, Void.TYPE);
            return;
        }
        // feedPosition from DetailListViewModel.pos() is converted to a pager index by desPos.
        // While the adapter is empty, the index waits in pendingPosition until onPagedListChanged
        // supplies data.
        this.lastDetailFragmentPosition = this.fragmentAdapter.desPos(feedPosition.intValue());
        if (this.viewPager.getAdapter().getCount() != 0) {
            this.viewPager.setCurrentItem(this.lastDetailFragmentPosition);
        } else {
            this.pendingPosition = this.lastDetailFragmentPosition;
        }
        // Example: with 8 pages, index 7 reports no more items loaded and index 6 reports more.
        this.detailGuidePrefs.setHasMoreItemLoaded(this.lastDetailFragmentPosition != this.fragmentAdapter.getCount() + (-1));
    }

    public void onItemDelete(String itemKey) {
        if (MossProxy.iS(new Object[]{itemKey}, this, changeQuickRedirect, false, 4919, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{itemKey}, this, changeQuickRedirect, false, 4919, new Class[]{String.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(itemKey) && this.detailAndProfileViewModel != null) {
            try {
                // The id is the part before the first underscore. For example, key "123_45" posts
                // delete event 123. A non-numeric first part throws NumberFormatException, which
                // is swallowed, so nothing is posted.
                String[] split = itemKey.split("_");
                if (split != null && split.length > 0) {
                    this.detailAndProfileViewModel.deleteEvent().postValue(Long.valueOf(Long.parseLong(split[0])));
                }
            } catch (Exception unused) {
            }
        }
    }

    final void onPagedListChanged(PagedList pagedList) {
        if (MossProxy.iS(new Object[]{pagedList}, this, changeQuickRedirect, false, 4927, new Class[]{PagedList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pagedList}, this, changeQuickRedirect, false, 4927, new Class[]{PagedList.class}, Void.TYPE);
            return;
        }
        if (pagedList != null) {
            // A non-null list may carry a different feed key, which is picked up before the
            // adapter rebuilds its fragments, so instantiateItem passes them the new key.
            this.feedDataKey = this.detailListViewModel.tryUpdateFeedDataKey();
        }
        this.viewPager.clearFirstLayout();
        this.fragmentAdapter.setList(pagedList);
        // A position that arrived while the adapter was empty is applied once, then cleared.
        if (this.pendingPosition != -1) {
            int desPos = this.fragmentAdapter.desPos(this.pendingPosition);
            this.viewPager.setCurrentItem(desPos);
            this.pendingPosition = -1;
        }
    }

    final void onNetworkStateChanged(NetworkStat networkStat) {
        if (MossProxy.iS(new Object[]{networkStat}, this, changeQuickRedirect, false, 4926, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkStat}, this, changeQuickRedirect, false, 4926, new Class[]{NetworkStat.class}, Void.TYPE);
        } else if (networkStat != null) {
            // A failure goes to ApiErrorHandler. A success shows DetailDrawPolicy's toast only
            // when that text is non-empty.
            if (networkStat.isFailed()) {
                ApiErrorHandler.handleException(this, networkStat.throwable);
            }
            if (networkStat.isSuccess() && !TextUtils.isEmpty(this.detailToastProvider.detailToast())) {
                ToastUtils.displayToast(this, this.detailToastProvider.detailToast());
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 4902, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 4902, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Autowiring runs before super.onCreate so extras such as startInfo and id can decide the
        // window background and activityAnimType first.
        SmartRouter.autowire(this);
        if (!isStartInfoMissing()) {
            this.activityAnimType = 1;
        } else {
            getWindow().setBackgroundDrawableResource(R.color.s20);
        }
        // showWithoutDraw covers ids 1 and 2, while isPushDetail covers only 2; both use the
        // extra_key_id value just injected.
        this.showWithoutDraw = this.id == 2 || this.id == 1;
        this.isPushDetail = this.id == 2;
        // A push entry overrides the zoom choice, setting animation type 1 and the s20 window
        // background.
        if (this.isPushDetail) {
            this.activityAnimType = 1;
            getWindow().setBackgroundDrawableResource(R.color.s20);
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        // rootContainer aliases the pager, so the background and zoom code act on it.
        this.rootContainer = this.viewPager;
        StatusBarUtils.hideStatusBar(this);
        // The predicate returns true for null items, for ads that fail validMediaAd, for SSAds not
        // shown in the draw and for any other type. It returns false only for a MediaItem, or an
        // SSAd that shows in the draw, that has also passed validMediaAd whenever it is an ad.
        this.fragmentAdapter = new MyDetailFragmentPageAdapter(getSupportFragmentManager(), new PageListViewPagerAdapter.Predicate2() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean test(Object item) {
                if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 4939, new Class[]{Object.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 4939, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
                }
                return test((FeedItem) item);
            }

            public boolean test(FeedItem feedItem) {
                if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 4938, new Class[]{FeedItem.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 4938, new Class[]{FeedItem.class}, Boolean.TYPE)).booleanValue();
                }
                if (feedItem == null) {
                    return true;
                }
                if (AdFeedUtils.isAD(feedItem) && !DetailActivity.this.validMediaAd(AdFeedUtils.fromFeed(feedItem))) {
                    return true;
                }
                if (feedItem.item instanceof MediaItem) {
                    return false;
                }
                if (feedItem.item instanceof SSAd) {
                    return !((SSAd) feedItem.item).showInDraw();
                }
                return true;
            }
        }, this.feedItemFilter);
        getLifecycle().addObserver(this.fragmentAdapter);
        // setupViewPager needs fragmentAdapter, so the adapter is built first; readIntentExtras
        // then sets up preloading and may reassign feedDataKey and id.
        setupViewPager();
        readIntentExtras();
        // The stream invalidation uses feedDataKey as readIntentExtras left it, before the
        // DetailListViewModel is built for the same key.
        this.feedStreamInvalidator.invalid(this.feedDataKey);
        // The factory is set with the key, the push-slide flag and the push user id (default 0)
        // before the view model is obtained from it.
        this.detailListViewModel = ViewModelProviders.of(this, this.detailViewModelFactory.setFeedDataKey(this.feedDataKey).setPushSlide(getIntent().getBooleanExtra("extra_key_detail_push_slide", false)).setPushUserId(getIntent().getLongExtra("extra_key_detail_push_user_id", 0L))).get(DetailListViewModel.class);
        // If start rejects mixId, the activity closes at once and none of the observers below are
        // registered.
        if (!this.detailListViewModel.start(this.mixId)) {
            finish();
            return;
        }
        Intent intent = getIntent();
        // Bury and dislike support are written back into the activity's intent, so later reads of
        // these extras see the view model's answer.
        intent.putExtra("extra_key_support_bury", this.detailListViewModel.supportBury());
        intent.putExtra("extra_key_support_dislike", this.detailListViewModel.supportDislike());
        for (ItemRepository itemRepository : this.detailListViewModel.itemRepository()) {
            if (itemRepository != null) {
                itemRepository.observe(this);
            }
        }
        // The paged list and position streams are observed only when present; the network state,
        // item list and page-step streams are observed unconditionally.
        if (this.detailListViewModel.pagedList() != null) {
            this.detailListViewModel.pagedList().observe(this, this::onPagedListChanged);
        }
        this.detailListViewModel.autoGoDetailNetWorkstate().observe(this, this::onNetworkStateChanged);
        this.detailListViewModel.itemList().observe(this, this::onItemListChanged);
        if (this.detailListViewModel.pos() != null) {
            this.detailListViewModel.pos().observe(this, this::onDetailPositionChanged);
        }
        // backgroundDrawable must exist before showDetailContent, which restores it or hands it to
        // the zoom background animation.
        this.backgroundDrawable = new ColorDrawable(getResources().getColor(R.color.s20));
        showDetailContent();
        this.detailGuidePrefs.onEnterDetail(this.feedDataKey, this.id, this.mPushSlide);
        this.detailListViewModel.getPageDownUp().observe(this, this::scrollByOffset);
        this.guideViewModel = ViewModelProviders.of(this).get(DetailGuideViewModel.class);
        this.guideViewModel.getStartUpDownAnimate().observe(this, this::onUpDownGuideChanged);
        // Draw-less display tracking is enabled for ids 1 and 2 only.
        if (this.showWithoutDraw) {
            this.detailMocTracker.enableShowWithoutDraw(true);
        }
        if (this.isPushDetail) {
            initAntiSpam(getIntent());
        }
    }

    final void scrollByOffset(Integer offset) {
        if (MossProxy.iS(new Object[]{offset}, this, changeQuickRedirect, false, 4923, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{offset}, this, changeQuickRedirect, false, 4923, new Class[]{Integer.class}, Void.TYPE);
        } else if (offset != null) {
            // Steps the pager relative to its current page; for example, current 3 with offset -1
            // selects page 2.
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + offset.intValue());
        }
    }

    final void onItemListChanged(List list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 4925, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 4925, new Class[]{List.class}, Void.TYPE);
        } else {
            // Both this and onPagedListChanged call fragmentAdapter.setList, but this path skips
            // the key refresh and the pending position.
            this.fragmentAdapter.setList(list);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returns true when the primary fragment consumed the key; otherwise, or with no adapter,
        // the superclass decides.
        return MossProxy.iS(new Object[]{new Integer(keyCode), keyEvent}, this, changeQuickRedirect, false, 4917, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{new Integer(keyCode), keyEvent}, this, changeQuickRedirect, false, 4917, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue() : this.fragmentAdapter != null ? !this.fragmentAdapter.onKeyEvent(keyCode, keyEvent) ? super.onKeyDown(keyCode, keyEvent) : true : super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Matches the hash of the given name against each case and calls the superclass lifecycle or
     * key method in that branch, boxing the onKeyDown result; an unmatched name returns null.
     */
    private Object proxySuperc161(String str, Object[] objArr) {
        switch (str.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -1915288539:
                return new Boolean(super.onKeyDown(((Number) objArr[0]).intValue(), (KeyEvent) objArr[1]));
            case -198339831:
                super.onResume();
                return null;
            case -151319751:
                super.onCreate((Bundle) objArr[0]);
                return null;
            case 1177155186:
                super.finish();
                return null;
            case 2122377613:
                super.onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
