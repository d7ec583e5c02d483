/*
 * Dagger factory that gets a VigoUpdateHelper from VigoUpdateModule.provideVigoUpdateHelper, which
 * takes no arguments, so the factory holds no other providers. get() forwards to
 * getVigoUpdateHelper, create wraps a module, and proxyProvideVigoUpdateHelper calls a given
 * module directly. Each method first tries MossProxy.iS and returns the result of MossProxy.aD
 * when that is true.
 */
package com.ss.android.ugc.live.vigoliteupdate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VigoUpdateHelperFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final VigoUpdateModule vigoUpdateModule;

    public VigoUpdateHelperFactory(VigoUpdateModule vigoUpdateModule) {
        this.vigoUpdateModule = vigoUpdateModule;
    }

    public static VigoUpdateHelperFactory create(VigoUpdateModule vigoUpdateModule) {
        return MossProxy.iS(new Object[]{vigoUpdateModule}, null, changeQuickRedirect, true, 14268, new Class[]{VigoUpdateModule.class}, VigoUpdateHelperFactory.class) ? (VigoUpdateHelperFactory)MossProxy.aD(new Object[]{vigoUpdateModule}, null, changeQuickRedirect, true, 14268, new Class[]{VigoUpdateModule.class}, VigoUpdateHelperFactory.class) : new VigoUpdateHelperFactory(vigoUpdateModule);
    }

    public static VigoUpdateHelper proxyProvideVigoUpdateHelper(VigoUpdateModule instance) {
        // Makes the same module call as the instance path, but on a caller-supplied module, with
        // no factory involved.
        return MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 14269, new Class[]{VigoUpdateModule.class}, VigoUpdateHelper.class) ? (VigoUpdateHelper)MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 14269, new Class[]{VigoUpdateModule.class}, VigoUpdateHelper.class) : Preconditions.checkNotNull(instance.provideVigoUpdateHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public VigoUpdateHelper getVigoUpdateHelper() {
        // Calls the module on every get() and caches nothing here; if the module returns null,
        // checkNotNull throws NullPointerException with the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14267, new Class[0], VigoUpdateHelper.class) ? (VigoUpdateHelper)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14267, new Class[0], VigoUpdateHelper.class) : Preconditions.checkNotNull(this.vigoUpdateModule.provideVigoUpdateHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Bridges the raw Factory interface by returning the typed result as Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14270, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14270, new Class[0], Object.class) : this.getVigoUpdateHelper();
    }
}
