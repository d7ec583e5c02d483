/*
 * A feed view model whose start is gated by fragment visibility. Loading starts the first time the
 * fragment is both visible and asked to start, and happens at most once. Each hidden hint after
 * that tells the repository the user left. onFragmentUserVisibleHint drives both paths, and
 * start() only acts while the fragment is visible.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;

public class FragmentFeedViewModel extends BaseFeedDataViewModel {
    public static IMoss changeQuickRedirect;

    private boolean userVisible;
    /**
     * Set to true after super.start() returns. Because the base start() catches its own
     * exceptions, this is true even if loading failed, so a failed start is never retried.
     */
    private boolean started;

    private void startOnce() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8712, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8712, new Class[0], Void.TYPE);
        } else {
            // A second call returns here, so the base class never fetches or subscribes twice.
            if (this.started) {
                return;
            }
            super.start();
            this.started = true;
        }
    }

    private void leave() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8714, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8714, new Class[0], Void.TYPE);
        } else if (this.started && this.repository != null) {
            this.repository.onLeave();
        }
    }

    public FragmentFeedViewModel(IFeedRepository repository, FeedDataParams feedDataParams, IUserCenter userCenter) {
        super(repository, feedDataParams, userCenter);
    }

    @Override // com.ss.android.ugc.live.feed.viewmodel.BaseFeedDataViewModel
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8711, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8711, new Class[0], Void.TYPE);
        } else if (this.userVisible) {
            startOnce();
        }
    }

    public void onFragmentUserVisibleHint(boolean visible) {
        if (!MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8713, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            // The flag is set before start() so that start() sees the new visibility. For example:
            // true starts loading; false calls onLeave; true again does nothing new, because
            // started is already set.
            this.userVisible = visible;
            if (!this.userVisible) {
                leave();
            }
            start();
            return;
        }
        MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8713, new Class[]{Boolean.TYPE}, Void.TYPE);
    }

    // Dispatches super calls for Moss patches.
    private Object proxySuper6a91(String s, Object[] os) {
        // Only one hash code is handled, and it calls super.start(); the result is always null.
        switch (s.hashCode()) {
            case -1168461737:
                super.start();
                break;
            default:
                break;
        }
        return null;
    }
}
