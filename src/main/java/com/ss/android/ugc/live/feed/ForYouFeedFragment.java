/*
 * Staggered-grid feed tab that builds on BaseTabFeedFragment with a pendant driven by
 * PendantService, a one-time clear-cache dialog, a language dialog, and a return to the top when
 * one item is prepended. onViewCreated wires it up: it inflates the pendant, adds a scroll
 * listener for the language dialog, and registers an adapter observer that onDestroyView
 * unregisters. It also subscribes to the activity-scoped ClearCacheModel, whose result reaches
 * showClearCacheDialog through ClearCacheResultObserver. onResume starts that model once it
 * exists, and onLeave and onReturn hide and show the pendant.
 */
package com.ss.android.ugc.live.feed;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.feed.adapter.BaseTabFeedFragment;
import com.ss.android.ugc.live.feed.adapter.FeedAdapter;
import com.ss.android.ugc.live.feed.adapter.FeedItemAdapter;
import com.ss.android.ugc.live.feed.clearcache.ClearCacheDialog;
import com.ss.android.ugc.live.feed.clearcache.ClearCacheModel;
import com.ss.android.ugc.live.main.pendant.PendantService;
import com.ss.android.ugc.live.manager.language.LanguageDialogController;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class ForYouFeedFragment extends BaseTabFeedFragment {
    public static IMoss changeQuickRedirect;
    /**
     * Static, so one flag covers every instance in the process; it is set by setHasShownDialog or
     * after the clear-cache dialog shows, and cleared in onDestroyView.
     */
    private static boolean hasShownDialog;
    /**
     * Also returned by getAdapter; onViewCreated registers refreshObserver on it.
     */
    FeedItemAdapter feedAdapter;
    /**
     * Every pendant call checks this for null first, so the fragment still runs when it is absent.
     */
    PendantService pendantManager;
    dagger.Lazy<ActivityMonitor> dependencyProvider;
    /**
     * Null until observeClearCacheResult runs in onViewCreated; while it is null, onResume skips
     * start().
     */
    private ClearCacheModel clearCacheModel;
    /**
     * Kept so that onDestroyView unregisters the very instance that was registered on feedAdapter.
     */
    private RecyclerView.AdapterDataObserver refreshObserver;

    /**
     * Suppresses the clear-cache dialog; the flag stays set until the next onDestroyView.
     */
    public static void setHasShownDialog() {
        hasShownDialog = true;
    }

    @Override
    public FeedAdapter getAdapter() {
        return this.feedAdapter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_foryou_feed;
    }

    /**
     * Unregisters the adapter observer and nulls it so a second call skips the unregister;
     * resetting hasShownDialog lets the next view show the clear-cache dialog again.
     */
    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7768, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7768, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        if (this.refreshObserver != null) {
            this.feedAdapter.unregisterAdapterDataObserver(this.refreshObserver);
            this.refreshObserver = null;
        }
        hasShownDialog = false;
    }

    /**
     * 8 is View.GONE, so the pendant is hidden when the tab is left.
     */
    @Override
    public void onLeave() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7763, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7763, new Class[0], Void.TYPE);
            return;
        }
        super.onLeave();
        updatePendantVisibility(8);
    }

    /**
     * Checks the language dialog on every resume and restarts the clear-cache model; before
     * onViewCreated has set clearCacheModel, nothing starts.
     */
    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7767, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7767, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        LanguageDialogController.checkShowDialogByInteract(getActivity());
        if (this.clearCacheModel != null) {
            this.clearCacheModel.start();
        }
    }

    /**
     * 0 is View.VISIBLE, applied only when this fragment is the primary one, so returning to a
     * non-primary fragment leaves the pendant as it was.
     */
    @Override
    public void onReturn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7764, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7764, new Class[0], Void.TYPE);
            return;
        }
        super.onReturn();
        if (this.isPrimaryFragment) {
            updatePendantVisibility(0);
        }
    }

    /**
     * ViewModelProviders.of(getActivity()) scopes ClearCacheModel to the activity, so fragments of
     * the same activity share one model. This fragment's existing observers are removed before a
     * new one is added, so repeated onViewCreated calls leave a single ClearCacheResultObserver.
     */
    private void observeClearCacheResult() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7766, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7766, new Class[0], Void.TYPE);
            return;
        }
        this.clearCacheModel = ViewModelProviders.of(getActivity()).get(ClearCacheModel.class);
        if (this.clearCacheModel != null) {
            android.arch.lifecycle.MutableLiveData clearCacheResult = this.clearCacheModel.getShowClearCacheResult();
            if (clearCacheResult != null) {
                clearCacheResult.removeObservers(this);
                clearCacheResult.observe(this, new ClearCacheResultObserver(this));
            }
        }
    }

    /**
     * Inflates this tab's pendant view into the given root; scroll events reach the pendant later
     * through onScrolledUpAndDown.
     */
    private void initScrollListener(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7770, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7770, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (this.pendantManager != null) {
            this.pendantManager.inflatePendantView(getTabId(), view);
        }
    }

    /**
     * Runs the base scroll handling first, then forwards the same dy to the pendant's entry
     * animation.
     */
    @Override
    public void onScrolledUpAndDown(int dy) {
        if (MossProxy.iS(new Object[]{new Integer(dy)}, this, changeQuickRedirect, false, 7769, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(dy)}, this, changeQuickRedirect, false, 7769, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onScrolledUpAndDown(dy);
        handleEntryAnimation(dy);
    }

    private void handleEntryAnimation(int dy) {
        if (MossProxy.iS(new Object[]{new Integer(dy)}, this, changeQuickRedirect, false, 7772, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(dy)}, this, changeQuickRedirect, false, 7772, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (this.pendantManager != null) {
            this.pendantManager.handleActivityEntryAnimation(getTabId(), dy);
        }
    }

    /**
     * Takes a View visibility constant; the callers here pass 0 (VISIBLE) or 8 (GONE).
     */
    private void updatePendantVisibility(int visibility) {
        if (MossProxy.iS(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 7771, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 7771, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (this.pendantManager != null) {
            this.pendantManager.refreshPendantVisibility(getTabId(), visibility);
        }
    }

    /**
     * Shows the dialog only for a non-null true while the static flag is clear, then sets the
     * flag. Example: the values true, true produce one dialog, while false or null produce none
     * and leave the flag unchanged.
     */
    final void showClearCacheDialog(Boolean isfirst) {
        if (MossProxy.iS(new Object[]{isfirst}, this, changeQuickRedirect, false, 7773, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isfirst}, this, changeQuickRedirect, false, 7773, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        if (isfirst != null && isfirst.booleanValue() && !hasShownDialog) {
            new ClearCacheDialog().show(getFragmentManager(), "clear_cache");
            hasShownDialog = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 7765, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 7765, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        initScrollListener(view);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static IMoss changeQuickRedirect;
            // -1 means this listener has not yet triggered the language dialog; once it is set,
            // the check below blocks every later attempt.
            private int lastDialogPosition = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (MossProxy.iS(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 7775, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 7775, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling settles (state 0, SCROLL_STATE_IDLE) and the dialog has
                // not yet been triggered.
                if (newState != 0 || this.lastDialogPosition != -1) {
                    return;
                }
                // The cast requires a StaggeredGridLayoutManager; passing null makes it allocate
                // an array with one entry per span.
                int[] lastPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null);
                int lastPosition = lastPositions[1];
                // Index 1 is the second span's last visible position. Example: pageSize() 20 and a
                // setting of 3 give a threshold of 60, so the dialog fires once the second column
                // shows position 60 or later.
                if (lastPosition >= pageSize() * AppSettingKeys.FEED_LOAD_TIMES_ABOUT_SHOW_DIALOG.getValue().intValue()) {
                    LanguageDialogController.getInstance().showDialog(ForYouFeedFragment.this.getActivity(), true);
                    this.lastDialogPosition = lastPositions[1];
                }
            }

            // Super-call dispatcher looked up by name by the hotfix runtime
            private Object proxySuper4310(String name, Object[] args) {
                // Each case label is a String.hashCode value; the only case calls
                // super.onScrollStateChanged, any other name runs nothing, and null is returned
                // either way.
                switch (name.hashCode()) {
                    case -630813707:
                        super.onScrollStateChanged((RecyclerView) args[0], ((Number) args[1]).intValue());
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
        // Watches feedAdapter so that a single prepended item brings the grid back to the top;
        // onDestroyView unregisters it.
        this.refreshObserver = new FeedFragmentRefresher() {
            public static IMoss changeQuickRedirect;

            public final void refresh() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7777, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7777, new Class[0], Void.TYPE);
                    return;
                }
                // Scrolls to the first item; then, if the first span's first visible position is
                // 0, 1 or 2, invalidates span assignments so the staggered grid recomputes which
                // column each item uses.
                ForYouFeedFragment.this.recyclerView.scrollToPosition(0);
                StaggeredGridLayoutManager mgr = (StaggeredGridLayoutManager) ForYouFeedFragment.this.recyclerView.getLayoutManager();
                int[] firstPositions = mgr.findFirstVisibleItemPositions(null);
                if (firstPositions[0] >= 0 && firstPositions[0] < 3) {
                    mgr.invalidateSpanAssignments();
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (MossProxy.iS(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 7776, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 7776, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onItemRangeInserted(positionStart, itemCount);
                // Reacts only to exactly one item inserted at position 0: insert(0, 1) triggers,
                // while (0, 5) or (3, 1) does not. The task is posted to recyclerView, so it runs
                // on a later message-loop pass rather than inside this callback.
                if (positionStart == 0 && itemCount == 1) {
                    ForYouFeedFragment.this.recyclerView.post(new FeedRefreshTask(this));
                }
            }

            // Super-call dispatcher looked up by name by the hotfix runtime
            private Object proxySuper31e7(String name, Object[] args) {
                // Each case label is a String.hashCode value; the only case calls
                // super.onItemRangeInserted, any other name runs nothing, and null is returned
                // either way.
                switch (name.hashCode()) {
                    case -525394050:
                        super.onItemRangeInserted(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
                        break;
                    default:
                        break;
                }
                return null;
            }
        };
        // The unregister in onDestroyView depends on refreshObserver holding this same instance.
        this.feedAdapter.registerAdapterDataObserver(this.refreshObserver);
        // Sets clearCacheModel, which onResume needs before it can call start().
        observeClearCacheResult();
    }

    /**
     * Routes impressions by item type. Null items are ignored, and a plain MediaItem gets the base
     * handling. A MediaItem carrying a native ad gets the base handling plus handleFeedAd on its
     * ad info. A bare SSAd gets only handleFeedAd and skips super, and any other type gets the
     * base handling.
     */
    @Override
    public void onItemShow(FeedItem word, long duration) {
        if (MossProxy.iS(new Object[]{word, new Long(duration)}, this, changeQuickRedirect, false, 7761, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{word, new Long(duration)}, this, changeQuickRedirect, false, 7761, new Class[]{FeedItem.class, Long.TYPE}, Void.TYPE);
        } else if (word != null && word.item != null) {
            if (!(word.item instanceof MediaItem)) {
                if (word.item instanceof SSAd) {
                    handleFeedAd((SSAd) word.item, word.resId, word.logPb);
                } else {
                    super.onItemShow(word, duration);
                }
            } else if (!((MediaItem) word.item).isNativeAd()) {
                super.onItemShow(word, duration);
            } else {
                super.onItemShow(word, duration);
                handleFeedAd(((MediaItem) word.item).getNativeAdInfo(), word.resId, word.logPb);
            }
        }
    }

    /**
     * Calls showInFeed on the ad and skips a null ad.
     */
    private void handleFeedAd(SSAd ad, String eventLabel, String logPb) {
        if (MossProxy.iS(new Object[]{ad, eventLabel, logPb}, this, changeQuickRedirect, false, 7762, new Class[]{SSAd.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad, eventLabel, logPb}, this, changeQuickRedirect, false, 7762, new Class[]{SSAd.class, String.class, String.class}, Void.TYPE);
            return;
        }
        if (ad != null) {
            ad.showInFeed();
        }
    }

    // Super-call dispatcher looked up by name by the hotfix runtime
    private Object proxySuper6776(String name, Object[] args) {
        // Each case label is a String.hashCode value paired with one super call; a name that
        // matches no label runs nothing, and the method returns null in every case.
        switch (name.hashCode()) {
            case -1797739057:
                super.onScrolledUpAndDown(((Number) args[0]).intValue());
                break;
            case -198339831:
                super.onResume();
                break;
            case -64839378:
                super.onViewCreated((View) args[0], (Bundle) args[1]);
                break;
            case 1069044352:
                super.onLeave();
                break;
            case 1227842094:
                super.onDestroyView();
                break;
            case 2039223149:
                super.onReturn();
                break;
            case 2088738433:
                super.onItemShow((FeedItem) args[0], ((Number) args[1]).longValue());
                break;
            default:
                break;
        }
        return null;
    }
}
