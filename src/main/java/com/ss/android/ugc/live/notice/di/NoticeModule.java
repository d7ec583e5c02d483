/*
 * Holds the provider bodies for the notice feature's objects: a NoticeApi built from Retrofit, a
 * repository built from that api and the user center, and a notification ViewModel and its
 * factory. The ViewModel and the factory are both built from the repository and the user center.
 * The NoticeModule*Provider classes call these methods, so the api has to exist before the
 * repository, and the repository before the ViewModel or the factory. Nothing is cached in this
 * class.
 */
package com.ss.android.ugc.live.notice.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.notice.api.NoticeApi;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;
import com.ss.android.ugc.live.notice.repository.NoticeRepositoryImpl;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModel;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;

public class NoticeModule {
    // Hot-patch hook: when MossProxy reports support, calls are dispatched through it instead.
    public static IMoss changeQuickRedirect;

    /**
     * Asks Retrofit to build an implementation of the NoticeApi interface. The Retrofit instance
     * and its settings come from the caller, and a null retrofit fails on the create call.
     */
    public NoticeApi provideNoticeApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 10626, new Class[]{Retrofit.class}, NoticeApi.class)) {
            return (NoticeApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 10626, new Class[]{Retrofit.class}, NoticeApi.class);
        } else {
            return retrofit.create(NoticeApi.class);
        }
    }

    /**
     * Wraps the api and user center in a NoticeRepositoryImpl but returns it as INoticeRepository,
     * so callers depend only on the interface.
     */
    public INoticeRepository provideNoticeRepository(NoticeApi noticeApi , IUserCenter userCenter){
        if (MossProxy.iS(new Object[]{noticeApi, userCenter}, this, changeQuickRedirect, false, 10627, new Class[]{NoticeApi.class, IUserCenter.class}, INoticeRepository.class)) {
            return (INoticeRepository) MossProxy.aD(new Object[]{noticeApi, userCenter}, this, changeQuickRedirect, false, 10627, new Class[]{NoticeApi.class, IUserCenter.class}, INoticeRepository.class);
        } else {
            return new NoticeRepositoryImpl(noticeApi , userCenter);
        }
    }

    /**
     * Returned as the base ViewModel type rather than NotificationViewModel, so a caller that
     * needs the concrete type must cast.
     */
    public ViewModel provideNotificationViewModel(INoticeRepository noticeRepository , IUserCenter userCenter){
        if (MossProxy.iS(new Object[]{noticeRepository, userCenter}, this, changeQuickRedirect, false, 10628, new Class[]{INoticeRepository.class, IUserCenter.class}, ViewModel.class)) {
            return (ViewModel) MossProxy.aD(new Object[]{noticeRepository, userCenter}, this, changeQuickRedirect, false, 10628, new Class[]{INoticeRepository.class, IUserCenter.class}, ViewModel.class);
        } else {
            return new NotificationViewModel(noticeRepository , userCenter);
        }
    }

    /**
     * Takes the same two inputs as provideNotificationViewModel, so the factory and a directly
     * built ViewModel can be given the same repository and user center.
     */
    public NotificationViewModelFactory notificationViewModelFactory(INoticeRepository noticeRepository , IUserCenter userCenter){
        if (MossProxy.iS(new Object[]{noticeRepository, userCenter}, this, changeQuickRedirect, false, 10629, new Class[]{INoticeRepository.class, IUserCenter.class}, NotificationViewModelFactory.class)) {
            return (NotificationViewModelFactory) MossProxy.aD(new Object[]{noticeRepository, userCenter}, this, changeQuickRedirect, false, 10629, new Class[]{INoticeRepository.class, IUserCenter.class}, NotificationViewModelFactory.class);
        } else {
            return new NotificationViewModelFactory(noticeRepository , userCenter);
        }
    }
}
