/*
 * Defines the injector type for SettingActivity: an interface extending Dagger's AndroidInjector
 * for member injection, plus an abstract Builder whose create seeds the activity and builds the
 * injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.manager.SettingActivity;

import dagger.android.AndroidInjector;

public abstract class SettingActivityModule {
    public static IMoss changeQuickRedirect;

    public SettingActivityModule() {
    }

    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
            public Builder() {
            }
        }
    }
}
