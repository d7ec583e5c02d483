/*
 * Defines the injector type for PrivacyManagerActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity instance and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.manager.privacy.PrivacyManagerActivity;

import dagger.android.AndroidInjector;

public abstract class PrivacyManagerActivityModule {
    public static IMoss changeQuickRedirect;

    public PrivacyManagerActivityModule() {
    }

    public interface PrivacyManagerActivitySubcomponent extends AndroidInjector<PrivacyManagerActivity> {
        abstract class Builder extends AndroidInjector.Builder<PrivacyManagerActivity> {
            public Builder() {
            }
        }
    }
}
