/*
 * Defines the injector type for DetailActivity: an interface extending Dagger's AndroidInjector
 * for member injection, plus an abstract Builder whose create seeds the activity and builds the
 * injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.detail.DetailActivity;

import dagger.android.AndroidInjector;

public abstract class DetailActivityModule {
    public static IMoss changeQuickRedirect;

    public DetailActivityModule() {
    }

    public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<DetailActivity> {
            public Builder() {
            }
        }
    }
}
