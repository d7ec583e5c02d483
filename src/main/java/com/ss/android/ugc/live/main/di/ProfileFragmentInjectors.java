/*
 * Holds the Dagger Android subcomponent whose target is MyProfileFragment. Its nested abstract
 * Builder extends AndroidInjector.Builder, which receives that fragment.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.profile.fragment.MyProfileFragment;

import dagger.android.AndroidInjector;

public abstract class ProfileFragmentInjectors {
    public static IMoss changeQuickRedirect;

    public interface ProfileFragmentSubcomponent extends AndroidInjector<MyProfileFragment> {
        abstract class Builder extends AndroidInjector.Builder<MyProfileFragment> {
        }
    }
}
