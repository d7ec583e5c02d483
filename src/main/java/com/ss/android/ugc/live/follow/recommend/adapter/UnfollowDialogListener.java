/*
 * Forwards a click in the unfollow confirm dialog built in toggleFollow to the holder's
 * onUnfollowConfirmed, which starts the unfollow; the dialog and the button index are passed on
 * but not checked.
 */
package com.ss.android.ugc.live.follow.recommend.adapter;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UnfollowDialogListener implements DialogInterface.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final FollowRecUserViewHolder holder;

    UnfollowDialogListener(FollowRecUserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 8936, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 8936, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            holder.onUnfollowConfirmed(dialog, which);
        }
    }
}
