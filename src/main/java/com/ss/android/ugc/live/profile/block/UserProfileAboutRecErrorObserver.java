/*
 * Lifecycle Observer that forwards each changed value, as a Throwable, to onRecUsersError on its
 * UserProfileAboutRecBlock.
 */
package com.ss.android.ugc.live.profile.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UserProfileAboutRecErrorObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final UserProfileAboutRecBlock block;

    /**
     * The block is stored once and receives every change.
     */
    UserProfileAboutRecErrorObserver(UserProfileAboutRecBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11435, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11435, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast accepts Throwable and every subclass; any other type throws
            // ClassCastException, and a null value passes through to onRecUsersError.
            this.block.onRecUsersError((Throwable) value);
        }
    }
}
