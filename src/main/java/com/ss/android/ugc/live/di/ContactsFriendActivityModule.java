/*
 * Defines the injector type for ContactsFriendActivity: an interface extending Dagger's
 * AndroidInjector that injects its members, and an abstract AndroidInjector.Builder subclass that
 * seeds the activity and builds the injector.
 */
package com.ss.android.ugc.live.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.contacts.ui.ContactsFriendActivity;

import dagger.android.AndroidInjector;

public abstract class ContactsFriendActivityModule {
    public static IMoss changeQuickRedirect;

    public ContactsFriendActivityModule() {
    }

    public interface ContactsFriendActivitySubcomponent extends AndroidInjector<ContactsFriendActivity> {
        abstract class Builder extends AndroidInjector.Builder<ContactsFriendActivity> {
            public Builder() {
            }
        }
    }
}
