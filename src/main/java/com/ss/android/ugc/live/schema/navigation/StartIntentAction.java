/*
 * Holds a prepared MainActivity intent until a Context arrives through call.
 * DetailSchemaHandler.act sets its tab extra to follow or main by login state and queues it ahead
 * of ProfileOpenAction and DetailJumpAction.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class StartIntentAction implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final Intent intent;

    StartIntentAction(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void call(Object arg) {
        if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 12600, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 12600, new Class[]{Object.class},
                    void.class);
            return;
        }
        // Routed through DetailSchemaHandler.startIntent, which starts the held intent on the
        // Context given here.
        DetailSchemaHandler.startIntent(intent, (Context) arg);
    }
}
