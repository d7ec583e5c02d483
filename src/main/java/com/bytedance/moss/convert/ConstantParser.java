/*
 * Turns constant and register text into Java values. Integer literals may be decimal or carry an
 * 0x marker, and floating literals are given as raw IEEE bit patterns. Primitive type names map to
 * their Class objects, and v/p register names map to an index or to the stored value. Every method
 * is static and keeps no state, so calls can come in any order.
 */
package com.bytedance.moss.convert;

import java.util.Arrays;
import java.util.HashSet;

public class ConstantParser {
    public static byte constStrToByte(String value) {
        // The 0x test matches anywhere in the text and replace removes every occurrence, so
        // "-0x10" parses as -16. Hex digits are read as a signed number and must fit the type's
        // range, so "0xff" throws NumberFormatException for byte.
        if(value.contains("0x")) {
            return Byte.parseByte(value.replace("0x",""),16);
        }
        return Byte.parseByte(value);
    }

    public static int constStrToInt(String value) {
        if(value.contains("0x")) {
            return Integer.parseInt(value.replace("0x",""),16);
        }
        return Integer.parseInt(value);
    }

    public static long constStrToLong(String value) {
        if(value.contains("0x")) {
            return Long.parseLong(value.replace("0x",""),16);
        }
        return Long.parseLong(value);
    }

    public static short constStrToShort(String value) {
        if(value.contains("0x")) {
            return Short.parseShort(value.replace("0x",""),16);
        }
        return Short.parseShort(value);
    }

    public static double constStrToDouble(String value) {
        // The text is a bit pattern, not a decimal number: "0x3ff0000000000000" and
        // "4607182418800017408" both give 1.0.
        if(value.contains("0x")) {
            return Double.longBitsToDouble(Long.valueOf(value.replace("0x",""),16));
        }
        return Double.longBitsToDouble(Long.valueOf(value).longValue());
    }

    public static float constStrToFloat(String value) {
        // Same bit-pattern reading on 32 bits, so "0x3f800000" gives 1.0f.
        if(value.contains("0x")) {
            return Float.intBitsToFloat(Integer.valueOf(value.replace("0x",""),16).intValue());
        }
        return Float.intBitsToFloat(Integer.valueOf(value).intValue());
    }

    public static boolean isPrimitiveType(Class cls) {
        // The set is rebuilt on every call and holds only the eight primitive classes, so
        // void.class and wrapper classes such as Integer.class give false.
        HashSet<Class> primitives = new HashSet<>(Arrays.asList(new Class[] {
                int.class,long.class,float.class,double.class,
                byte.class,boolean.class,short.class,char.class}));

        return primitives.contains(cls);
    }



    public static int parsePVIndex(String value) {
        // Returns -1 for null, for text shorter than two characters and for any prefix other than
        // v or p. After the prefix the rest must be decimal digits or Integer.parseInt throws; for
        // example "v12" gives 12 and "p0" gives 0.
        if(value == null || value.length() < 2) {
            return -1;
        }
        if('v' == value.charAt(0) || 'p' == value.charAt(0)) {
            return Integer.parseInt(value.substring(1));
        }
        return -1;
    }

    public static boolean isPrimitiveType(String paramName) {
        HashSet<String> primitives = new HashSet<>(Arrays.asList(new String[]{"boolean","char","byte","short","int","long","float","double"}));
        return primitives.contains(paramName);
    }

    public static Class checkPrimitiveClass(String paramName) {
        // Accepts the eight primitive names and their one-dimensional array forms; any other text,
        // including "Integer", "int[][]" or null, yields null.
        Class paramClass = null;
        if("int".equals(paramName)) {
            paramClass = int.class;
        }
        else if("long".equals(paramName)) {
            paramClass = long.class;
        }
        else if("float".equals(paramName)) {
            paramClass = float.class;
        }
        else if("double".equals(paramName)) {
            paramClass = double.class;
        }
        else if("byte".equals(paramName)) {
            paramClass = byte.class;
        }
        else if("boolean".equals(paramName)) {
            paramClass = boolean.class;
        }
        else if("short".equals(paramName)) {
            paramClass = short.class;
        }
        else if("char".equals(paramName)) {
            paramClass = char.class;
        }
        else if("int[]".equals(paramName)) {
            paramClass = int[].class;
        }
        else if("long[]".equals(paramName)) {
            paramClass = long[].class;
        }
        else if("float[]".equals(paramName)) {
            paramClass = float[].class;
        }
        else if("double[]".equals(paramName)) {
            paramClass = double[].class;
        }
        else if("byte[]".equals(paramName)) {
            paramClass = byte[].class;
        }
        else if("boolean[]".equals(paramName)) {
            paramClass = boolean[].class;
        }
        else if("short[]".equals(paramName)) {
            paramClass = short[].class;
        }
        else if("char[]".equals(paramName)) {
            paramClass = char[].class;
        }
        return paramClass;
    }


    public static int parseRegisterIndex(String reg, Object[] mossParams, Object[] localRegisters) {
        if (reg == null || reg.length() < 2 ) {
            return -1;
        }
        // Gives the same number for v and p names, so "v2" and "p2" both return 2.
        if ('v' == reg.charAt(0) || 'p' == reg.charAt(0)) {
            int index = Integer.parseInt(reg.substring(1));
            return index;
        }
        return -1;
    }

    public static Object readRegisterValue(String reg, Object[] mossParams, Object[] localRegisters) {
        if (reg == null || reg.length() < 2 ) {
            return null;
        }
        // A v name indexes localRegisters and a p name indexes mossParams, so "p1" returns
        // mossParams[1]. An index past the array end throws ArrayIndexOutOfBoundsException, and
        // other prefixes return null.
        if ('v' == reg.charAt(0) ) {
            int index = Integer.parseInt(reg.substring(1));
            return localRegisters[index];
        }
        else if('p' == reg.charAt(0)) {
            int index = Integer.parseInt(reg.substring(1));
            return mossParams[index];
        }
        return null;
    }

}
