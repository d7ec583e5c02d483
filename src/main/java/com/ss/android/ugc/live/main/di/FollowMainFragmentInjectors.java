/*
 * Holds the Dagger Android subcomponent for injecting FollowMainFragment. Its nested abstract
 * Builder extends AndroidInjector.Builder, which receives the fragment being injected.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.follow.FollowMainFragment;

import dagger.android.AndroidInjector;

public abstract class FollowMainFragmentInjectors {
    public static IMoss changeQuickRedirect;

    public interface FollowMainFragmentSubcomponent extends AndroidInjector<FollowMainFragment> {
        abstract class Builder extends AndroidInjector.Builder<FollowMainFragment> {
        }
    }
}
