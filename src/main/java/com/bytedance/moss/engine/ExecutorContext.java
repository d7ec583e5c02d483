/*
 * Picks an executor for an instruction list from the kinds of instructions it contains, then runs
 * it. analyzeFlags scans instruction names into a bit set, and selectExecutor maps the bits to one
 * executor by priority. execute then runs the list with the caller's register array, block array
 * and type map. CommonMossControl creates a new ExecutorContext per call, so the chosen executor
 * is not shared between calls.
 */
package com.bytedance.moss.engine;

import com.bytedance.moss.ErrorCollector;
import com.bytedance.moss.MossLog;
import com.bytedance.moss.core.executor.Executor2;
import com.bytedance.moss.core.executor.NormalExecutor;
import com.bytedance.moss.core.executor.SyncExecutor;
import com.bytedance.moss.core.executor.TryBlockExecutor;
import com.bytedance.moss.core.executor.TryCatchExecutor;
import com.bytedance.moss.instruction.Instruction;

import java.util.List;
import java.util.Map;

public class ExecutorContext {


    private Executor2 executor;

    /**
     * Priority: monitor-enter beats everything; then .catch, with or without .catchall, selects
     * TryCatchExecutor; .catchall alone selects TryBlockExecutor. Because analyzeFlags always sets
     * bit 1, NormalExecutor is the fallback and some executor is always chosen.
     */
    private void selectExecutor(List<Instruction> instructionList) {
        int flags = analyzeFlags(instructionList);
        if ((flags & 4) == 4) {
            executor = new SyncExecutor();
        } else if (((flags & 16) & 16) == 16) {//多次trycatch
            executor = new TryCatchExecutor();
        } else if ((flags & 2) == 2) {//只包含普通的trycatch
            executor = new TryCatchExecutor();
        } else if ((flags & 8) == 8) {//只包含tryblock
            executor = new TryBlockExecutor();
        } else if ((flags & 1) == 1) {//普通方法
            executor = new NormalExecutor();
        }
    }

    /**
     * Example: a list with .catch and .catchall but no monitor-enter gives 1|2|8 = 11, then 16 is
     * added for 27, which selectExecutor maps to TryCatchExecutor.
     */
    private int analyzeFlags(List<Instruction> instructionList) {
        // 1 普通
        // 2 TryCatch
        // 4 synchronized
        // 8 TryBlocks
        // 16 多次trycatch
        int ret = 1;
        for (int i = 0; i < instructionList.size(); i++) {
            if (instructionList.get(i).getName().equals(".catch")) {
                ret |= 2;
            }
            if (instructionList.get(i).getName().equals("monitor-enter")) {
                ret |= 4;
            }

            if (instructionList.get(i).getName().equals(".catchall")) {
                ret |= 8;
            }
        }
        if ((ret & 2) == 2 && (ret & 8) == 8) {
            return ret | 16;
        }
        return ret;
    }

    public Object execute(List<Instruction>
                                  instructionList, Object objects[], Object blocks[], Map<String, String> map) {
        selectExecutor(instructionList);
        if (null != executor) {
            return executor.execute(instructionList, objects, blocks, map);
        }
        MossLog.e("MossLog","error,can't find legal executor!");
        // Reports through ErrorCollector so listeners see the failure, and the caller receives
        // null as the method result.
        ErrorCollector.getInstance().collect("location-> className:ExecutorContext;MethodName:execute;lineNo:42","error,can't find legal executor!",null);
        return null;
    }


}
