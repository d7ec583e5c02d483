/*
 * Shared dynamic-proxy handler behind ViewProxyFactory.getEmptyImplementation; every call on such
 * a proxy is routed to ViewProxyFactory.invokeEmpty, which returns null.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class NoOpInvocationHandler implements InvocationHandler {
    public static IMoss changeQuickRedirect;
    /**
     * Single shared instance, kept the only one by the private constructor; ViewProxyFactory reads
     * it as its emptyHandler.
     */
    static final InvocationHandler instance = new NoOpInvocationHandler();

    private NoOpInvocationHandler() {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] objects) {
        if (MossProxy.iS(new Object[]{proxy, method, objects}, this, changeQuickRedirect, false, 2427, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{proxy, method, objects}, this, changeQuickRedirect, false, 2427, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        }
        return ViewProxyFactory.invokeEmpty(proxy, method, objects);
    }
}
