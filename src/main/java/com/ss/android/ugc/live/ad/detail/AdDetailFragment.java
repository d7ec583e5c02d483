/*
 * Shows one ad feed item by composing a tree of UI blocks under a GestureBlock, which also keeps
 * keyed data through putData and getData. onCreateView reads the arguments written by newInst,
 * looks the item up in FeedDataManager, picks player or SDK media blocks from the ad's symphony
 * type, and builds the view. When data is missing it shows a toast, finishes the activity and
 * returns an empty FrameLayout. onViewCreated attaches the small observer classes to the
 * activity-scoped DetailAndProfileViewModel. Those observers, and the runnables posted to the main
 * handler for primary and visibility changes, call package-private methods here that write values
 * into the block manager.
 */
package com.ss.android.ugc.live.ad.detail;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ss.android.lightblock.layout.LayoutBlock;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.lightblock.GestureBlock;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.live.ad.detail.ui.block.AdActionDynamicColorBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdActionGuideBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdAuthorBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdBottomActionNewBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdDetailBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoDescLinkBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoTrackingBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.ui.OnKeyDownListener;
import com.ss.android.ugc.live.detail.ui.block.CustomInfoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailCommentViewBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailGradientBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import com.ss.android.ugc.live.detail.vm.DetailAndProfileViewModel;
import com.ss.android.ugc.live.detail.vm.DetailListViewModelFactory;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback;

