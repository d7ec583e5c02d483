/*
 * Interprets a method body that may contain synchronized blocks. The main loop runs instructions
 * normally until it meets a MonitorEnterInstruction; runSyncBlock then invokes it, takes its lock
 * object and runs the following instructions inside a Java synchronized block on that object until
 * the first NopInstruction. The main loop resumes at that NopInstruction, or returns at once on a
 * return or error signal from inside the block.
 */
package com.bytedance.moss.core.executor;

import android.util.Log;

import com.bytedance.moss.ErrorCollector;
import com.bytedance.moss.MossLog;
import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.instruction.MonitorEnterInstruction;
import com.bytedance.moss.instruction.NopInstruction;
import com.bytedance.moss.instruction.ReturnInstruction2;

import java.util.List;
import java.util.Map;

public class SyncExecutor extends Executor2 {

    @Override
    public Object execute(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray,Map<String,String> parseTypeById) {
        Object objRet = null;
        int i = 0;
        while (i >= 0) {
            Instruction instruction = instructions.get(i);

            try{
                if(instruction instanceof MonitorEnterInstruction){
                    InstructionLooper.LooperResult looperResult = runSyncBlock(instructions,mLocalRegister,mParamArray,parseTypeById,i);
                    if(looperResult.index == -2){
                        return looperResult.returnObj;
                    }else if(looperResult.index == -1){
                        return null;
                    }else{
                        i = looperResult.index;
                        // continue skips the invoke below, because runSyncBlock has already
                        // invoked the MonitorEnterInstruction.
                        continue;
                    }
                }

                i = instruction.invoke(mLocalRegister, mParamArray,parseTypeById);
            }catch (Throwable e){
                MossLog.error("MossLog", "SyncExecutor->instruction:%s,exception:%s",instruction.toString(),Log.getStackTraceString(e));
                ErrorCollector.getInstance().collect("location-> className:SyncExecutor;MethodName:execute;lineNo:46","instruction："+instruction.toString(),e);
                return objRet;
            }
            
            if (i == -2) {
                //触发返回
                if (instruction instanceof ReturnInstruction2) {
                    objRet = ((ReturnInstruction2) instruction).getReturnObj();
                }
                break;
            }

            if (i == -1) {
                //异常
                MossLog.error("MossLog", "SyncExecutor:SIGNAL_ERROE");
                break;
            }
        }

        return objRet;
    }


    private InstructionLooper.LooperResult runSyncBlock(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray,Map<String,String> parseTypeById, int startIndex) throws Exception{
        MonitorEnterInstruction enterInstruction = (MonitorEnterInstruction) instructions.get(startIndex);
        
        // getLockObj is read only after this invoke, and the index invoke returns is where the
        // block body starts.
        int ret = enterInstruction.invoke(mLocalRegister, mParamArray, parseTypeById);
        
        Object lockObj = enterInstruction.getLockObj();
        
        // index stays 0 unless a NopInstruction, a return or an error sets it.
        InstructionLooper.LooperResult result = new InstructionLooper.LooperResult();

        synchronized (lockObj){

            // The body loop also stops on an index of 0; the NopInstruction is not invoked here,
            // so the main loop runs it next.
            while (ret > 0) {
                Instruction instruction = instructions.get(ret);

                if(instruction instanceof NopInstruction){
                    result.index = ret;
                    break;
                }else {
                    ret = instruction.invoke(mLocalRegister, mParamArray, parseTypeById);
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
                    MossLog.error("MossLog", "SyncExecutor:SIGNAL_ERROE");
                    break;
                }
            }
        }
        return result;
    }
}
