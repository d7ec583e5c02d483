/*
 * Reconciles incoming values with the Java types a call site declares. A value may arrive boxed
 * narrower than declared, with a Byte standing for small numbers and a zero Byte standing for
 * null. It may also arrive boxed as the same-width type of the other kind, such as a Float holding
 * an int's bits, and the fix helpers reinterpret those bits rather than convert numerically.
 * convertParamToObject and convertTargetObject adjust arguments by type name, handleReturnObj
 * adjusts a result by Class, and the convertParamTo methods force any box into one primitive.
 */
package com.bytedance.moss.convert;

import com.bytedance.moss.MossLog;

public  class ValueConverter {

    private static final String TAG = "MossLog";


    public static Object convertParamToObject(Object value, String paramName) {

        // Set in every named primitive case. When it stays false the name is treated as an object
        // type and only the zero-Byte-to-null rule applies.
        boolean paramPrimitiveTypeJudgmentResult = false;
        // A null paramName throws NullPointerException at this switch.
        switch (paramName) {
            case "long":
                if (value instanceof Double) {
                    // A Double arriving for long is taken as the long's raw bits, so 1.0 becomes
                    // 4607182418800017408.
                    value = (long) fixLongFromDouble((double)value, "convertParamToObject");
                }
                paramPrimitiveTypeJudgmentResult = true;
                break;
            case "int":
                if (value instanceof Long) {
                    // Narrowing keeps the low 32 bits, so 4294967297L becomes 1.
                    value = ((Long) value).intValue();
                } else if (value instanceof Byte) {
                    Byte b = (Byte) value;
                    // Only a zero Byte is widened; a nonzero Byte is returned still boxed as Byte.
                    if (b.byteValue() == 0) {
                        //byte的0值,很容易解析成null,所以遇见byte永远不会传入null值
                        value = b.intValue();
                    }
                }
                //float表明可能是int被解析成了float
                else if (value instanceof Float) {
                    value = fixIntFromFloat((float)value,"convertParamToObject");
                }
                paramPrimitiveTypeJudgmentResult = true;
                break;
            case "short":
                if (value instanceof Integer) {
                    // Keeps the low 16 bits, so 70000 becomes 4464.
                    value = ((Integer) value).shortValue();
                }
                if (value instanceof Byte) {
                    Byte b = (Byte) value;
                    if (b.byteValue() == 0) {
                        //byte的0值,很容易解析成null,所以遇见byte永远不会传入null值
                        value = b.shortValue();
                    }
                }
                paramPrimitiveTypeJudgmentResult = true;
                break;
            case "byte":
                if (value instanceof Integer) {
                    Integer i = (Integer) value;
                    // Keeps the low 8 bits, so 200 becomes -56.
                    value = i.byteValue();
                }
                paramPrimitiveTypeJudgmentResult = true;
                break;
            case "float":
                if(value instanceof Integer) {
                    // An Integer for float is read as bits, so 1065353216 becomes 1.0f.
                    value = fixFloatFromInt((int)value,"convertParamToObject");
                }
                if (value instanceof Byte) {
                    Byte b = (Byte) value;
                    if (b.byteValue() == 0) {
                        //byte的0值,很容易解析成null,所以遇见byte永远不会传入null值
                        value = b.floatValue();
                    }
                }
                paramPrimitiveTypeJudgmentResult = true;
                break;
            case "double":
                if(value instanceof Long) {
                    // A Long for double is read as bits; an Integer or Float passes through
                    // unchanged.
                    value = fixDoubleFromLong((long)value,"convertParamToObject");
                }
                paramPrimitiveTypeJudgmentResult = true;
                break;
            case "boolean":
                if (value instanceof Integer) {
                    // Any nonzero Integer or Byte counts as true, so 2 gives true and 0 gives
                    // false.
                    value = ((Integer) value).intValue() != 0;
                }
                if (value instanceof Byte) {
                    Byte b = ((Byte) value).byteValue();
                    value = b.byteValue() != 0;
                }
                paramPrimitiveTypeJudgmentResult = true;
                break;
            case "char":
                if (value instanceof Integer) {
                    // An Integer is taken as a UTF-16 code, so 65 becomes 'A'.
                    value = (char) ((Integer) value).intValue();
                }
                if (value instanceof Byte) {
                    Byte b = (Byte) value;
                    if (b.byteValue() == 0) {
                        //byte的0值,很容易解析成null,所以遇见byte永远不会传入null值
                        value = (char) b.byteValue();
                    }
                }
                paramPrimitiveTypeJudgmentResult = true;
                break;
        }
        if (!paramPrimitiveTypeJudgmentResult) {
            //添加了基本类型的枚举后,另一个逻辑完全就是专门针对对象变量的,要解决的是null的问题而已
            if (value instanceof Byte) {
                // Here any zero Byte becomes null, even for a declared java.lang.Byte, whereas
                // convertTargetObject keeps it.
                if (((Byte) value).byteValue() == 0) {
                    value = null;
                }
            }
        }
        return value;
    }

