/*
 * Hosts one video page of the detail pager. onCreateView reads the feed key and mix id from the
 * arguments, looks up the FeedItem in FeedDataManager, and builds a GestureBlock tree of player,
 * info, bottom and action blocks. Those blocks share data through putData keys. Lifecycle and
 * pager callbacks do not touch the blocks at once: they post VisibleRunnable, SetPrimaryRunnable
 * or UnsetPrimaryRunnable to the main looper, which later call back into saveUseVisibleHint,
 * showVideo or clearPrimaryFlag. Events from the activity-scoped DetailAndProfileViewModel arrive
 * through four observer classes and are written to the blocks as event keys. Most methods first
 * ask MossProxy.iS whether MossProxy.aD should take the call, and run their own body only
 * otherwise.
 */
package com.ss.android.ugc.live.detail.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.Block;
import com.ss.android.lightblock.group.BlockGroup;
import com.ss.android.lightblock.group.LayoutBlockGroup;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.lightblock.GestureBlock;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.live.detail.NextItemSetter;
import com.ss.android.ugc.live.detail.style.DetailStyle;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;
import com.ss.android.ugc.live.detail.ui.block.DetailActionBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailAlphaFadeBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomActionBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomBackgroundBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomHashTagInfoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomMusicInfoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomNameBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomShareSourceBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailBottomVideoDescBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailCommentViewBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailGuideBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailInfoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailTitleBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import com.ss.android.ugc.live.detail.ui.block.ErrorRetryBlock;
import com.ss.android.ugc.live.detail.ui.block.ProgressBlock;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import com.ss.android.ugc.live.detail.ui.block.VolumeBlock;
import com.ss.android.ugc.live.detail.vm.DetailAndProfileViewModel;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.godetail.enable.EnableDrawCallback;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback;

public class DetailFragment extends UserAwareSupportFragment implements NextItemSetter, OnKeyDownListener, PrimaryFragmentCallback {
    /**
     * Handed, with the arguments, to every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Supplies the FeedItem in onCreateView and receives markRead in showVideo. Nothing in this
     * class assigns it, so it must be set before onCreateView runs.
     */
    FeedDataManager feedRepository;
    /**
     * Receives the show and play reports in showVideo and the next-item position in setAsNext. It
     * is not assigned in this class.
     */
    MocVideoCallback detailMoc;
    /**
     * Used only by setAsNext, which skips it when it is null.
     */
    MocVideoMonitor nextMoc;
    /**
     * Read from the key_data_key argument in onCreateView and replaced by updateFeedDataKey.
     * finishWithError logs the text "null" when it is unset.
     */
    private FeedDataKey feedDataKey;
    /**
     * Root of the block tree and the data store the blocks share. It stays null until onCreateView
     * passes both error checks, which is why most callers test it first.
     */
    private GestureBlock blockManager;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread after the current
     * callback has returned, not inside it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The item this page shows, fetched once in onCreateView. updateVisibilityForItem compares
     * incoming items against it.
     */
    private FeedItem currentFeedItem;
    /**
     * showVideo tells it the video was viewed. It is not assigned in this class.
     */
    EnableDrawCallback goDetailEnable;

    public DetailFragment() {
    }

