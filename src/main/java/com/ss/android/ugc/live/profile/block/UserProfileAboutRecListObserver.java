/*
 * Lifecycle Observer that forwards each changed value, as a raw List, to onRecUsersLoaded on its
 * UserProfileAboutRecBlock.
 */
package com.ss.android.ugc.live.profile.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class UserProfileAboutRecListObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final UserProfileAboutRecBlock block;

    UserProfileAboutRecListObserver(UserProfileAboutRecBlock block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11434, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11434, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Only the List type is checked by this cast; element types go unchecked until the
            // block reads them, and a non-List value throws ClassCastException.
            this.block.onRecUsersLoaded((List) value);
        }
    }
}
