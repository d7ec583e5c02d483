/*
 * Passes each permission value from the view model to
 * CommentPermissionActivity.onPermissionChanged; onCreate creates it with the activity.
 */
package com.ss.android.ugc.live.manager.privacy;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CommentPermissionObserver implements Observer {

    public static IMoss changeQuickRedirect;

    private final CommentPermissionActivity activity;

    @Override
    public void onChanged(Object permission) {
        if (MossProxy.iS(new Object[]{permission}, this, changeQuickRedirect, false, 10041, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{permission}, this, changeQuickRedirect, false, 10041, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Casting to Integer and unboxing means a non-Integer value throws ClassCastException and
        // null throws NullPointerException.
        activity.onPermissionChanged((Integer) permission);
    }

    CommentPermissionObserver(CommentPermissionActivity activity) {
        this.activity = activity;
    }
}
