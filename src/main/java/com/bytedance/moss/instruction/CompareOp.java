/*
 * Compares two numeric operands, writes -1, 0 or 1 as an int into the destination register and
 * records its type as "int". The instruction name chooses float, double or long conversion of
 * params[1] and params[2] and, for floating point, which way NaN orders.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ValueConverter;

import java.util.Map;

public class CompareOp extends ParamInstruction {

    public CompareOp(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] registers, Object[] returnVals, Map<String, String> paramsType) {
        Object[] params = readParams(registers, returnVals);
        // Every case overwrites this starting value; an unrecognized name writes 0, which is still
        // typed int.
        int result = 1;
        switch (name) {
            case "cmpg-float":
            case "cmpl-float":
                // The float and double comparisons give exactly -1, 0 or 1. -0.0 equals 0.0, and
                // a NaN operand gives 1 for the g variants and -1 for the l variants.
                float f1 = ValueConverter.convertParamToFloat(params[1]);
                float f2 = ValueConverter.convertParamToFloat(params[2]);
                result = (f1 > f2) ? 1 : ((f1 == f2) ? 0 : ((f1 < f2) ? -1 : (name.startsWith("cmpg") ? 1 : -1)));
                break;
            case "cmpg-double":
            case "cmpl-double":
                double d1 = ValueConverter.convertParamToDouble(params[1]);
                double d2 = ValueConverter.convertParamToDouble(params[2]);
                result = (d1 > d2) ? 1 : ((d1 == d2) ? 0 : ((d1 < d2) ? -1 : (name.startsWith("cmpg") ? 1 : -1)));
                break;
            case "cmp-long":
                long src1 = ValueConverter.convertParamToLong(params[1]);
                long src2 = ValueConverter.convertParamToLong(params[2]);
                // Long values order exactly, with no NaN case: comparing 5 with 7 gives -1.
                result = (src1 > src2) ? 1 : ((src1 == src2) ? 0 : -1);
                break;
            default:
                result = 0;
                break;
        }
        writeRegister(result, registers, returnVals, 0);
        putType(parameters.get(0), "int", paramsType);
        return nextIndex();
    }
}
