/*
 * Defines the injector type for AtFriendActivity: an interface extending Dagger's AndroidInjector
 * for member injection, plus an abstract Builder whose create seeds the activity and builds it.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.at.AtFriendActivity;

import dagger.android.AndroidInjector;

public abstract class AtFriendActivityModule {
    public static IMoss changeQuickRedirect;

    public AtFriendActivityModule() {
    }

    public interface AtFriendActivitySubcomponent extends AndroidInjector<AtFriendActivity> {
        abstract class Builder extends AndroidInjector.Builder<AtFriendActivity> {
            public Builder() {
            }
        }
    }
}
