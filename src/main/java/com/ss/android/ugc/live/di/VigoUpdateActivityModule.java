/*
 * Defines the injector type for VigoUpdateActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds it.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.vigoliteupdate.VigoUpdateActivity;

import dagger.android.AndroidInjector;

public abstract class VigoUpdateActivityModule {
    public static IMoss changeQuickRedirect;

    public VigoUpdateActivityModule() {
    }

    public interface VigoUpdateActivitySubcomponent extends AndroidInjector<VigoUpdateActivity> {
        abstract class Builder extends AndroidInjector.Builder<VigoUpdateActivity> {
            public Builder() {
            }
        }
    }
}
