/*
 * Defines the injector type for FindFriendActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds it.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.contacts.ui.FindFriendActivity;

import dagger.android.AndroidInjector;

public abstract class FindFriendActivityModule {
    public static IMoss changeQuickRedirect;

    public FindFriendActivityModule() {
    }

    public interface FindFriendActivitySubcomponent extends AndroidInjector<FindFriendActivity> {
        abstract class Builder extends AndroidInjector.Builder<FindFriendActivity> {
            public Builder() {
            }
        }
    }
}
