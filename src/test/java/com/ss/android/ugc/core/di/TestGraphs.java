package com.ss.android.ugc.core.di;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import io.reactivex.Observable;

/** DependencyHolder keeps the first graph handed in; tests that share a sandbox each put in their own. */
public final class TestGraphs {
    private TestGraphs() {
    }

    public static void install(Dependencies graph) {
        try {
            Field field = DependencyHolder.class.getDeclaredField("mDependencies");
            field.setAccessible(true);
            field.set(null, graph);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** An interface whose members do nothing: streams never emit, other answers are empty (null, false, 0); null for a class. */
    @SuppressWarnings("unchecked")
    public static <T> T idle(Class<T> type) {
        if (!type.isInterface()) {
            return null;
        }
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == Observable.class) {
                return Observable.never();
            }
            return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
        });
    }
}
