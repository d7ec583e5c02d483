/*
 * Builds FollowListViewModel for the ViewModelProvider and passes on the repository and user
 * center it was constructed with. Each create call makes a new view model, and that view model
 * subscribes to user updates at once.
 */
package com.ss.android.ugc.live.notice.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.repository.IFollowListRepository;

public class FollowListViewModelFactory implements ViewModelProvider.Factory {
    public static IMoss changeQuickRedirect;
    IFollowListRepository followListRepository;
    private IUserCenter userCenter;

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (MossProxy.iS(new Object[]{cls}, this, changeQuickRedirect, false, 11000, new Class[]{Class.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{cls}, this, changeQuickRedirect, false, 11000, new Class[]{Class.class}, ViewModel.class);
        }
        // This is also true when cls is a supertype such as ViewModel or PagingViewModel, so those
        // requests also get a FollowListViewModel; any other class ends in
        // IllegalArgumentException.
        if (cls.isAssignableFrom(FollowListViewModel.class)) {
            return (T) new FollowListViewModel(this.followListRepository, this.userCenter);
        }
        throw new IllegalArgumentException("unknown model " + cls.getName());
    }

    public FollowListViewModelFactory(IFollowListRepository followListRepository, IUserCenter userCenter) {
        this.followListRepository = followListRepository;
        this.userCenter = userCenter;
    }
}
