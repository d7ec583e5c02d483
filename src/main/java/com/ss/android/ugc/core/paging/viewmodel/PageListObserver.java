/*
 * Forwards each PagedList from the registered listing into the view model's pageListData through
 * postPageList, so UI code that observes liveData() sees the current list.
 */
package com.ss.android.ugc.core.paging.viewmodel;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PageListObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final PagingViewModel viewModel;

    PageListObserver(PagingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object pageList) {
        if (MossProxy.iS(new Object[]{pageList}, this, changeQuickRedirect, false, 1959, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pageList}, this, changeQuickRedirect, false, 1959, new Class[]{Object.class}, Void.TYPE);
        } else {
            // register attaches this observer to the listing's getPageList LiveData and detaches
            // it when another listing replaces that one.
            this.viewModel.postPageList((PagedList) pageList);
        }
    }
}