    public FeedDataKey getFeedDataKey() {
        return this.feedDataKey;
    }
    /**
     * Clears the FRAGMENT_PRIMARY flag that showVideo sets. UnsetPrimaryRunnable runs it, and it
     * does nothing when the block tree was never built.
     */
    final void clearPrimaryFlag() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5615, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5615, new Class[0], Void.TYPE);
        } else if (this.blockManager != null) {
            this.blockManager.putData("FRAGMENT_PRIMARY", false);
        }
    }

    /**
     * Pausing always reports the page as invisible. setVisible only posts the change, so the flag
     * is written after onPause returns.
     */
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5607, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5607, new Class[0], Void.TYPE);
        } else {
            super.onPause();
            this.setVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens the blocks start (the @ picker) reach them only through this forwarding call.
        if (this.blockManager != null) {
            this.blockManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The page counts as visible only if the pager also marked it visible. An off-screen page that
     * resumes along with its activity therefore stays hidden.
     */
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5606, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5606, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            this.setVisible(this.getUserVisibleHint());
        }
    }

    /**
     * The primary callback is deferred: SetPrimaryRunnable is queued on the main thread and calls
     * showVideo when it runs.
     */
    public void onSetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5609, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5609, new Class[0], Void.TYPE);
        } else {
            this.mainHandler.post(new SetPrimaryRunnable(this));
        }
    }

    /**
     * Counterpart of onSetAsPrimaryFragment on the same handler. Plain posts run in the order they
     * were queued, so a set followed by an unset ends with FRAGMENT_PRIMARY false.
     */
    public void onUnsetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5610, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5610, new Class[0], Void.TYPE);
        } else {
            this.mainHandler.post(new UnsetPrimaryRunnable(this));
        }
    }

    /**
     * Marks this page primary and records the view. The FeedItem is read back from the block data
     * that onCreateView filled, not from currentFeedItem, and is then reported as shown and played
     * and marked read under the current feedDataKey. The whole body is skipped before the block
     * tree exists.
     */
    final void showVideo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5616, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5616, new Class[0], Void.TYPE);
        } else if (this.blockManager != null) {
            goDetailEnable.onViewVideo();
            this.blockManager.putData("FRAGMENT_PRIMARY", true);
            FeedItem item = this.blockManager.getData(FeedItem.class);
            this.detailMoc.mocVideoShow(this.getActivity(), item, this.blockManager);
            this.detailMoc.mocVideoPlay(this.getActivity(), item, this.blockManager);
            this.feedRepository.markRead(this.feedDataKey, item);
        }
    }

    /**
     * Publishes the released media id under event_player_release for the blocks. It does not test
     * blockManager, so it relies on onCreateView having built the tree.
     */
    final void onPlayerRelease(Long playingMediaId) {
        if (MossProxy.iS(new Object[]{playingMediaId}, this, changeQuickRedirect, false, 5619, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{playingMediaId}, this, changeQuickRedirect, false, 5619, new Class[]{Long.class}, Void.TYPE);
        } else {
            this.blockManager.putData("event_player_release", playingMediaId);
        }
    }

    /**
     * Saves nothing of its own. onCreateView rebuilds the key and the item from the fragment
     * arguments.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (MossProxy.iS(new Object[]{outState}, this, changeQuickRedirect, false, 5611, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{outState}, this, changeQuickRedirect, false, 5611, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onSaveInstanceState(outState);
        }
    }

    /**
     * Ignores null, the reference already held, and any call made before the blocks exist. A key
     * passed before onCreateView is therefore dropped in favour of the argument key. The
     * comparison is by reference, so an equal but distinct key object is still stored and pushed
     * to the blocks.
     */
    public void updateFeedDataKey(FeedDataKey dataKey) {
        if (MossProxy.iS(new Object[]{dataKey}, this, changeQuickRedirect, false, 5612, new Class[]{FeedDataKey.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dataKey}, this, changeQuickRedirect, false, 5612, new Class[]{FeedDataKey.class}, Void.TYPE);
        } else if (dataKey != this.feedDataKey && dataKey != null && this.blockManager != null) {
            this.feedDataKey = dataKey;
            this.blockManager.putData(this.feedDataKey);
        }

    }

    /**
     * Reduces the slid-to item to a media id for the blocks. A null FeedItem, or one with no inner
     * item, is sent as 0.
     */
    final void onPagerSlide(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 5620, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 5620, new Class[]{FeedItem.class}, Void.TYPE);
        } else {
            long mediaId = 0L;
            if (feedItem != null && feedItem.item != null) {
                mediaId = feedItem.item.getId();
            }

            // The id is boxed to a Long under event_pager_slide. Like onPlayerRelease, this
            // assumes blockManager is built.
            this.blockManager.putData("event_pager_slide", mediaId);
        }
    }

    /**
     * Visibility needs both the pager hint and a resumed fragment. For example, a hint of true
     * that arrives before onResume posts false, and onResume later posts true once
     * getUserVisibleHint() returns true.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (MossProxy.iS(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5604, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5604, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            super.setUserVisibleHint(isVisibleToUser);
            this.setVisible(isVisibleToUser && this.isResumed());
        }
    }

    /**
     * Never writes the flag directly; it queues a VisibleRunnable. A quick false then true, as
     * from onPause then onResume, is applied on the main thread in that order.
     */
    public void setVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5605, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5605, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.mainHandler.post(new VisibleRunnable(this, visible));
        }
    }

    /**
     * Shared exit for onCreateView failures. x records which check failed: 1 for missing
     * arguments, 2 for an item that was not found. It is logged and submitted as a detail_finish
     * event together with the key before the activity finishes.
     */
    private void finishWithError(int x) {
        if (MossProxy.iS(new Object[]{x}, this, changeQuickRedirect, false, 5608, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{x}, this, changeQuickRedirect, false, 5608, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            ToastUtils.showToast(Toast.makeText(this.getContext(), R.string.video_play_failed, Toast.LENGTH_SHORT));
            Log.d("jiabujia_bug", "DetailFragment -> onCreate ->  feedDataKey = " + (this.feedDataKey == null ? "null" : this.feedDataKey.toString()) + "; x = " + x);
            EventFactory.newEvent("detail_finish", "detailframgent", x).put("feedDataKey", this.feedDataKey == null ? "null" : this.feedDataKey.toString()).submit();
            // getActivity() is null when the fragment is detached. In that case only the toast,
            // the log line and the event happen.
            if (this.getActivity() != null) {
                this.getActivity().finish();
            }

        }
    }

    /**
     * The page counts as current when feedItem is the same object as currentFeedItem or, failing
     * that, when both inner items carry the same id. For example, a fresh FeedItem for media 42
     * still matches a page showing media 42. Both items are dereferenced unless they are the same
     * object, so each must be non-null in that case.
     */
    final void updateVisibilityForItem(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 5621, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 5621, new Class[]{FeedItem.class}, Void.TYPE);
        } else {
            boolean currentFragment = feedItem == this.currentFeedItem;
            if (!currentFragment && feedItem.item != null && this.currentFeedItem.item != null) {
                currentFragment = feedItem.item.getId() == this.currentFeedItem.item.getId();
            }

            this.setUserVisibleHint(currentFragment);
        }
    }

    /**
     * Publishes the deleted media id under event_item_delete and leaves any reaction to the blocks
     * that read that key. It requires blockManager to exist.
     */
    final void onItemDeleted(Long deleteMediaId) {
        if (MossProxy.iS(new Object[]{deleteMediaId}, this, changeQuickRedirect, false, 5618, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deleteMediaId}, this, changeQuickRedirect, false, 5618, new Class[]{Long.class}, Void.TYPE);
        } else {
            this.blockManager.putData("event_item_delete", deleteMediaId);
        }
    }

    /**
     * Writes FRAGMENT_USE_VISIBLE_HINT only when the new value differs from the stored boolean.
     * Repeated identical posts from onResume and setUserVisibleHint therefore put nothing new.
     */
    final void saveUseVisibleHint(boolean uservisiblehint) {
        if (MossProxy.iS(new Object[]{new Byte(uservisiblehint ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5617, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(uservisiblehint ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5617, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (this.blockManager != null && this.blockManager.getBoolean("FRAGMENT_USE_VISIBLE_HINT") != uservisiblehint) {
            this.blockManager.putData("FRAGMENT_USE_VISIBLE_HINT", uservisiblehint);
        }
    }

    /**
     * Key presses go to the blocks. Without a block tree it returns false, so the key counts as
     * unhandled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return MossProxy.iS(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 5614, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE) ? ((Boolean)MossProxy.aD(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 5614, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue() : this.blockManager != null && this.blockManager.onKeyDown(keyCode, event);
    }

    /**
     * Passes the next item's id and position to both monitors, each only when it is set.
     */
    public void setAsNext(long mediaId, int mediaPosition) {
        if (MossProxy.iS(new Object[]{mediaId, mediaPosition}, this, changeQuickRedirect, false, 5613, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaId, mediaPosition}, this, changeQuickRedirect, false, 5613, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            if (this.detailMoc != null) {
                this.detailMoc.setAsNext(mediaId, mediaPosition);
            }

            if (this.nextMoc != null) {
                this.nextMoc.setAsNext(mediaId, mediaPosition);
            }

        }
    }

    /**
     * Builds the page, or returns null after finishWithError. The order matters: block data is put
     * before any block is added, the style chooses the layout, observers are registered with this
     * fragment as lifecycle owner, and build(-3) creates the view before the ad keys that need
     * that view are stored.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5603, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View)MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5603, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            Bundle args = this.getArguments();
            if (args == null) {
                this.finishWithError(1);
                return null;
            } else {
                // getParcelable returns null for a missing key, and that null goes straight to
                // getFeedItem.
                this.feedDataKey = (FeedDataKey)args.getParcelable("key_data_key");
                // A missing extra_mix_id becomes the empty string, not null.
                String mix_id = args.getString("extra_mix_id", "");
                this.currentFeedItem = this.feedRepository.getFeedItem(this.feedDataKey, mix_id);
                if (this.currentFeedItem == null) {
                    this.finishWithError(2);
                    return null;
                } else {
                    this.blockManager = new GestureBlock(this);
                    // Puts the inner item, the key and the FeedItem into the shared data before
                    // any block is added, so each block finds them once the tree is built.
                    this.blockManager.putAll(new Object[]{this.currentFeedItem.item, this.feedDataKey, this.currentFeedItem});
                    this.blockManager.putData("log_pb", this.currentFeedItem != null ? this.currentFeedItem.logPb : "");
                    this.blockManager.putData("event_page", "video_detail");
                    this.blockManager.putData("request_id", this.currentFeedItem != null ? this.currentFeedItem.resId : "");
                    this.blockManager.supportGesture(true);
                    // Decided before the blocks are built but used only after build, once the view
                    // exists.
                    boolean nativeAd = AdFeedUtils.isNativeAd(this.currentFeedItem);
                    // The player, preload, cache-hit and video blocks come first in both styles.
                    this.blockManager.addBlock(new DetailPlayerBlock());
                    this.blockManager.addBlock(new DetailVideoPreloadBlock());
                    this.blockManager.addBlock(new VideoCacheHitBlock());
                    this.blockManager.addBlock(new DetailVideoBlock());
                    // DetailStyle.isNew10 picks the layout. The new style wraps the bottom info in
                    // a DetailAlphaFadeBlock keyed VIDEO_INFO_SHOW, groups it with a
                    // ProgressBlock, and adds a VolumeBlock. The other style puts every bottom
                    // block into a single detail_bottom layout group.
                    if (DetailStyle.isNew10()) {
                        this.blockManager.addBlock(new DetailInfoBlock()).addBlock(new DetailTitleBlock()).addBlock(new DetailBottomBackgroundBlock());
                        // Hashtag and music share the merged group inside the transparent layout.
                        // DetailBottomActionBlock sits outside that layout but still inside the
                        // fading block.
                        Block videoInfoBlock = (new DetailAlphaFadeBlock("VIDEO_INFO_SHOW", 80)).addBlock((new LayoutBlockGroup(R.layout.detail_bottom_transparent10)).addBlock(new DetailBottomNameBlock()).addBlock(new DetailBottomVideoDescBlock()).addBlock((new LayoutBlockGroup(R.layout.detail_bottom_merge_hashtag_music)).addBlock(new DetailBottomHashTagInfoBlock()).addBlock(new DetailBottomMusicInfoBlock())).addBlock(new DetailBottomShareSourceBlock())).addBlock(new DetailBottomActionBlock());
                        ProgressBlock progressBlock = new ProgressBlock();
                        this.blockManager.addBlock((new BlockGroup()).addBlock(videoInfoBlock).addBlock(progressBlock));
                        this.blockManager.addBlock(new VolumeBlock()).addBlock(new DetailCommentViewBlock());
                    } else {
                        this.blockManager.addBlock(new DetailInfoBlock()).addBlock(new DetailTitleBlock()).addBlock((new LayoutBlockGroup(R.layout.detail_bottom)).addBlock(new DetailBottomNameBlock()).addBlock(new DetailBottomHashTagInfoBlock()).addBlock(new DetailBottomVideoDescBlock()).addBlock(new DetailBottomMusicInfoBlock()).addBlock(new DetailBottomShareSourceBlock()).addBlock(new DetailBottomActionBlock())).addBlock(new DetailCommentViewBlock());
                    }

                    // Added after the style-specific blocks in both branches, with ErrorRetryBlock
                    // last.
                    this.blockManager.addBlock(new DetailActionBlock()).addBlock(new DetailGuideBlock());
                    this.blockManager.addBlock(new ErrorRetryBlock());
                    // All four observers use the activity's DetailAndProfileViewModel, so every
                    // page in the activity sees the same events. Passing this fragment as owner
                    // ties delivery to its lifecycle.
                    ViewModelProviders.of(this.getActivity()).get(DetailAndProfileViewModel.class).feedItem().observe(this, new FeedItemObserver(this));
                    ViewModelProviders.of(this.getActivity()).get(DetailAndProfileViewModel.class).slideEvent().observe(this, new SlideEventObserver(this));
                    ViewModelProviders.of(this.getActivity()).get(DetailAndProfileViewModel.class).releaseEvent().observe(this, new ReleaseEventObserver(this));
                    ViewModelProviders.of(this.getActivity()).get(DetailAndProfileViewModel.class).deleteEvent().observe(this, new DeleteEventObserver(this));
                    // The built tree becomes the view returned to the framework. The argument -3
                    // is passed through unchanged.
                    View view = this.blockManager.build(-3);
                    // Native and promotion ads get ad_position 6 and the built view under ad_view.
                    // Other items carry neither key.
                    if (nativeAd || AdFeedUtils.isPromotionAd(this.currentFeedItem)) {
                        this.blockManager.putData("ad_position", 6);
                        this.blockManager.putData("ad_view", view);
                    }

                    return view;
                }
            }
        }
    }

    /**
     * Packs the bundle that onCreateView reads. item_id is stored as extra_mix_id, which
     * onCreateView uses together with seriesKey to find the FeedItem.
     */
    public static DetailFragment newInst(FeedDataKey seriesKey, long mediaId, String item_id, String request_id) {
        if (MossProxy.iS(new Object[]{seriesKey, mediaId, item_id, request_id}, (Object)null, changeQuickRedirect, true, 5602, new Class[]{FeedDataKey.class, Long.TYPE, String.class, String.class}, DetailFragment.class)) {
            return (DetailFragment)MossProxy.aD(new Object[]{seriesKey, mediaId, item_id, request_id}, (Object)null, changeQuickRedirect, true, 5602, new Class[]{FeedDataKey.class, Long.TYPE, String.class, String.class}, DetailFragment.class);
        } else {
            Bundle args = new Bundle();
            args.putParcelable("key_data_key", seriesKey);
            args.putLong("media_id", mediaId);
            args.putString("extra_mix_id", item_id);
            args.putString("request_id", request_id);
            DetailFragment fragment = new DetailFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    // Dispatches super calls on behalf of patched methods.
    private Object proxySuper82e6(String str, Object[] objArr) {
        // Picks the superclass method from the hash code of str. objArr[0] supplies the argument
        // for onSaveInstanceState and setUserVisibleHint, any other code does nothing, and the
        // method returns null in every case.
        switch (str.hashCode()) {
            case -198339831:
                super.onResume();
                break;
            case 310960172:
                super.onPause();
                break;
            case 591108576:
                super.onSaveInstanceState((Bundle) objArr[0]);
                break;
            case 1436560345:
                super.setUserVisibleHint(((Boolean) objArr[0]).booleanValue());
                break;
        }
        return null;
    }
}
