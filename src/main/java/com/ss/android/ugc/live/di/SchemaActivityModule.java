/*
 * Defines the injector type for SchemaActivity: an interface extending Dagger's AndroidInjector
 * for member injection, plus an abstract Builder whose create seeds the activity and builds the
 * injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.schema.SchemaActivity;

import dagger.android.AndroidInjector;

public abstract class SchemaActivityModule {
    public static IMoss changeQuickRedirect;

    public SchemaActivityModule() {
    }

    public interface SchemaActivitySubcomponent extends AndroidInjector<SchemaActivity> {
        abstract class Builder extends AndroidInjector.Builder<SchemaActivity> {
            public Builder() {
            }
        }
    }
}
