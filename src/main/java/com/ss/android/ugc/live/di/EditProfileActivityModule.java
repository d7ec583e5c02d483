/*
 * Defines the injector type for EditProfileActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.profile.edit.EditProfileActivity;

import dagger.android.AndroidInjector;

public abstract class EditProfileActivityModule {
    public static IMoss changeQuickRedirect;

    public EditProfileActivityModule() {
    }

    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {
            public Builder() {
            }
        }
    }
}
