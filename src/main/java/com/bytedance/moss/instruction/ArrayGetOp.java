/*
 * Reads one array element into the destination register and records the element's type. invoke
 * first makes the index operand an int. It then branches on the instruction name, except for the
 * plain and wide forms, which pick the element kind from the array's runtime class through
 * readNarrow and readWide.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ValueConverter;

import java.util.Map;

public class ArrayGetOp extends ParamInstruction {

    public ArrayGetOp(String name) {
        super(name);
    }

    /**
     * Chooses by canonical class name, so only long[] and double[] are read; any other array
     * returns null with no type recorded. A null array throws NullPointerException from getClass.
     */
    private Object readWide(Object array, int index, Map<String, String> paramsType) {
        Object result = null;
        switch (array.getClass().getCanonicalName()) {
            case "long[]":
                putType(parameters.get(0), "long", paramsType);
                result = ((long[]) array)[index];
                break;
            case "double[]":
                putType(parameters.get(0), "double", paramsType);
                result = ((double[]) array)[index];
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Plain aget serves both float[] and int[], and the element type comes from the array itself:
     * an int[] element 5 returns Integer 5, typed "int".
     */
    private Object readNarrow(Object array, int index, Map<String, String> paramsType) {
        Object result = null;
        switch (array.getClass().getCanonicalName()) {
            case "float[]":
                putType(parameters.get(0), "float", paramsType);
                result = ((float[]) array)[index];
                break;
            case "int[]":
                putType(parameters.get(0), "int", paramsType);
                result = ((int[]) array)[index];
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public int invoke(Object[] registers, Object[] returnVals, Map<String, String> paramsType) {
        Object[] params = readParams(registers, returnVals);
        // the index may arrive as a Byte or a Float and is turned into an int first
        if (params[2] instanceof Byte) {
            params[2] = (int) ((byte) params[2]);
        } else if (params[2] instanceof Float) {
            params[2] = ValueConverter.fixIntFromFloat((float) params[2], "CommonAget->params[2]");
        }
        Object result = null;
        // An out-of-range index throws ArrayIndexOutOfBoundsException and a mismatched array kind
        // throws ClassCastException; either way the destination is not written.
        switch (name) {
            case "aget":
                result = readNarrow(params[1], (int) params[2], paramsType);
                break;
            case "aget-wide":
                result = readWide(params[1], (int) params[2], paramsType);
                break;
            // The recorded type is the element's runtime class, not the array's declared type. A
            // String inside an Object[] is typed java.lang.String, and a null element leaves
            // paramsType unchanged.
            case "aget-object":
                result = ((Object[]) params[1])[(int) params[2]];
                if (result != null) {
                    String objName = result.getClass().getCanonicalName();
                    putType(parameters.get(0), objName, paramsType);
                }
                break;
            case "aget-boolean":
                result = ((boolean[]) params[1])[(int) params[2]];
                putType(parameters.get(0), "boolean", paramsType);
                break;
            case "aget-byte":
                result = ((byte[]) params[1])[(int) params[2]];
                putType(parameters.get(0), "byte", paramsType);
                break;
            case "aget-char":
                result = ((char[]) params[1])[(int) params[2]];
                putType(parameters.get(0), "char", paramsType);
                break;
            case "aget-short":
                result = ((short[]) params[1])[(int) params[2]];
                putType(parameters.get(0), "short", paramsType);
                break;
            default:
                break;
        }
        writeRegister(result, registers, returnVals, 0);
        return nextIndex();
    }
}
