package com.ss.android.ugc.live.component.module;

/**
 * The app module under the name the application passes to the component builder: the app's
 * providers of com.ss.android.ugc.live.di.AppModule.
 */
public class AppModule extends com.ss.android.ugc.live.di.AppModule {
}
