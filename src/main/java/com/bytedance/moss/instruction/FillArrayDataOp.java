/*
 * Fills the array held by a fill-array-data instruction with literals parsed from this
 * instruction's operand strings, then returns the index just after that instruction. invoke finds
 * it by looking up "fill-array-data" followed by this name in indexMap. fillArray uses
 * ConstantParser to turn operand i into element i.
 */
package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;

import java.util.Map;

public class FillArrayDataOp extends ParamInstruction {

    public FillArrayDataOp(String name) {
        super(name);
    }

    /**
     * The element type follows the array's canonical class name, and any other class leaves the
     * array unchanged. An array shorter than the operand list throws
     * ArrayIndexOutOfBoundsException partway through, with the earlier elements already filled.
     */
    private void fillArray(Object array) {
        String type = array.getClass().getCanonicalName();
        for (int i = 0; i < parameters.size(); i++) {
            switch (type) {
                case "int[]":
                    ((int[]) array)[i] = ConstantParser.constStrToInt(parameters.get(i));
                    break;
                case "long[]":
                    ((long[]) array)[i] = ConstantParser.constStrToLong(parameters.get(i));
                    break;
                case "float[]":
                    ((float[]) array)[i] = ConstantParser.constStrToFloat(parameters.get(i));
                    break;
                case "double[]":
                    ((double[]) array)[i] = ConstantParser.constStrToDouble(parameters.get(i));
                    break;
                case "byte[]":
                    ((byte[]) array)[i] = ConstantParser.constStrToByte(parameters.get(i));
                    break;
                case "short[]":
                    ((short[]) array)[i] = ConstantParser.constStrToShort(parameters.get(i));
                    break;
                case "char[]":
                    ((char[]) array)[i] = (char) ConstantParser.constStrToInt(parameters.get(i));
                    break;
                case "boolean[]":
                    ((boolean[]) array)[i] = (ConstantParser.constStrToInt(parameters.get(i)) == 1);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int invoke(Object[] registers, Object[] returnVals, Map<String, String> paramsType) {
        // the target array is held by the matching fill-array-data instruction
        int index = indexMap.get("fill-array-data" + name);
        fillArray(((FillArrayDataInstruction) instructions.get(index)).getArray());
        // Returning index + 1 instead of nextIndex() continues after the located instruction, not
        // after this one.
        return index + 1;
    }
}
