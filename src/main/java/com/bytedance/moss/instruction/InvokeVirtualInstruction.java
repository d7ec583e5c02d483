/*
 * Runs either a constructor or an instance method by reflection, chosen by whether "mName" equals
 * "<init>". Both paths read argument values from the parameter registers, derive their classes and
 * load the class named in "cn". The constructor path stores the new instance. The method path
 * reads its receiver from "to", adapts it to that class, calls MethodInvoker.invokeDirectMethod
 * with the class and stores any result typed with "rt". Hooks surround both paths, and control
 * then moves to the following instruction.
 */
package com.bytedance.moss.instruction;

import android.text.TextUtils;

import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.convert.MethodInvoker;
import com.bytedance.moss.convert.ValueConverter;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InvokeVirtualInstruction extends InvokeInstruction {

    /**
     * 方法所在类
     */
    private String clazzName;

    /**
     * Method name from "mName"; the value "<init>" selects the constructor path instead of a
     * method call.
     */
    private String methodName2;

    /**
     * 目标对象所在寄存器
     */
    private String targetObject;

    @Override
    public String toString() {
        //输出方法log
        StringBuilder sb = new StringBuilder();
        sb.append("name=" + name + ";");
        sb.append(" index=" + index + ";");
        sb.append(" clazzName=" + clazzName + ";");
        sb.append(" methodName=" + methodName2 + ";");
        sb.append(" targetObject=" + targetObject + ";");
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

    public InvokeVirtualInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        super.parse(jsonObject);
        clazzName = jsonObject.getString("cn").trim();
        methodName2 = jsonObject.getString("mName").trim();
        targetObject = jsonObject.getString("to").trim();
        className = jsonObject.getString("rt").trim();
        // className receives the return type from "rt" and methodName the result register name
        // from "rv"; an empty "rv" means no result register is written on either path.
        methodName = jsonObject.getString("rv").trim();
    }

    @Override
    protected void putType(String registerName, String className, Map<String, String> typedRegisterMap) {
        typedRegisterMap.put(registerName, className);
    }

    //执行这个方法反射
    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {

        if (hook != null) {
            hook.beforeEnter(this, null);
        }

        // Arguments are read before the class named in "cn" is loaded. The class is loaded before
        // the branch because the constructor path instantiates it and the method path passes it to
        // invokeDirectMethod.
        Object[] params = readParams(paramRegisters, localRegisters);

        // 获取参数类型
        Class[] paramClasses = getParamTypes(params);

        //获取类名
        Class clazz = Class.forName(clazzName);

        // The new instance goes to the result register when one is given. When "to" is non-empty it
        // is also written there, and both registers are typed as clazzName.
        if (methodName2.equals("<init>")) {
            // 构造函数执行
            Object instance = MethodInvoker.invokeConstructor(clazz, params, paramClasses);
            if (!TextUtils.isEmpty(methodName)) {
                int index = ConstantParser.parseRegisterIndex(methodName, paramRegisters, localRegisters);
                // 把新建的实例写入返回值寄存器
                if ('v' == methodName.charAt(0)) {
                    localRegisters[index] = instance;
                } else if ('p' == methodName.charAt(0)) {
                    paramRegisters[index] = instance;
                }
                // The type recorded here is the constructed class from "cn", not the "rt" value
                // used on the method path.
                this.putType(methodName, clazzName, typedRegisterMap);
            }

            // A register name whose first character is neither 'v' nor 'p' leaves the instance
            // unstored there, though the type is still recorded.
            if (targetObject != null && targetObject.length() > 0) {
                int indexT = ConstantParser.parseRegisterIndex(targetObject, paramRegisters, localRegisters);
                if ('v' == targetObject.charAt(0)) {
                    localRegisters[indexT] = instance;
                } else if ('p' == targetObject.charAt(0)) {
                    paramRegisters[indexT] = instance;
                }
                this.putType(targetObject, clazzName, typedRegisterMap);
            }
        } else {
            // 普通方法执行
            Object targetObjectArg = ConstantParser.readRegisterValue(targetObject, paramRegisters, localRegisters);

            // On this path "to" names the receiver rather than a destination, and its value is
            // adapted to the "cn" class before the call.
            targetObjectArg = ValueConverter.convertTargetObject(targetObjectArg, clazzName);

            if (TextUtils.isEmpty(methodName)) {
                MethodInvoker.invokeDirectMethod(targetObjectArg, methodName2, params, paramClasses, clazz);
            } else {
                // Only 'v' and 'p' names make the call; for any other first character the method
                // is not invoked, but the "rt" type is still recorded.
                int index = ConstantParser.parseRegisterIndex(methodName, paramRegisters, localRegisters);

                // 把函数返回值写入对应寄存器
                if ('v' == methodName.charAt(0)) {
                    localRegisters[index] = MethodInvoker.invokeDirectMethod(targetObjectArg, methodName2, params, paramClasses, clazz);
                } else if ('p' == methodName.charAt(0)) {
                    paramRegisters[index] = MethodInvoker.invokeDirectMethod(targetObjectArg, methodName2, params, paramClasses, clazz);
                }
                this.putType(methodName, this.className, typedRegisterMap);
            }
        }
        // afterEnter is reached only when neither the constructor nor the method call threw.
        if (hook != null) {
            hook.afterEnter(this, null);
        }
        return this.nextIndex();
    }

}
