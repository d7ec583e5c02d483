/*
 * Holds the Dagger Android subcomponent used to inject GossipFeedFragment. Its nested abstract
 * Builder extends AndroidInjector.Builder, which is given the fragment instance.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.follow.gossip.ui.GossipFeedFragment;

import dagger.android.AndroidInjector;

public abstract class GossipFeedFragmentInjectors {
    public static IMoss changeQuickRedirect;

    public interface GossipFeedFragmentSubcomponent extends AndroidInjector<GossipFeedFragment> {
        abstract class Builder extends AndroidInjector.Builder<GossipFeedFragment> {
        }
    }
}
