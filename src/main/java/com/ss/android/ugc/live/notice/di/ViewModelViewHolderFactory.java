/*
 * Produces notification view holders through NotificationModule.createFoldedViewHolder, passing
 * the NotificationViewModelFactory held since construction together with the parent and payloads.
 * The constructor is package-private, so instances come from code in this package. create first
 * checks MossProxy.iS and returns MossProxy.aD's holder when that check is true.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;

public final class ViewModelViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * Despite its name, this field holds a NotificationViewModelFactory, not a view model.
     */
    private final NotificationViewModelFactory viewModel;

    ViewModelViewHolderFactory(NotificationViewModelFactory viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payloads) {
        // The stored factory goes first, ahead of parent and payloads; a null field reaches the
        // module call unchanged.
        return MossProxy.iS(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 10519, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 10519, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : NotificationModule.createFoldedViewHolder(this.viewModel, parent, payloads);
    }
}
