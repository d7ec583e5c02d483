/*
 * Defines the injector type for InviteFriendActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.contacts.ui.InviteFriendActivity;

import dagger.android.AndroidInjector;

public abstract class InviteFriendActivityModule {
    public static IMoss changeQuickRedirect;

    public InviteFriendActivityModule() {
    }

    public interface InviteFriendActivitySubcomponent extends AndroidInjector<InviteFriendActivity> {
        abstract class Builder extends AndroidInjector.Builder<InviteFriendActivity> {
            public Builder() {
            }
        }
    }
}
