/*
 * Declares the injector type for the like-list fragment: a subcomponent interface that extends
 * AndroidInjector for that fragment, with a nested builder base.
 */
package com.ss.android.ugc.live.profile.injector;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.profile.like.LikeListFragment;

import dagger.android.AndroidInjector;

public abstract class LikeFragmentBindings {
    public static IMoss changeQuickRedirect;

    public interface LikeFragmentSubcomponent extends AndroidInjector<LikeListFragment> {

        public abstract class LikeFragmentSubcomponentBuilder extends AndroidInjector.Builder<LikeListFragment> {
        }
    }
}
