/*
 * Contract for running an instruction list against two object arrays and a type map, returning the
 * result.
 */
package com.bytedance.moss.core.executor;

import com.bytedance.moss.instruction.Instruction;

import java.util.List;
import java.util.Map;

public abstract class Executor2 {

    public abstract Object execute(List<Instruction> instructions, Object[] mParamArray, Object[] mPVArray, Map<String,String> parseTypeById);
}
