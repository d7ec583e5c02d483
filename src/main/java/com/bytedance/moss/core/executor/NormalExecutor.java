/*
 * Interprets a method body from its first instruction without any try, catch or lock handling,
 * following the index each invoke returns. It returns the ReturnInstruction2 value on a -2 signal,
 * and null on a -1 signal or on any thrown Throwable, which is logged and reported to
 * ErrorCollector.
 */
package com.bytedance.moss.core.executor;

import android.util.Log;

import com.bytedance.moss.ErrorCollector;
import com.bytedance.moss.MossLog;
import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.instruction.ReturnInstruction2;

import java.util.List;
import java.util.Map;

public class NormalExecutor extends Executor2 {

    @Override
    public Object execute(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray, Map<String,String> parseTypeById) {
        int idx = 0;
        Object objRet = null;
        while (idx >= 0) {
            Instruction instruction = instructions.get(idx);
            try{
                idx = instruction.invoke(mLocalRegister, mParamArray,parseTypeById);
            }catch (Throwable e){
                MossLog.error("MossLog", "NormalExecutor->instruction:%s,exception:%s",instruction.toString(),Log.getStackTraceString(e));
                ErrorCollector.getInstance().collect("location-> className:NormalExecutor;MethodName:execute;lineNo:33","instruction："+instruction.toString(),e);
                // objRet is still null here, since it is only set on the return signal that ends
                // the loop.
                return objRet;
            }
            
            // A -2 from an instruction other than ReturnInstruction2 ends the method with null.
            if (idx == -2) {
                //触发返回
                if (instruction instanceof ReturnInstruction2) {
                    objRet = ((ReturnInstruction2) instruction).getReturnObj();
                }
                //return
                break;
            }

            if (idx == -1) {
                MossLog.error("MossLog", "NormalExecutor:SIGNAL_ERROE");
                //return
                break;
            }
        }

        return objRet;
    }
}
