/*
 * Defines the injector type for CommentPermissionActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity instance and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.manager.privacy.CommentPermissionActivity;

import dagger.android.AndroidInjector;

public abstract class CommentPermissionActivityModule {
    public static IMoss changeQuickRedirect;

    public CommentPermissionActivityModule() {
    }

    public interface CommentPermissionActivitySubcomponent extends AndroidInjector<CommentPermissionActivity> {
        abstract class Builder extends AndroidInjector.Builder<CommentPermissionActivity> {
            public Builder() {
            }
        }
    }
}
