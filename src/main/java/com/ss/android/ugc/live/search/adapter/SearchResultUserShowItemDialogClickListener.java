/*
 * Dialog button listener that captures a User, a text value and a position. When a dialog button
 * is pressed, it forwards them with the dialog and the button index to onUnfollowConfirmed, unless
 * the MossProxy check diverts the call.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.User;

public final class SearchResultUserShowItemDialogClickListener implements DialogInterface.OnClickListener {
    private final SearchResultUserShowItemViewHolder viewHolder;
    private final User user;
    private final String text;
    private final int position;
    public static IMoss changeQuickRedirect;

    /**
     * Package-private. The user, text and position are fixed at construction, so position reflects
     * the item as it was when the dialog was set up.
     */
    SearchResultUserShowItemDialogClickListener(SearchResultUserShowItemViewHolder viewHolder, User user, String text, int position) {
        this.viewHolder = viewHolder;
        this.user = user;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is boxed into an Integer for the MossProxy argument array, while the Class array
        // declares it as Integer.TYPE.
        if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 12851, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 12851, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The dialog and which are passed on unchanged, so the holder receives the index of
            // the button that was pressed.
            this.viewHolder.onUnfollowConfirmed(this.user, this.text, this.position, dialog, which);
        }
    }
}
