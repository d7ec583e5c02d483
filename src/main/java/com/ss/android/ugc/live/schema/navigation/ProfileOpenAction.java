/*
 * Opens the profile of the captured user id with the captured label once a Context arrives through
 * call. DetailSchemaHandler.act creates it only when userId is above 0, slide is 1 and fromBack()
 * holds. act queues it between the main-screen intent and the detail jump.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class ProfileOpenAction implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final long userId;
    private final String label;

    ProfileOpenAction(long userId, String label) {
        this.userId = userId;
        this.label = label;
    }

    @Override
    public void call(Object arg) {
        if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 12601, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 12601, new Class[]{Object.class},
                    void.class);
            return;
        }
        // Delegates to the static helper, so no handler instance is kept. A non-Context argument
        // throws ClassCastException.
        DetailSchemaHandler.openUserProfile(userId, label, (Context) arg);
    }
}
