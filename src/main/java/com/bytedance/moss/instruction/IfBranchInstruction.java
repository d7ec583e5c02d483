/*
 * Executes conditional branches. readParams fetches one or two operands, and selectIntValue turns
 * each into an int. A switch on the instruction name compares them and returns either the jump
 * target or the next index. Only if-eqz and if-nez consult the register type map, so a null test
 * and a zero test can be told apart for boxed or object registers; every other comparison uses
 * plain conversion.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ValueConverter;

import java.util.Map;

/**
 * Instruction--if-branch
 */
public class IfBranchInstruction extends JumpInstruction {

    public IfBranchInstruction(String name) {
        super(name);
    }

    /**
     * Integer, Byte, Short and Character give their numeric value, Boolean gives 1 or 0, and Float
     * goes through ValueConverter. Null gives 0, and any other object, including a Long or Double,
     * gives 1 rather than its value.
     */
    private int toInt(Object obj) {
        int value = 1;
        if (obj instanceof Integer) {
            value = (Integer) obj;
        } else if (obj instanceof Float) {
            value = ValueConverter.fixIntFromFloat((Float) obj, "CommonIf:convertNoNeedRecognizeNull");
        } else if (obj instanceof Byte) {
            value = (Byte) obj;
        } else if (obj instanceof Short) {
            value = (Short) obj;
        } else if (obj instanceof Character) {
            value = (Character) obj;
        } else if (obj instanceof Boolean) {
            value = (Boolean) obj ? 1 : 0;
        } else {
            value = obj == null ? 0 : 1;
        }
        return value;
    }

    /**
     * 如果当前即使要做int比较，对于参入值就可能为null，就要结合寄存器的类型来做处理
     */
    private int toIntWithType(Object obj, String paramName, Map<String, String> paramsTypeMap) {
        // When the recorded type is java.lang.Object or the matching wrapper, the register is
        // treated as a reference and any non-null value counts as 1; otherwise the primitive value
        // is used. Example: Integer 0 recorded as "java.lang.Integer" gives 1, so if-eqz falls
        // through, while Integer 0 recorded as "int" gives 0, so if-eqz jumps.
        int value = 0;
        String sourceType = paramsTypeMap.get(paramName);
        if (obj instanceof Integer) {
            if ("java.lang.Object".equals(sourceType)
                    || "java.lang.Integer".equals(sourceType)) {
                value = obj == null ? 0 : 1;
            } else {
                if (obj instanceof Float) {
                    value = ValueConverter.fixIntFromFloat((Float) obj, "CommonIf:convertNeedRecognizeNull");
                } else {
                    value = (Integer) obj;
                }
            }
        } else if (obj instanceof Float) {
            if ("java.lang.Object".equals(sourceType)
                    || "java.lang.Float".equals(sourceType)) {
                value = obj != null ? 1 : 0;
            } else {
                value = ValueConverter.fixIntFromFloat((Float) obj, "CommonIf:convertNeedRecognizeNull");
            }
        } else if (obj instanceof Byte) {
            if ("java.lang.Object".equals(sourceType)
                    || "java.lang.Byte".equals(sourceType)) {
                value = obj != null ? 1 : 0;
            } else {
                value = (Byte) obj;
            }

        } else if (obj instanceof Short) {
            if ("java.lang.Object".equals(sourceType)
                    || "java.lang.Short".equals(sourceType)) {
                value = obj != null ? 1 : 0;
            } else {
                value = (Short) obj;
            }
        } else if (obj instanceof Character) {
            if ("java.lang.Object".equals(sourceType)
                    || "java.lang.Character".equals(sourceType)) {
                value = obj != null ? 1 : 0;
            } else {
                value = (Character) obj;
            }
        } else if (obj instanceof Boolean) {
            if ("java.lang.Object".equals(sourceType)
                    || "java.lang.Boolean".equals(sourceType)) {
                value = obj != null ? 1 : 0;
            } else {
                value = (Boolean) obj ? 1 : 0;
            }
        } else {
            // Null and any unlisted type reduce to a reference test: null is 0, anything else is
            // 1.
            value = obj != null ? 1 : 0;
        }
        return value;
    }

    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {

        final Object[] objects = readParams(args, vLocals);
        final int v0 = selectIntValue(name, objects[0], parameters.get(0), paramsTypeMap);
        //只有一个参数时（和0比较的指令），v1 为 -1
        final int v1;
        // The zero-comparison cases never read v1, so the -1 placeholder has no effect on them.
        if (objects.length == 2) {
            v1 = selectIntValue(name, objects[1], parameters.get(1), paramsTypeMap);
        } else {
            v1 = -1;
        }
        // Example for if-lt with v0 = 3 and v1 = 5: since 3 < 5, getJumpIndex is returned.
        switch (name) {
            case "if-ge":
                //如果 v0 >= v1，直接跳转
                return v0 >= v1 ? getJumpIndex() : nextIndex();
            case "if-ne":
                //如果 v0 != v1，直接跳转
                return v0 != v1 ? getJumpIndex() : nextIndex();
            case "if-lt":
                //如果 v0 < v1，直接跳转
                return v0 < v1 ? getJumpIndex() : nextIndex();
            case "if-eq":
                //如果 v0 == v1，直接跳转
                return v0 == v1 ? getJumpIndex() : nextIndex();
            case "if-gt":
                //如果 v0 > v1，直接跳转
                return v0 > v1 ? getJumpIndex() : nextIndex();
            case "if-le":
                //如果 v0 <= v1，直接跳转
                return v0 <= v1 ? getJumpIndex() : nextIndex();
            case "if-gez":
                //如果 v0 >= 0，直接跳转
                return v0 >= 0 ? getJumpIndex() : nextIndex();
            case "if-eqz":
                //如果 v0 == 0，直接跳转
                return v0 == 0 ? getJumpIndex() : nextIndex();
            case "if-lez":
                //如果 v0 <= 0，直接跳转
                return v0 <= 0 ? getJumpIndex() : nextIndex();
            case "if-ltz":
                //如果 v0 < 0，直接跳转
                return v0 < 0 ? getJumpIndex() : nextIndex();
            case "if-nez":
                //如果 v0 != 0，直接跳转
                return v0 != 0 ? getJumpIndex() : nextIndex();
            case "if-gtz":
                //如果 v0 > 0，直接跳转
                return v0 > 0 ? getJumpIndex() : nextIndex();
        }
        // An unrecognized name never branches and falls through to the next instruction.
        return nextIndex();
    }

    /**
     * if-eqz 或者 if-nez 需要结合寄存器类型来转换.
     */
    private int selectIntValue(String name, Object o, String parameter, Map<String, String> paramsTypeMap) {
        // Both operands of one instruction always take the same conversion path, because the
        // choice depends only on the name.
        return "if-eqz".equals(name) || "if-nez".equals(name) ?
                toIntWithType(o, parameter, paramsTypeMap) : toInt(o);
    }
}
