/*
 * RxJava consumer that ProfileFeedViewModel.start attaches to the filtered user-state stream; each
 * state that passes UserChangeFilter is cast to IUserCenter.UserState and forwarded to
 * onUserStateChanged, which emits on the refresh subject.
 */
package com.ss.android.ugc.live.profile.feed.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ProfileFeedViewModel viewModel;

    RefreshConsumer(ProfileFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 11821, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 11821, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast relies on the stream carrying only UserState values; anything else raises
        // ClassCastException.
        this.viewModel.onUserStateChanged((IUserCenter.UserState) o);
    }
}
