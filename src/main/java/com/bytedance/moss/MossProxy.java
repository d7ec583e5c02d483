/*
 * Static entry points that patched code calls to reach an IMoss backend. Each entry builds the
 * method name "::<isStatic>:<id>" and an argument array that gets the receiver appended for
 * instance methods. It then asks the backend whether that method is patched, or runs it. classes
 * and returnType pass straight through to accessDispatch, while iS ignores them. isSupported and
 * accessDispatch are aliases of iS and aD.
 */
package com.bytedance.moss;

import android.text.TextUtils;

public class MossProxy {
    /**
     * Example: isStatic false and id 7 give "::false:7"; CommonMossControl reads the id from the
     * fourth field.
     */
    private static String getClassMethod(boolean isStatic, int id) {
        String result = "";
        try {
            result = "::" + isStatic + ":" + id;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Puts obj in the extra last slot for instance methods: params {a, b} with obj o gives {a, b,
     * o}. Null params yields null, so the receiver is then not passed.
     */
    private static Object[] getObjects(Object[] params, Object obj, boolean isStatic) {
        Object[] methodArgs = null;
        if (params != null) {
            int size = params.length;
            int extra = isStatic ? 0 : 1;
            methodArgs = new Object[size + extra];
            int i = 0;
            for (; i < size; i++) {
                methodArgs[i] = params[i];
            }
            if (!isStatic) {
                methodArgs[i] = obj;
            }
        }
        return methodArgs;
    }

    /**
     * Returns null when moss is null; otherwise returns whatever the backend's accessDispatch
     * returns.
     */
    public static Object aD(Object[] args, Object obj, IMoss moss, boolean isStatic, int id, Class[] classes, Class returnType) {
        Object result = null;
        if (moss != null) {
            String classMethod = getClassMethod(isStatic, id);
            if (!TextUtils.isEmpty(classMethod)) {
                Object[] methodArgs = getObjects(args, obj, isStatic);
                result = moss.accessDispatch(classMethod, methodArgs, classes, returnType);
            }
        }
        return result;
    }

    /**
     * Same path as aD, but the result is discarded, for methods without a return value.
     */
    public static void accessDispatchVoid(Object[] args, Object obj, IMoss moss, boolean isStatic, int id, Class[] classes, Class returnType) {
        if (moss != null) {
            String classMethod = getClassMethod(isStatic, id);
            if (!TextUtils.isEmpty(classMethod)) {
                Object[] methodArgs = getObjects(args, obj, isStatic);
                moss.accessDispatch(classMethod, methodArgs, classes, returnType);
            }
        }
    }
    /**
     * Any Throwable from the backend's check is swallowed and reported as not supported.
     */
    public static boolean iS(Object[] args, Object obj, IMoss moss, boolean isStatic, int id, Class[] classes, Class returnType){
        if (moss != null) {
            String classMethod = getClassMethod(isStatic, id);
            if (!TextUtils.isEmpty(classMethod)) {
                Object[] methodArgs = getObjects(args, obj, isStatic);
                try {
                    return moss.isSupport(classMethod,methodArgs);
                } catch (Throwable e) {
                }
            }
        }
        return false;
    }

    public static boolean isSupported(Object[] args, Object obj, IMoss moss, boolean isStatic, int id, Class[] classes, Class returnType) {
        return iS(args, obj, moss, isStatic, id, classes, returnType);
    }

    public static Object accessDispatch(Object[] args, Object obj, IMoss moss, boolean isStatic, int id, Class[] classes, Class returnType) {
        return aD(args, obj, moss, isStatic, id, classes, returnType);
    }
}
