/*
 * Dispatches one url to a set of hooks in the set's iteration order. It stops at the first hook
 * whose checkHook claims the url and reports whether any hook did.
 */
package com.ss.android.ugc.live.schema.hook;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.live.schema.hook.impl.Hook;

import java.util.Iterator;
import java.util.Set;

public class HookChain implements SchemaHook {
    public static IMoss changeQuickRedirect;
    /**
     * Stored from the constructor without copying; an empty set makes hookSchema return false for
     * every url.
     */
    private Set<Hook> hooks;

    public HookChain(Set<Hook> hooks) {
        this.hooks = hooks;
    }

    // Returns true as soon as one hook handles the url.
    @Override
    public boolean hookSchema(Context context, String url) {
        // When MossProxy.iS returns true for these arguments, the result of MossProxy.aD is
        // returned and the loop below is not run.
        if (MossProxy.iS(new Object[]{context, url}, this, changeQuickRedirect, false, 12608, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, url}, this, changeQuickRedirect, false, 12608, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        boolean haveBeenHooked = false;
        Iterator iterator = this.hooks.iterator();

        while (iterator.hasNext()) {
            Hook item = (Hook) iterator.next();
            // checkHook also performs the hook's work, so the break lets at most one hook act on a
            // url; which hook wins depends on the set's iteration order.
            if (item.checkHook(context, url)) {
                haveBeenHooked = true;
                break;
            }
        }

        return haveBeenHooked;
    }
}
