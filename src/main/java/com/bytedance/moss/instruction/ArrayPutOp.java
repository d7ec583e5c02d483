/*
 * Stores a register value into an array element: the value is operand 0, the array operand 1 and
 * the index operand 2, where the get form uses operand 0 as its destination. invoke converts the
 * index exactly as the get form does, then coerces the value to the element type before storing.
 * The plain and wide forms dispatch on the array's runtime class through writeNarrow and
 * writeWide, and the rest dispatch on the instruction name. Nothing is written back to registers
 * and no types are recorded.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ValueConverter;

import java.util.Map;

public class ArrayPutOp extends ParamInstruction {

    public ArrayPutOp(String name) {
        super(name);
    }

    /**
     * A Double bound for a long[], or a Long bound for a double[], goes through the ValueConverter
     * fix method first. After that the value must be the matching box, because the (Long) or
     * (Double) cast is what unboxes it. Other array classes are ignored.
     */
    private void writeWide(Object array, int index, Object value) {
        Object v;
        switch (array.getClass().getCanonicalName()) {
            case "long[]":
                v = value;
                if (value instanceof Double) {
                    v = ValueConverter.fixLongFromDouble((double) value, "CommonAput:setWideValue");
                }
                ((long[]) array)[index] = (Long) v;
                break;
            case "double[]":
                v = value;
                if (value instanceof Long) {
                    v = ValueConverter.fixDoubleFromLong((long) value, "CommonAput:setWideValue");
                }
                ((double[]) array)[index] = (Double) v;
                break;
            default:
                break;
        }
    }

    private void writeNarrow(Object array, int index, Object value) {
        Object v;
        switch (array.getClass().getCanonicalName()) {
            case "float[]":
                v = value;
                if (value instanceof Byte) {
                    if ((byte) value == 0) {
                        v = (float) (byte) value;
                    }
                } else if (value instanceof Integer) {
                    v = ValueConverter.fixFloatFromInt((int) value, "CommonAput:setAput");
                }
                ((float[]) array)[index] = (float) v;
                break;
            case "int[]":
                v = value;
                if (value instanceof Byte) {
                    // A Byte is sign-extended, so (byte) -1 stores -1.
                    v = (int) (byte) value;
                } else if (value instanceof Float) {
                    v = ValueConverter.fixIntFromFloat((float) value, "CommonAput:setAput");
                }
                ((int[]) array)[index] = (int) v;
                break;
            default:
                break;
        }
    }

    @Override
    public int invoke(Object[] registers, Object[] returnVals, Map<String, String> paramsType) {
        Object[] params = readParams(registers, returnVals);
        if (params[2] instanceof Byte) {
            params[2] = (int) ((byte) params[2]);
        } else if (params[2] instanceof Float) {
            params[2] = ValueConverter.fixIntFromFloat((float) params[2], "CommonAget->params[2]");
        }
        switch (name) {
            case "aput":
                writeNarrow(params[1], (int) params[2], params[0]);
                break;
            case "aput-wide":
                writeWide(params[1], (int) params[2], params[0]);
                break;
            case "aput-object":
                // a zero Byte is stored as null
                if (params[0] instanceof Byte) {
                    if ((byte) params[0] == 0) {
                        params[0] = null;
                    }
                }
                ((Object[]) params[1])[(int) params[2]] = params[0];
                break;
            case "aput-boolean":
                // Any nonzero Integer or Byte becomes true, so 2 stores true and 0 stores false.
                if (params[0] instanceof Integer) {
                    params[0] = (int) params[0] != 0;
                }
                if (params[0] instanceof Byte) {
                    params[0] = (byte) params[0] != 0;
                }
                ((boolean[]) params[1])[(int) params[2]] = (boolean) params[0];
                break;
            case "aput-byte":
                if (params[0] instanceof Integer) {
                    // Narrowing keeps the low eight bits: 300 stores 44 and 200 stores -56.
                    params[0] = (byte) (int) params[0];
                }
                ((byte[]) params[1])[(int) params[2]] = (byte) params[0];
                break;
            case "aput-char":
                if (params[0] instanceof Integer) {
                    params[0] = (char) (int) params[0];
                }
                if (params[0] instanceof Byte) {
                    params[0] = (char) (byte) params[0];
                }
                ((char[]) params[1])[(int) params[2]] = (char) params[0];
                break;
            case "aput-short":
                if (params[0] instanceof Integer) {
                    // An Integer is cut to 16 bits, so 70000 stores 4464.
                    params[0] = (short) (int) params[0];
                }
                if (params[0] instanceof Byte) {
                    params[0] = (short) (byte) params[0];
                }
                ((short[]) params[1])[(int) params[2]] = (short) params[0];
                break;
            default:
                break;
        }
        return nextIndex();
    }
}
