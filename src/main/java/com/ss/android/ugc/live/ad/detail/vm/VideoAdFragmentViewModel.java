/*
 * Turns ad actions from a detail block into LiveData results the UI can observe.
 * dislikeAd(BlockInjector) takes the SSAd out of the block's FeedItem and, if dislike is allowed,
 * calls the four-argument dislikeAd. That overload subscribes to DislikeRepository.dislikeAd:
 * success flows through DislikeResultConsumer to postDislikeResult, and failure through
 * ErrorConsumer to handleDislikeError. digg posts on diggResult from the ad's current digg value
 * without any request. Every method first checks MossProxy.iS and, when it returns true, runs
 * MossProxy.aD with the same arguments instead of its own body.
 */
package com.ss.android.ugc.live.ad.detail.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.ad.AdFeedUtils;

public class VideoAdFragmentViewModel extends RxViewModel {
    // Set by the hot-patch framework; when a patch is present, calls are dispatched through MossProxy.
    public static IMoss changeQuickRedirect;

    /**
     * Exposed only as LiveData through getDislikeResult, so postDislikeResult is the only writer.
     */
    private MutableLiveData<DislikeInfo> dislikeResult = new MutableLiveData<>();
    /**
     * Written only by digg; true means the ad's getUserDigg() was 0 when digg ran.
     */
    private MutableLiveData<Boolean> diggResult = new MutableLiveData<>();
    private DislikeRepository dislikeService;

    public VideoAdFragmentViewModel(final DislikeRepository dislikeService) {
        this.dislikeService = dislikeService;
    }

    public LiveData<DislikeInfo> getDislikeResult() {
        return this.dislikeResult;
    }

    public LiveData<Boolean> getDiggResult() { return this.diggResult; }

    public void dislikeAd(BlockInjector block) {
        if (MossProxy.iS(new Object[]{block}, this, changeQuickRedirect, false, 3572, new Class[]{BlockInjector.class}, void.class)) {
            MossProxy.aD(new Object[]{block}, this, changeQuickRedirect, false, 3572, new Class[]{BlockInjector.class}, void.class);
        } else if (block != null) {
            // The null check covers a block whose FeedItem yields no SSAd; such a block does
            // nothing.
            SSAd ad = AdFeedUtils.fromFeed(block.getData(FeedItem.class));
            if (ad != null && ad.isAllowDislike()) {
                // The reason is passed as null and the log extra is taken for show position 6. The
                // overload below then drops the request if the context is null or the id is not
                // positive.
                this.dislikeAd(block.getContext(), ad.getId(), (String) null, ad.getLogExtraByShowPosition(6));
            }
        }
    }

    public void digg(BlockInjector block) {
        if (MossProxy.iS(new Object[]{block}, this, changeQuickRedirect, false, 3574, new Class[]{BlockInjector.class}, void.class)) {
            MossProxy.aD(new Object[]{block}, this, changeQuickRedirect, false, 3574, new Class[]{BlockInjector.class}, void.class);
        } else if (block != null) {
            SSAd ad = AdFeedUtils.fromFeed(block.getData(FeedItem.class));
            if (ad != null) {
                // Example: a getUserDigg() of 0 posts true; any other value, such as 1, posts
                // false. setValue must run on the main thread.
                if (ad.getUserDigg() == 0) {
                    this.diggResult.setValue(true);
                } else {
                    this.diggResult.setValue(false);
                }
            }
        }
    }

    public void dislikeAd(Context context, long adId, String reason, String logExtra) {
        if (MossProxy.iS(new Object[]{context, adId, reason, logExtra}, this, changeQuickRedirect, false, 3573, new Class[]{Context.class, Long.TYPE, String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{context, adId, reason, logExtra}, this, changeQuickRedirect, false, 3573, new Class[]{Context.class, Long.TYPE, String.class, String.class}, void.class);
        } else if (context != null && adId > 0L) {
            // The target type is fixed as "ad". The subscription goes to register, inherited from
            // RxViewModel, and each call gets its own ErrorConsumer holding this call's context.
            this.register(this.dislikeService.dislikeAd(adId, "ad", reason, logExtra).subscribe(new DislikeResultConsumer(this), new ErrorConsumer(context)));
        }
    }

    final void postDislikeResult(DislikeInfo info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 3576, new Class[]{DislikeInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 3576, new Class[]{DislikeInfo.class}, void.class);
        } else {
            // Because this uses setValue, the repository stream must deliver its result on the
            // main thread.
            this.dislikeResult.setValue(info);
        }
    }

    /**
     * Static so ErrorConsumer can call it without a view model reference; the MossProxy check
     * passes null in place of this.
     */
    static final void handleDislikeError(Context context, Throwable error) {
        if (MossProxy.iS(new Object[]{context, error}, (Object) null, changeQuickRedirect, true, 3575, new Class[]{Context.class, Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{context, error}, (Object) null, changeQuickRedirect, true, 3575, new Class[]{Context.class, Throwable.class}, void.class);
        } else {
            ApiErrorHandler.handleException(context, error);
        }
    }
}
