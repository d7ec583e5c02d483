/*
 * Defines the injector type for PushManageActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds it.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.manager.ui.PushManageActivity;

import dagger.android.AndroidInjector;

public abstract class PushManageActivityModule {
    public static IMoss changeQuickRedirect;

    public PushManageActivityModule() {
    }

    public interface PushManageActivitySubcomponent extends AndroidInjector<PushManageActivity> {
        abstract class Builder extends AndroidInjector.Builder<PushManageActivity> {
            public Builder() {
            }
        }
    }
}
