/*
 * Handles clicks for one view holder and one contact. On a click it passes that contact and the
 * clicked view to the holder's toggleSelection, unless the MossProxy.iS check for this listener's
 * id passes, in which case MossProxy.aD is called instead.
 */
package com.ss.android.ugc.live.contacts.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.model.SelectableContact;

public final class FriendClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final SelectFriendViewHolder holder;
    private final SelectableContact contact;

    FriendClickListener(SelectFriendViewHolder holder, SelectableContact contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 4446, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 4446, new Class[]{View.class}, Void.TYPE);
        } else {
            this.holder.toggleSelection(this.contact, view);
        }

    }
}
