/*
 * Runnable that asks the contacts activity to reload its friend list when run; the reload is
 * skipped and MossProxy.aD called instead whenever MossProxy.iS returns true for run.
 */
package com.ss.android.ugc.live.contacts.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ContactsRefreshRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ContactsFriendActivity activity;

    ContactsRefreshRunnable(ContactsFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4670, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4670, new Class[0], Void.TYPE);
        } else {
            this.activity.refreshFriends();
        }
    }
}
