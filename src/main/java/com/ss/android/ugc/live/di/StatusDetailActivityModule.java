/*
 * Defines the injector type for StatusDetailActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.status.ui.detail.StatusDetailActivity;

import dagger.android.AndroidInjector;

public abstract class StatusDetailActivityModule {
    public static IMoss changeQuickRedirect;

    public StatusDetailActivityModule() {
    }

    public interface StatusDetailActivitySubcomponent extends AndroidInjector<StatusDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<StatusDetailActivity> {
            public Builder() {
            }
        }
    }
}
