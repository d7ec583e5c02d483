/*
 * Handles one dialog button for a fixed holder, User2 and list position. On a press it hands those
 * three, plus the dialog and the pressed button index, to FollowViewHolder.onUnfollowConfirmed,
 * unless MossProxy.iS claims the call for MossProxy.aD.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

public final class FollowDialogClickListener implements DialogInterface.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final FollowViewHolder holder;
    private final User2 pairItem;
    /**
     * Fixed at construction, so the holder receives the position current when the listener was
     * built, not when the button is pressed.
     */
    private final int position;

    FollowDialogClickListener(FollowViewHolder holder, User2 pairItem, int position) {
        this.holder = holder;
        this.pairItem = pairItem;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 12690, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 12690, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            holder.onUnfollowConfirmed(pairItem, position, dialog, which);
        }
    }
}
