/*
 * Row click listener for the user suggestion item. It forwards the tapped view to the holder's
 * openProfile, which starts the profile screen using the user stored by the holder's last bind.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UserClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final SugUserViewHolder holder;

    /**
     * SugUserViewHolder.bind creates a new instance on every bind.
     */
    UserClickListener(SugUserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A true result from MossProxy.iS routes the tap to MossProxy.aD, and openProfile is not
        // called.
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 13076, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 13076, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.openProfile(v);
        }
    }
}
