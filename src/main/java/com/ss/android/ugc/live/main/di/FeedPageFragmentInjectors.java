package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.feed.ForYouFeedFragment;

import dagger.android.AndroidInjector;

public abstract class FeedPageFragmentInjectors {
    public static IMoss changeQuickRedirect;

    /**
     * Injector for ForYouFeedFragment. Its Builder is seeded with the fragment being injected.
     */
    public interface FeedPageFragmentSubcomponent extends AndroidInjector<ForYouFeedFragment> {
        abstract class Builder extends AndroidInjector.Builder<ForYouFeedFragment> {
        }
    }
}
