/*
 * Holds the Dagger Android subcomponent for injecting FeedFollowFragment. Its nested abstract
 * Builder extends AndroidInjector.Builder, which takes the fragment being injected.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.feed.FeedFollowFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFollowFragmentInjectors {
    public static IMoss changeQuickRedirect;

    public interface FeedFollowFragmentSubcomponent extends AndroidInjector<FeedFollowFragment> {
        abstract class Builder extends AndroidInjector.Builder<FeedFollowFragment> {
        }
    }
}
