/*
 * Defines the injector type for LiveRecordActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.profile.userprofilev2.LiveRecordActivity;

import dagger.android.AndroidInjector;

public abstract class LiveRecordActivityModule {
    public static IMoss changeQuickRedirect;

    public LiveRecordActivityModule() {
    }

    public interface LiveRecordActivitySubcomponent extends AndroidInjector<LiveRecordActivity> {
        abstract class Builder extends AndroidInjector.Builder<LiveRecordActivity> {
            public Builder() {
            }
        }
    }
}
