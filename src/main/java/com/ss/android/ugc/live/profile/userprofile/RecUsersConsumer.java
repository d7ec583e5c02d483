/*
 * Success callback for ProfileViewModel.queryRecUser. It casts each emitted value to List and
 * passes it to postRecUsers on the view model given at construction. That call clears the loading
 * flag and publishes the list through getRecUsers().
 */
package com.ss.android.ugc.live.profile.userprofile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RecUsersConsumer
    implements Consumer
{
    public static IMoss changeQuickRedirect;
    private final ProfileViewModel viewModel;

    RecUsersConsumer(ProfileViewModel paramViewModel)
    {
        viewModel = paramViewModel;
    }

    @Override
    public void accept(Object paramObject)
    {
        if (!MossProxy.iS(new Object[] {
            paramObject
        }, this, changeQuickRedirect, false, 12055, new Class[] {
            Object.class
        }, Void.TYPE)) {
            // A raw List is passed on; the element type is not checked here.
            viewModel.postRecUsers((List)paramObject);
        } else {
            MossProxy.aD(new Object[] {
                paramObject
            }, this, changeQuickRedirect, false, 12055, new Class[] {
                Object.class
            }, Void.TYPE);
        }
    }
}
