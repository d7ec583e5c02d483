/*
 * Creates the status-header view holder by passing its stored MembersInjector, the container and
 * the parameter array to FeedModule.createStatusHeaderViewHolder. When MossProxy.iS returns true,
 * MossProxy.aD's result is returned instead.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.MembersInjector;

public final class StatusHeaderViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * Raw MembersInjector, handed unchanged to every StatusRefreshViewHolder this factory creates.
     */
    private final MembersInjector headerDependency;

    StatusHeaderViewHolderFactory(MembersInjector headerDependency) {
        this.headerDependency = headerDependency;
    }

    @Override
    public BaseViewHolder create(ViewGroup container, Object[] params) {
        // The subjects are read from params slots 2 and 4 only when the array has more than five
        // entries.
        return MossProxy.iS(new Object[]{container, params}, this, changeQuickRedirect, false, 8364, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{container, params}, this, changeQuickRedirect, false, 8364, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : FeedModule.createStatusHeaderViewHolder(this.headerDependency, container, params);
    }
}
