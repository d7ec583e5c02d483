/*
 * Records the type named by the second parameter for the register named by the first in the shared
 * type map. It replaces any earlier entry and changes no register value.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

public class SetRegisterInstruction extends ParamInstruction {

    public SetRegisterInstruction(String name) {
        super(name);
    }

    //第一个参数是寄存器，第二个参数是其类型，记录到类型表中
    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) {
        typedRegisterMap.put(parameters.get(0), parameters.get(1));
        return this.nextIndex();
    }
}
