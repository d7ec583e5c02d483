/*
 * Base for executors with catch handling: execute gathers every ".catch" instruction into an
 * ordered list of CatchEntry values, and findCatchEntry later maps a thrown Throwable to the first
 * entry whose exception class matches. Subclasses must call super.execute before running so the
 * list is filled; the list belongs to the executor instance and keeps its entries across calls.
 */
package com.bytedance.moss.core.executor;

import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.instruction.TryCatchInstruction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbsTryCatchExecutor extends Executor2 {

    /**
     * Kept in instruction order, and that order decides which entry wins in findCatchEntry; it is
     * never cleared, so repeated execute calls rely on the contains check to avoid duplicates.
     */
    private List<CatchEntry> catchEntries = new ArrayList<>();

    private void collectCatchEntries(List<Instruction> instructions){
        for(int i=0;i<instructions.size();i++){
            if(instructions.get(i).getName().equals(".catch")){
                // The name check gates the cast: an instruction named ".catch" is taken to be a
                // TryCatchInstruction.
                TryCatchInstruction catchInstruction = (TryCatchInstruction)instructions.get(i);
                CatchEntry entry = new CatchEntry(catchInstruction.getExceptionType(),catchInstruction.getTryEndLabel()
                        ,catchInstruction.getJumpLabel(),catchInstruction.getVObject(),catchInstruction.getJumpToIndex());
                // contains uses CatchEntry.equals, so two catches with the same exception type and
                // jump label keep only the first one's try-end label, register and index.
                if(!catchEntries.contains(entry)){
                    catchEntries.add(entry);
                }
            }
        }
    }

    /**
     * Returns the first entry, in instruction order, whose type is e's class or a supertype, so an
     * earlier broader catch wins. An entry whose type name cannot be resolved is skipped.
     */
    protected CatchEntry findCatchEntry(Throwable e){
        for(int i=0;i<catchEntries.size();i++){
            CatchEntry entry = catchEntries.get(i);
            try {
                Class catchClass = Class.forName(entry.exceptionType);
                if(catchClass.isAssignableFrom(e.getClass())){
                    return entry;
                }
            } catch (ClassNotFoundException e1) {
                MossLog.error("MossLog","AbsTryCatchExecutor: " + Log.getStackTraceString(e1));
                continue;
            }
        }
        return null;
    }

    static class CatchEntry{
        String tryEndLabel;
        int jumpToIndex;

        String exceptionType;
        String jumpLabel;
        String vObject;

        @Override
        public int hashCode() {
            return this.exceptionType.hashCode()+this.jumpLabel.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            // Equality ignores tryEndLabel, vObject and jumpToIndex, matching hashCode, which also
            // uses only the type and jump label.
            CatchEntry entry = (CatchEntry)object;
            return this.exceptionType.equals(entry.exceptionType) && this.jumpLabel.equals(entry.jumpLabel);
        }

        CatchEntry(String exceptionType,String tryEndLabel,String jumpLabel,String vObject,int jumpToIndex){
            this.exceptionType = exceptionType;
            this.tryEndLabel = tryEndLabel;
            this.jumpLabel = jumpLabel;
            this.vObject = vObject;
            this.jumpToIndex = jumpToIndex;
        }
    }

    @Override
    public Object execute(List<Instruction> instructions, Object[] mLocalRegister, Object[] mParamArray, Map<String,String> parseTypeById) {
        collectCatchEntries(instructions);
        return null;
    }
}
