/*
 * Sets the injector field of an EmptyFragment from a Provider of AppLifecycle. create builds the
 * injector. The Object overload of injectMembers casts its argument and forwards it to the typed
 * overload, which takes one value from the provider on each call and passes it to injectRuntime.
 * Each of these three methods first checks MossProxy.iS. When that returns true, MossProxy.aD is
 * called with the same arguments and the local body is skipped.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.bootstrap.AppLifecycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyFragmentMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Read once per injection, so each fragment gets whatever instance the provider returns at
     * that moment.
     */
    private final Provider<AppLifecycle> runtime;

    public EmptyFragmentMembersInjector(Provider<AppLifecycle> runtime) {
        this.runtime = runtime;
    }

    /**
     * Returns the result of MossProxy.aD, cast to MembersInjector, when MossProxy.iS is true.
     * Otherwise it wraps the given provider in a new injector.
     */
    public static MembersInjector<EmptyFragment> create(Provider<AppLifecycle> runtime) {
        return !MossProxy.iS(new Object[]{runtime}, null, changeQuickRedirect, true, 9381, new Class[]{Provider.class}, MembersInjector.class)?new EmptyFragmentMembersInjector(runtime):(MembersInjector)MossProxy.aD(new Object[]{runtime}, null, changeQuickRedirect, true, 9381, new Class[]{Provider.class}, MembersInjector.class);
    }

    public void injectMembers(EmptyFragment fragment) {
        if(!MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 9382, new Class[]{EmptyFragment.class}, Void.TYPE)) {
            injectRuntime(fragment, this.runtime.get());
        } else {
            MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 9382, new Class[]{EmptyFragment.class}, Void.TYPE);
        }
    }

    @Override
    public void injectMembers(Object instance) {
        if(!MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 9383, new Class[]{Object.class}, Void.TYPE)) {
            // An instance that is not an EmptyFragment fails this cast with ClassCastException,
            // before any field is set.
            injectMembers((EmptyFragment)instance);
        } else {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 9383, new Class[]{Object.class}, Void.TYPE);
        }
    }

    /**
     * Public and static, so a caller that already holds an AppLifecycle can set the field without
     * an injector. A null runtime is stored as it is.
     */
    public static void injectRuntime(EmptyFragment fragment, AppLifecycle runtime) {
        fragment.injector = runtime;
    }
}
