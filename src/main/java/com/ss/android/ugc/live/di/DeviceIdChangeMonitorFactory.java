/*
 * Returns the DeviceInfoProvider made by AppModule.provideDeviceIdChangeMonitor. That method takes
 * no arguments, so the factory needs only the module and holds no Provider fields. get() passes
 * through its hook check to getDeviceIdChangeMonitor(), which checks its own hook, calls the
 * module and throws if it returns null. create() and proxyProvideDeviceIdChangeMonitor() are
 * static forms for building the factory and for calling the module directly.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.device.DeviceInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceIdChangeMonitorFactory implements Factory {
    // Hotfix hook: when MossProxy.iS accepts a call, MossProxy.aD handles it instead of the method body.
    public static IMoss changeQuickRedirect;
    private final AppModule module;

    public DeviceInfoProvider getDeviceIdChangeMonitor() {
        // Each call re-runs the module method; whether that yields a shared instance is up to
        // AppModule.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7494, new Class[0], DeviceInfoProvider.class)) ? (DeviceInfoProvider) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7494, new Class[0], DeviceInfoProvider.class) : Preconditions.checkNotNull(this.module.provideDeviceIdChangeMonitor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7497, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7497, new Class[0], Object.class);
        }
        return getDeviceIdChangeMonitor();
    }

    public DeviceIdChangeMonitorFactory(AppModule module) {
        this.module = module;
    }

    public static DeviceIdChangeMonitorFactory create(AppModule module) {
        return (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 7495, new Class[]{AppModule.class}, DeviceIdChangeMonitorFactory.class)) ? (DeviceIdChangeMonitorFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 7495, new Class[]{AppModule.class}, DeviceIdChangeMonitorFactory.class) : new DeviceIdChangeMonitorFactory(module);
    }

    public static DeviceInfoProvider proxyProvideDeviceIdChangeMonitor(AppModule module) {
        // The module argument is dereferenced directly, so a null module raises a
        // NullPointerException before checkNotNull is reached.
        return (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 7496, new Class[]{AppModule.class}, DeviceInfoProvider.class)) ? (DeviceInfoProvider) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 7496, new Class[]{AppModule.class}, DeviceInfoProvider.class) : Preconditions.checkNotNull(module.provideDeviceIdChangeMonitor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
