/*
 * Calls methods and constructors reflectively, making them accessible first. The three invoke
 * forms share findMethod and differ only in where the search starts. Static calls start at the
 * given class, virtual calls at the target's runtime class, and direct calls at an explicit class.
 * An exception thrown by the called code comes back wrapped in InvocationTargetException, and a
 * method that can't be found raises IllegalArgumentException.
 */
package com.bytedance.moss.convert;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective calls for the invoke instructions. Methods are looked up by name and exact parameter
 * classes, private ones included, from the given class up through its superclasses.
 */
public class MethodInvoker {

    public static Object invokeStaticMethod(Class clazz, String methodName, Object[] params, Class[] paramTypes)
            throws IllegalAccessException, InvocationTargetException {
        return findMethod(clazz, methodName, paramTypes).invoke(null, params);
    }

    public static Object invokeMethod(Object target, String methodName, Object[] params, Class[] paramTypes)
            throws IllegalAccessException, InvocationTargetException {
        return findMethod(target.getClass(), methodName, paramTypes).invoke(target, params);
    }

    public static Object invokeDirectMethod(Object target, String methodName, Object[] params, Class[] paramTypes, Class clazz)
            throws IllegalAccessException, InvocationTargetException {
        // Starting at clazz finds that class's own declaration, but Method.invoke still dispatches
        // on the target's runtime class unless the method found is private.
        return findMethod(clazz, methodName, paramTypes).invoke(target, params);
    }

    public static Object invokeConstructor(Class clazz, Object[] params, Class[] paramTypes)
            throws InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // getDeclaredConstructor searches only clazz itself, and paramTypes must match the
        // declaration exactly.
        Constructor constructor = clazz.getDeclaredConstructor(paramTypes);
        constructor.setAccessible(true);
        return constructor.newInstance(params);
    }

    private static Method findMethod(Class<?> clazz, String methodName, Class[] paramTypes) {
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            try {
                // Parameter classes must match exactly: a method taking Object is not found by
                // passing String.class.
                Method method = current.getDeclaredMethod(methodName, paramTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        // The superclass walk never reaches methods declared only on interfaces; getMethod finds
        // public ones there.
        try {
            // interface methods
            return clazz.getMethod(methodName, paramTypes);
        } catch (NoSuchMethodException e) {
            // The lookup's NoSuchMethodException is kept as the cause.
            throw new IllegalArgumentException("no method " + methodName + " in " + clazz.getName(), e);
        }
    }
}
