/*
 * Executes integer arithmetic with a literal operand. The third parameter is parsed as the
 * literal, and the second names the source register. applyLiteralOp combines them by instruction
 * name, and the int result is written with its register type set to int.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.convert.ValueConverter;

import java.util.Map;

/**
 * Instruction--literal-arithmetic
 */
public class LiteralArithmeticInstruction extends ParamInstruction {

    public LiteralArithmeticInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {
        final int literal = ConstantParser.constStrToInt(parameters.get(2));
        final int result = applyLiteralOp(literal, args, vLocals);
        putType(parameters.get(0), "int", paramsTypeMap);
        writeRegister(result, args, vLocals, 0);
        return nextIndex();
    }

    /**
     * 执行直接处理常量的计算
     */
    private int applyLiteralOp(int literal, Object[] args, Object[] vLocals) {
        final int src = ValueConverter.convertParamToInt(ConstantParser.readRegisterValue(parameters.get(1), args, vLocals));
        final int result;
        // The lit8 and lit16 forms share code because the literal is already a full int at this
        // point.
        switch (name) {
            case "add-int/lit8":
            case "add-int/lit16":
                result = src + literal;
                break;
            case "rsub-int":
            case "rsub-int/lit8":
                // Reverse subtract: literal 10 and src 3 give 7.
                result = literal - src;
                break;
            case "sub-int/lit8":
            case "sub-int/lit16":
                result = src - literal;
                break;
            case "mul-int/lit8":
            case "mul-int/lit16":
                result = src * literal;
                break;
            case "div-int/lit8":
            case "div-int/lit16":
                // A zero literal makes the division throw ArithmeticException; the same holds for
                // the remainder below.
                result = src / literal;
                break;
            case "rem-int/lit8":
            case "rem-int/lit16":
                result = src % literal;
                break;
            case "and-int/lit8":
            case "and-int/lit16":
                result = src & literal;
                break;
            case "or-int/lit8":
            case "or-int/lit16":
                result = src | literal;
                break;
            case "xor-int/lit8":
            case "xor-int/lit16":
                result = src ^ literal;
                break;
            case "shl-int/lit8":
            case "shl-int/lit16":
                // Java masks the shift count to 5 bits, so a literal of 33 shifts by 1.
                result = src << literal;
                break;
            case "shr-int/lit8":
            case "shr-int/lit16":
                result = src >> literal;
                break;
            case "ushr-int/lit8":
            case "ushr-int/lit16":
                // The unsigned shift fills with zeros: -8 >>> 28 gives 15.
                result = src >>> literal;
                break;
            default:
                // Unknown names yield -1, which invoke still writes and types as int.
                result = -1;
                break;
        }
        return result;
    }
}
