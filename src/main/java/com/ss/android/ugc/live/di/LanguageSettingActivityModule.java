/*
 * Defines the injector type for LanguageSettingActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity instance and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.manager.language.LanguageSettingActivity;

import dagger.android.AndroidInjector;

public abstract class LanguageSettingActivityModule {
    public static IMoss changeQuickRedirect;

    public LanguageSettingActivityModule() {
    }

    public interface LanguageSettingActivitySubcomponent extends AndroidInjector<LanguageSettingActivity> {
        abstract class Builder extends AndroidInjector.Builder<LanguageSettingActivity> {
            public Builder() {
            }
        }
    }
}
