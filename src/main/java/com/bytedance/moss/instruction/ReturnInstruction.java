/*
 * Changes no register or type; it only returns the following position, or -1 when it is the
 * method's last instruction.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

public class ReturnInstruction extends ParamInstruction {

    public ReturnInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) {
        return this.nextIndex();
    }

}
