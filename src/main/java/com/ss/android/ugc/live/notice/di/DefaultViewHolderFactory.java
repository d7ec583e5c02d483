/*
 * A single shared, stateless factory that builds view holders. create checks MossProxy.iS against
 * changeQuickRedirect first: if it returns true, MossProxy.aD supplies the holder; otherwise the
 * parent and payload go unchanged to NotificationModule.createReadStatusViewHolder.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class DefaultViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * This is the only instance, because the constructor is private; code in this package reuses
     * it instead of creating new factories.
     */
    static final ViewHolderFactory INSTANCE = new DefaultViewHolderFactory();

    private DefaultViewHolderFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payload) {
        return MossProxy.iS(new Object[]{parent, payload}, this, changeQuickRedirect, false, 10513, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payload}, this, changeQuickRedirect, false, 10513, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : NotificationModule.createReadStatusViewHolder(parent, payload);
    }
}
