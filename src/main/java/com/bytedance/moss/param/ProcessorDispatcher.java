/*
 * Binds one method description to a parameter processor chosen once at construction. Argument
 * filling and return adaptation are then forwarded to that same instance, which carries the return
 * type between the two calls.
 */
package com.bytedance.moss.param;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.method.MethodInfo;

public class ProcessorDispatcher {

    private static final String TAG = "MossLog";

    private ParamProcessor processor;

    public ProcessorDispatcher(MethodInfo methodInfo) {
        selectProcessor(methodInfo);
    }

    /**
     * 处理方法或者构造器中的返回值.
     */
    public Object proceedReturnValue(Object retObj) {
        // Relies on proceedParams having run first to set the processor's return type.
        return processor.adaptReturnValue(retObj);
    }


    // 以methodInfo的methodType作为区分源选择处理器
    private void selectProcessor(MethodInfo methodInfo) {
        switch (methodInfo.methodType) {
            case 0:
                processor = new NormalParamProcessor();
                break;
            case 1:
            case 2:
                processor = new InlineParamProcessor();
                break;
            default:
                // No processor is set here, so later proceedParams or proceedReturnValue calls
                // throw NullPointerException.
                MossLog.debug(TAG,"illegal methodType："+methodInfo.methodType);
                break;
        }
    }



    /**
     * 用于moss构造器或者方法代理时,辅助填充参数
     */
    public boolean proceedParams(Object[] mossArgs, String methodName, Object[] args,
                                 Class[] parameterTypes, Class returnType) {
        // 处理器的结果不影响返回值
        processor.proceedParams(mossArgs, methodName, args, parameterTypes, returnType);
        return true;
    }

}
