/*
 * Starts or cancels preloading for a detail page in response to player callbacks. The block
 * registers with the injected PlayerListeners in onViewCreated and unregisters in onDestroyView.
 * While the page is visible, each buffering start raises a count in the activity-scoped
 * videoBufferCount LiveData, and that LiveData's observer cancels preload once the count is above
 * 0. Buffer progress past a configured threshold, or a first play end on a hidden page, starts
 * preload. The FeedCard from the block's data stream supplies the id for play-end events and the
 * item to cancel.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelProviders;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.detail.moc.VideoFinishService;
import com.ss.android.ugc.live.detail.util.DetailPlayerUtils;
import com.ss.android.ugc.live.detail.vm.DetailAndProfileViewModel;
import com.ss.android.ugc.live.detail.vm.DetailVideoPreloadViewModel;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class DetailVideoPreloadBlock extends InjectableBlock implements PlayerListeners.EachPlayEndListener, PlayerListeners.FirstPlayEndListener, PlayerListeners.CompositeListener {
    public static IMoss changeQuickRedirect;
    /**
     * These fields are package-private so DetailVideoPreloadBlockMembersInjector can assign them,
     * and it must fill them before onViewCreated runs.
     */
    VideoFinishService videoFinishService;
    PlayerListeners playerManager;
    PreloadManager preloadService;
    /**
     * Current card; play-end events, the current-media check and cancelPreload all read it, so it
     * must arrive before those callbacks fire.
     */
    private FeedCard feedItem;
    /**
     * True between a startPreload that took effect and the next cancelPreload; it makes both calls
     * act only when the state changes.
     */
    private boolean preloadStarted;
    DetailAndProfileViewModel detailViewModel;
    private DetailVideoPreloadViewModel preloadViewModel;
    /**
     * Last buffering state seen while visible; onBuffering counts only a change from false to
     * true, and bufferCount holds the running total of those changes.
     */
    private boolean isBuffering;
    private long bufferCount;

    public DetailVideoPreloadBlock() {
    }

    @Override
    public boolean createAsync() {
        return false;
    }

    @Override
    public void onEachPlayEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6285, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6285, new Class[0], Void.TYPE);
        } else {
            // Posts the item id under event_each_play_end only while visible; feedItem must
            // already be set.
            if (this.isVisibleToUser()) {
                this.putData("event_each_play_end", this.feedItem.getId());
            }

        }
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6283, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6283, new Class[0], Void.TYPE);
        } else {
            // Undoes the three registrations made in onViewCreated, so the player stops calling
            // this block after its view is gone.
            this.playerManager.removePlayStateListener(this);
            this.playerManager.removeOnFirstPlayEndListener(this);
            this.playerManager.removeOnEachTimePlayEndListener(this);
        }
    }

    private boolean isVisibleToUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6288, new Class[0], Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6288, new Class[0], Boolean.TYPE);
        } else {
            // Visible means the block is resumed and its data holds FRAGMENT_USE_VISIBLE_HINT as
            // true.
            return this.resumed && this.getBoolean("FRAGMENT_USE_VISIBLE_HINT");
        }
    }

    private boolean isHiddenToUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6289, new Class[0], Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6289, new Class[0], Boolean.TYPE);
        } else {
            return !this.isVisibleToUser();
        }
    }

    @Override
    public void onRender() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6290, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6290, new Class[0], Void.TYPE);
        } else {
            // Resets the shared count when rendering while visible; the observer then receives 0,
            // which does not cancel preload.
            if (this.isVisibleToUser()) {
                this.detailViewModel.videoBufferCount().setValue(0L);
            }

        }
    }

    @Override
    public void onFirstPlayEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6284, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6284, new Class[0], Void.TYPE);
        } else {
            // On a visible page the first completed play is reported and announced; on a hidden
            // page the same callback starts preload instead.
            if (this.isVisibleToUser()) {
                this.videoFinishService.mocVideoFinish(this.getContext(), this.getData(FeedItem.class), this);
                this.putData("event_first_play_end", this.feedItem.getId());
            } else {
                this.startPreload();
            }

        }
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6282, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6282, new Class[0], Void.TYPE);
        } else {
            this.playerManager.addPlayStateListener(this);
            this.playerManager.addOnEachTimePlayEndListener(this);
            this.playerManager.addOnFirstPlayEndListener(this);
            // Both view models come from the activity rather than the fragment, so other blocks on
            // the same activity see the same instances.
            this.detailViewModel = ViewModelProviders.of(this.getActivity()).get(DetailAndProfileViewModel.class);
            this.preloadViewModel = ViewModelProviders.of(this.getActivity()).get(DetailVideoPreloadViewModel.class);
            this.getObservableNotNull(FeedCard.class).subscribe(new DetailFeedItemConsumer(this));
            Object lifecycleOwner;
            // The fragment is preferred as lifecycle owner so the observer ends with the fragment;
            // if there is neither a fragment nor an activity, no observer is attached.
            if (this.getFragment() != null) {
                lifecycleOwner = this.getFragment();
            } else {
                lifecycleOwner = this.getActivity();
            }

            if (lifecycleOwner != null) {
                this.detailViewModel.videoBufferCount().observe((LifecycleOwner)lifecycleOwner, new DetailBufferCountObserver(this));
            }
        }

    }

    final void setFeedItem(FeedCard item) {
        this.feedItem = item;
    }

    /**
     * The remaining CompositeListener callbacks are empty; this block acts only on buffering,
     * buffer progress and play ends.
     */
    @Override
    public void onPlayStateChanged(int state) {
    }

    @Override
    public void onPrepared() {
    }

    final void onBufferCountChanged(Long count) {
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 6293, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 6293, new Class[]{Long.class}, Void.TYPE);
        } else {
            // Any stall count above 0, for example 1 after the first buffering start, cancels a
            // started preload; a count of 0 leaves it alone.
            if (count > 0L) {
                this.cancelPreload();
            }

        }
    }

    /**
     * Starts through preloadViewModel, while cancelPreload goes through preloadService with the
     * current feedItem; a second start with no cancel in between does nothing.
     */
    private void startPreload() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6286, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6286, new Class[0], Void.TYPE);
        } else if (!this.preloadStarted) {
            this.preloadStarted = true;
            this.preloadViewModel.startPreload();
        }
    }

    private void cancelPreload() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6287, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6287, new Class[0], Void.TYPE);
        } else if (this.preloadStarted) {
            this.preloadStarted = false;
            this.preloadService.cancelPreload(this.feedItem);
        }
    }

    @Override
    public void onBufferUpdate(int progress) {
        if (MossProxy.iS(new Object[]{progress}, this, changeQuickRedirect, false, 6292, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{progress}, this, changeQuickRedirect, false, 6292, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Only acts when DetailPlayerUtils.isPlayCurrentMedia returns false for this feedItem.
            if (!DetailPlayerUtils.isPlayCurrentMedia(this.playerManager, this.feedItem)) {
                long currentBufferCount = this.detailViewModel.videoBufferCount().getValue();
                // Past the configured progress: preload when fully buffered or no stalls so far, else cancel
                if (progress > AppSettingKeys.VIDEO_PRELOAD_DETAIL_PLAY_PROGRESS.getValue().intValue()) {
                    // Example with a configured threshold of 80: progress 80 does nothing because
                    // the test is strict; 90 with one stall so far cancels; 90 with no stall
                    // starts; 100 starts regardless of stalls.
                    if (progress == 100) {
                        this.startPreload();
                    } else if (currentBufferCount > 0L) {
                        this.cancelPreload();
                    } else {
                        this.startPreload();
                    }
                }
            }

        }
    }

    @Override
    public void onBuffering(boolean buffering) {
        if (MossProxy.iS(new Object[]{new Byte((byte)(buffering ? 1 : 0))}, this, changeQuickRedirect, false, 6291, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte((byte)(buffering ? 1 : 0))}, this, changeQuickRedirect, false, 6291, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // Buffering on a hidden page is ignored entirely, and the stored state is not updated
            // either.
            if (this.isHiddenToUser()) {
                return;
            }

            // Only changes count: calls of true, true, false, true raise bufferCount by 2. Each
            // increase is published, which makes the observer cancel preload.
            if (this.isBuffering != buffering) {
                this.isBuffering = buffering;
                if (buffering) {
                    ++this.bufferCount;
                    this.detailViewModel.videoBufferCount().setValue(this.bufferCount);
                }
            }

        }
    }

    @Override
    public void onError(int what, int extra, Object data) {
    }
}
