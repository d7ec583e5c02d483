/*
 * A single shared, stateless factory. create hands the parent and payloads to
 * NotificationModule.createUnreadViewHolder, unless MossProxy.iS returns true, in which case
 * MossProxy.aD supplies the holder.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class EmptyViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * This is the only instance, since the constructor below is private; callers in this package
     * share it.
     */
    static final ViewHolderFactory INSTANCE = new EmptyViewHolderFactory();

    private EmptyViewHolderFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payloads) {
        return MossProxy.iS(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 10512, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 10512, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : NotificationModule.createUnreadViewHolder(parent, payloads);
    }
}
