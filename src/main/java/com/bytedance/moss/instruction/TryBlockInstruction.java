/*
 * Marks a try block with no runtime effect: invoke only advances to the next index. The getters
 * expose the second parameter as the end condition and the third as the jump label.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

/**
 * Instruction--try-block
 * <p>
 * Don't handle
 */
public class TryBlockInstruction extends ParamInstruction {

    public String getJumpLabel() {
        return parameters.get(2);
    }

    public String getTryEndCondition() {
        return parameters.get(1);
    }

    public TryBlockInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {

        return nextIndex();
    }
}
