/*
 * Provides the parts of the report list: createFactory builds the ReportViewHolderFactory,
 * provideDelegate wraps a view-holder factory map in a ReportAdapter, and provideAdapter wraps
 * that delegate in a DelegatePagingAdapter. The ReportModule_ factories call these methods and
 * null-check their results. createViewHolder, called by ReportViewHolderFactory.create, inflates
 * one row and pairs it with the ReportViewModel scoped to the activity.
 */
package com.ss.android.ugc.live.report.viewholders;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.live.report.model.ReportReason;
import com.ss.android.ugc.live.report.viewmodel.ReportViewModel;

import java.util.Map;

import javax.inject.Provider;

public class ReportViewHolderModule {

    public static IMoss changeQuickRedirect;

    public DelegatePagingAdapter.ViewDelegate<ReportReason> provideDelegate(Map<Integer, Provider<ViewHolderFactory>> map) {
        // ReportAdapter serves as the ViewDelegate here, and the map goes to its BasePagingAdapter
        // constructor unchanged.
        return MossProxy.iS(new Object[] { map }, this, changeQuickRedirect, false, 12427, new Class[] { Map.class }, DelegatePagingAdapter.ViewDelegate.class) ? (DelegatePagingAdapter.ViewDelegate) MossProxy.aD(new Object[] { map }, this, changeQuickRedirect, false, 12427, new Class[] { Map.class }, DelegatePagingAdapter.ViewDelegate.class) : new ReportAdapter(map);
    }

    public DelegatePagingAdapter<ReportReason> provideAdapter(DelegatePagingAdapter.ViewDelegate<ReportReason> delegate) {
        // Every call creates a new adapter around the given delegate.
        return MossProxy.iS(new Object[] { delegate }, this, changeQuickRedirect, false, 12428, new Class[] { DelegatePagingAdapter.ViewDelegate.class }, DelegatePagingAdapter.class) ? (DelegatePagingAdapter) MossProxy.aD(new Object[] { delegate }, this, changeQuickRedirect, false, 12428, new Class[] { DelegatePagingAdapter.ViewDelegate.class }, DelegatePagingAdapter.class) : new DelegatePagingAdapter<>(delegate);
    }

    ViewHolderFactory createFactory(ViewModelProvider.Factory factory, ReportActivity activity) {
        // The arguments arrive as factory then activity, but the ReportViewHolderFactory
        // constructor takes the activity first, so they are swapped here.
        return MossProxy.iS(new Object[] { factory, activity }, this, changeQuickRedirect, false, 12426, new Class[] { ViewModelProvider.Factory.class, ReportActivity.class }, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[] { factory, activity }, this, changeQuickRedirect, false, 12426, new Class[] { ViewModelProvider.Factory.class, ReportActivity.class }, ViewHolderFactory.class) : new ReportViewHolderFactory(activity, factory);
    }

    static final BaseViewHolder createViewHolder(ReportActivity activity, ViewModelProvider.Factory factory, ViewGroup parent, Object[] payLoads) {
        if (MossProxy.iS(new Object[] { activity, factory, parent, payLoads }, null, changeQuickRedirect, true, 12429, new Class[] { ReportActivity.class, ViewModelProvider.Factory.class, ViewGroup.class, Object[].class }, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[] { activity, factory, parent, payLoads }, null, changeQuickRedirect, true, 12429, new Class[] { ReportActivity.class, ViewModelProvider.Factory.class, ViewGroup.class, Object[].class }, BaseViewHolder.class);
        }
        // Passing false applies the parent's layout params without adding the view to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_item, parent, false);
        // ViewModelProviders.of with the same activity returns the same ReportViewModel instance
        // each time, so all rows read and write one shared selection state.
        ReportViewModel viewModel = ViewModelProviders.of(activity, factory).get(ReportViewModel.class);
        return new ReportViewHolder(view, viewModel);
    }

}
