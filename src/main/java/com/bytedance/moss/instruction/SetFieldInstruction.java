/*
 * Writes a value into a field by reflection. The target comes from the register named in "to" and
 * is adapted to the class in "cn". The value comes from "fv" via ConstantParser.readRegisterValue
 * and is converted according to "fvt". The field named in "fn" is looked up on that class through
 * FieldAccessor and written. A TraceLogger listener is told before and after, and control moves to
 * the following instruction.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.trace.MethodEnterListener;
import com.bytedance.moss.trace.TraceLogger;
import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.convert.FieldAccessor;
import com.bytedance.moss.convert.ValueConverter;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 给目标对象的成员变量赋值
 */

public class SetFieldInstruction extends Instruction {

    //成员变量名字
    private String fieldName;

    /**
     * Name read through readRegisterValue to get the value to store, taken from "fv".
     */
    private String fieldValue;
    //带类型的字符
    private String fieldValueType;

    //所在的目标对象类名
    private String clazzName;

    //目标对象
    private String targetObject;

    // 监听方法回调
    private MethodEnterListener listener = new TraceLogger();

    @Override
    public String toString() {

        //输出方法log
        String logName = "name=" + super.name + ";";
        String logIndex = " index=" + index + ";";
        String logFieldName = " fieldName=" + fieldName + ";";
        String logFieldValue = " fieldValue=" + fieldValue + ";";
        String logFieldValueType = " fieldValueType=" + fieldValueType + ";";
        String logClassName = " clazzName=" + clazzName + ";";
        String logClassTargetObject = " targetObject=" + targetObject + ";";
        String logMethodSignature = " methodSignature=" + methodSignature + ";";
        String logInstructionsSize = " InstructionsSize=" + this.instructions.size() + ";";

        return logName + logIndex + logFieldName + logFieldValue + logFieldValueType + logClassName + logClassTargetObject + logMethodSignature + logInstructionsSize;
    }

    public SetFieldInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        // This parse does not call super.parse, since Instruction.parse is abstract. Every key is
        // required and trimmed, and a missing key throws JSONException.
        fieldName = jsonObject.getString("fn").trim();
        fieldValue = jsonObject.getString("fv").trim();
        fieldValueType = jsonObject.getString("fvt").trim();
        clazzName = jsonObject.getString("cn").trim();
        targetObject = jsonObject.getString("to").trim();
    }

    //执行field写方法
    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // beforeEnter runs before any register is read, so it fires even when a later step throws.
        if (listener != null) {
            listener.beforeEnter(this, null);
        }
        Object targetObjectArg = ConstantParser.readRegisterValue(targetObject, paramRegisters, localRegisters);
        targetObjectArg = ValueConverter.convertTargetObject(targetObjectArg, clazzName);


        // The value is read and converted before the class is loaded, so a conversion failure
        // stops the write before any field lookup.
        Object fieldValueArg = ConstantParser.readRegisterValue(fieldValue, paramRegisters, localRegisters);

        // 按字段值类型转换
        fieldValueArg = ValueConverter.convertParamToObject(fieldValueArg, fieldValueType);


        //获取类名
        Class clazz = Class.forName(clazzName);

        // A null result becomes NoSuchFieldException, so nothing is written and afterEnter is not
        // called.
        Field field = FieldAccessor.getField(clazz, fieldName);

        // 找不到field时抛出异常
        if (field == null) {
            throw new NoSuchFieldException("No Such Field Exception :can't find Field " + fieldName + " in class\uff1a" + clazzName);
        }

        FieldAccessor.writeField(field, targetObjectArg, fieldValueArg);

        if (listener != null) {
            listener.afterEnter(this, null);
        }
        return this.nextIndex();
    }

}
