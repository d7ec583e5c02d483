/*
 * Dagger factory for the UrlSchemeHandler from SchemaModule.provideHSSchemaHelper: get delegates
 * to getHSSchemaHelper, which calls the held module and rejects a null result. create builds a
 * factory around a module, and the static proxyProvideHSSchemaHelper makes the same checked call
 * on a module passed in.
 */
package com.ss.android.ugc.live.schema;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemaModuleHSSchemaHelperFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Final, so every get call goes to the module given at construction.
     */
    private final SchemaModule module;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12536, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12536, new Class[0], Object.class);
        }
        return getHSSchemaHelper();
    }

    public SchemaModuleHSSchemaHelperFactory(SchemaModule module) {
        this.module = module;
    }

    public UrlSchemeHandler getHSSchemaHelper() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12533, new Class[0], UrlSchemeHandler.class)) {
            return (UrlSchemeHandler) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12533, new Class[0], UrlSchemeHandler.class);
        }
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // and otherwise returns the same handler.
        return Preconditions.checkNotNull(this.module.provideHSSchemaHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchemaModuleHSSchemaHelperFactory create(SchemaModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 12534, new Class[]{SchemaModule.class}, SchemaModuleHSSchemaHelperFactory.class)) {
            return (SchemaModuleHSSchemaHelperFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 12534, new Class[]{SchemaModule.class}, SchemaModuleHSSchemaHelperFactory.class);
        }
        return new SchemaModuleHSSchemaHelperFactory(module);
    }

    /**
     * Needs no factory instance but applies the same null check to a module the caller supplies.
     */
    public static UrlSchemeHandler proxyProvideHSSchemaHelper(SchemaModule instance) {
        if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 12535, new Class[]{SchemaModule.class}, UrlSchemeHandler.class)) {
            return (UrlSchemeHandler) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 12535, new Class[]{SchemaModule.class}, UrlSchemeHandler.class);
        }
        return Preconditions.checkNotNull(instance.provideHSSchemaHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
