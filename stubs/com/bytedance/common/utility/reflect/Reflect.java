// Stand-in for the maker's common-utility Reflect: fluent reflective calls on a class or object.
package com.bytedance.common.utility.reflect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Reflect {
    private final Class<?> type;
    private final Object object;

    private Reflect(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static Reflect on(String className) throws ReflectException {
        try {
            return new Reflect(Class.forName(className), null);
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    public static Reflect on(Object object) {
        return new Reflect(object.getClass(), object);
    }

    /** Calls the method with the given parameter types; the result is wrapped for get(). */
    public Reflect call(String name, Class<?>[] types, Object... args) throws ReflectException {
        try {
            Method method = type.getDeclaredMethod(name, types);
            method.setAccessible(true);
            Object target = Modifier.isStatic(method.getModifiers()) ? null : object;
            Object result = method.invoke(target, args);
            return new Reflect(result == null ? Object.class : result.getClass(), result);
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }
}
