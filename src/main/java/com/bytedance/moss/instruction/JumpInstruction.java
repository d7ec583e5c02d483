package com.bytedance.moss.instruction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instruction whose last operand is the label it may jump to; the other operands are its
 * registers.
 */
public abstract class JumpInstruction extends ParamInstruction {

    //跳转目标标签
    private String jumpLabel;

    public JumpInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        super.parse(jsonObject);
        jumpLabel = parameters.remove(parameters.size() - 1);
    }

    protected int getJumpIndex() {
        return indexMap.get(jumpLabel);
    }
}
