/*
 * Mapping step of RecallController's JSON pipeline. apply casts the filtered string and returns
 * the list from RecallController.parseIds, running on the thread that called recallItem. Malformed
 * JSON yields an empty list rather than an error.
 */
package com.ss.android.ugc.live.feed.recall;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class StringToIdListMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new StringToIdListMapper();

    private StringToIdListMapper() {
    }

    @Override
    public Object apply(Object t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8499, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8499, new Class[]{Object.class}, Object.class);
        }
        return RecallController.parseIds((String) t);
    }
}
