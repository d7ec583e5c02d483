/*
 * Hooks that take an instruction and the register array, one called before entry and one after.
 */
package com.bytedance.moss.trace;

import com.bytedance.moss.instruction.Instruction;

public interface MethodEnterListener {
    void beforeEnter(Instruction instruction, Object[] registers);
    void afterEnter(Instruction instruction, Object[] registers);
}
