/*
 * Sends analytics for the gossip page and tells entry by a top click apart from entry by other
 * means. onTopClickChange logs a click and raises topClicked. The next onSetAsPrimaryFragment logs
 * a following show, adds a left_draw show only when no click came first, and then lowers the flag.
 * The click callback must run before the primary-fragment one for it to suppress that event.
 */
package com.ss.android.ugc.live.follow.gossip;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.V3Utils;

public class GossipTracker implements GossipFragmentListener {
    // Patch hook checked by MossProxy before each method body.
    public static IMoss changeQuickRedirect;
    /**
     * Shared between the two callbacks, and it only holds until the next onSetAsPrimaryFragment.
     */
    private boolean topClicked;

    @Override // com.ss.android.ugc.live.follow.gossip.GossipFragmentListener
    public void onTopClickChange() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8742, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8742, new Class[0], Void.TYPE);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "relation", "gossip").put("action_type", "click").submit("gossip_show");
        this.topClicked = true;
    }

    @Override // com.ss.android.ugc.live.follow.gossip.GossipFragmentListener
    public void onSetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8743, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8743, new Class[0], Void.TYPE);
            return;
        }
        EventFactory.newEvent("following", "show", 0L).submit();
        if (!this.topClicked) {
            V3Utils.newEvent(V3Utils.TYPE.SHOW, "relation", "gossip").put("action_type", "left_draw").submit("gossip_show");
        }
        // Reset on every entry, so one click suppresses exactly one left_draw event.
        this.topClicked = false;
    }
}
