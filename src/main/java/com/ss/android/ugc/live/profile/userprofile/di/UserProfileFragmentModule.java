/*
 * Declares the Dagger Android subcomponent that injects UserProfileFragment, an AndroidInjector
 * with an abstract Builder; the class itself holds no bindings.
 */
package com.ss.android.ugc.live.profile.userprofile.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.profile.userprofile.UserProfileFragment;

import dagger.android.AndroidInjector;

public abstract class UserProfileFragmentModule {
    public static IMoss changeQuickRedirect;

    public UserProfileFragmentModule() {
    }

    public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
        abstract class Builder extends AndroidInjector.Builder<UserProfileFragment> {
            public Builder() {
            }
        }
    }
}
