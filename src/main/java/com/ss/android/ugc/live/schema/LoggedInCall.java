/*
 * Wraps an IUserCenter in a ResultCallable whose result is the Boolean from
 * SchemaModule.isLoggedIn; SchemaModule.provideSchemaKit pairs it with the logged-in route table
 * of its SchemeRouter.
 */
package com.ss.android.ugc.live.schema;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.route.ResultCallable;

public final class LoggedInCall implements ResultCallable {
    public static IMoss changeQuickRedirect;
    private final IUserCenter userCenter;

    LoggedInCall(IUserCenter userCenter) {
        this.userCenter = userCenter;
    }

    @Override
    public Object call() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12531, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12531, new Class[0], Object.class);
        }
        // Login state is read on every call rather than captured in the constructor, so the answer
        // reflects userCenter at the moment of the call.
        return SchemaModule.isLoggedIn(this.userCenter);
    }
}
