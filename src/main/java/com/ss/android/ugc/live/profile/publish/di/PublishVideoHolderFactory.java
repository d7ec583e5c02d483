/*
 * Singleton ViewHolderFactory that builds the non-V2 publish video holder by passing each create
 * call straight to PublishFeedModule.createVideoHolder.
 */
package com.ss.android.ugc.live.profile.publish.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class PublishVideoHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor keeps this the only instance, and getVideoFactory hands it out.
     */
    static final ViewHolderFactory INSTANCE = new PublishVideoHolderFactory();

    private PublishVideoHolderFactory() {
    }

    @Override // com.ss.android.ugc.core.viewholder.ViewHolderFactory
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 12029, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 12029, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // parent and args pass through unchanged; args may be null or short.
        return PublishFeedModule.createVideoHolder(parent, args);
    }
}
