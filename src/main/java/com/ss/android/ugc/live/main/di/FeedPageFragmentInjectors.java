package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.feed.LiveFeedFragment;

import dagger.android.AndroidInjector;

public abstract class FeedPageFragmentInjectors {
    public static IMoss changeQuickRedirect;

    /**
     * Injector for LiveFeedFragment. Its Builder is seeded with the fragment being injected.
     */
    public interface FeedPageFragmentSubcomponent extends AndroidInjector<LiveFeedFragment> {
        abstract class Builder extends AndroidInjector.Builder<LiveFeedFragment> {
        }
    }
}
