// Stand-in for the maker's common-utility ReflectException: a failed reflective call.
package com.bytedance.common.utility.reflect;

public class ReflectException extends RuntimeException {
    public ReflectException(Throwable cause) {
        super(cause);
    }
}
