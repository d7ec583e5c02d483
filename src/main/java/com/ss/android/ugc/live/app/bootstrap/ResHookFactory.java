/*
 * Supplies the BaseActivityHook from AppModule.provideResHook, which takes no arguments, so the
 * factory needs only the module. get forwards to getResHook, and proxyProvideResHook makes the
 * same call on a module passed in. Both check the result with Preconditions.checkNotNull. Each
 * method except the constructor first tries MossProxy.iS under its own id and returns the
 * MossProxy.aD result when that is true.
 */
package com.ss.android.ugc.live.app.bootstrap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.mainprocess.hook.MainProcessHook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResHookFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AppModule module;

    public MainProcessHook.BaseActivityHook getResHook() {
        // The module is called again on every request; a null result throws NullPointerException
        // with this message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4231, new Class[0], MainProcessHook.BaseActivityHook.class)?(MainProcessHook.BaseActivityHook)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4231, new Class[0], MainProcessHook.BaseActivityHook.class):Preconditions.checkNotNull(this.module.provideResHook(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ResHookFactory(AppModule module) {
        this.module = module;
    }

    public static ResHookFactory create(AppModule module) {
        // Keeps the given module without calling it; provideResHook runs only once a hook is
        // requested.
        return MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4232, new Class[]{AppModule.class}, ResHookFactory.class)?(ResHookFactory)MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4232, new Class[]{AppModule.class}, ResHookFactory.class):new ResHookFactory(module);
    }

    public static MainProcessHook.BaseActivityHook proxyProvideResHook(AppModule instance) {
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 4233, new Class[]{AppModule.class}, MainProcessHook.BaseActivityHook.class)?(MainProcessHook.BaseActivityHook)MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 4233, new Class[]{AppModule.class}, MainProcessHook.BaseActivityHook.class):Preconditions.checkNotNull(instance.provideResHook(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4234, new Class[0], Object.class)?(Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4234, new Class[0], Object.class):this.getResHook();
    }
}