    public static Object convertTargetObject(Object value,String paramName) {
        if (value instanceof Byte) {
            //目标类型不是Byte时,byte的0值表示null
            if(!"java.lang.Byte".equals(paramName)) {
                // The name must match exactly, so "Byte" without the package still turns a zero
                // into null.
                if (((Byte) value).byteValue() == 0) {
                    value = null;
                }
            }
        }
        return value;
    }


    /**
     * Adapts a return value to returnType by the same rules ParamProcessor.adaptReturnValue
     * applies to its stored type. Primitive branches convert and return at once, except int from
     * Float and long from Double. Those two fall through to the final check, which leaves
     * primitives alone.
     */
    public static Object handleReturnObj(Object retObj,Class returnType) {
        if (returnType == int.class) {
            //byte auto to int
            if(retObj instanceof Byte) {
                Byte b = (Byte) retObj;
                // Any Byte widens here, not only zero, so (byte)-3 returns -3.
                return b.intValue();
            }
            //is float,to int
            else if(retObj instanceof Float) {
                retObj = fixIntFromFloat((float)retObj,"handleReturnObj");
            }
        } else if (returnType == long.class) {
            //is double,to long
            if(retObj instanceof Double) {
                retObj = fixLongFromDouble((double)retObj,"handleReturnObj");
            }
        } else if (returnType == boolean.class) {
            //以boolean类型的返回值,用int或者byte返回的话,需要转化下
            if (retObj instanceof Integer) {
                return ((Integer) retObj).intValue() != 0;
            } else if (retObj instanceof Byte) {
                return ((Byte) retObj).byteValue() != 0;
            }
        } else if (returnType == short.class) {
            if (retObj instanceof Integer) {
                return ((Integer) retObj).shortValue();
            } else if (retObj instanceof Byte) {
                return ((Byte) retObj).shortValue();
            }
        } else if (returnType == char.class) {
            if (retObj instanceof Integer) {
                return (char) ((Integer) retObj).intValue();
            } else if (retObj instanceof Byte) {
                return (char) ((Byte) retObj).byteValue();
            }
        } else if (returnType == byte.class) {
            if (retObj instanceof Integer) {
                return ((Integer) retObj).byteValue();
            }
        } else if(returnType == float.class) {
            if(retObj instanceof Byte) {
                Byte b = (Byte) retObj;
                // Only a zero Byte becomes 0.0f; a nonzero Byte for float is returned as a Byte.
                if(b.byteValue() == 0) {
                    return b.floatValue();
                }
            }
            else if(retObj instanceof Integer) {
                return fixFloatFromInt((int)retObj,"handleReturnObj");
            }
        } else if(returnType == double.class) {
            if(retObj instanceof Long) {
                return fixDoubleFromLong((long)retObj,"handleReturnObj");
            }
        }


            /*
                总将需要转化的逻辑放置在上方,非转化的需要的逻辑放置在下方
                这样就可以很好区分
                这里是处理null返回值,当然哪些逻辑呢?
                如果声明类型是基本类型那么它永远不可能是返回null,即使返回null也需要 特殊处理
                如果声明类型是对象的话,那么处理返回null值的情况不能转化返回值的
             */

        if (!ConstantParser.isPrimitiveType(returnType)) {
            // For object return types, including a null returnType, a zero Byte means null;
            // Byte.class keeps it as zero.
            if (retObj instanceof Byte) {
                Byte b = (Byte) retObj;
                if (returnType != Byte.class && b.byteValue() == 0) {
                    return null;
                }
            }
        }
        return retObj;
    }



    /**
     * 将long中的字节码,表示成double类型
     */
    public static double fixDoubleFromLong(long value,String method) {
        // Reinterprets without rounding, so a round trip with fixLongFromDouble gives back the
        // same bits for non-NaN values. The method label only tags the debug log.
        double fixValue = Double.longBitsToDouble(value);
        MossLog.debug(TAG,"occur location："+method+"  fixDoubleFromLong:expected double may be parsed to long !! longValue:%s,doubleValue:%s",value,fixValue);
        return fixValue;
    }

