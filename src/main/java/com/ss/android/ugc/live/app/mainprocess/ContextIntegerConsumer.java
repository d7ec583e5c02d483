/*
 * Forwards each Integer item, with the context stored at construction, to the static
 * MainProcessInitializer.onFirstActivityCreate. No initializer instance is needed, and items of
 * other types fail the cast.
 */
package com.ss.android.ugc.live.app.mainprocess;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ContextIntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final Context context;

    ContextIntegerConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object value) throws Exception {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 4113, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 4113, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Each item triggers this call; repeated items are not filtered out here.
            MainProcessInitializer.onFirstActivityCreate(this.context, (Integer) value);
        }
    }
}
