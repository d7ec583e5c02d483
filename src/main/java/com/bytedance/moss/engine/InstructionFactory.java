/*
 * Picks an instruction class from the name alone by testing in a fixed order: ":array_" labels,
 * then other labels, then an exact-name switch for directives and fixed opcodes, then prefix and
 * pattern tests for opcode families. The order matters because the tests overlap. "const-string"
 * and "const-class" would also pass the "const" prefix test, "move-result" would pass the "move"
 * test, and "invoke-static" would pass the "invoke-" test, so the narrower test must always run
 * first. The returned instruction holds only its name; it reads its operands later in its own
 * parse.
 */
package com.bytedance.moss.engine;

import com.bytedance.moss.instruction.ArithmeticOp;
import com.bytedance.moss.instruction.ArrayGetOp;
import com.bytedance.moss.instruction.ArrayLengthInstruction;
import com.bytedance.moss.instruction.ArrayPutOp;
import com.bytedance.moss.instruction.ClearRegisterInstruction;
import com.bytedance.moss.instruction.CompareOp;
import com.bytedance.moss.instruction.ConstClassInstruction;
import com.bytedance.moss.instruction.ConstInstruction2;
import com.bytedance.moss.instruction.ConstStringInstruction;
import com.bytedance.moss.instruction.ConstWideInstruction;
import com.bytedance.moss.instruction.ConvertInstruction;
import com.bytedance.moss.instruction.FillArrayDataInstruction;
import com.bytedance.moss.instruction.FillArrayDataOp;
import com.bytedance.moss.instruction.IfBranchInstruction;
import com.bytedance.moss.instruction.InstanceFieldGetInstruction;
import com.bytedance.moss.instruction.InstanceOfInstruction;
import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.instruction.InvokeStaticInstruction;
import com.bytedance.moss.instruction.InvokeSuperInstruction;
import com.bytedance.moss.instruction.InvokeVirtualInstruction;
import com.bytedance.moss.instruction.LiteralArithmeticInstruction;
import com.bytedance.moss.instruction.LocalScopeInstruction;
import com.bytedance.moss.instruction.MonitorEnterInstruction;
import com.bytedance.moss.instruction.MoveInstruction;
import com.bytedance.moss.instruction.NewArrayInstruction;
import com.bytedance.moss.instruction.NopInstruction;
import com.bytedance.moss.instruction.ReturnIndexInstruction;
import com.bytedance.moss.instruction.ReturnInstruction;
import com.bytedance.moss.instruction.ReturnInstruction2;
import com.bytedance.moss.instruction.SetFieldInstruction;
import com.bytedance.moss.instruction.SetRegisterInstruction;
import com.bytedance.moss.instruction.SetRegisterValueInstruction;
import com.bytedance.moss.instruction.StaticFieldGetInstruction;
import com.bytedance.moss.instruction.TryBlockInstruction;
import com.bytedance.moss.instruction.TryCatchInstruction;

/**
 * Makes the instruction for a smali name: an opcode ("add-int/2addr"), a directive (".catch") or a
 * label (":cond_0"). A name no instruction runs is rejected, so the patch fails to parse.
 */
public class InstructionFactory {

