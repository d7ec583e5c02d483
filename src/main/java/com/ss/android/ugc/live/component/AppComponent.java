/*
 * Defines the app's top-level injector, which exposes AppServiceProvider's services and injects
 * LiteApplication; its builder takes the Application plus two different AppModule classes, one
 * from live.di and one from core.di.
 */
package com.ss.android.ugc.live.component;

import android.app.Application;

import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.di.AppModule;
import com.ss.di.provider.AppServiceProvider;

public interface AppComponent extends AppServiceProvider {

    void inject(LiteApplication app);

    interface Builder {
        Builder application(Application application);

        Builder setAppModule(AppModule appModule);

        Builder setCoreModule(com.ss.android.ugc.core.di.AppModule appModule);

        AppComponent build();
    }
}
