/*
 * Jumps by returning the position stored under the label named by the first parameter. An unknown
 * label makes the Integer unboxing throw NullPointerException.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

public class ReturnIndexInstruction extends ParamInstruction {

    public ReturnIndexInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) {

        // 直接返回label对应的指令位置
        return indexMap.get(parameters.get(0));
    }
}
