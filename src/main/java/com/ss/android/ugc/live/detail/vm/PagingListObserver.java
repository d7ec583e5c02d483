/*
 * LiveData Observer that passes each PagedList to setPagedList on the DetailListViewModel given at
 * construction.
 */
package com.ss.android.ugc.live.detail.vm;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PagingListObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final DetailListViewModel viewModel;

    PagingListObserver(DetailListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object pagedList) {
        // When MossProxy.iS reports a redirect, MossProxy.aD runs instead; a null value passes the
        // cast and reaches setPagedList.
        if (MossProxy.iS(new Object[]{pagedList}, this, changeQuickRedirect, false, 6563, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{pagedList}, this, changeQuickRedirect, false, 6563, new Class[]{Object.class},
                    void.class);
        } else {
            viewModel.setPagedList((PagedList) pagedList);
        }
    }
}
