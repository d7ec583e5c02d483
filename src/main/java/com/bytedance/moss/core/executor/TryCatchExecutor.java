/*
 * Runs a method with try-catch handling: super.execute collects the catch entries, a handled loop
 * runs up to the first ":try_start_" label, and runLoop then runs the rest with exceptions allowed
 * to propagate. A thrown exception is matched to a catch entry, stored into the register the entry
 * names, and execution resumes at the entry's jump index in a handled loop. Any path that ends
 * without a return signal yields null.
 */
package com.bytedance.moss.core.executor;

import android.util.Log;

import com.bytedance.moss.ErrorCollector;
import com.bytedance.moss.MossLog;
import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.instruction.LocalScopeInstruction;

import java.util.List;
import java.util.Map;

public class TryCatchExecutor extends AbsTryCatchExecutor {

    private InstructionLooper.InterruptChecker interruptChecker = new InstructionLooper.InterruptChecker() {
        @Override
        public boolean isInterrupt(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray, int idx) {
            Instruction ins = instructions.get(idx);
            if(ins instanceof LocalScopeInstruction && ins.getName().startsWith(":try_start_")){
                return true;
            }else{
                return false;
            }
        }
    };

    @Override
    public Object execute(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray, Map<String,String> parseTypeById) {

        super.execute(instructions,mLocalRegister,mParamArray,parseTypeById);

        //run ahead to try-catch block
        InstructionLooper looper = new InstructionLooper();
        looper.mInterruptCheckBeforeInvoke = true;
        InstructionLooper.LooperResult runAheadLooperResult = looper.runLoopWithExceptionHandling(instructions,mLocalRegister,mParamArray,parseTypeById,0,interruptChecker);
        if(runAheadLooperResult.index == -2){
            return runAheadLooperResult.returnObj;
        }else if(runAheadLooperResult.index == -1){
            return null;
        }

        int startIndex = runAheadLooperResult.index;
        try{
            InstructionLooper looper2 = new InstructionLooper();
            looper2.mInterruptCheckBeforeInvoke = true;
            // No checker is passed, so this segment runs past the try's end label until a return
            // signal, an error signal or an exception.
            InstructionLooper.LooperResult looperResult = looper2.runLoop(instructions,mLocalRegister,mParamArray,parseTypeById,startIndex,null);
            if(looperResult.index == -2){
                return looperResult.returnObj;
            }else if(looperResult.index == -1){
                return null;
            }else{
                //Do nothing
            }
        }catch (Throwable e){
            // One level of cause is unwrapped whenever present, so matching uses the cause's
            // class; for example, an exception wrapping an IllegalStateException is matched
            // against IllegalStateException.
            if(e.getCause() != null){
                e = e.getCause();
            }
            //find target catch block
            TryCatchExecutor.CatchEntry targetCatchIns = findCatchEntry(e);

            // Either no entry matched or every candidate's class failed to load, so the exception
            // is logged and the method yields null.
            if(targetCatchIns == null){
                MossLog.error("MossLog", "don't find CatchInstruction in try-catch block:" + Log.getStackTraceString(e));
                ErrorCollector.getInstance().collect("location-> className:TryCatchExecutor;MethodName:execute;lineNo:66","desc :targetCatchIns==null",null);
                return null;
            }

            //赋值
            int vo = ConstantParser.parsePVIndex(targetCatchIns.vObject);
            mParamArray[vo] = e;
            int jumpIndex = targetCatchIns.jumpToIndex;
            
            InstructionLooper looper2 = new InstructionLooper();
            looper2.mInterruptCheckBeforeInvoke = true;

            InstructionLooper.LooperResult catchLooperResult = looper2.runLoopWithExceptionHandling(instructions,mLocalRegister,mParamArray,parseTypeById,jumpIndex,null);
            if(catchLooperResult.index == -2){
                return catchLooperResult.returnObj;
            }else if(catchLooperResult.index == -1){
                return null;
            }else{
                //Do nothing
            }
        }
        return null;
    }
}