    /**
     * 将double中的字节码,表示成long类型
     */
    public static long fixLongFromDouble(double value,String method) {
        long fixValue = Double.doubleToLongBits(value);
        MossLog.debug(TAG,"occur location："+method+"  fixLongFromDouble:expected long may be parsed to double !! DoubleValue:%s,longValue:%s",value,fixValue);
        return fixValue;
    }

    /**
     * 将int中的字节码,表示成float类型
     */
    public static float fixFloatFromInt(int value,String method) {
        // For example, 1065353216 gives 1.0f. Every call also writes a debug log entry naming the
        // caller label.
        float fixValue = Float.intBitsToFloat(value);
        MossLog.debug(TAG,"occur location："+method+"  fixFloatFromInt:expected float may be parsed to int !! IntValue:%s,FloatValue:%s",value,fixValue);
        return fixValue;
    }

    /**
     * 将float中的字节码,表示成int类型
     */
    public static int fixIntFromFloat(float value,String method) {
        int fixValue = Float.floatToIntBits(value);
        MossLog.debug(TAG,"occur location："+method+"  fixIntFromFloat:expected int may be parsed to float !! FloatValue:%s,intValue:%s",value,fixValue);
        return fixValue;
    }


    /**
     * Forces any box into an int: numeric types widen, a Float is read as bits, and a Boolean
     * becomes 1 or 0.
     */
    public static int convertParamToInt(Object param) {
        if(param instanceof Integer) {
            return (int) param;
        }
        else if(param instanceof Byte) {
            return (byte) param;
        }
        else if(param instanceof Float) {
            return fixIntFromFloat((float) param,"convertParamToInt");
        }
        else if(param instanceof Short) {
            return (short) param;
        }
        else if(param instanceof Character) {
            return (char) param;
        }
        else if(param instanceof Boolean) {
            return (boolean) param == true ? 1 : 0;
        }
        // Other inputs fall back to presence: null gives 0, and any other object, including a Long
        // or Double, gives 1.
        return param == null ? 0 : 1;
    }


    /**
     * Widens Byte, Short, Character and Integer, reads a Double as bits and maps a Boolean to 1 or
     * 0.
     */
    public static long convertParamToLong(Object param) {
        if(param instanceof Long) {
            return (long) param;
        }
        else if(param instanceof Byte) {
            return (byte) param;
        }
        else if(param instanceof Double) {
            return fixLongFromDouble((double) param,"convertParamToLong");
        }
        else if(param instanceof Short) {
            return (short) param;
        }
        else if(param instanceof Character) {
            return (char) param;
        }
        else if(param instanceof Boolean) {
            return (boolean) param == true ? 1 : 0;
        }
        else if(param instanceof Integer) {
            return (int) param;
        }
        // Null, Float and any other object give 0.
        return 0;
    }


    /**
     * A Long is read as bits, but Integer and Float widen numerically, so Integer 3 gives 3.0.
     */
    public static double convertParamToDouble(Object param) {
        if(param instanceof Double) {
            return (double) param;
        }
        else if(param instanceof Byte) {
            return (byte) param;
        }
        else if(param instanceof Long) {
            return fixDoubleFromLong((long)param,"convertParamToDouble");
        }
        else if(param instanceof Short) {
            return (short) param;
        }
        else if(param instanceof Character) {
            return (char) param;
        }
        else if(param instanceof Integer) {
            return (int) param;
        }
        else if(param instanceof Float) {
            return (float) param;
        }
        // Boolean, null and any other object give 0.
        return 0;
    }

    /**
     * An Integer is read as bits, so 1065353216 gives 1.0f, while Byte, Short, Character and Long
     * widen numerically; anything else gives 0.0f.
     */
    public static float convertParamToFloat(Object param) {
        if(param instanceof Float) {
            return (float) param;
        }
        else if(param instanceof Byte) {
            Byte value = (Byte) param;
            if(value.byteValue() == 0) {
                return value.floatValue();
            }
            return value.floatValue();
        }
        else if(param instanceof Short) {
            return (short) param;
        }
        else if(param instanceof Integer) {
            return fixFloatFromInt((int)param,"convertParamToFloat");
        }
        else if(param instanceof Character) {
            return (char) param;
        }
        else if(param instanceof Long) {
            return (long) param;
        }
        return 0.0f;
    }








}
