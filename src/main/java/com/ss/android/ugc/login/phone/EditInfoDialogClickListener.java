/*
 * Routes a dialog click to FullScreenMobileEditInfoFragment.onGenderSelected, passing the dialog
 * and the which index unchanged, unless MossProxy diverts the call.
 */
package com.ss.android.ugc.login.phone;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class EditInfoDialogClickListener implements DialogInterface.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileEditInfoFragment fragment;

    EditInfoDialogClickListener(FullScreenMobileEditInfoFragment fullScreenMobileEditInfoFragment) {
        this.fragment = fullScreenMobileEditInfoFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 14810, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            // which is boxed into an Integer only so it fits the Object[] argument list;
            // Integer.TYPE in the class array records that the real parameter is a primitive int.
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 14810, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.fragment.onGenderSelected(dialogInterface, which);
        }
    }
}
