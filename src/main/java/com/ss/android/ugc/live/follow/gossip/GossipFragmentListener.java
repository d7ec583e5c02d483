package com.ss.android.ugc.live.follow.gossip;

/**
 * Told when the gossip page is shown, and whether a tap on the top tab brought it up.
 */
public interface GossipFragmentListener {
    void onTopClickChange();

    void onSetAsPrimaryFragment();
}
