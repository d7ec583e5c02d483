/*
 * Executes a 64-bit const instruction with the same flow as the 32-bit variant, but with long
 * parsing and long/double reconciliation. initConst sets constValue once. Each invoke adjusts it
 * against the destination register's recorded type, writes it, and records its type.
 */
package com.bytedance.moss.instruction;

import android.text.TextUtils;

import com.bytedance.moss.convert.ValueConverter;

import java.util.Map;

/**
 * Instruction--const-64
 */
public class ConstWideInstruction extends ConstInstruction {

    public ConstWideInstruction(String name) {
        super(name);
    }

    /**
     * Strips one trailing L or l, then parses in base 16 when "0x" appears anywhere. "0x10L" gives
     * 16, and "-0x1" becomes "-1" in base 16, giving -1.
     */
    private long parseWideConstValue(String constString) {
        //去掉const的尾部几个后缀字符
        if (constString.endsWith("L") || constString.endsWith("l")) {
            constString = constString.substring(0, constString.length() - 1);
        }
        final long result;

        if (constString.contains("0x")) {
            //16进制转换
            result = Long.parseLong(constString.replace("0x", ""), 16);
        } else {
            //默认都用long来转换处理
            result = Long.parseLong(constString);
        }
        return result;
    }

    /**
     * A Double bound for a "long" register, or a Long bound for a "double" register, is converted;
     * any other combination leaves constValue unchanged.
     */
    private void applyWideTypeFix(Map<String, String> paramsTypeMap) {
        String targetType = paramsTypeMap.get(parameters.get(0));
        if (!TextUtils.isEmpty(targetType)) {
            switch (targetType) {
                case "long":
                    if (constValue instanceof Double) {
                        constValue = ValueConverter.fixLongFromDouble((Double) constValue, "ConstWide");
                    }
                    break;
                case "double":
                    if (constValue instanceof Long) {
                        constValue = ValueConverter.fixDoubleFromLong((Long) constValue, "ConstWide");
                    }
                    break;
            }
        }
    }

    @Override
    protected void initConst(String registerType, String toConstType) {
        // Same priority as the 32-bit variant: register type first, then the fallback type, then
        // the literal.
        if (!TextUtils.isEmpty(registerType)) {
            setConstByType(registerType);
        } else if (!TextUtils.isEmpty(toConstType)) {
            parseConstBackup(toConstType);
        } else {
            constValue = parseWideConstValue(parameters.get(1));
        }
    }

    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {
        applyWideTypeFix(paramsTypeMap);
        writeRegister(constValue, args, vLocals, 0);
        recordParamType(constValue, paramsTypeMap);
        return nextIndex();
    }

}
