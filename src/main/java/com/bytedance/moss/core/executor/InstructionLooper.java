/*
 * Drives instructions one at a time: each invoke returns the next index, -2 signals a return and
 * -1 an error, and the loop runs while the index is non-negative. An optional InterruptChecker can
 * stop the walk at a given index, either before the instruction there runs or after the previous
 * one runs, depending on mInterruptCheckBeforeInvoke. Executors use the reported LooperResult to
 * split a method into segments and resume from the stop index.
 */
package com.bytedance.moss.core.executor;

import android.util.Log;

import com.bytedance.moss.ErrorCollector;
import com.bytedance.moss.MossLog;
import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.instruction.ReturnInstruction2;

import java.util.List;
import java.util.Map;

public class InstructionLooper {

    /**
     * True checks the index about to run, so the instruction that triggers the stop is left
     * unexecuted and the caller can start the next segment on it; false checks the index just
     * returned by invoke.
     */
    public boolean mInterruptCheckBeforeInvoke = true;
    
    public interface InterruptChecker{
        boolean isInterrupt(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray, int idx);
    }

    InstructionLooper(){

    }

    /**
     * Lets any exception from invoke propagate to the caller, so a surrounding try can handle it
     * as a thrown Java exception.
     */
    LooperResult runLoop(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray, Map<String,String> parseTypeById, int startIndex, InterruptChecker interruptChecker) throws Exception{
        LooperResult result = new LooperResult();

        int ret = startIndex;
        while (ret >= 0) {
            Instruction instruction = instructions.get(ret);

            if(mInterruptCheckBeforeInvoke){
                if(interruptChecker != null){
                    if(interruptChecker.isInterrupt(instructions,mLocalRegister,mParamArray,ret)){
                        result.index = ret;
                        result.returnObj = null;
                        break;
                    }
                }
            }

            ret = instruction.invoke(mLocalRegister, mParamArray, parseTypeById);

            if(!mInterruptCheckBeforeInvoke){
                if(interruptChecker != null){
                    // Here ret has not yet been tested for -2 or -1, so the checker also receives
                    // those signal values.
                    if(interruptChecker.isInterrupt(instructions,mLocalRegister,mParamArray,ret)){
                        result.index = ret;
                        result.returnObj = null;
                        break;
                    }
                }
            }

            if (ret == -2) {
                //触发返回
                if (instruction instanceof ReturnInstruction2) {
                    result.returnObj = ((ReturnInstruction2) instruction).getReturnObj();
                    result.index = ret;
                }
                break;
            }

            if (ret == -1) {
                //异常
                result.index = ret;
                MossLog.error("MossLog", "InstructionLooper:SIGNAL_ERROE:%s",instruction.toString());
                break;
            }
        }

        return result;
    }


    /**
     * Same walk as runLoop, but any Throwable from invoke is logged, reported to ErrorCollector
     * and turned into index -1, so callers see an error as a result value rather than as an
     * exception.
     */
    LooperResult runLoopWithExceptionHandling(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray, Map<String,String> parseTypeById, int startIndex, InterruptChecker interruptChecker){
        LooperResult result = new LooperResult();

        int ret = startIndex;
        while (ret >= 0) {
            Instruction instruction = instructions.get(ret);

            if(mInterruptCheckBeforeInvoke){
                if(interruptChecker != null){
                    if(interruptChecker.isInterrupt(instructions,mLocalRegister,mParamArray,ret)){
                        result.index = ret;
                        result.returnObj = null;
                        break;
                    }
                }
            }

            try{
                ret = instruction.invoke(mLocalRegister, mParamArray, parseTypeById);
            }catch (Throwable e){
                result.index = -1;
                MossLog.error("MossLog", "InstructionLooper->loopHandleException:SIGNAL_ERROE:%s,%s",instruction.toString(),Log.getStackTraceString(e));
                ErrorCollector.getInstance().collect("location-> className:InstructionLooper;MethodName:loopHandleException;lineNo:54","instruction："+instruction.toString(),e);
                return result;
            }

            if(!mInterruptCheckBeforeInvoke){
                if(interruptChecker != null){
                    if(interruptChecker.isInterrupt(instructions,mLocalRegister,mParamArray,ret)){
                        result.index = ret;
                        result.returnObj = null;
                        break;
                    }
                }
            }

            if (ret == -2) {
                //触发返回
                if (instruction instanceof ReturnInstruction2) {
                    result.returnObj = ((ReturnInstruction2) instruction).getReturnObj();
                    result.index = ret;
                }
                break;
            }

            if (ret == -1) {
                //异常
                result.index = ret;
                MossLog.error("MossLog", "InstructionLooper:SIGNAL_ERROE:%s",instruction.toString());
                break;
            }
        }

        return result;
    }

    
    /**
     * index holds -2 after a return, -1 after an error, or the interrupt index, and stays 0 when
     * none of these cases sets it; returnObj is set only for a ReturnInstruction2 return.
     */
    static class LooperResult{
        int index;
        Object returnObj;
    }
}
