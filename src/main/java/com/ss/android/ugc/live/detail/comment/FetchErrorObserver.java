/*
 * Adapts a raw lifecycle Observer so that each value it receives is shown through
 * CommentMoreFragment.showContextError as a Throwable.
 */
package com.ss.android.ugc.live.detail.comment;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FetchErrorObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final CommentMoreFragment fragment;

    FetchErrorObserver(CommentMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 5126, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 5126, new Class[]{Object.class}, Void.TYPE);
        } else {
            // CommentErrorObserver sends its errors to showActivityErrorAlt, but this one uses
            // showContextError. A value that is not a Throwable throws ClassCastException on the
            // cast.
            this.fragment.showContextError((Throwable) error);
        }
    }
}
