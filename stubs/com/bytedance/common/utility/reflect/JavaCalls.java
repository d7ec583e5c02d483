// Stand-in for the maker's common-utility JavaCalls: reflective field access and static calls.
package com.bytedance.common.utility.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class JavaCalls {
    private JavaCalls() {
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Object getField(Object target, String name) {
        if (target == null) {
            return null;
        }
        try {
            return findField(target.getClass(), name).get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setField(Object target, String name, Object value) {
        try {
            setFieldOrThrow(target, name, value);
        } catch (Exception ignored) {
        }
    }

    public static void setFieldOrThrow(Object target, String name, Object value) throws Exception {
        findField(target.getClass(), name).set(target, value);
    }

    public static Object callStaticMethod(String className, String name, Object... args) {
        try {
            return callStaticMethodOrThrow(Class.forName(className), name, args);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object callStaticMethodOrThrow(String className, String name, Object... args) throws Exception {
        return callStaticMethodOrThrow(Class.forName(className), name, args);
    }

    public static Object callStaticMethodOrThrow(Class<?> type, String name, Object... args) throws Exception {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length
                    && java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                method.setAccessible(true);
                try {
                    return method.invoke(null, args);
                } catch (IllegalArgumentException ignored) {
                    // another overload with the same arity
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }
}
