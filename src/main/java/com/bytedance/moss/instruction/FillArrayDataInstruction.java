/*
 * Handles fill-array-data in two steps. It first reads the array object from the first register
 * into a field exposed through getArray. It then jumps to the data block named by the second
 * parameter, after storing the current position in indexMap under "fill-array-data" plus that
 * label.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;

import java.util.Map;

/**
 * 对于 fill-array-data 指令
 */
public class FillArrayDataInstruction extends ParamInstruction {

    public Object getArray() {
        return array;
    }

    //要填充的数组寄存器的值
    private Object array;

    public FillArrayDataInstruction(String name) {
        super(name);
    }

    /**
     * 记录当前位置，并跳转到数据块所在位置
     */
    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {

        array = ConstantParser.readRegisterValue(parameters.get(0), args, vLocals);

        String fillKey = parameters.get(1).trim();
        //刷新 indexMap
        indexMap.put("fill-array-data" + fillKey, index);

        return indexMap.get(fillKey);
    }
}
