/*
 * Executes move by copying the second register's value into the first. Its recorded type is copied
 * too when one exists; otherwise the destination keeps whatever type it had before.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

/**
 * Instruction--move
 */
public class MoveInstruction extends ParamInstruction {
    public MoveInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] args, Object[] vLocals, Map<String, String> paramsTypeMap) {
        final Object[] objects = readParams(args, vLocals);
        //保持当前寄存器类型和数据源寄存器一致
        if (paramsTypeMap.containsKey(parameters.get(1))) {
            paramsTypeMap.put(parameters.get(0), paramsTypeMap.get(parameters.get(1)));
        }
        //最终将数据源放到目标寄存器
        writeRegister(objects[1], args, vLocals, 0);
        return nextIndex();
    }

}
