/*
 * Copies a direct call's arguments into the flat argument array and stores the given return type.
 * The static flag comes from the method name, and for instance calls the receiver comes from the
 * end of args.
 */
package com.bytedance.moss.param;

import android.util.Log;

import com.bytedance.moss.MossLog;

public class NormalParamProcessor extends ParamProcessor {

    private static final String TAG = "MossLog";

    @Override
    public boolean proceedParams(Object[] mossArgs, String methodName, Object[] args,
                                 Class[] parameterTypes, Class returnType) {
        try {
            String[] infos = methodName.split(":");
            // The third colon-separated field decides, and only the exact text "false" means an
            // instance call. A name with fewer than three fields ends in the catch with false.
            boolean isStatic = infos[2].equals("false") ? false : true;
            int startIndex = 0;   //startIndex >0 表示有挪动
            if(!isStatic) {
                //说明是实例方法,需要多给一个参数,实例对象在args的最后一位
                mossArgs[0] = args[args.length -1];
                startIndex++;
            }
            int offset = startIndex;
            for(int i = 0; i< args.length-startIndex; i++) {
                // Trace: an instance call with args (long x, int y, receiver) gives slot 0 =
                // receiver, 1 = x and 3 = y.
                mossArgs[i+offset] = args[i];

                if(parameterTypes[i] == long.class || parameterTypes[i] == double.class) {
                    //long和double各占两位
                    offset ++;
                }

            }
            mReturnType = returnType;
            return true;
        } catch (Exception e) {
            MossLog.error(TAG, "NormalParamProcessor failed:" + Log.getStackTraceString(e));
            return false;
        }
    }



}
