/*
 * Patch backend contract: check whether a method is patched, then run it.
 */
package com.bytedance.moss;

public interface IMoss {
    boolean isSupport(String methodName, Object[] args);
    Object accessDispatch(String methodName, Object[] args,Class[] classes,Class returnType);
}
