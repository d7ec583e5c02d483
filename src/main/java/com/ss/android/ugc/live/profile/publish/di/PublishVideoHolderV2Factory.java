/*
 * Singleton ViewHolderFactory that passes each create call to
 * PublishFeedModule.createVideoHolderV2, which inflates the V2 publish layout.
 */
package com.ss.android.ugc.live.profile.publish.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class PublishVideoHolderV2Factory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor keeps this the only instance, and getVideoV2Factory hands it out.
     */
    static final ViewHolderFactory INSTANCE = new PublishVideoHolderV2Factory();

    private PublishVideoHolderV2Factory() {
    }

    @Override // com.ss.android.ugc.core.viewholder.ViewHolderFactory
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // When MossProxy.iS returns true, MossProxy.aD supplies the holder; otherwise parent and
        // args reach createVideoHolderV2 unchanged.
        if (MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 12030, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 12030, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        return PublishFeedModule.createVideoHolderV2(parent, args);
    }
}
