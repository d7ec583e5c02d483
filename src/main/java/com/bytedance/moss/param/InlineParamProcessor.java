/*
 * Unpacks a packed call description into the flat argument array. For instance calls the receiver
 * goes first, then each parameter follows in order, and every long or double parameter is followed
 * by one slot left unfilled. It also records the declared return type on the inherited field for
 * later adaptReturnValue calls.
 */
package com.bytedance.moss.param;

import android.util.Log;

import com.bytedance.moss.MossLog;

/**
 * 辅助代理方法与代理构造器填充参数,将args中携带的参数填充到mossArgs中.
 */
public class InlineParamProcessor extends ParamProcessor {

    private static final String TAG = "MossLog";

    /**
     * args依次为: 实例对象, 是否静态, 参数数组, 参数类型数组, 返回类型.
     */
    @Override
    public boolean proceedParams(Object[] mossArgs, String methodName, Object[] args,
                                 Class[] parameterTypes, Class returnType) {

        try {
            boolean result = true;
            // Both arrays must hold exactly five entries. On a mismatch nothing is written,
            // mReturnType keeps its prior value and false is returned.
            if (args.length != 5 || parameterTypes.length != 5) {
                MossLog.error(TAG, "inlinMethodProxy params length error:" + methodName);
                result = false;
            } else {
                boolean isStatic;
                if(args[1] instanceof Boolean) {
                    isStatic = (Boolean) args[1];
                }
                else if(args[1] instanceof Byte) {
                    //byte类型时以1表示true
                    Byte v = (Byte) args[1];
                    isStatic = v == (byte) 1;
                }
                else {
                    // Any flag that is neither a Boolean nor a Byte, including null, treats the
                    // call as an instance call.
                    isStatic = false;
                }

                MossLog.debug(TAG, "methodName:" + methodName +" isStatic:" + isStatic);

                int startIndex = 0;   //startIndex >0 表示有挪动
                if (!isStatic) {
                    //说明是实例方法,需要多给一个参数
                    //实例对象放在第一位
                    mossArgs[0] = args[0];
                    startIndex++;
                }

                Object[] params = (Object[]) args[2];
                Class[] paramTypes = (Class[]) args[3];
                mReturnType = (Class) args[4];
                for (int i = 0; i < params.length; i++) {
                    mossArgs[i+startIndex] = params[i];
                    MossLog.debug(TAG, "p" + (i+startIndex) + "= " + mossArgs[i+startIndex]);
                    // Trace: an instance call with (int, long, int) fills slots 0, 1, 2 and 4,
                    // leaving slot 3 untouched.
                    if(paramTypes[i] == long.class || paramTypes[i] == double.class) {
                        //long和double各占两位
                        startIndex ++;
                    }
                }
            }


            return result;
        } catch (Exception e) {
            MossLog.error(TAG, "InlineParamProcessor failed:" + Log.getStackTraceString(e));
            return false;
        }
    }



}
