/*
 * Adapts each auth-info result from FindFriendViewModel.queryFriendAuthInfo into a handleAuthInfo
 * call, keeping the friend type the query was made for.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;

import io.reactivex.functions.Consumer;

public final class AuthInfoConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FindFriendViewModel viewModel;
    private final int authType;

    AuthInfoConsumer(FindFriendViewModel viewModel, int authType) {
        this.viewModel = viewModel;
        this.authType = authType;
    }

    @Override
    public void accept(Object authInfo) {
        // When MossProxy.iS reports a redirect, aD runs instead of the body; otherwise the value
        // is cast to ContactAuthInfo, so any other type throws ClassCastException.
        if (MossProxy.iS(new Object[]{authInfo}, this, changeQuickRedirect, false, 4751, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{authInfo}, this, changeQuickRedirect, false, 4751, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.viewModel.handleAuthInfo(this.authType, (ContactAuthInfo)authInfo);
        }
    }
}
