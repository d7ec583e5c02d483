/*
 * Error callback for ProfileViewModel.queryRecUser. It casts the error to Throwable and passes it
 * to postRecUsersError on the view model given at construction. That call clears the loading flag,
 * so another query can start, and publishes the error through getRecUsersError().
 */
package com.ss.android.ugc.live.profile.userprofile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class RecUsersErrorConsumer
    implements Consumer
{
    public static IMoss changeQuickRedirect;
    private final ProfileViewModel viewModel;

    RecUsersErrorConsumer(ProfileViewModel paramViewModel)
    {
        viewModel = paramViewModel;
    }

    @Override
    public void accept(Object paramObject)
    {
        if (!MossProxy.iS(new Object[] {
            paramObject
        }, this, changeQuickRedirect, false, 12056, new Class[] {
            Object.class
        }, Void.TYPE)) {
            // If MossProxy.iS returns true this is skipped, and the loading flag stays set.
            viewModel.postRecUsersError((Throwable)paramObject);
        } else {
            MossProxy.aD(new Object[] {
                paramObject
            }, this, changeQuickRedirect, false, 12056, new Class[] {
                Object.class
            }, Void.TYPE);
        }
    }
}
