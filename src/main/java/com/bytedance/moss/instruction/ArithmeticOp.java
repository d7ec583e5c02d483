/*
 * Performs binary arithmetic, bitwise and shift operations on int, long, float and double
 * operands. invoke reads the operands through readParams and picks the operation from the
 * instruction's name. It converts the two sources, params[1] and params[2], with the
 * ValueConverter method matching the name's suffix and writes the boxed result to the destination
 * at position 0. For every recognized name it also records the suffix type against the
 * destination's operand name in paramsType, so that map shows what the register now holds.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ValueConverter;

import java.util.Map;

public class ArithmeticOp extends ParamInstruction {

    /**
     * The name must match a case label exactly, suffix included; any other string reaches the
     * default branch.
     */
    public ArithmeticOp(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] registers, Object[] returnVals, Map<String, String> paramsType) {
        // Here index 0 of the returned values is never read, only written through writeRegister;
        // indexes 1 and 2 are the two sources.
        Object[] params = readParams(registers, returnVals);
        // Declared as Number so each branch's primitive result autoboxes to Integer, Long, Float
        // or Double, and that box is what the destination receives.
        Number result = null;
        switch (name) {
            // int arithmetic wraps on overflow instead of widening: 2147483647 plus 1 stores
            // -2147483648, still typed int.
            case "add-int":
                result = ValueConverter.convertParamToInt(params[1])
                        + ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            case "sub-int":
                result = ValueConverter.convertParamToInt(params[1])
                        - ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            case "mul-int":
                result = ValueConverter.convertParamToInt(params[1])
                        * ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            // Division truncates toward zero, so -7 / 2 gives -3. A zero divisor throws
            // ArithmeticException before anything is written or typed, while Integer.MIN_VALUE /
            // -1 returns Integer.MIN_VALUE without throwing.
            case "div-int":
                result = ValueConverter.convertParamToInt(params[1])
                        / ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            // The remainder takes the dividend's sign: -7 % 2 gives -1 and 7 % -2 gives 1. A zero
            // divisor throws, as in div-int.
            case "rem-int":
                result = ValueConverter.convertParamToInt(params[1])
                        % ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            // Bitwise operations use the full 32-bit two's-complement values: 12 & 10 gives 8, 12
            // | 10 gives 14 and 12 ^ 10 gives 6.
            case "and-int":
                result = ValueConverter.convertParamToInt(params[1])
                        & ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            case "or-int":
                result = ValueConverter.convertParamToInt(params[1])
                        | ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            case "xor-int":
                result = ValueConverter.convertParamToInt(params[1])
                        ^ ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            // Java uses only the low five bits of an int shift distance, so 1 shifted by 33 gives
            // 2, and a distance of -1 shifts by 31.
            case "shl-int":
                result = ValueConverter.convertParamToInt(params[1])
                        << ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            // shr copies the sign bit in, while ushr fills with zeros: -8 >> 1 gives -4, but -8
            // >>> 1 gives 2147483644.
            case "shr-int":
                result = ValueConverter.convertParamToInt(params[1])
                        >> ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            case "ushr-int":
                result = ValueConverter.convertParamToInt(params[1])
                        >>> ValueConverter.convertParamToInt(params[2]);
                putType(parameters.get(0), "int", paramsType);
                break;
            // Both sources are widened through convertParamToLong before the operation, and
            // overflow wraps at 64 bits.
            case "add-long":
                result = ValueConverter.convertParamToLong(params[1])
                        + ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            case "sub-long":
                result = ValueConverter.convertParamToLong(params[1])
                        - ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            case "mul-long":
                result = ValueConverter.convertParamToLong(params[1])
                        * ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            // A zero long divisor throws ArithmeticException, and Long.MIN_VALUE / -1 returns
            // Long.MIN_VALUE.
            case "div-long":
                result = ValueConverter.convertParamToLong(params[1])
                        / ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            case "rem-long":
                result = ValueConverter.convertParamToLong(params[1])
                        % ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            case "and-long":
                result = ValueConverter.convertParamToLong(params[1])
                        & ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            case "or-long":
                result = ValueConverter.convertParamToLong(params[1])
                        | ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            case "xor-long":
                result = ValueConverter.convertParamToLong(params[1])
                        ^ ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            // The distance is converted to long as well, but only its low six bits count: 1L
            // shifted by 65 gives 2.
            case "shl-long":
                result = ValueConverter.convertParamToLong(params[1])
                        << ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            case "shr-long":
                result = ValueConverter.convertParamToLong(params[1])
                        >> ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            case "ushr-long":
                result = ValueConverter.convertParamToLong(params[1])
                        >>> ValueConverter.convertParamToLong(params[2]);
                putType(parameters.get(0), "long", paramsType);
                break;
            case "add-float":
                result = ValueConverter.convertParamToFloat(params[1])
                        + ValueConverter.convertParamToFloat(params[2]);
                putType(parameters.get(0), "float", paramsType);
                break;
            case "sub-float":
                result = ValueConverter.convertParamToFloat(params[1])
                        - ValueConverter.convertParamToFloat(params[2]);
                putType(parameters.get(0), "float", paramsType);
                break;
            case "mul-float":
                result = ValueConverter.convertParamToFloat(params[1])
                        * ValueConverter.convertParamToFloat(params[2]);
                putType(parameters.get(0), "float", paramsType);
                break;
            // IEEE 754 division does not throw: 1.0f / 0.0f stores Infinity and 0.0f / 0.0f stores
            // NaN.
            case "div-float":
                result = ValueConverter.convertParamToFloat(params[1])
                        / ValueConverter.convertParamToFloat(params[2]);
                putType(parameters.get(0), "float", paramsType);
                break;
            // This remainder truncates like the integer one and is not the IEEE remainder: -5.5f %
            // 2f gives -1.5f, and a zero divisor gives NaN.
            case "rem-float":
                result = ValueConverter.convertParamToFloat(params[1])
                        % ValueConverter.convertParamToFloat(params[2]);
                putType(parameters.get(0), "float", paramsType);
                break;
            case "add-double":
                result = ValueConverter.convertParamToDouble(params[1])
                        + ValueConverter.convertParamToDouble(params[2]);
                putType(parameters.get(0), "double", paramsType);
                break;
            case "sub-double":
                result = ValueConverter.convertParamToDouble(params[1])
                        - ValueConverter.convertParamToDouble(params[2]);
                putType(parameters.get(0), "double", paramsType);
                break;
            case "mul-double":
                result = ValueConverter.convertParamToDouble(params[1])
                        * ValueConverter.convertParamToDouble(params[2]);
                putType(parameters.get(0), "double", paramsType);
                break;
            case "div-double":
                result = ValueConverter.convertParamToDouble(params[1])
                        / ValueConverter.convertParamToDouble(params[2]);
                putType(parameters.get(0), "double", paramsType);
                break;
            case "rem-double":
                result = ValueConverter.convertParamToDouble(params[1])
                        % ValueConverter.convertParamToDouble(params[2]);
                putType(parameters.get(0), "double", paramsType);
                break;
            // An unrecognized name leaves result null; that null is still written to the
            // destination, and no type is recorded.
            default:
                break;
        }
        // The write comes after the switch, so every branch, default included, stores through this
        // one call into the destination at position 0.
        writeRegister((Object) result, registers, returnVals, 0);
        return nextIndex();
    }
}
