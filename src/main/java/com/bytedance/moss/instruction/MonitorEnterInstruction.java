/*
 * Reads the value in the register named by the first parameter and keeps it in lockObj, exposed by
 * getLockObj, then moves to the following instruction. Each invoke overwrites the field, so it
 * holds the most recent value.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;

import java.util.Map;

public class MonitorEnterInstruction extends ParamInstruction {

    private Object lockObj;

    public Object getLockObj() {
        return lockObj;
    }

    public MonitorEnterInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) {

        // 记录锁对象
        lockObj = (Object) ConstantParser.readRegisterValue(parameters.get(0), paramRegisters, localRegisters);

        return this.nextIndex();
    }
}
