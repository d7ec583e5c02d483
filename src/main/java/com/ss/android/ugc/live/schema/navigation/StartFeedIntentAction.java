/*
 * Holds a prepared MainActivity intent until a Context arrives through call. FeedSchemaHandler.act
 * builds that intent with CLEAR_TOP and the main tab extra and queues this action ahead of
 * FeedJumpAction.
 */
package com.ss.android.ugc.live.schema.navigation;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class StartFeedIntentAction implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final Intent intent;

    StartFeedIntentAction(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void call(Object arg) {
        if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 12606, new Class[]{Object.class},
                void.class)) {
            MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 12606, new Class[]{Object.class},
                    void.class);
            return;
        }
        // Routed through FeedSchemaHandler.startIntent; the cast fails for a non-Context argument.
        FeedSchemaHandler.startIntent(intent, (Context) arg);
    }
}
