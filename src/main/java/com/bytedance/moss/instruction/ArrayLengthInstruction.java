/*
 * Reads the array held in the register named by the second parameter and writes its length, as an
 * int, into the register named by the first parameter. It also records "int" as that register's
 * type in the shared type map. The length is found by matching the array's canonical class name
 * against one- and two-dimensional primitive array names, with object-array casts for every other
 * array. Control then moves to the following instruction.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

/**
 * 读取数组长度，结果以int写入目标寄存器
 */

public class ArrayLengthInstruction extends ParamInstruction {

    public ArrayLengthInstruction(String name) {
        super(name);
    }

    // 获取数组长度
    private int getArrayLength(Object arrayObj) {
        // Canonical names look like "int[]" or "java.lang.String[][]". Each primitive array shape
        // needs its own case and cast because a primitive array cannot be cast to Object[]. A null
        // arrayObj throws NullPointerException at getClass.
        int size = 0;
        String arrayType = arrayObj.getClass().getCanonicalName();
        switch (arrayType) {
            case "int[]":
                size = ((int[]) arrayObj).length;
                break;
            case "long[]":
                size = ((long[]) arrayObj).length;
                break;
            case "float[]":
                size = ((float[]) arrayObj).length;
                break;
            case "double[]":
                size = ((double[]) arrayObj).length;
                break;
            case "byte[]":
                size = ((byte[]) arrayObj).length;
                break;
            case "short[]":
                size = ((short[]) arrayObj).length;
                break;
            case "char[]":
                size = ((char[]) arrayObj).length;
                break;
            case "boolean[]":
                size = ((boolean[]) arrayObj).length;
                break;
            // 二维矩阵
            case "int[][]":
                size = ((int[][]) arrayObj).length;
                break;
            case "long[][]":
                size = ((long[][]) arrayObj).length;
                break;
            case "float[][]":
                size = ((float[][]) arrayObj).length;
                break;
            case "double[][]":
                size = ((double[][]) arrayObj).length;
                break;
            case "byte[][]":
                size = ((byte[][]) arrayObj).length;
                break;
            case "short[][]":
                size = ((short[][]) arrayObj).length;
                break;
            case "char[][]":
                size = ((char[][]) arrayObj).length;
                break;
            case "boolean[][]":
                size = ((boolean[][]) arrayObj).length;
                break;
            default:
                // 对象数组：含[][]的按Object[][]强转，否则按Object[]强转
                size = arrayType.contains("[][]") ? ((Object[][]) arrayObj).length : ((Object[]) arrayObj).length;
        }
        return size;
    }

    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) {
        Object[] params = readParams(paramRegisters, localRegisters);
        // params[1] holds the source array value; params[0] corresponds to the destination
        // register that writeRegister and putType address.
        int length = getArrayLength(params[1]);
        writeRegister(length, paramRegisters, localRegisters, 0);
        putType(parameters.get(0), "int", typedRegisterMap);
        return this.nextIndex();
    }
}
