/*
 * Logs each instruction's name, index and method signature on both listener hooks, gated by one
 * static switch shared by every instance.
 */
package com.bytedance.moss.trace;

import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.MossLog;

public class TraceLogger implements MethodEnterListener{
    private static final String TAG = "MossLog";

    /**
     * Starts off; open and close flip it for all instances at once.
     */
    private static boolean enabled = false;

    public static void close(){
        enabled = false;
    }

    public static void open(){
        enabled = true;
    }

    @Override
    public void afterEnter(Instruction instruction, Object[] registers) {
        // The after hook labels its line Leave, and the before hook labels it Enter.
        if (enabled) {
            MossLog.debug(TAG,
                    "Leave: " + instruction.getName() + "," + instruction.getIndex() + ", "
                            + instruction.getMethodSignature());
        }

    }

    @Override
    public void beforeEnter(Instruction instruction, Object[] registers) {
        if (enabled) {
            MossLog.debug(TAG,
                    "Enter: " + instruction.getName() + "," + instruction.getIndex() + ", "
                            + instruction.getMethodSignature());
        }
    }
}
