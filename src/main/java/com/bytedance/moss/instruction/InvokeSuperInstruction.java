/*
 * Calls a method on an object taken from a register. The "to" register is read and adapted to the
 * class in "cn". Argument values are read from the parameter registers, and for method names
 * starting with "proxySuper" the wrapped argument array is normalised against superCallParamTypes.
 * The call goes through MethodInvoker.invokeMethod, and a result register from "rv" receives the
 * return value, typed with "rt". Hooks bracket the call, and control moves to the following
 * instruction.
 */
package com.bytedance.moss.instruction;

import android.text.TextUtils;

import com.bytedance.moss.convert.ConstantParser;
import com.bytedance.moss.convert.MethodInvoker;
import com.bytedance.moss.convert.ValueConverter;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//invoke_super_direct
public class InvokeSuperInstruction extends InvokeInstruction {

    /**
     * 方法所在类
     */
    private String clazzName;

    /**
     * 目标对象
     */
    private String targetObject;

    /**
     * Name of the method to call, parsed from "mName" and exposed by getInvokeMethodName; its
     * "proxySuper" prefix decides whether fixSuperCallArgs changes anything.
     */
    private String methodName4;

    /**
     * 原始方法参数类型
     */
    private List<Class> superCallParamTypes = new ArrayList<>();

    public String getInvokeMethodName() {
        return methodName4;
    }

    public List<Class> getSuperCallParamTypes() {
        return superCallParamTypes;
    }

    @Override
    public String toString() {
        //输出方法log
        StringBuilder sb = new StringBuilder();
        sb.append("name=" + name + ";");
        sb.append(" index=" + index + ";");
        sb.append(" clazzName=" + clazzName + ";");
        sb.append(" methodName=" + methodName4 + ";");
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

    /**
     * Stores the given list itself, so later changes made through that list are seen by
     * fixSuperCallArgs. Until this is called the list is empty, and the fix then applies only when
     * the wrapped argument array is empty too.
     */
    public void setSuperCallParamTypes(List<Class> paramTypes) {
        superCallParamTypes = paramTypes;
    }

    public InvokeSuperInstruction(String name) {
        super(name);
    }

    //解析指令
    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        super.parse(jsonObject);

        methodName4 = jsonObject.getString("mName").trim();
        clazzName = jsonObject.getString("cn").trim();
        targetObject = jsonObject.getString("to").trim();
        className = jsonObject.getString("rt").trim();
        methodName = jsonObject.getString("rv").trim();
    }

    /**
     * 修正proxySuper调用的参数：byte类型的null补0，非基本类型的Byte 0还原为null
     *
     * @param params 参数
     * @return 参数
     */
    private Object[] fixSuperCallArgs(Object[] params) {
        // Applies only when params[1] is an Object[] whose length matches superCallParamTypes;
        // otherwise params come back unchanged. The wrapped array is rewritten in place, so
        // params[1] itself holds the changes. For example, types [byte, java.lang.String] with
        // args [null, (byte) 0] become [(byte) 0, null].
        if (methodName4.startsWith("proxySuper") && params.length >= 2 && params[1] instanceof Object[]) {
            Object[] args = (Object[]) params[1];
            if (args.length == superCallParamTypes.size()) {
                for (int i = 0; i < superCallParamTypes.size(); i++) {
                    Class paramType = superCallParamTypes.get(i);
                    if (paramType == byte.class && args[i] == null) {
                        args[i] = (byte) 0;
                    }
                    // Runs after the byte check, so a byte-typed slot that was just filled with 0
                    // is left alone, because byte counts as primitive here.
                    if (!ConstantParser.isPrimitiveType(paramType) && args[i] instanceof Byte && (byte) args[i] == 0) {
                        args[i] = null;
                    }
                }
            }
        }
        return params;
    }


    @Override
    protected void putType(String registerName, String className, Map<String, String> typedRegisterMap) {

        typedRegisterMap.put(registerName, className);
    }

    //执行这个方法反射
    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) throws IllegalAccessException, InvocationTargetException {
        if (hook != null) {
            hook.beforeEnter(this, null);
        }
        Object[] params = readParams(paramRegisters, localRegisters);
        // The argument fix runs before the parameter classes are derived and before the target
        // register is read.
        params = fixSuperCallArgs(params);
        // 获取参数类型
        Class[] paramClasses = getParamTypes(params);

        Object targetObjectArg = ConstantParser.readRegisterValue(targetObject, paramRegisters, localRegisters);

        targetObjectArg = ValueConverter.convertTargetObject(targetObjectArg, clazzName);

        if (TextUtils.isEmpty(methodName)) {
            MethodInvoker.invokeMethod(targetObjectArg, methodName4, params, paramClasses);
        } else {
            // Only names beginning with 'v' or 'p' make the call and store its result. In this
            // branch the "rt" type is recorded for the name whatever its first character.
            int index = ConstantParser.parseRegisterIndex(methodName, paramRegisters, localRegisters);

            // 把函数返回值写入对应寄存器
            if ('v' == methodName.charAt(0)) {
                localRegisters[index] = MethodInvoker.invokeMethod(targetObjectArg, methodName4, params, paramClasses);
            } else if ('p' == methodName.charAt(0)) {
                paramRegisters[index] = MethodInvoker.invokeMethod(targetObjectArg, methodName4, params, paramClasses);
            }
            this.putType(methodName, this.className, typedRegisterMap);
        }
        // afterEnter is skipped when the reflective call throws, because the exception propagates
        // out of invoke.
        if (hook != null) {
            hook.afterEnter(this, null);
        }
        return this.nextIndex();
    }

}
