/*
 * Runs a patched method body by looking up its parsed instructions and interpreting them.
 * isSupport and accessDispatch both take the fourth colon-separated field of methodName as the key
 * into PatchRegistry, which PatchParser fills. Callers check isSupport first, because
 * accessDispatch dereferences the MethodInfo it looks up. accessDispatch has ProcessorDispatcher
 * load the arguments into the register array and hands the caller's parameter types to super-call
 * instructions. It then runs the instructions through ExecutorContext and converts the result for
 * return.
 */
package com.bytedance.moss;

import com.bytedance.moss.engine.ExecutorContext;
import com.bytedance.moss.engine.PatchRegistry;
import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.instruction.InvokeSuperInstruction;
import com.bytedance.moss.method.MethodInfo;
import com.bytedance.moss.method.SuperCallInfo;
import com.bytedance.moss.param.ProcessorDispatcher;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonMossControl implements IMoss {
    @Override
    public boolean isSupport(String methodName, Object[] args) {
        // MossProxy builds names as "::<isStatic>:<id>", so splitting on ':' gives two empty
        // fields, the static flag and the id; for "::true:42" index 3 is "42".
        String methodKey = methodName.split(":")[3];
        return PatchRegistry.getPatchMethods().containsKey(methodKey);
    }

    /**
     * Sets the caller's declared parameter types on each InvokeSuperInstruction whose index
     * PatchParser recorded. It does nothing when the method has no super call or cls is null.
     */
    private void applySuperParamTypes(MethodInfo methodInfo, Class[] cls) {
        List<Instruction> instructionList = methodInfo.instructions;
        SuperCallInfo superCallInfo = methodInfo.superCallInfo;
        if (superCallInfo.isContainsSuperCall()) {
            if (cls != null) {
                List clsList = Arrays.asList(cls);
                for (Integer superInstructionIndex : superCallInfo.getSuperInstructionList()) {
                    Instruction instruction = instructionList.get(superInstructionIndex);
                    if (instruction instanceof InvokeSuperInstruction) {
                        ((InvokeSuperInstruction) instruction).setSuperCallParamTypes(clsList);
                    }
                }
            }
        }

    }

    @Override
    public Object accessDispatch(String methodName, Object[] args, Class[] cls, Class returnType) {
        // Fresh per call, so concurrent or nested calls never share registers or blocks; the sizes
        // are fixed at 256 and 3072 slots.
        Object[] objects = new Object[256];
        Object[] blocks = new Object[3072];
        Map<String, String> typeMap = new HashMap<>();
        String methodKey = methodName.split(":")[3];
        MethodInfo methodInfo = PatchRegistry.getPatchMethods().get(methodKey);
        ProcessorDispatcher processorDispatcher = new ProcessorDispatcher(methodInfo);
        processorDispatcher.proceedParams(objects, methodName, args, cls, returnType);
        List<Instruction> instructionList = methodInfo.instructions;
        Object result = null;
        long st = System.currentTimeMillis();
        // Must run on every call because the instruction objects are shared across calls, so this
        // call's types replace those left by the previous one.
        applySuperParamTypes(methodInfo, cls);
        result = new ExecutorContext().execute(instructionList, objects, blocks, typeMap);
        result = processorDispatcher.proceedReturnValue(result);
        MossLog.d("MossLog", "method :%s cost %s ms", methodName, (System.currentTimeMillis() - st));
        return result;
    }

}
