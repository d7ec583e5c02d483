package com.bytedance.moss.instruction;

import java.util.Map;

/**
 * Instruction--.catch
 * <p>
 * ".catch Ljava/io/IOException; {:try_start_0 .. :try_end_0} :catch_0" has the operands
 * java.io.IOException, :try_start_0, :try_end_0 and :catch_0. The caught exception goes to the
 * register of the move-exception that follows the catch label.
 */
public class TryCatchInstruction extends ParamInstruction {

    private int jumpToIndex = -1;

    private String vObject;

    public TryCatchInstruction(String name) {
        super(name);
    }

    public String getExceptionType() {
        return parameters.get(0);
    }

    public String getTryEndLabel() {
        return parameters.get(2);
    }

    public String getJumpLabel() {
        return parameters.get(3);
    }

    public String getVObject() {
        return vObject;
    }

    public int getJumpToIndex() {
        return jumpToIndex;
    }

    @Override
    public void afterEvaluate() {
        Integer target = indexMap.get(getJumpLabel());
        if (target == null) {
            return;
        }
        jumpToIndex = target;
        if (target + 1 < instructions.size()) {
            Instruction next = instructions.get(target + 1);
            if ("move-exception".equals(next.getName())) {
                vObject = ((ParamInstruction) next).parameters.get(0);
            }
        }
    }

    /**
     * The declaration itself has no runtime effect.
     */
    @Override
    public int invoke(Object[] args, Object[] vLocals, Map<String, String> paramsTypeMap) {
        return nextIndex();
    }
}
