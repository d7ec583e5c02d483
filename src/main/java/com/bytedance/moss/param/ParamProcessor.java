/*
 * Base for the parameter fillers: a subclass's proceedParams copies arguments and sets
 * mReturnType, and adaptReturnValue then reshapes the callee's result to that type. The two calls
 * share this field, so proceedParams must run first for the same invocation. A processor whose
 * field was never filled sees null and applies only the object-type rule.
 */
package com.bytedance.moss.param;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.convert.ValueConverter;

/**
 * 填充代理方法或者构造器的参数,并按声明的返回类型转化返回值.
 */
public abstract class ParamProcessor {

    private static final String TAG = "MossLog";

    /**
     * Null until proceedParams succeeds; the inline processor leaves it untouched on a length
     * mismatch.
     */
    protected Class mReturnType;


    /**
     * 填充代理方法或者构造器的Param参数,并且维护mReturnType
     */
    abstract boolean proceedParams(Object[] moss, String methodName, Object[] args,
                                   Class[] paramTypes, Class returnType);


    /**
     * Mirrors ValueConverter.handleReturnObj on the stored type. For example, Integer 2 for
     * boolean gives true, Integer 70000 for short gives 4464, and Long 4607182418800017408 for
     * double gives 1.0.
     */
    Object adaptReturnValue(Object retObj) {
        MossLog.debug(TAG, "mReturnType:" + mReturnType);
        if (mReturnType == int.class) {
            //byte auto to int
            if(retObj instanceof Byte) {
                Byte b = (Byte) retObj;
                return b.intValue();
            }
            //is float,to int
            else if(retObj instanceof Float) {
                // The reinterpreted int is not returned at once; it falls through to the final
                // check, which leaves primitive types alone.
                retObj = ValueConverter.fixIntFromFloat((float)retObj,"handleReturnObj");
            }
        } else if (mReturnType == long.class) {
            //is double,to long
            if(retObj instanceof Double) {
                retObj = ValueConverter.fixLongFromDouble((double)retObj,"handleReturnObj");
            }
        } else if (mReturnType == boolean.class) {
            //以boolean类型的返回值,用int或者byte返回的话,需要转化下
            if (retObj instanceof Integer) {
                return ((Integer) retObj).intValue() != 0;
            } else if (retObj instanceof Byte) {
                return ((Byte) retObj).byteValue() != 0;
            }
        } else if (mReturnType == short.class) {
            if (retObj instanceof Integer) {
                return ((Integer) retObj).shortValue();
            } else if (retObj instanceof Byte) {
                return ((Byte) retObj).shortValue();
            }
        } else if (mReturnType == char.class) {
            if (retObj instanceof Integer) {
                return (char) ((Integer) retObj).intValue();
            } else if (retObj instanceof Byte) {
                return (char) ((Byte) retObj).byteValue();
            }
        } else if (mReturnType == byte.class) {
            if (retObj instanceof Integer) {
                return ((Integer) retObj).byteValue();
            }
        } else if(mReturnType == float.class) {
            if(retObj instanceof Byte) {
                Byte b = (Byte) retObj;
                // Only a zero Byte becomes 0.0f; other Byte values come back unchanged.
                if(b.byteValue() == 0) {
                    return b.floatValue();
                }
            }
            else if(retObj instanceof Integer) {
                return ValueConverter.fixFloatFromInt((int)retObj,"handleReturnObj");
            }
        } else if(mReturnType == double.class) {
            if(retObj instanceof Long) {
                return ValueConverter.fixDoubleFromLong((long)retObj,"handleReturnObj");
            }
        }

            /*
                总将需要转化的逻辑放置在上方,非转化的需要的逻辑放置在下方
                这样就可以很好区分
                这里是处理null返回值,当然哪些逻辑呢?
                如果声明类型是基本类型那么它永远不可能是返回null,即使返回null也需要 特殊处理
                如果声明类型是对象的话,那么处理返回null值的情况不能转化返回值的
             */

        if (!ConstantParser.isPrimitiveType(mReturnType)) {
            // With an object return type, or null, a zero Byte becomes null, but a declared Byte
            // keeps its zero.
            if (retObj instanceof Byte) {
                Byte b = (Byte) retObj;
                if (mReturnType != Byte.class && b.byteValue() == 0) {
                    return null;
                }
            }
        }
        return retObj;
    }

}
