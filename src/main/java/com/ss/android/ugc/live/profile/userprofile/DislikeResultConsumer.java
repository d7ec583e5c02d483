/*
 * Success callback for the request started by ProfileViewModel.dislikeUser, used through one
 * shared instance. Unless MossProxy.iS returns true, accept passes the emitted value unchanged to
 * ProfileViewModel.onDislikeResult, whose body is empty.
 */
package com.ss.android.ugc.live.profile.userprofile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class DislikeResultConsumer
    implements Consumer
{
    public static IMoss changeQuickRedirect;
    /**
     * Holds no state, so one instance is shared by every dislikeUser subscription.
     */
    static final Consumer instance = new DislikeResultConsumer();

    private DislikeResultConsumer() {}

    @Override
    public void accept(Object paramObject)
    {
        if (!MossProxy.iS(new Object[] {
            paramObject
        }, this, changeQuickRedirect, false, 12057, new Class[] {
            Object.class
        }, Void.TYPE)) {
            ProfileViewModel.onDislikeResult(paramObject);
        } else {
            MossProxy.aD(new Object[] {
                paramObject
            }, this, changeQuickRedirect, false, 12057, new Class[] {
                Object.class
            }, Void.TYPE);
        }
    }
}
