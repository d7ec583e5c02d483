/*
 * Proxy handler created by ViewProxyFactory.getSaftView for one ViewValidator. Each call on the
 * proxy goes to ViewProxyFactory.invokeOnView with that validator, which runs the method only
 * while the validator reports itself valid.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.ViewProxyFactory.ViewValidator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class SafeViewInvocationHandler implements InvocationHandler {
    public static IMoss changeQuickRedirect;
    /**
     * The target of every forwarded call, and also the object whose isViewValid decides whether
     * the call runs.
     */
    private final ViewValidator view;

    SafeViewInvocationHandler(ViewValidator view) {
        this.view = view;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (MossProxy.iS(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 2426, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 2426, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        }
        return ViewProxyFactory.invokeOnView(this.view, proxy, method, args);
    }
}
