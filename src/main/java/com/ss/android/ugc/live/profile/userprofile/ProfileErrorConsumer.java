/*
 * Error callback for the userCenter.search call made in ProfileViewModel.search. It keeps the view
 * model it was built with and forwards each error, cast to Throwable, to postError, which sets the
 * LiveData that error() exposes.
 */
package com.ss.android.ugc.live.profile.userprofile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ProfileErrorConsumer
    implements Consumer
{
    public static IMoss changeQuickRedirect;
    private final ProfileViewModel viewModel;

    ProfileErrorConsumer(ProfileViewModel paramViewModel)
    {
        viewModel = paramViewModel;
    }

    @Override
    public void accept(Object paramObject)
    {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD instead and postError is
        // not reached.
        if (!MossProxy.iS(new Object[] {
            paramObject
        }, this, changeQuickRedirect, false, 12053, new Class[] {
            Object.class
        }, Void.TYPE)) {
            viewModel.postError((Throwable)paramObject);
        } else {
            MossProxy.aD(new Object[] {
                paramObject
            }, this, changeQuickRedirect, false, 12053, new Class[] {
                Object.class
            }, Void.TYPE);
        }
    }
}
