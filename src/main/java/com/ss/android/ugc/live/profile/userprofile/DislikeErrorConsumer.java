/*
 * Error callback for the request started by ProfileViewModel.dislikeUser, used through one shared
 * instance. Unless MossProxy.iS returns true, accept casts the error to Throwable and hands it to
 * ProfileViewModel.onDislikeError, whose body is empty.
 */
package com.ss.android.ugc.live.profile.userprofile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class DislikeErrorConsumer
    implements Consumer
{
    public static IMoss changeQuickRedirect;
    /**
     * Holds no state, so this one instance serves every dislikeUser subscription.
     */
    static final Consumer instance = new DislikeErrorConsumer();

    private DislikeErrorConsumer() {}

    @Override
    public void accept(Object paramObject)
    {
        // On a true result the same arguments, number and signature go to MossProxy.aD, and the
        // local handling is skipped.
        if (!MossProxy.iS(new Object[] {
            paramObject
        }, this, changeQuickRedirect, false, 12058, new Class[] {
            Object.class
        }, Void.TYPE)) {
            ProfileViewModel.onDislikeError((Throwable)paramObject);
        } else {
            MossProxy.aD(new Object[] {
                paramObject
            }, this, changeQuickRedirect, false, 12058, new Class[] {
                Object.class
            }, Void.TYPE);
        }
    }
}
