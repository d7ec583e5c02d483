/*
 * Keeps at most one full-screen host. requestShow takes over only when no host is held or the held
 * host reports it is not showing, then tells the new host to show. clear dismisses and forgets the
 * held host. Both requestShow variants run the same local body.
 */
package com.ss.android.ugc.live.detail.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FullScreenManager {
    public static IMoss changeQuickRedirect;
    /**
     * Last host granted the screen; null before the first grant, after clear, or after a grant to
     * null.
     */
    private FullScreenHost fullScreenController;

    /**
     * While the held host is still showing, this returns false and changes nothing; e.g. with host
     * A showing, a call with host B leaves A in place and returns false. A null argument replaces
     * the held host with null and returns true.
     */
    public boolean requestShow(FullScreenHost fullScreenController) {
        if (MossProxy.iS(new Object[]{fullScreenController}, this, changeQuickRedirect, false, 5633, new Class[]{FullScreenHost.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{fullScreenController}, this, changeQuickRedirect, false, 5633, new Class[]{FullScreenHost.class}, Boolean.TYPE);
        } else if (this.fullScreenController == null || !this.fullScreenController.isFullScreenShowing()) {
            this.fullScreenController = fullScreenController;
            if (this.fullScreenController != null) {
                this.fullScreenController.showFullScreen();
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean requestShow(FullScreenHost fullScreenController, String reason) {
        if (MossProxy.iS(new Object[]{fullScreenController, reason}, this, changeQuickRedirect, false, 5634, new Class[]{FullScreenHost.class, String.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{fullScreenController, reason}, this, changeQuickRedirect, false, 5634, new Class[]{FullScreenHost.class, String.class}, Boolean.TYPE);
        } else if (this.fullScreenController == null || !this.fullScreenController.isFullScreenShowing()) {
            this.fullScreenController = fullScreenController;
            if (this.fullScreenController != null) {
                this.fullScreenController.showFullScreen();
            }

            return true;
        } else {
            return false;
        }
    }

    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5635, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5635, new Class[0], Void.TYPE);
        } else {
            if (this.fullScreenController != null) {
                this.fullScreenController.dismissFullScreen();
            }

            this.fullScreenController = null;
        }
    }
}
