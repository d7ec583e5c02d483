/*
 * Success callback for the observerUser stream in ProfileViewModel.search. Each emitted value is
 * cast to User2 and passed to postUser on the view model given at construction, so every update of
 * the observed user replaces the value user() exposes.
 */
package com.ss.android.ugc.live.profile.userprofile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Consumer;

public final class ProfileUserConsumer
    implements Consumer
{
    public static IMoss changeQuickRedirect;
    private final ProfileViewModel viewModel;

    ProfileUserConsumer(ProfileViewModel paramViewModel)
    {
        viewModel = paramViewModel;
    }

    @Override
    public void accept(Object paramObject)
    {
        if (!MossProxy.iS(new Object[] {
            paramObject
        }, this, changeQuickRedirect, false, 12054, new Class[] {
            Object.class
        }, Void.TYPE)) {
            // The cast requires the stream to emit User2; any other type throws ClassCastException
            // inside the subscriber.
            viewModel.postUser((User2)paramObject);
        } else {
            MossProxy.aD(new Object[] {
                paramObject
            }, this, changeQuickRedirect, false, 12054, new Class[] {
                Object.class
            }, Void.TYPE);
        }
    }
}
