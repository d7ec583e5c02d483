/*
 * Defines the injector type for UserProfileActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;

import dagger.android.AndroidInjector;

public abstract class UserProfileActivityModule {
    public static IMoss changeQuickRedirect;

    public UserProfileActivityModule() {
    }

    public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
        abstract class Builder extends AndroidInjector.Builder<UserProfileActivity> {
            public Builder() {
            }
        }
    }
}