public class AdDetailFragment extends UserAwareSupportFragment implements
        OnKeyDownListener, PrimaryFragmentCallback {

    /**
     * Created at the start of onCreateView and null before it, which is why several methods below
     * check it first.
     */
    GestureBlock blockManager;

    /**
     * May be null: markPrimary then skips the show and play reports but still sets the primary
     * flag.
     */
    MocVideoCallback mocTracker;

    DetailListViewModelFactory detailViewModel;

    FeedDataManager feedRepository;

    private FeedDataKey dataKey;
    /**
     * Set once in onCreateView; setVisibleForItem compares against this exact instance.
     */
    private FeedItem currentFeedItem;

    /**
     * Primary and visibility changes are posted here rather than applied at once, so they run on
     * the main thread after the current callback returns, in the order posted.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public FeedDataKey getFeedDataKey() {
        return dataKey;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before the view is built this returns false, leaving the key event unconsumed.
        return blockManager != null && blockManager.onKeyDown(keyCode, event);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        blockManager = new GestureBlock(this);

        Bundle bundle = getArguments();
        // Without arguments no item can be found; status 0 here and 1 below report the two failure
        // causes under the same monitor key.
        if (bundle == null) {
            AppMonitor.monitorStatusRate("hotsoon_feed_data_manager_error", 0, null);
            showPlayFailedAndFinish();
            // An empty placeholder view is returned while the activity finishes; null only when
            // there is no context.
            return getContext() != null ? new FrameLayout(getContext()) : null;
        }

        dataKey = bundle.getParcelable("key_data_key");
        String mixId = bundle.getString("extra_mix_id");

        // The item is found by the parcelled key plus the mix id; media_id and request_id from
        // newInst are not read in this class.
        currentFeedItem = feedRepository.getFeedItem(dataKey, mixId);
        if (currentFeedItem == null) {
            AppMonitor.monitorStatusRate("hotsoon_feed_data_manager_error", 1, null);
            showPlayFailedAndFinish();
            return getContext() != null ? new FrameLayout(getContext()) : null;
        }
        SSAd ad = AdFeedUtils.fromFeed(currentFeedItem);

        boolean customAd = AdFeedUtils.isCustomAd(currentFeedItem);
        // symphony type 2 ads are rendered by the sdk media block instead of the native player
        boolean nativeVideo = ad != null && ad.getSymphonyType() != 2;
        boolean symphonyAd = ad != null && ad.getSymphonyType() == 2
                && ad.getSdkAdInfo() != null;

        // The item, key and feed item are registered as data before any block is added.
        blockManager.putAll(currentFeedItem.item, dataKey, currentFeedItem);
        blockManager.putData("ad_position", 6);
        blockManager.supportGesture(true);

        // Blocks passed to a LayoutBlock's addBlock nest under that layout; customAd alone adds
        // the dynamic-colour action, bottom action and comment blocks.
        blockManager
                .addBlockIf(nativeVideo, new DetailPlayerBlock())
                .addBlockIf(nativeVideo, new DetailVideoPreloadBlock())
                .addBlockIf(nativeVideo, new VideoCacheHitBlock())
                .addBlockIf(nativeVideo, new DetailVideoBlock())
                .addBlockIf(symphonyAd, new SymphonySdkMediaBlock())
                .addBlock(new DetailGradientBlock())
                .addBlock(new AdVideoTrackingBlock())
                .addBlock(new SymphonyTitleBlock())
                .addBlock(new LayoutBlock(R.layout.detail_ad_bottom_transparent)
                        .addBlock(
                                new LayoutBlock(R.layout.layout_custom_framelayout)
                                        .addBlock(
                                                new CustomInfoBlock()
                                                        .addBlock(new AdAuthorBlock())
                                                        .addBlock(new AdVideoDescLinkBlock())
                                                        .addBlockIf(customAd, new AdActionDynamicColorBlock())
                                        )
                        )
                        .addBlockIf(customAd, new AdBottomActionNewBlock())
                )
                .addBlockIf(customAd, new DetailCommentViewBlock());
        // The action guide is left out only for SDK-rendered symphony ads; AdDetailBlock is always
        // added last.
        blockManager.addBlockIf(!symphonyAd, new AdActionGuideBlock())
                .addBlock(new AdDetailBlock());

        return blockManager.build(-3);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fragments in the same activity get the same ViewModel, so they receive the same events;
        // with no activity nothing is subscribed.
        if (getActivity() == null) {
            return;
        }
        blockManager.putData("pre_register_container", view);
        // Each observer uses this fragment as lifecycle owner, so LiveData removes it when the
        // fragment is destroyed.
        ViewModelProviders.of(getActivity())
                .get(DetailAndProfileViewModel.class)
                .feedItem()
                .observe(this, new FeedItemObserver(this));

        ViewModelProviders.of(getActivity())
                .get(DetailAndProfileViewModel.class)
                .slideEvent()
                .observe(this, new SlideEventObserver(this));

        ViewModelProviders.of(getActivity())
                .get(DetailAndProfileViewModel.class)
                .releaseEvent()
                .observe(this, new ReleaseEventObserver(this));

        ViewModelProviders.of(getActivity())
                .get(DetailAndProfileViewModel.class)
                .deleteEvent()
                .observe(this, new DeleteEventObserver(this));
    }

    private void showPlayFailedAndFinish() {
        // ToastHelper swallows any toast failure, so finishing still happens; it is skipped when
        // the fragment is detached.
        ToastHelper.showToast(Toast.makeText(getContext(), R.string.video_play_failed, Toast.LENGTH_SHORT));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public void onSetAsPrimaryFragment() {
        // Deferred through the handler, so an unset posted after a set still runs after it.
        mainHandler.post(new MarkPrimaryRunnable(this));
    }

    @Override
    public void onUnsetAsPrimaryFragment() {
        mainHandler.post(new MarkUnprimaryRunnable(this));
    }

    /**
     * Sets the primary flag, then reports show and then play for the FeedItem held in the block
     * manager, looked up by its type.
     */
    final void markPrimary() {
        if (blockManager != null) {
            blockManager.putData("FRAGMENT_PRIMARY", true);
            FeedItem item = blockManager.getData(FeedItem.class);
            if (mocTracker != null) {
                mocTracker.mocVideoShow(getActivity(), item, blockManager);
                mocTracker.mocVideoPlay(getActivity(), item, blockManager);
            }
        }
    }

    final void markNotPrimary() {
        if (blockManager != null) {
            blockManager.putData("FRAGMENT_PRIMARY", false);
        }
    }

    /**
     * The delete, release and slide events each store a media id under their own key.
     */
    final void notifyItemDeleted(Long mediaId) {
        blockManager.putData("event_item_delete", mediaId);
    }

    final void notifyPlayerReleased(Long mediaId) {
        blockManager.putData("event_player_release", mediaId);
    }

    final void notifyPagerSlide(FeedItem feedItem) {
        blockManager.putData("event_pager_slide", Long.valueOf(feedItem.item.getId()));
    }

    final void setUseVisibleHint(boolean isVisibleToUser) {
        // Writes only when the value changes, with false as the default when unset; so a first
        // hint of false writes nothing, while a first true is stored.
        if (blockManager != null && blockManager.getData("FRAGMENT_USE_VISIBLE_HINT", false) != isVisibleToUser) {
            blockManager.putData("FRAGMENT_USE_VISIBLE_HINT", isVisibleToUser);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call runs at once; only the block data update is posted.
        super.setUserVisibleHint(isVisibleToUser);
        mainHandler.post(new VisibleHintRunnable(this, isVisibleToUser));
    }

    final void setVisibleForItem(FeedItem visibleFeedItem) {
        // Compares by reference: an equal but distinct FeedItem object counts as not visible.
        setUserVisibleHint(visibleFeedItem == currentFeedItem);
    }

    public void updateFeedDataKey(FeedDataKey info) {
        // Ignores null, the identical key instance, and calls made before the view is built;
        // otherwise the new key replaces the old and is stored in the block manager by its type.
        if (info == null || info == dataKey || blockManager == null) {
            return;
        }

        dataKey = info;
        blockManager.putData(dataKey);
    }

    /**
     * Packs four values under the keys read back in onCreateView.
     */
    public static AdDetailFragment newInst(FeedDataKey dataKey, long mediaId, String mixId, String extra) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_data_key", dataKey);
        bundle.putLong("media_id", mediaId);
        bundle.putString("extra_mix_id", mixId);
        bundle.putString("request_id", extra);

        AdDetailFragment commonFeedDetailFragment = new AdDetailFragment();
        commonFeedDetailFragment.setArguments(bundle);
        return commonFeedDetailFragment;
    }
}
