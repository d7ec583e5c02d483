/*
 * Reads an instance field by reflection and stores it in a register. parse fills the field, class,
 * target, return-type and return-register names from JSON. invoke resolves the target object from
 * its register, loads the class, looks up the field, writes the field value into a v-local or
 * p-argument slot, and records the return type. A TraceLogger listener is notified before and
 * after; an exception skips the after notification.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.convert.FieldAccessor;
import com.bytedance.moss.convert.ValueConverter;
import com.bytedance.moss.trace.MethodEnterListener;
import com.bytedance.moss.trace.TraceLogger;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instruction--field-instance
 */
public class InstanceFieldGetInstruction extends Instruction {

    private String fieldName;
    private String clazzName;
    private String targetObject;
    private String returnType;
    private String returnValue;

    /**
     * Lists every parsed field along with index, method signature and instruction count, for log
     * and error output.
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

        buf.append(" targetObject=");
        buf.append(targetObject);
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

    public InstanceFieldGetInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when a key is missing, so all five keys must be present;
        // each value is trimmed.
        fieldName = jsonObject.getString("fn").trim();
        clazzName = jsonObject.getString("cn").trim();
        targetObject = jsonObject.getString("to").trim();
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

        // 目标对象
        final Object taObj = ConstantParser.readRegisterValue(targetObject, args, vLocals);
        // 真正的目标对象
        final Object target = ValueConverter.convertTargetObject(taObj, clazzName);
        // 目标类
        final Class<?> parameterClass = Class.forName(clazzName);
        // FieldAccessor may return null, which is turned into a NoSuchFieldException naming the
        // field and class.
        final Field field = FieldAccessor.getField(parameterClass, fieldName);
        if (field == null) {
            // 没有找到Field
            throw new NoSuchFieldException("No Such Field Exception :can't find Field " + fieldName + " in class：" + clazzName);
        }
        final int regIndex = ConstantParser.parseRegisterIndex(returnValue, args, vLocals);
        // The first letter of the return register picks the array: v writes vLocals and p writes
        // args. Any other prefix writes nothing, but the type below is still recorded.
        if ('v' == returnValue.charAt(0)) {
            //寄存器存储
            vLocals[regIndex] = field.get(target);
        } else if ('p' == returnValue.charAt(0)) {
            //方法入参列表重定向
            args[regIndex] = field.get(target);
        }
        // The type is recorded after the write, keyed by the full return register text.
        putRegisterType(returnValue, returnType, paramsTypeMap);
        if (listener != null) {
            listener.afterEnter(this, null);
        }
        return nextIndex();
    }

}
