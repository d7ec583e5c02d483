/*
 * Supplies the login service and the live-login monitor used by LoginFactory and
 * LoginLiveMonitorFactory. Both methods build new default objects unless MossProxy reports a patch
 * redirect for them.
 */
package com.ss.android.ugc.live.daggerproxy.login;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.LoginLiveMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.login.LoginServiceImpl;
import com.ss.android.ugc.login.auth.NoOpLoginLiveMonitor;

import dagger.Lazy;

public class LoginModule {
    // Set by the hotfix framework; when a patch is installed, MossProxy redirects the calls below.
    public static IMoss changeQuickRedirect;

    /**
     * Package-private, so only code in this package, such as LoginLiveMonitorFactory, can call it.
     * It returns a new NoOpLoginLiveMonitor when unpatched.
     */
    LoginLiveMonitor provideLoginLiveMonitor() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4840, new Class[0], LoginLiveMonitor.class) ? (LoginLiveMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4840, new Class[0], LoginLiveMonitor.class) : new NoOpLoginLiveMonitor();
    }

    /**
     * Hands the Lazy handles to LoginServiceImpl without calling get(), so obtaining a login
     * object never itself creates the user-center or anti-spam service. Each unpatched call builds
     * a new LoginServiceImpl.
     */
    public ILogin providerLogin(Context context, Lazy<IUserCenter> userCenter, Lazy<AntiSpamService> antiSpam) {
        return MossProxy.iS(new Object[]{context, userCenter, antiSpam}, this, changeQuickRedirect, false, 4839, new Class[]{Context.class, Lazy.class, Lazy.class}, ILogin.class) ? (ILogin) MossProxy.aD(new Object[]{context, userCenter, antiSpam}, this, changeQuickRedirect, false, 4839, new Class[]{Context.class, Lazy.class, Lazy.class}, ILogin.class) : new LoginServiceImpl(context, userCenter, antiSpam);
    }
}
