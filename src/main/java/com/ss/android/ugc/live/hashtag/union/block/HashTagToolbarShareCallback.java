/*
 * A ValueAction callback that keeps a Challenge given at construction. When it is called with a
 * ShareActionItem, it passes both to HashTagToolbarBlock.onHashTagShare, joining the chosen share
 * action to the hashtag being shared.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class HashTagToolbarShareCallback implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final HashTagToolbarBlock block;
    /**
     * Fixed when the callback is built, so the share handler gets this hashtag rather than
     * whatever the block holds at call time.
     */
    private final Challenge hashTag;

    HashTagToolbarShareCallback(HashTagToolbarBlock block, Challenge challenge) {
        this.block = block;
        this.hashTag = challenge;
    }

    @Override
    public void call(Object shareActionItem) {
        if (MossProxy.iS(new Object[]{shareActionItem}, this, changeQuickRedirect, false, 9189, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{shareActionItem}, this, changeQuickRedirect, false, 9189, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Only the action item arrives as the argument. It is cast to ShareActionItem, and any
        // other type throws ClassCastException.
        this.block.onHashTagShare(this.hashTag, (ShareActionItem) shareActionItem);
    }
}
