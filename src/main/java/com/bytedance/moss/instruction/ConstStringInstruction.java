/*
 * Executes const-string by writing the second parameter's text unchanged into the register, after
 * recording the destination register type as java.lang.String.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

/**
 * Instruction--const-string
 */
public class ConstStringInstruction extends ParamInstruction {
    public ConstStringInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {
        final String str = parameters.get(1);
        putType(parameters.get(0), "java.lang.String", paramsTypeMap);
        writeRegister(str, args, vLocals, 0);
        return nextIndex();
    }

}
