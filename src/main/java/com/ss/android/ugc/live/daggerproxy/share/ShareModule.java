/*
 * Builds the share objects handed out by BindShareFactory and CommandShareHelperFactory: a
 * ShareService wrapping a ShareHandlerImpl, and a CommandProxy as the PopupChecker. Each method
 * creates a new object on every call unless MossProxy takes the call.
 */
package com.ss.android.ugc.live.daggerproxy.share;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.ShareHandlerImpl;
import com.ss.android.ugc.ShareServiceImpl;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.share.PopupChecker;

public class ShareModule {
    public static IMoss changeQuickRedirect;

    /**
     * Returned only as the ShareService interface, so callers never reach ShareServiceImpl or
     * ShareHandlerImpl directly.
     */
    public ShareService bindShare(AppConfig3 shareDependency, Retrofit retrofit, IUserCenter userCenter, AppContext host) {
        if (MossProxy.iS(new Object[]{shareDependency, retrofit, userCenter, host}, this, changeQuickRedirect, false, 4851, new Class[]{AppConfig3.class, Retrofit.class, IUserCenter.class, AppContext.class}, ShareService.class)) {
            return (ShareService) MossProxy.aD(new Object[]{shareDependency, retrofit, userCenter, host}, this, changeQuickRedirect, false, 4851, new Class[]{AppConfig3.class, Retrofit.class, IUserCenter.class, AppContext.class}, ShareService.class);
        } else {
            // ShareServiceImpl takes only the Context from host, while ShareHandlerImpl gets the whole
            // host. A null host fails here before either is built.
            return new ShareServiceImpl(host.getContext(), new ShareHandlerImpl(shareDependency, retrofit, userCenter, host));
        }
    }

    /**
     * Returns the concrete CommandProxy only as a PopupChecker. Nothing here keeps the instance,
     * so two calls give two separate objects.
     */
    public PopupChecker provideCommandShareHelper() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4852, new Class[0], PopupChecker.class) ? (PopupChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4852, new Class[0], PopupChecker.class) : new CommandProxy();
    }
}
