/*
 * Forwards a bottom-menu item tap to the account block's onMenuItemClick, adding the user that was
 * captured when the listener was built to the tapped position and menu item.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.widget.BottomMenuAdapter;

public final class AccountBlockItemClickListener implements BottomMenuAdapter.ItemClickListener {
    public static IMoss changeQuickRedirect;
    private final UserProfileAccountBlock block;
    /**
     * Fixed at construction, so every item click from this menu reports this same user.
     */
    private final User2 user;

    AccountBlockItemClickListener(UserProfileAccountBlock block, User2 user) {
        this.block = block;
        this.user = user;
    }

    @Override
    public void onItemClick(int position, BottomMenuAdapter.MenuItem2 item) {
        // If MossProxy.iS returns true, MossProxy.aD receives the position and item instead, and
        // onMenuItemClick is skipped.
        if (MossProxy.iS(new Object[]{position, item}, this, changeQuickRedirect, false, 12156, new Class[]{Integer.TYPE, BottomMenuAdapter.MenuItem2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{position, item}, this, changeQuickRedirect, false, 12156, new Class[]{Integer.TYPE, BottomMenuAdapter.MenuItem2.class}, Void.TYPE);
        } else {
            this.block.onMenuItemClick(this.user, position, item);
        }

    }
}
