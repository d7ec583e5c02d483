package com.ss.android.ugc.core.di;

import android.app.Application;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The core module under the name the application builds its component with. The component reads
 * it as the core AppModule (network, Gson, Retrofit), with the app's type adapters.
 */
public class CoreModule extends AppModule {

    public CoreModule(Application app, Map<Type, Object> adapters) {
        super(app, adapters);
    }
}
