/*
 * Adds the declared argument types to the operand list that ParamInstruction parses. getParamTypes
 * turns those type names into Class objects for a reflective method lookup, and as it goes it
 * converts each argument value to its declared type. The two lists, "ps" and "pts", are matched by
 * position.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.convert.ValueConverter;
import com.bytedance.moss.trace.MethodEnterListener;
import com.bytedance.moss.trace.TraceLogger;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A method call: the argument registers ("ps") with their declared types ("pts"). Subclasses read
 * the result register into methodName and its type into className.
 */
public abstract class InvokeInstruction extends ParamInstruction {

    //返回值类型
    protected String className;
    //返回值寄存器
    protected String methodName;
    //参数类型
    protected List<String> paramTypes = new ArrayList<>();

    // 监听方法回调
    protected MethodEnterListener hook = new TraceLogger();

    public InvokeInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        // super.parse fills parameters from "ps" first. The types from "pts" are then added in the
        // same order, so type i belongs to argument i.
        super.parse(jsonObject);
        JSONArray array = jsonObject.optJSONArray("pts");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                paramTypes.add(array.getString(i).trim());
            }
        }
    }

    /**
     * Converts each argument to its declared type in place and returns the declared classes.
     */
    protected Class[] getParamTypes(Object[] params) {
        Class[] classes = new Class[paramTypes.size()];
        for (int i = 0; i < classes.length; i++) {
            String type = paramTypes.get(i);
            // When there are fewer values than types, the extra types still produce classes but
            // nothing is converted. Values beyond the type count are left as they are.
            if (i < params.length) {
                params[i] = ValueConverter.convertParamToObject(params[i], type);
            }
            classes[i] = loadClass(type);
        }
        return classes;
    }

    /**
     * Tries primitives first, then arrays by recursion. For "int[][]" the name is stripped to
     * "int[]" and then to "int", which gives int.class; a zero-length array at each level then
     * yields int[].class and int[][].class.
     */
    private static Class<?> loadClass(String type) {
        Class<?> primitive = ConstantParser.checkPrimitiveClass(type);
        if (primitive != null) {
            return primitive;
        }
        if (type.endsWith("[]")) {
            return Array.newInstance(loadClass(type.substring(0, type.length() - 2)), 0).getClass();
        }
        try {
            // Class.forName needs the Java name, such as "java.lang.String". An unknown name
            // becomes an IllegalArgumentException that keeps the original cause.
            return Class.forName(type);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("parameter type not found: " + type, e);
        }
    }
}
