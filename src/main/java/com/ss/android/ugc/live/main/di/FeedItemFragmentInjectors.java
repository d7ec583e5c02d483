/*
 * Holds the Dagger Android subcomponent whose injection target is LocationPermissionFeedFragment.
 * Its nested abstract Builder extends AndroidInjector.Builder for that same fragment type.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.feed.misc.LocationPermissionFeedFragment;

import dagger.android.AndroidInjector;

public abstract class FeedItemFragmentInjectors {
    public static IMoss changeQuickRedirect;

    public interface FeedItemFragmentSubcomponent extends AndroidInjector<LocationPermissionFeedFragment> {
        abstract class Builder extends AndroidInjector.Builder<LocationPermissionFeedFragment> {
        }
    }
}
