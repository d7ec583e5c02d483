/*
 * Calls a static method by reflection. The class named in "cn" is loaded and the method named in
 * "mName" is called with argument values read from the parameter registers. If "rv" names a result
 * register, the return value is stored there and the "rt" value is recorded as its type. Optional
 * hook callbacks run before and after the call, and control then passes to the following
 * instruction.
 */
package com.bytedance.moss.instruction;

import android.text.TextUtils;

import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.convert.MethodInvoker;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//invoke_static_direct
public class InvokeStaticInstruction extends InvokeInstruction {

    private String clazzName;

    private String methodName3;

    @Override
    public String toString() {
        //输出方法log
        StringBuilder sb = new StringBuilder();
        sb.append("name=" + name + ";");
        sb.append(" index=" + index + ";");
        sb.append(" clazzName=" + clazzName + ";");
        sb.append(" methodName=" + methodName3 + ";");
        sb.append(" returnType=" + className + ";");
        sb.append(" returnValue=" + methodName + ";");
        sb.append(" parameters:[");
        for (int i = 0; i < parameters.size(); i++) {
            sb.append(parameters.get(i) + " ");
        }
        sb.append("]");
        sb.append(" paramTypes:[");
        for (int i = 0; i < paramTypes.size(); i++) {
            sb.append(this.paramTypes.get(i) + " ");
        }
        sb.append("]");
        sb.append(" methodSignature=" + methodSignature + ";");
        sb.append(" InstructionsSize=" + instructions.size() + ";");
        return sb.toString();
    }


    public InvokeStaticInstruction(String name) {
        super(name);
    }

    //解析指令
    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        super.parse(jsonObject);
        // The inherited className field receives the return type from "rt", and methodName
        // receives the result register name from "rv". All values are trimmed, and a missing key
        // makes getString throw JSONException.
        methodName3 = jsonObject.getString("mName").trim();
        clazzName = jsonObject.getString("cn").trim();
        className = jsonObject.getString("rt").trim();
        methodName = jsonObject.getString("rv").trim();

    }

    @Override
    protected void putType(String registerName, String className, Map<String, String> typedRegisterMap) {

        typedRegisterMap.put(registerName, className);
    }

    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException {
        if (hook != null) {
            hook.beforeEnter(this, null);
        }
        Class clazz;

        // Loaded before the arguments are read, so an unknown class name throws
        // ClassNotFoundException before any register changes.
        clazz = Class.forName(clazzName);

        Object[] params = readParams(paramRegisters, localRegisters);
        Class[] paramClasses = getParamTypes(params);

        if (TextUtils.isEmpty(methodName)) {
            //无返回值时不写寄存器
            MethodInvoker.invokeStaticMethod(clazz, methodName3, params, paramClasses);
        } else {
            // The first character picks the register bank: a name such as "v2" writes
            // localRegisters and "p0" writes paramRegisters. For a name starting with neither
            // letter the method is not called, yet the type is still recorded.
            int index = ConstantParser.parseRegisterIndex(methodName, paramRegisters, localRegisters);

            // 把函数返回值写入对应寄存器
            if ('v' == methodName.charAt(0)) {
                localRegisters[index] = MethodInvoker.invokeStaticMethod(clazz, methodName3, params, paramClasses);
            } else if ('p' == methodName.charAt(0)) {
                paramRegisters[index] = MethodInvoker.invokeStaticMethod(clazz, methodName3, params, paramClasses);
            }
            this.putType(methodName, this.className, typedRegisterMap);
        }
        // afterEnter runs only when the call returns normally; an exception from the reflective
        // call propagates and skips it.
        if (hook != null) {
            hook.afterEnter(this, null);
        }
        return this.nextIndex();
    }

}
