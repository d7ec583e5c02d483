/*
 * Defines the injector type for MainActivity: an interface extending Dagger's AndroidInjector for
 * member injection, plus an abstract Builder whose create seeds the activity and builds it.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule {
    public static IMoss changeQuickRedirect;

    public MainActivityModule() {
    }

    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
            public Builder() {
            }
        }
    }
}
