package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.Action;

/**
 * Deferred call to the block's copyLink. The media item and user center are fixed at
 * construction, and call() takes no input, so later changes are not seen.
 */
public final class DetailTitleUserActionRunnable implements Action {
    public static IMoss changeQuickRedirect;
    private final DetailTitleBlock block;
    private final MediaItem mediaItem;
    private final IUserCenter userCenter;

    DetailTitleUserActionRunnable(DetailTitleBlock detailTitleBlock, MediaItem mediaItem, IUserCenter userCenter) {
        this.block = detailTitleBlock;
        this.mediaItem = mediaItem;
        this.userCenter = userCenter;
    }

    @Override
    public void call() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6338, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6338, new Class[0], Void.TYPE);
            return;
        }
        this.block.copyLink(this.mediaItem, this.userCenter);
    }
}
