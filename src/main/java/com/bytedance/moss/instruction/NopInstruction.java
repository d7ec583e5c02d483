/*
 * Changes no register or type and only returns the position after its own, or -1 when it is the
 * method's last instruction.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

public class NopInstruction extends ParamInstruction {

    public NopInstruction(String name) {
        super(name);
    }

    //无操作，直接跳到下一个指令
    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) {
        return this.nextIndex();
    }
}
