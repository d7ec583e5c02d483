/*
 * ViewModelProvider.Factory that builds ProfileFeedViewModel instances, each sharing the
 * IUserCenter given to this factory's constructor. Every create call that gets past the redirect
 * check returns a new view model, and requests for unrelated classes fail with an exception.
 */
package com.ss.android.ugc.live.profile.feed.vm;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

public class ProfileFeedViewModelFactory implements ViewModelProvider.Factory {
    public static IMoss changeQuickRedirect;
    private IUserCenter userCenter;

    public ProfileFeedViewModelFactory(IUserCenter userCenter) {
        this.userCenter = userCenter;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (MossProxy.iS(new Object[]{modelClass}, this, changeQuickRedirect, false, 11823, new Class[]{Class.class}, ViewModel.class)) {
            return (T) MossProxy.aD(new Object[]{modelClass}, this, changeQuickRedirect, false, 11823, new Class[]{Class.class}, ViewModel.class);
        }
        // isAssignableFrom passes for ProfileFeedViewModel and for any of its supertypes, such as
        // ViewModel itself; every other class reaches the throw.
        if (modelClass.isAssignableFrom(ProfileFeedViewModel.class)) {
            return (T) new ProfileFeedViewModel(userCenter);
        } else {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
    }
}
