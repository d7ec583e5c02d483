package com.ss.android.ugc.live.component;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.config.AppConfig;
import com.ss.android.ugc.live.component.module.AppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    public static IMoss changeQuickRedirect;
    private Provider<AppConfig> appConfigProvider2;

    // Builder holding the app and core modules the app component is built from.
    private static final class AppComponentModules implements AppComponent.Builder {
        public static IMoss changeQuickRedirect;
        public AppModule appModule;
        /**
         * This is fully qualified because its simple name clashes with the imported AppModule.
         */
        public com.ss.android.ugc.core.di.AppModule coreModule;

        public AppComponentModules setAppModule(AppModule appModule) {
            // If the MossProxy check returns true, the aD result is returned instead and appModule
            // is left unchanged. Both calls must pass the same 6737 and signature.
            if (MossProxy.iS(new Object[]{appModule}, this, changeQuickRedirect, false, 6737, new Class[]{AppModule.class}, AppComponentModules.class)) {
                return (AppComponentModules) MossProxy.aD(new Object[]{appModule}, this, changeQuickRedirect, false, 6737, new Class[]{AppModule.class}, AppComponentModules.class);
            }
            // A null module throws NullPointerException here, and a repeat call overwrites the
            // earlier module.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponentModules setCoreModule(com.ss.android.ugc.core.di.AppModule appModule) {
            // This has the same early return as setAppModule, under its own 6738.
            if (MossProxy.iS(new Object[]{appModule}, this, changeQuickRedirect, false, 6738, new Class[]{com.ss.android.ugc.core.di.AppModule.class}, AppComponentModules.class)) {
                return (AppComponentModules) MossProxy.aD(new Object[]{appModule}, this, changeQuickRedirect, false, 6738, new Class[]{com.ss.android.ugc.core.di.AppModule.class}, AppComponentModules.class);
            }
            this.coreModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
