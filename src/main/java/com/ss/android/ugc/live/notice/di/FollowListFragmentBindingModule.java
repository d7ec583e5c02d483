/*
 * Declares the dagger-android injector types for FollowListFragment: an AndroidInjector for the
 * fragment and an abstract builder class for it.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.notice.ui.FollowListFragment;

import dagger.android.AndroidInjector;

public abstract class FollowListFragmentBindingModule {
    public static IMoss changeQuickRedirect;

    public interface Builder extends AndroidInjector<FollowListFragment> {

        public static abstract class BaseBuilder extends AndroidInjector.Builder<FollowListFragment> {
        }
    }
}
