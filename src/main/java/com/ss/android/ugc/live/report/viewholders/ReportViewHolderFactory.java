/*
 * ViewHolderFactory for report rows that keeps the activity and view-model factory given at
 * construction and passes them, with the parent and params, to
 * ReportViewHolderModule.createViewHolder on each create call.
 */
package com.ss.android.ugc.live.report.viewholders;

import android.arch.lifecycle.ViewModelProvider;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.report.ReportActivity;

public final class ReportViewHolderFactory implements ViewHolderFactory {

    public static IMoss changeQuickRedirect;
    private final ReportActivity activity;
    /**
     * Used with the activity to fetch the activity-scoped ReportViewModel, so every holder this
     * factory makes shares one view model.
     */
    private final ViewModelProvider.Factory viewModelFactory;

    ReportViewHolderFactory(ReportActivity activity, ViewModelProvider.Factory viewModelFactory) {
        this.activity = activity;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] params) {
        if (MossProxy.iS(new Object[] { parent, params }, this, changeQuickRedirect, false, 12430, new Class[] { ViewGroup.class, Object[].class }, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[] { parent, params }, this, changeQuickRedirect, false, 12430, new Class[] { ViewGroup.class, Object[].class }, BaseViewHolder.class);
        }
        // Builds a new holder on every call; no holders are cached here.
        return ReportViewHolderModule.createViewHolder(activity, viewModelFactory, parent, params);
    }
}
