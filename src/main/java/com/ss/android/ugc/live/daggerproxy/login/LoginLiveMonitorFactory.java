/*
 * Gives Dagger a Factory over LoginModule's live-login monitor: get() forwards to
 * getLoginLiveMonitor(), which asks the held module for a monitor and rejects null. The static
 * create and proxyProvideLoginLiveMonitor methods let callers build the factory, or go to the
 * module directly. All methods defer to MossProxy.aD when MossProxy.iS reports a patch redirect,
 * and otherwise run their own body.
 */
package com.ss.android.ugc.live.daggerproxy.login;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.LoginLiveMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginLiveMonitorFactory implements Factory {
    // Set by the hotfix framework; when a patch is installed, MossProxy redirects the calls below.
    public static IMoss changeQuickRedirect;
    /**
     * Queried anew on each lookup, so nothing is cached. This class calls the package-private
     * provideLoginLiveMonitor, which requires it to share LoginModule's package.
     */
    private final LoginModule module;

    public LoginLiveMonitorFactory(LoginModule loginModule) {
        this.module = loginModule;
    }

    public static LoginLiveMonitorFactory create(LoginModule loginModule) {
        // Static factory builder. MossProxy gets a null receiver and a true flag here, while
        // instance methods pass this and false.
        return MossProxy.iS(new Object[]{loginModule}, null, changeQuickRedirect, true, 4842, new Class[]{LoginModule.class}, LoginLiveMonitorFactory.class) ? (LoginLiveMonitorFactory) MossProxy.aD(new Object[]{loginModule}, null, changeQuickRedirect, true, 4842, new Class[]{LoginModule.class}, LoginLiveMonitorFactory.class) : new LoginLiveMonitorFactory(loginModule);
    }

    public static LoginLiveMonitor proxyProvideLoginLiveMonitor(LoginModule loginModule) {
        // Direct module call without a factory. It keeps the same non-null rule as
        // getLoginLiveMonitor.
        return MossProxy.iS(new Object[]{loginModule}, null, changeQuickRedirect, true, 4843, new Class[]{LoginModule.class}, LoginLiveMonitor.class) ? (LoginLiveMonitor) MossProxy.aD(new Object[]{loginModule}, null, changeQuickRedirect, true, 4843, new Class[]{LoginModule.class}, LoginLiveMonitor.class) : Preconditions.checkNotNull(loginModule.provideLoginLiveMonitor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped Factory method. An unpatched call passes this check and then the one in
        // getLoginLiveMonitor.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4844, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4844, new Class[0], Object.class) : getLoginLiveMonitor();
    }

    public LoginLiveMonitor getLoginLiveMonitor() {
        // By default returns a new NoOpLoginLiveMonitor per call. A null from a patched module
        // makes checkNotNull throw NullPointerException.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4841, new Class[0], LoginLiveMonitor.class) ? (LoginLiveMonitor) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4841, new Class[0], LoginLiveMonitor.class) : Preconditions.checkNotNull(this.module.provideLoginLiveMonitor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
