/*
 * Executes unary numeric instructions: negation and primitive widening or narrowing conversions.
 * readParams fetches the register values, and ValueConverter coerces the second operand to the
 * expected primitive. A Java cast then produces the result, and the destination register type is
 * recorded before the write. Casts follow Java semantics, so narrowing wraps and float-to-integer
 * saturates.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ValueConverter;

import java.util.Map;

/**
 * Instruction--convert
 */
public class ConvertInstruction extends ParamInstruction {
    public ConvertInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {

        final Object[] objects = readParams(args, vLocals);

        // Default for names the switch does not match: Integer 0 is written, and no type is
        // recorded for the destination.
        Object result = 0;

        switch (name) {
            case "neg-int":
                //v0 = -v1
                result = -ValueConverter.convertParamToInt(objects[1]);
                putType(parameters.get(0), "int", paramsTypeMap);
                break;
            case "neg-long":
                //v0 = -v1
                result = -ValueConverter.convertParamToLong(objects[1]);
                putType(parameters.get(0), "long", paramsTypeMap);
                break;
            case "neg-float":
                //v0 = -v1
                result = -ValueConverter.convertParamToFloat(objects[1]);
                putType(parameters.get(0), "float", paramsTypeMap);
                break;
            case "neg-double":
                //v0 = -v1
                result = -ValueConverter.convertParamToDouble(objects[1]);
                putType(parameters.get(0), "double", paramsTypeMap);
                break;
            case "int-to-long":
                //v0 = (long) v1
                result = (long) ValueConverter.convertParamToInt(objects[1]);
                putType(parameters.get(0), "long", paramsTypeMap);
                break;
            case "int-to-float":
                //v0 = (float) v1
                result = (float) ValueConverter.convertParamToInt(objects[1]);
                putType(parameters.get(0), "float", paramsTypeMap);
                break;
            case "int-to-double":
                //v0 = (double) v1
                result = (double) ValueConverter.convertParamToInt(objects[1]);
                putType(parameters.get(0), "double", paramsTypeMap);
                break;
            case "int-to-byte":
                //v0 = (byte) v1 byteValue
                result = (byte) ValueConverter.convertParamToInt(objects[1]);
                putType(parameters.get(0), "byte", paramsTypeMap);
                break;
            case "int-to-char":
                //v0 = (char) v1 charValue
                result = (char) ValueConverter.convertParamToInt(objects[1]);
                putType(parameters.get(0), "char", paramsTypeMap);
                break;
            case "int-to-short":
                //v0 = (short) v1 short
                result = (short) ValueConverter.convertParamToInt(objects[1]);
                putType(parameters.get(0), "short", paramsTypeMap);
                break;
            case "long-to-int":
                //v0 = (int) v1 long to int
                result = (int) ValueConverter.convertParamToLong(objects[1]);
                putType(parameters.get(0), "int", paramsTypeMap);
                break;
            case "long-to-float":
                //v0 = (float) v1 long to float
                result = (float) ValueConverter.convertParamToLong(objects[1]);
                putType(parameters.get(0), "float", paramsTypeMap);
                break;
            case "long-to-double":
                //v0 = (double) v1 long to double
                result = (double) ValueConverter.convertParamToLong(objects[1]);
                putType(parameters.get(0), "double", paramsTypeMap);
                break;
            case "float-to-int":
                //v0 = (int) v1 float to int
                result = (int) ValueConverter.convertParamToFloat(objects[1]);
                putType(parameters.get(0), "int", paramsTypeMap);
                break;
            case "float-to-long":
                //v0 = (long) v1
                result = (long) ValueConverter.convertParamToFloat(objects[1]);
                putType(parameters.get(0), "long", paramsTypeMap);
                break;
            case "float-to-double":
                //v0 = (double) v1
                result = (double) ValueConverter.convertParamToFloat(objects[1]);
                putType(parameters.get(0), "double", paramsTypeMap);
                break;
            case "double-to-int":
                //v0 = (int) v1
                result = (int) ValueConverter.convertParamToDouble(objects[1]);
                putType(parameters.get(0), "int", paramsTypeMap);
                break;
            case "double-to-long":
                //v0 = (long) v1
                result = (long) ValueConverter.convertParamToDouble(objects[1]);
                putType(parameters.get(0), "long", paramsTypeMap);
                break;
            case "double-to-float":
                //v0 = (float) v1
                result = (float) ValueConverter.convertParamToDouble(objects[1]);
                putType(parameters.get(0), "float", paramsTypeMap);
                break;
        }
        // The result is boxed by its cast type, so the register holds a Long, Float, Byte and so
        // on, matching the recorded type name.
        writeRegister(result, args, vLocals, 0);
        return nextIndex();
    }
}
