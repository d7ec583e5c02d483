/*
 * Success callback for userCenter.search in ProfileViewModel.search, used through one shared
 * instance. It casts each value to IUserCenter.SourcedUser and passes it to
 * ProfileViewModel.onUserCenterResult, whose body is empty, so the displayed user comes only from
 * the observerUser stream.
 */
package com.ss.android.ugc.live.profile.userprofile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class UserCenterResultConsumer
    implements Consumer
{
    public static IMoss changeQuickRedirect;
    /**
     * Holds no state, so one instance serves every search call.
     */
    static final Consumer instance = new UserCenterResultConsumer();

    private UserCenterResultConsumer() {}

    @Override
    public void accept(Object paramObject)
    {
        if (!MossProxy.iS(new Object[] {
            paramObject
        }, this, changeQuickRedirect, false, 12052, new Class[] {
            Object.class
        }, Void.TYPE)) {
            ProfileViewModel.onUserCenterResult((IUserCenter.SourcedUser)paramObject);
        } else {
            MossProxy.aD(new Object[] {
                paramObject
            }, this, changeQuickRedirect, false, 12052, new Class[] {
                Object.class
            }, Void.TYPE);
        }
    }
}
