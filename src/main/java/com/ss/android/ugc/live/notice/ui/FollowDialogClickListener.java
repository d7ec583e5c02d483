/*
 * Binds a dialog button press to one row of a follow list: the view holder, user and position are
 * captured when the listener is built and passed, with the dialog and pressed button, to
 * UserFollowViewHolder.onUnfollowConfirmed.
 */
package com.ss.android.ugc.live.notice.ui;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.User;

public final class FollowDialogClickListener implements DialogInterface.OnClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * Fixed at construction, so it is the row position at the moment the dialog was set up.
     */
    private final int position;
    private final UserFollowViewHolder viewHolder;
    private final User user;

    FollowDialogClickListener(UserFollowViewHolder viewHolder, User user, int position) {
        this.viewHolder = viewHolder;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 10930, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 10930, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.viewHolder.onUnfollowConfirmed(this.user, this.position, dialog, which);
        }
    }
}
