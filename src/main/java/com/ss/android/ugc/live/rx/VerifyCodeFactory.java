/*
 * A Dagger factory that builds a VerifyChecker: it takes an AppContext, an ActivityMonitor and a
 * DeviceInfoProvider from its three providers and passes them to
 * VerifyCodeModule.provideISaveVerifyCode. get() delegates to getVerifyChecker, so unless
 * MossProxy handles the call, each get() yields a new VerifyCodeManager. create and the
 * constructor only store the providers. proxyProvideISaveVerifyCode does the same construction
 * from values the caller already has. Each method first passes the call to MossProxy.iS, and runs
 * its own body only when that returns false.
 */
package com.ss.android.ugc.live.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.verify.VerifyChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyCodeFactory implements Factory {
    /**
     * The providers are read only when getVerifyChecker runs, not at construction, so each build
     * gets whatever the providers supply at that moment.
     */
    private final Provider<AppContext> appProvider;
    private final Provider<ActivityMonitor> dependProvider;
    private final Provider<DeviceInfoProvider> serviceProvider;

    public static IMoss changeQuickRedirect;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12470, new Class[0], Object.class))
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12470, new Class[0], Object.class);
        // The return type is Object because Factory is implemented here without a type argument.
        return getVerifyChecker();
    }

    public VerifyChecker getVerifyChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12467, new Class[0], VerifyChecker.class))
            return (VerifyChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12467, new Class[0], VerifyChecker.class);
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers never receive null.
        return Preconditions.checkNotNull(
                VerifyCodeModule.provideISaveVerifyCode(appProvider.get(), dependProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VerifyCodeFactory create(Provider<AppContext> appProvider,
                                           Provider<ActivityMonitor> dependProvider,
                                           Provider<DeviceInfoProvider> serviceProvider) {
        if (MossProxy.iS(new Object[]{appProvider, dependProvider, serviceProvider}, null, changeQuickRedirect, true, 12468, new Class[]{Provider.class, Provider.class, Provider.class}, VerifyCodeFactory.class))
            return (VerifyCodeFactory) MossProxy.aD(new Object[]{appProvider, dependProvider, serviceProvider}, null, changeQuickRedirect, true, 12468, new Class[]{Provider.class, Provider.class, Provider.class}, VerifyCodeFactory.class);
        // A static equivalent of the public constructor; it only stores the providers.
        return new VerifyCodeFactory(appProvider, dependProvider, serviceProvider);
    }

    public static VerifyChecker proxyProvideISaveVerifyCode(AppContext appInfo,
                                                            ActivityMonitor activityMonitor,
                                                            DeviceInfoProvider deviceInfo) {
        if (MossProxy.iS(new Object[]{appInfo, activityMonitor, deviceInfo}, null, changeQuickRedirect, true, 12469, new Class[]{AppContext.class, ActivityMonitor.class, DeviceInfoProvider.class}, VerifyChecker.class))
            return (VerifyChecker) MossProxy.aD(new Object[]{appInfo, activityMonitor, deviceInfo}, null, changeQuickRedirect, true, 12469, new Class[]{AppContext.class, ActivityMonitor.class, DeviceInfoProvider.class}, VerifyChecker.class);
        // Same construction and null check as getVerifyChecker, but with ready values instead of
        // providers.
        return Preconditions.checkNotNull(VerifyCodeModule.provideISaveVerifyCode(appInfo, activityMonitor,
                deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }

    public VerifyCodeFactory(Provider<AppContext> appProvider,
                             Provider<ActivityMonitor> dependProvider,
                             Provider<DeviceInfoProvider> serviceProvider) {
        this.appProvider = appProvider;
        this.dependProvider = dependProvider;
        this.serviceProvider = serviceProvider;
    }
}
