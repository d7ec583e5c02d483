/*
 * Builds java.lang.reflect.Proxy instances of an interface. A proxy is either an empty
 * implementation or a guard around a view object that drops calls while the view reports itself
 * invalid. getSaftView pairs the validator with a SafeViewInvocationHandler, which sends each call
 * to invokeOnView. invokeOnView runs the method only while isViewValid holds; otherwise, or on any
 * exception, it falls back to invokeResult, which gives zero or false for primitive and boxed
 * return types. getEmptyImplementation uses the shared NoOpInvocationHandler instead.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ViewProxyFactory {
    public static IMoss changeQuickRedirect;
    private static InvocationHandler emptyHandler = NoOpInvocationHandler.instance;
    /**
     * Maps each boxed type to its primitive, so methods declared to return, for example, Integer
     * also get a zero default instead of null.
     */
    private static final Map<Class<?>, Class<?>> primitiveWrappers = new HashMap<>();

    public interface ViewValidator {
        boolean isViewValid();
    }

    static {
        primitiveWrappers.put(Boolean.class, Boolean.TYPE);
        primitiveWrappers.put(Byte.class, Byte.TYPE);
        primitiveWrappers.put(Character.class, Character.TYPE);
        primitiveWrappers.put(Short.class, Short.TYPE);
        primitiveWrappers.put(Integer.class, Integer.TYPE);
        primitiveWrappers.put(Long.class, Long.TYPE);
        primitiveWrappers.put(Double.class, Double.TYPE);
        primitiveWrappers.put(Float.class, Float.TYPE);
    }

    private static void checkNotNull(Object ref) {
        if (MossProxy.iS(new Object[]{ref}, null, changeQuickRedirect, true, 2421, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ref}, null, changeQuickRedirect, true, 2421, new Class[]{Object.class}, Void.TYPE);
        } else if (ref == null) {
            throw new IllegalArgumentException("The object should not be null!!!");
        }
    }

    private static void checkInterface(Class<?> cls) {
        if (MossProxy.iS(new Object[]{cls}, null, changeQuickRedirect, true, 2422, new Class[]{Class.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{cls}, null, changeQuickRedirect, true, 2422, new Class[]{Class.class}, Void.TYPE);
            return;
        }
        checkNotNull(cls);
        // Proxy.newProxyInstance accepts only interfaces, so a class is rejected here with an
        // IllegalArgumentException before any proxy is built.
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("The class is not an interface");
        }
    }

    // Returns a proxy of the interface whose methods do nothing
    public static <T> T getEmptyImplementation(Class<T> cls) {
        if (MossProxy.iS(new Object[]{cls}, null, changeQuickRedirect, true, 2419, new Class[]{Class.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{cls}, null, changeQuickRedirect, true, 2419, new Class[]{Class.class}, Object.class);
        }
        checkInterface(cls);
        // The proxy is defined in the interface's own class loader.
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, emptyHandler);
    }

    // Returns a proxy that forwards calls to the view only while it is valid
    public static <T> T getSaftView(ViewValidator view, Class<T> cls) {
        if (MossProxy.iS(new Object[]{view, cls}, null, changeQuickRedirect, true, 2420, new Class[]{ViewValidator.class, Class.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{view, cls}, null, changeQuickRedirect, true, 2420, new Class[]{ViewValidator.class, Class.class}, Object.class);
        }
        checkNotNull(view);
        checkInterface(cls);
        SafeViewInvocationHandler handler = new SafeViewInvocationHandler(view);
        // Uses the view's class loader, so the interface must be visible from it. invokeOnView
        // calls the interface method on the validator object directly, so that object must
        // implement cls.
        return (T) Proxy.newProxyInstance(view.getClass().getClassLoader(), new Class[]{cls}, handler);
    }

    public static Object invokeResult(Method method, Object result) {
        if (MossProxy.iS(new Object[]{method, result}, null, changeQuickRedirect, true, 2423, new Class[]{Method.class, Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{method, result}, null, changeQuickRedirect, true, 2423, new Class[]{Method.class, Object.class}, Object.class);
        } else if (result != null) {
            return result;
        } else {
            Class<?> cls = method.getReturnType();
            if (cls != null) {
                if (cls.isPrimitive()) {
                    return emptyValueFor(cls);
                }
                // Boxed return types are looked up in primitiveWrappers. A null from a method
                // returning Long becomes 0L, while any other reference type, such as String, stays
                // null.
                Class<?> primitiveClass = primitiveWrappers.get(cls);
                if (primitiveClass != null) {
                    return emptyValueFor(primitiveClass);
                }
            }
            return null;
        }
    }

    private static Object emptyValueFor(Class<?> cls) {
        if (MossProxy.iS(new Object[]{cls}, null, changeQuickRedirect, true, 2424, new Class[]{Class.class}, Object.class)) {
            return MossProxy.aD(new Object[]{cls}, null, changeQuickRedirect, true, 2424, new Class[]{Class.class}, Object.class);
        } else if (cls == Boolean.TYPE) {
            return Boolean.valueOf(false);
        } else {
            // For void methods the proxy discards the returned value, so any non-null object is
            // enough.
            if (cls == Void.TYPE) {
                return new Object();
            }
            if (cls == Long.TYPE) {
                return Long.valueOf(0L);
            }
            if (cls == Double.TYPE) {
                return Double.valueOf(0.0d);
            }
            if (cls == Float.TYPE) {
                return Float.valueOf(0.0f);
            }
            if (cls == Short.TYPE) {
                return Short.valueOf((short) 0);
            }
            if (cls == Byte.TYPE) {
                return Byte.valueOf((byte) 0);
            }
            if (cls == Character.TYPE) {
                return Character.valueOf('\0');
            }
            // Falls through to int zero, the only primitive not tested above.
            return Integer.valueOf(0);
        }
    }

    static final Object invokeOnView(ViewValidator view, Object proxy, Method method, Object[] args) {
        if (MossProxy.iS(new Object[]{view, proxy, method, args}, null, changeQuickRedirect, true, 2425, new Class[]{ViewValidator.class, Object.class, Method.class, Object[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{view, proxy, method, args}, null, changeQuickRedirect, true, 2425, new Class[]{ViewValidator.class, Object.class, Method.class, Object[].class}, Object.class);
        }
        try {
            // isViewValid is checked on every call, so a proxy stops acting once the view turns
            // invalid and acts again if it turns valid.
            if (view.isViewValid()) {
                return method.invoke(view, args);
            }
        } catch (Exception ignored) {
        }
        // Reached when the view is invalid or when isViewValid or the reflective call threw. The
        // exception is dropped and the default for the method's return type is returned.
        return invokeResult(method, null);
    }

    static final Object invokeEmpty(Object proxy, Method method, Object[] objects) {
        // Every call returns null whatever the method, without consulting invokeResult.
        return null;
    }
}
