/*
 * Replays the run of debug-scope instructions placed directly before it. afterEvaluate finds where
 * that run starts, and invoke executes each of them in order with the same registers and type map
 * before moving on.
 */
package com.bytedance.moss.instruction;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 执行紧挨在本指令之前、连续出现的 .local / .restart local / .end local 指令
 */

public class LocalScopeInstruction extends Instruction {

    // 起始位置
    private int scopeStart;

    // 调试指令名称
    private static final Set<String> debugScopeNames = new HashSet<>(
            Arrays.asList(".local", ".restart local", ".end local")
    );

    public LocalScopeInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(JSONObject jsonObject) {
    }

    @Override
    public void afterEvaluate() {
        // 向前找到连续调试指令的起始位置
        scopeStart = index;
        int i = index - 1;

        // Example: positions 4 to 6 hold ".local", ".end local" and ".local", position 3 holds
        // something else, and this instruction is at 7, so scopeStart becomes 4. When there is no
        // such run, scopeStart equals index and invoke replays nothing.
        for (; i >= 0; i--) {
            String instructionName = instructions.get(i).getName();
            if (!debugScopeNames.contains(instructionName)) {
                break;
            }
        }
        scopeStart = i + 1;
    }

    @Override
    public int invoke(Object[] paramRegisters, Object[] localRegisters, Map<String, String> typedRegisterMap) throws Exception {
        // 遍历执行
        for (int i = scopeStart; i < index; i++) {
            // The positions returned by the replayed instructions are ignored; execution always
            // continues after this instruction.
            instructions.get(i).invoke(paramRegisters, localRegisters, typedRegisterMap);
        }
        return this.nextIndex();
    }
}
