/*
 * Base type for interpreted instructions. Each instance carries its name, its position, its method
 * signature, the shared list of all instructions of its method and that method's label-to-position
 * map. Subclasses fill their own operands from JSON in parse. invoke works on the parameter and
 * local register arrays plus a register-to-type map, and returns the position of the next
 * instruction to run. nextIndex supplies -1 when no instruction follows.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.MossLog;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Instruction {

    //该指令的名字
    protected String name;
    //该指令所在的位置
    protected int index;
    //该指令所在的方法签名
    protected String methodSignature;

    //同一个方法下的全部指令，按index排列
    protected List<Instruction> instructions;
    //标签到指令位置的映射
    protected Map<String, Integer> indexMap;

    public int getIndex() {
        return index;
    }

    public Map<String, Integer> getIndexMap() {
        return indexMap;
    }

    public String getMethodSignature() {
        return methodSignature;
    }

    public String getName() {
        return this.name;
    }

    /**
     * With five instructions, positions 0 to 3 return position + 1, while position 4 is last, so
     * it logs and returns -1 to signal that nothing follows.
     */
    protected int nextIndex() {
        // 已是最后一条指令时返回-1
        if (index < instructions.size() - 1) {
            return index + 1;
        } else {
            MossLog.d("MossLog", "instruction error:" + this.toString());
            return -1;
        }
    }

    //所有指令收集完成、位置设置好之后调用
    public void afterEvaluate() {

    }

    @Override
    public String toString() {
        return "name=" + name + ";" + " index=" + index + ";" + " methodSignature=" + methodSignature + ";";
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIndexMap(Map<String, Integer> indexMap) {
        this.indexMap = indexMap;
    }


    public void setInstructions(List<Instruction> instructions) {
        this.instructions = instructions;
    }

    public void setMethodSignature(String methodSignature) {
        this.methodSignature = methodSignature;
    }

    public void setName(String name) {
        this.name = name;
    }


    public Instruction(String name) {
        this.name = name;
    }

    // 解析指令
    public abstract void parse(JSONObject jsonObject) throws JSONException;

    //执行
    public abstract int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) throws Exception;

}
