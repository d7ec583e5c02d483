/*
 * Holds one method's id, name, type, instructions and super-call data. Equality and hash use only
 * id, name and instruction count, so two methods with equal id and name and, say, 12 instructions
 * each compare equal even if the instructions differ.
 */
package com.bytedance.moss.method;

import com.bytedance.moss.instruction.Instruction;

import java.util.ArrayList;
import java.util.List;

public class MethodInfo {
    public int methodType;
    public String methodId;
    public String methodName;
    public List<Instruction> instructions = new ArrayList<>();
    public SuperCallInfo superCallInfo = new SuperCallInfo();

    @Override
    public int hashCode() {
        return this.methodId.hashCode() + this.methodName.hashCode() + this.instructions.size();
    }

    @Override
    public boolean equals(Object object) {
        MethodInfo methodInfo = (MethodInfo) object;
        boolean isEquals = this.methodId.equals(methodInfo.methodId)
                && this.methodName.equals(methodInfo.methodName);
        return isEquals && instructions.size() == methodInfo.instructions.size();
    }
}