    public static Instruction create(String name) {
        // This test must come before the general ":" test, because every array-data label also
        // starts with ":".
        if (name.startsWith(":array_")) {
            // the data block of a fill-array-data
            return new FillArrayDataOp(name);
        }
        // Every other label, such as ":cond_0" or ":try_start_0", becomes a LocalScopeInstruction.
        if (name.startsWith(":")) {
            return new LocalScopeInstruction(name);
        }
        // Exact names are tried before the prefix tests below so that "move-result",
        // "move-exception", "const-string" and "const-class" never fall into the broader "move"
        // and "const" families.
        switch (name) {
            case ".local":
                return new SetRegisterInstruction(name);
            case ".restart local":
                return new SetRegisterValueInstruction(name);
            case ".end local":
                return new ClearRegisterInstruction(name);
            case ".catch":
                return new TryCatchInstruction(name);
            case ".catchall":
                return new TryBlockInstruction(name);
            // These five opcodes change no register here. TryCatchInstruction still finds the
            // move-exception that follows a catch label by its name, to learn the exception's
            // register.
            case "nop":
            case "monitor-exit":
            case "move-exception":
            case "check-cast":
            case "new-instance":
                return new NopInstruction(name);
            case "monitor-enter":
                return new MonitorEnterInstruction(name);
            case "move-result":
            case "move-result-wide":
            case "move-result-object":
                // an invoke writes its result register itself
                return new ReturnInstruction(name);
            case "return":
            case "return-wide":
            case "return-object":
            // return-void shares the class of the returns that carry a value.
            case "return-void":
                return new ReturnInstruction2(name);
            case "goto":
            case "goto/16":
            case "goto/32":
                return new ReturnIndexInstruction(name);
            case "const-string":
            case "const-string/jumbo":
                return new ConstStringInstruction(name);
            case "const-class":
                return new ConstClassInstruction(name);
            case "instance-of":
                return new InstanceOfInstruction(name);
            case "array-length":
                return new ArrayLengthInstruction(name);
            case "new-array":
                return new NewArrayInstruction(name);
            case "fill-array-data":
                return new FillArrayDataInstruction(name);
            default:
                break;
        }
        // This has to come before the plain "const" test, which would also match every const-wide
        // form.
        if (name.startsWith("const-wide")) {
            return new ConstWideInstruction(name);
        }
        // This takes the remaining const forms, for example "const/4" and "const/16".
        if (name.startsWith("const")) {
            return new ConstInstruction2(name);
        }
        // The switch has already taken "move-result*" and "move-exception", so only the plain
        // moves reach this test, such as "move-object" and "move/from16".
        if (name.startsWith("move")) {
            return new MoveInstruction(name);
        }
        if (name.startsWith("if-")) {
            return new IfBranchInstruction(name);
        }
        if (name.startsWith("aget")) {
            return new ArrayGetOp(name);
        }
        if (name.startsWith("aput")) {
            return new ArrayPutOp(name);
        }
        if (name.startsWith("iget")) {
            return new InstanceFieldGetInstruction(name);
        }
        if (name.startsWith("sget")) {
            return new StaticFieldGetInstruction(name);
        }
        // Instance puts and static puts share one class.
        if (name.startsWith("iput") || name.startsWith("sput")) {
            return new SetFieldInstruction(name);
        }
        // These are prefix tests, so a range form such as "invoke-static/range" goes to the same
        // class as its base form.
        if (name.startsWith("invoke-static")) {
            return new InvokeStaticInstruction(name);
        }
        if (name.startsWith("invoke-super")) {
            return new InvokeSuperInstruction(name);
        }
        if (name.startsWith("invoke-")) {
            // invoke-virtual, invoke-direct and invoke-interface
            return new InvokeVirtualInstruction(name);
        }
        // This matches the compare opcodes, such as "cmp-long" and "cmpl-float".
        if (name.startsWith("cmp")) {
            return new CompareOp(name);
        }
        // This takes the conversions, such as "int-to-long", and groups the negations "neg-int"
        // and the like with them.
        if (name.startsWith("neg-") || name.contains("-to-")) {
            return new ConvertInstruction(name);
        }
        // This catches the "/lit8" and "/lit16" forms, plus "rsub-int", which takes a literal even
        // though it has no "/lit" suffix.
        if (name.contains("/lit") || name.equals("rsub-int")) {
            return new LiteralArithmeticInstruction(name);
        }
        // String.matches needs the whole name to fit. "add-int" and "add-int/2addr" match, while
        // "add-int/lit8" has already returned above. The "/2addr" suffix is stripped later, in
        // ParamInstruction.parse.
        if (name.matches("(add|sub|mul|div|rem|and|or|xor|shl|shr|ushr)-(int|long|float|double)(/2addr)?")) {
            return new ArithmeticOp(name);
        }
        throw new IllegalArgumentException("unsupported instruction: " + name);
    }
}
