/*
 * Executes a 32-bit const instruction. initConst picks the constant once. Each invoke then
 * reconciles it with the type already recorded for the destination register, writes it, and
 * records its type. The type map is read before the write, so an Integer constant bound for a
 * "float" register, or a Float bound for an "int" register, is converted through ValueConverter.
 */
package com.bytedance.moss.instruction;

import android.text.TextUtils;

import com.bytedance.moss.convert.ValueConverter;

import java.util.Map;

/**
 * Instruction--const-32
 */
public class ConstInstruction2 extends ConstInstruction {

    public ConstInstruction2(String name) {
        super(name);
    }

    /**
     * Only the "int" and "float" entries trigger a conversion. constValue is overwritten, so the
     * converted value carries over into later invokes of this instance.
     */
    private void applyTypeFix(Map<String, String> paramsTypeMap) {
        String targetType = paramsTypeMap.get(parameters.get(0));
        if (!TextUtils.isEmpty(targetType)) {
            switch (targetType) {
                case "int":
                    if (constValue instanceof Float) {
                        constValue = ValueConverter.fixIntFromFloat((Float) constValue, "ConstBelow32");
                    }
                    break;
                case "float":
                    if (constValue instanceof Integer) {
                        constValue = ValueConverter.fixFloatFromInt((Integer) constValue, "ConstBelow32");
                    }
                    break;
            }
        }
    }

    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {
        applyTypeFix(paramsTypeMap);
        writeRegister(constValue, args, vLocals, 0);
        recordParamType(constValue, paramsTypeMap);
        return nextIndex();
    }

    @Override
    protected void initConst(String registerType, String toConstType) {
        // Priority order: a known register type wins, then the fallback const type; only when both
        // are empty is the raw literal text parsed.
        if (!TextUtils.isEmpty(registerType)) {
            setConstByType(registerType);
        } else if (!TextUtils.isEmpty(toConstType)) {
            parseConstBackup(toConstType);
        } else {
            constValue = parseConstValue(parameters.get(1));
        }
    }

    private Object parseConstValue(String constString) {
        Object constValue;
        // Example: "0x0" yields Byte 0, "0x10" yields Integer 16 and "5L" yields Integer 5. Hex
        // text above 7fffffff makes Integer.parseInt throw NumberFormatException.
        if ("0x0".equals(constString)) {
            //对"0x0"这个常量按 byte 类型处理
            constValue = (byte) 0;
        } else {
            //去掉const的尾部几个后缀字符
            if (constString.endsWith("L") || constString.endsWith("l")) {
                constString = constString.substring(0, constString.length() - 1);
            }
            if (constString.contains("0x")) {
                //16进制转换
                constValue = Integer.parseInt(constString.replace("0x", ""), 16);
            } else {
                //默认都用int来转换处理
                constValue = Integer.parseInt(constString);
            }
        }
        return constValue;
    }
}
