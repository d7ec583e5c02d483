/*
 * Provides the SchemaHook binding as a HookChain over the injected hook set; HookChainFactory
 * calls it.
 */
package com.ss.android.ugc.live.schema.hook.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.live.schema.hook.HookChain;
import com.ss.android.ugc.live.schema.hook.impl.Hook;

import java.util.Set;

public class HookChainModule {
    public static IMoss changeQuickRedirect;

    /**
     * Package-private and reached through HookChainFactory in the same package; a null return
     * would make that factory throw.
     */
    SchemaHook provideHookChain(Set<Hook> hooks) {
        return MossProxy.iS(new Object[]{hooks}, this, changeQuickRedirect, false, 12609, new Class[]{Set.class}, SchemaHook.class) ? (SchemaHook) MossProxy.aD(new Object[]{hooks}, this, changeQuickRedirect, false, 12609, new Class[]{Set.class}, SchemaHook.class) : new HookChain(hooks);
    }
}
