/*
 * Reads a static field by reflection into a register. parse takes the field, class, return-type
 * and return-register names from JSON. invoke loads the class, looks up the field, reads it with a
 * null receiver, stores the value in vLocals or args according to the register prefix, and records
 * the return type. The TraceLogger listener is told before and after; an exception skips the after
 * call.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.convert.FieldAccessor;
import com.bytedance.moss.trace.MethodEnterListener;
import com.bytedance.moss.trace.TraceLogger;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instruction--field-static
 */
public class StaticFieldGetInstruction extends Instruction {

    private String fieldName;
    private String clazzName;
    private String returnType;
    private String returnValue;

    /**
     * Describes the parsed state for log and error messages.
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("name=");
        buf.append(name);
        buf.append(";");

        buf.append(" index=");
        buf.append(index);
        buf.append(";");

        buf.append(" clazzName=");
        buf.append(clazzName);
        buf.append(";");

        buf.append(" fieldName=");
        buf.append(fieldName);
        buf.append(";");

        buf.append(" returnType=");
        buf.append(returnType);
        buf.append(";");

        buf.append(" returnValue=");
        buf.append(returnValue);
        buf.append(";");

        buf.append(" methodSignature=");
        buf.append(methodSignature);
        buf.append(";");

        buf.append(" InstructionsSize=");
        buf.append(instructions.size());
        buf.append(";");

        return buf.toString();
    }

    private MethodEnterListener listener = new TraceLogger();

    public StaticFieldGetInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        // All four keys are required, since getString throws JSONException for a missing one.
        fieldName = jsonObject.getString("fn").trim();
        clazzName = jsonObject.getString("cn").trim();
        returnType = jsonObject.getString("rt").trim();
        returnValue = jsonObject.getString("rv").trim();
    }

    protected void putRegisterType(String registerName, String type, Map<String, String> paramsTypeMap) {
        paramsTypeMap.put(registerName, type);
    }

    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        if (listener != null) {
            listener.beforeEnter(this, null);
        }
        // Class.forName initializes the class on first load, so its static initializers run here.
        final Class<?> parameterClass = Class.forName(clazzName);
        final Field field = FieldAccessor.getField(parameterClass, fieldName);
        if (field == null) {
            // 没有找到Field
            throw new NoSuchFieldException("No Such static Field Exception :can't find Field " + fieldName + " in class：" + clazzName);
        }
        // The index is parsed from the register text. The leading v or p then selects vLocals or
        // args, and any other prefix leaves both untouched.
        final int regIndex = ConstantParser.parseRegisterIndex(returnValue, args, vLocals);
        if ('v' == returnValue.charAt(0)) {
            //寄存器存储
            vLocals[regIndex] = field.get(null);
        } else if ('p' == returnValue.charAt(0)) {
            //方法入参列表重定向
            args[regIndex] = field.get(null);
        }
        // The type is recorded even when no slot was written.
        putRegisterType(returnValue, returnType, paramsTypeMap);
        if (listener != null) {
            listener.afterEnter(this, null);
        }
        return nextIndex();
    }
}
