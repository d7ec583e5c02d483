/*
 * Creates an array whose element type is named by the third parameter and whose length is the
 * value in the register named by the second. It stores the array in the register named by the
 * first and records the array's canonical class name as that register's type. Primitive type names
 * map to primitive classes; any other name is loaded with Class.forName.
 */
package com.bytedance.moss.instruction;

import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.convert.ValueConverter;

import java.lang.reflect.Array;
import java.util.Map;

/**
 * 按元素类型和长度创建数组，写入目标寄存器
 */

public class NewArrayInstruction extends ParamInstruction {

    public NewArrayInstruction(String name) {
        super(name);
    }


    private Object createArray(int length) throws Exception {
        String arrayType = parameters.get(2);
        // Stays null for non-primitive names such as "java.lang.String", which then go to
        // Class.forName; an unknown name is logged and rethrown wrapped in Exception.
        Class<?> clz = null;
        switch (arrayType) {
            case "int":
                clz = int.class;
                break;
            case "long":
                clz = long.class;
                break;
            case "float":
                clz = float.class;
                break;
            case "double":
                clz = double.class;
                break;
            case "byte":
                clz = byte.class;
                break;
            case "short":
                clz = short.class;
                break;
            case "char":
                clz = char.class;
                break;
            case "boolean":
                clz = boolean.class;
                break;
        }
        if (clz == null) {
            try {
                clz = Class.forName(arrayType);
            } catch (ClassNotFoundException e) {
                MossLog.e("MossLog", "new-array Exception:%s;->Exception:%s", toString(), Log.getStackTraceString(e));
                throw new Exception(e);
            }
        }
        return Array.newInstance(clz, length);
    }

    // 创建数组并写入寄存器
    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) throws Exception {

        Object[] params = readParams(paramRegisters, localRegisters);

        /**
         * Byte 无法直接强转成 Integer
         */
        if (params[1] instanceof Byte) {
            // Example: a Byte 5 is widened to int 5 and boxed as Integer, so the cast below
            // succeeds.
            params[1] = (int) (byte) params[1];
        }
        if (params[1] instanceof Float) {
            params[1] = ValueConverter.fixIntFromFloat((Float) params[1], "NewArrayInstruction:params[1]");
        }
        // A value that is still not an Integer fails this cast with ClassCastException, and a
        // negative length makes Array.newInstance throw NegativeArraySizeException.
        int length = (int) params[1];
        Object result = createArray(length);
        // 记录数组的实际类型
        if (result != null) {
            // For example, element type int records "int[]" and java.lang.String records
            // "java.lang.String[]".
            String className = result.getClass().getCanonicalName();
            this.putType(parameters.get(0), className, typedRegisterMap);
        }

        writeRegister(result, paramRegisters, localRegisters, 0);

        return this.nextIndex();
    }
}
