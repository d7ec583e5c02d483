/*
 * Shared ViewHolderFactory whose create forwards the parent view group and arguments unchanged to
 * ContactsAdapterModule.createTitleViewHolder. When MossProxy.iS returns true, it returns
 * MossProxy.aD's result instead.
 */
package com.ss.android.ugc.live.contacts.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class DefaultViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor is private, so this field holds the only instance; the class has no
     * per-instance state to share.
     */
    static final ViewHolderFactory INSTANCE = new DefaultViewHolderFactory();

    private DefaultViewHolderFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] args) {
        return (MossProxy.iS(new Object[]{viewGroup, args}, this, changeQuickRedirect, false, 4596, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, args}, this, changeQuickRedirect, false, 4596, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : ContactsAdapterModule.createTitleViewHolder(viewGroup, args));
    }
}
