/*
 * Supplies the combined dig-hole screen checker that
 * DigHoleScreenCheckerModule.digHoleScreenChecker builds from a Context and a map of named checker
 * providers. get pulls both inputs from their providers at call time and hands them to the module,
 * while proxyDigHoleScreenChecker takes the module, context and map straight from the caller. Each
 * method first lets MossProxy.iS decide whether MossProxy.aD's result is returned instead of the
 * normal body.
 */
package com.ss.android.ugc.core.notch;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigHoleScreenCheckerFactory implements Factory<DigHoleScreenChecker> {
    public static IMoss changeQuickRedirect;
    /**
     * Both providers are read only inside get, never in the constructor, so the Context and the
     * map are whatever they supply when a checker is requested.
     */
    private final Provider<Context> contextProvider;
    private final DigHoleScreenCheckerModule module;
    /**
     * GenericDigHoleScreenChecker looks keys of this map up with the upper-cased, trimmed
     * manufacturer and brand strings, so entries need keys in that form to be found.
     */
    private final Provider<Map<String, Provider<DigHoleScreenChecker>>> mapProvider;

    public DigHoleScreenCheckerFactory(DigHoleScreenCheckerModule module, Provider<Context> contextProvider, Provider<Map<String, Provider<DigHoleScreenChecker>>> mapProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.mapProvider = mapProvider;
    }

    public static DigHoleScreenCheckerFactory create(DigHoleScreenCheckerModule module, Provider<Context> contextProvider, Provider<Map<String, Provider<DigHoleScreenChecker>>> mapProvider) {
        if (MossProxy.iS(new Object[]{module, contextProvider, mapProvider}, null, changeQuickRedirect, true, 2104, new Class[]{DigHoleScreenCheckerModule.class, Provider.class, Provider.class}, DigHoleScreenCheckerFactory.class)) {
            return (DigHoleScreenCheckerFactory) MossProxy.aD(new Object[]{module, contextProvider, mapProvider}, null, changeQuickRedirect, true, 2104, new Class[]{DigHoleScreenCheckerModule.class, Provider.class, Provider.class}, DigHoleScreenCheckerFactory.class);
        }
        return new DigHoleScreenCheckerFactory(module, contextProvider, mapProvider);
    }

    @Override
    public DigHoleScreenChecker get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2103, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2103, new Class[0], DigHoleScreenChecker.class);
        }
        // The module builds a new GenericDigHoleScreenChecker, which runs its whole device check
        // in its constructor, so each get repeats the detection; a null module result throws a
        // NullPointerException from checkNotNull.
        return Preconditions.checkNotNull(this.module.digHoleScreenChecker(this.contextProvider.get(), this.mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DigHoleScreenChecker proxyDigHoleScreenChecker(DigHoleScreenCheckerModule instance, Context context, Map<String, Provider<DigHoleScreenChecker>> allCheckers) {
        if (MossProxy.iS(new Object[]{instance, context, allCheckers}, null, changeQuickRedirect, true, 2105, new Class[]{DigHoleScreenCheckerModule.class, Context.class, Map.class}, DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[]{instance, context, allCheckers}, null, changeQuickRedirect, true, 2105, new Class[]{DigHoleScreenCheckerModule.class, Context.class, Map.class}, DigHoleScreenChecker.class);
        }
        // Same construction as get, but with caller-supplied inputs in place of the providers.
        return Preconditions.checkNotNull(instance.digHoleScreenChecker(context, allCheckers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
