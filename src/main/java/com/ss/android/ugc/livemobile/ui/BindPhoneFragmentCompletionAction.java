/*
 * RxJava Action tied to one BindPhoneFragment: whenever the stream it is attached to runs it, the
 * fragment's resetState is called, unless MossProxy.iS returns true, in which case MossProxy.aD
 * runs instead.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Action;

public final class BindPhoneFragmentCompletionAction implements Action {
    public static IMoss changeQuickRedirect;
    private final BindPhoneFragment fragment;

    BindPhoneFragmentCompletionAction(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14491, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14491, new Class[0], Void.TYPE);
        } else {
            this.fragment.resetState();
        }
    }
}
