/*
 * Publishes the user's login state as LiveData. It seeds the state from IUserCenter.isLogin, then
 * updates it from the user-state stream after mapping to a status and keeping only Login or
 * Logout. Stream updates go through postValue, so they can arrive from any thread.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.rxutils.RxViewModel;

public class MainUserViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    private MutableLiveData<IUserCenter.Status> userStatusLiveData;

    public MainUserViewModel(IUserCenter center) {
        userStatusLiveData = new MutableLiveData<>();
        register(center.currentUserStateChange()
                .map(MainUserStatusMapper.INSTANCE)
                .filter(MainLoginStatusFilter.INSTANCE)
                .subscribe(new MainUserStatusConsumer(this), MainNoOpConsumer.INSTANCE));
        // setValue applies at once and must run on the main thread. A status already posted by the
        // stream is applied later and can replace this starting value.
        userStatusLiveData.setValue(center.isLogin() ? IUserCenter.Status.Login : IUserCenter.Status.Logout);
    }

    public LiveData<IUserCenter.Status> userStatus() {
        return userStatusLiveData;
    }

    static final IUserCenter.Status getStatus(IUserCenter.UserState userState) {
        return userState.status;
    }

    static final boolean isLoginOrLogout(IUserCenter.Status status) {
        return (status == IUserCenter.Status.Login || status == IUserCenter.Status.Logout);
    }

    final void onStatusPosted(IUserCenter.Status status) {
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 9826, new Class[]{IUserCenter.Status.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 9826, new Class[]{IUserCenter.Status.class}, Void.TYPE);
        } else {
            // postValue hands the value to the main thread. If several posts happen before it
            // runs, only the latest is delivered.
            this.userStatusLiveData.postValue(status);
        }
    }
}
