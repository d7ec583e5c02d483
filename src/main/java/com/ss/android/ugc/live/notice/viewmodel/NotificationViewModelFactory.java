/*
 * Supplies NotificationViewModel to the ViewModelProvider. It creates the view model on the first
 * request and returns the same object afterwards, so every caller of one factory shares a view
 * model and its single user subscription.
 */
package com.ss.android.ugc.live.notice.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;

public class NotificationViewModelFactory implements ViewModelProvider.Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Null until the first successful create, then reused.
     */
    NotificationViewModel viewModel;
    INoticeRepository noticeRepository;
    private IUserCenter userCenter;

    public NotificationViewModelFactory(INoticeRepository noticeRepository, IUserCenter userCenter) {
        this.noticeRepository = noticeRepository;
        this.userCenter = userCenter;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (MossProxy.iS(new Object[]{modelClass}, this, changeQuickRedirect, false, 11009, new Class[]{Class.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{modelClass}, this, changeQuickRedirect, false, 11009, new Class[]{Class.class}, ViewModel.class);
        }
        // This is also true for supertypes such as ViewModel, which then receive the shared
        // NotificationViewModel too; other classes throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
            // one shared instance per factory
            if (viewModel == null) {
                viewModel = new NotificationViewModel(noticeRepository, userCenter);
            }
            return (T) viewModel;
        } else {
            throw new IllegalArgumentException("unknown model " + modelClass.getName());
        }

    }
}
