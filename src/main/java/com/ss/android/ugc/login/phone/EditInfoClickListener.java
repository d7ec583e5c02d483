package com.ss.android.ugc.login.phone;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Forwards the clicked view unchanged to onSkipMenuClicked. The fragment stays referenced for as long
 * as the view keeps this listener.
 */
public final class EditInfoClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileEditInfoFragment fragment;

    EditInfoClickListener(FullScreenMobileEditInfoFragment fullScreenMobileEditInfoFragment) {
        this.fragment = fullScreenMobileEditInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 14809, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 14809, new Class[]{View.class}, Void.TYPE);
        } else {
            this.fragment.onSkipMenuClicked(view);
        }
    }
}
