/*
 * Drops the recorded type of the register named by the first parameter from the shared type map,
 * leaving the register's value untouched, then moves to the following instruction.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

/**
 * 清除寄存器记录的类型
 */

public class ClearRegisterInstruction extends ParamInstruction {

    public ClearRegisterInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) {
        typedRegisterMap.remove(parameters.get(0));
        return this.nextIndex();
    }
}
