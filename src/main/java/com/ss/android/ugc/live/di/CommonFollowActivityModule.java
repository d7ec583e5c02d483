/*
 * Defines the injector type for CommonFollowActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.contacts.commonfollow.CommonFollowActivity;

import dagger.android.AndroidInjector;

public abstract class CommonFollowActivityModule {
    public static IMoss changeQuickRedirect;

    public CommonFollowActivityModule() {
    }

    public interface CommonFollowActivitySubcomponent extends AndroidInjector<CommonFollowActivity> {
        abstract class Builder extends AndroidInjector.Builder<CommonFollowActivity> {
            public Builder() {
            }
        }
    }
}
