/*
 * Carries a context and a string from construction to the click, so the dialog keeps no other
 * state; DialogActions does the handling.
 */
package com.ss.android.ugc.browser.live.tracking;

import android.content.Context;
import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Dialog click listener that hands each click, with its context and string, to DialogActions.
 */
public final class PermissionClickListener implements DialogInterface.OnClickListener {

    public static IMoss changeQuickRedirect;

    private final Context context;
    private final String url;

    /**
     * Package-private, so only this tracking package creates it; both fields stay fixed for the
     * listener's lifetime.
     */
    PermissionClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface which, int cmd) {
        if (MossProxy.iS(new Object[]{which, new Integer(cmd)}, this, changeQuickRedirect, false, 710, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{which, new Integer(cmd)}, this, changeQuickRedirect, false, 710, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // cmd is forwarded unchanged, leaving DialogActions to decide what each button index
        // means.
        DialogActions.handleClick(this.context, this.url, which, cmd);
    }
}
