/*
 * Supplies the login Hook as a LoginHook that keeps the given IUserCenter for its login check.
 */
package com.ss.android.ugc.live.schema.hook.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.schema.hook.impl.Hook;
import com.ss.android.ugc.live.schema.hook.impl.LoginHook;

public class LoginHookModule {
    public static IMoss changeQuickRedirect;

    /**
     * Package-private and called by LoginHookFactory; a null return would make that factory throw.
     */
    Hook provideLoginHook(IUserCenter userCenter) {
        return MossProxy.iS(new Object[]{userCenter}, this, changeQuickRedirect, false, 12614, new Class[]{IUserCenter.class}, Hook.class) ? (Hook) MossProxy.aD(new Object[]{userCenter}, this, changeQuickRedirect, false, 12614, new Class[]{IUserCenter.class}, Hook.class) : new LoginHook(userCenter);
    }
}
