/*
 * Runs a method with one try block in three segments, each through runLoopWithExceptionHandling:
 * from index 0 up to the first ":try_start_" label, then from that label up to the label named by
 * the first TryBlockInstruction's end condition, then from that end label onward. A return signal
 * in any segment returns its value and an error signal returns null. The end-label checker reads
 * mTryEndContition, so parseTryBlockInfo must run before the second segment.
 */
package com.bytedance.moss.core.executor;

import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.instruction.LocalScopeInstruction;
import com.bytedance.moss.instruction.TryBlockInstruction;

import java.util.List;
import java.util.Map;

/**
 * 此类已经过期
 */
@Deprecated
public class TryBlockExecutor extends Executor2 {

    /**
     * Set by parseTryBlockInfo and compared with equals against label names; while it is null no
     * label matches, and the try segment runs to the method's end.
     */
    public String mTryEndContition;
    private int tryEndIndex;

    private InstructionLooper.InterruptChecker tryStartChecker = new InstructionLooper.InterruptChecker() {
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

    private InstructionLooper.InterruptChecker tryEndChecker = new InstructionLooper.InterruptChecker() {
        @Override
        public boolean isInterrupt(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray, int idx) {
            Instruction ins = instructions.get(idx);
            if(ins instanceof LocalScopeInstruction && ins.getName().equals(mTryEndContition)){
                return true;
            }else{
                return false;
            }
        }
    };


    private void parseTryBlockInfo(List<Instruction> instructions){
        // Only the first TryBlockInstruction is used; any later ones are ignored.
        for(int i=0;i<instructions.size();i++){
            Instruction ins = instructions.get(i);
            if(ins instanceof TryBlockInstruction){
                mTryEndContition = ((TryBlockInstruction)ins).getTryEndCondition();
                // The jump label is looked up in the instruction's index map and unboxed, so a
                // label missing from the map throws NullPointerException.
                tryEndIndex = (Integer)(ins.getIndexMap().get((((TryBlockInstruction)ins).getJumpLabel())));
                break;
            }
        }
    }

    @Override
    public Object execute(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray, Map<String,String> parseTypeById) {

        parseTryBlockInfo(instructions);

        //run ahead to try block
        InstructionLooper looper = new InstructionLooper();
        // Checking before invoke leaves the ":try_start_" label unexecuted, so the next segment
        // begins by running it.
        looper.mInterruptCheckBeforeInvoke = true;
        InstructionLooper.LooperResult runAheadLooperResult = looper.runLoopWithExceptionHandling(instructions,mLocalRegister,mParamArray,parseTypeById,0,tryStartChecker);
        if(runAheadLooperResult.index == -2){
            return runAheadLooperResult.returnObj;
        }else if(runAheadLooperResult.index == -1){
            return null;
        }

        int startIndex = runAheadLooperResult.index;
        try{
            InstructionLooper looper2 = new InstructionLooper();
            looper2.mInterruptCheckBeforeInvoke = true;
            InstructionLooper.LooperResult looperResult = looper2.runLoopWithExceptionHandling(instructions,mLocalRegister,mParamArray,parseTypeById,startIndex,tryEndChecker);
            //a return or an error in the try block ends execution here
            if(looperResult.index == -2){
                return looperResult.returnObj;
            }else if(looperResult.index == -1){
                return null;
            }
            // The end label was not invoked, so the last segment starts by running it.
            startIndex = looperResult.index;
        }catch (Throwable e){
            // Falls back to running from the try-start label with no checker, so this segment goes
            // on until a return or error signal.
            InstructionLooper looper2 = new InstructionLooper();
            looper2.mInterruptCheckBeforeInvoke = true;
            InstructionLooper.LooperResult looperResult = looper2.runLoopWithExceptionHandling(instructions,mLocalRegister,mParamArray,parseTypeById,startIndex,null);
            if(looperResult.index == -2){
                return looperResult.returnObj;
            }else if(looperResult.index == -1){
                return null;
            }else{
                return null;
            }
        }

        InstructionLooper looper3 = new InstructionLooper();
        looper3.mInterruptCheckBeforeInvoke = true;
        // Continues from the end label. Every outcome
        // except -2 returns null.
        InstructionLooper.LooperResult looperResult3 = looper3.runLoopWithExceptionHandling(instructions,mLocalRegister,mParamArray,parseTypeById,startIndex,null);
        if(looperResult3.index == -2){
            return looperResult3.returnObj;
        }else if(looperResult3.index == -1){
            return null;
        }else{
            return null;
        }
    }
}
