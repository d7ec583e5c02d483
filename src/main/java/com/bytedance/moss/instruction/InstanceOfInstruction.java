/*
 * Tests whether the value in the register named by the second parameter is an instance of the
 * class named by the third, then writes 1 or 0 into the register named by the first and types it
 * as int.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;

import java.util.Map;

/**
 * 判断寄存器中的对象是否为指定类型，结果以int(0/1)写入目标寄存器
 */

public class InstanceOfInstruction extends ParamInstruction {

    public InstanceOfInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) throws ClassNotFoundException {

        String fieldAlias = parameters.get(1);

        // 寄存器中的Byte 0 视为null
        Object param = (Object) ConstantParser.readRegisterValue(fieldAlias, paramRegisters, localRegisters);
        int isInstance;
        if (param instanceof Byte && (Byte) param == 0) {
            param = null;
        }

        // An unknown class name throws ClassNotFoundException before any register is written. A
        // null value or a Byte 0 always gives 0. Otherwise isAssignableFrom also accepts
        // subclasses and implementations, so an ArrayList tested against java.util.List gives 1.
        Class<?> clazz = Class.forName(parameters.get(2));
        isInstance = param == null ? 0 : clazz.isAssignableFrom(param.getClass()) ? 1 : 0;

        // 记录结果寄存器类型为int
        this.putType(parameters.get(0), "int", typedRegisterMap);
        // 写入结果寄存器
        this.writeRegister(isInstance, paramRegisters, localRegisters, 0);

        return this.nextIndex();
    }
}
