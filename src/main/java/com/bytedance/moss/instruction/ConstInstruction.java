package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a literal (operand 1) into a register (operand 0). The literal's type comes from the
 * register's type ("rt") when the patch gives it, else from the constant's own type ("ct"), else
 * from the literal's text.
 */
public abstract class ConstInstruction extends ParamInstruction {

    //常量值
    protected Object constValue;

    public ConstInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        super.parse(jsonObject);
        initConst(jsonObject.optString("rt").trim(), jsonObject.optString("ct").trim());
    }

    protected abstract void initConst(String registerType, String toConstType);

    /**
     * Float and double literals hold raw bits. A reference type takes the literal 0 as null, which
     * registers hold as Byte 0.
     */
    protected void setConstByType(String type) {
        String literal = parameters.get(1);
        if (literal.endsWith("L") || literal.endsWith("l")) {
            literal = literal.substring(0, literal.length() - 1);
        }
        switch (type) {
            case "int":
            case "short":
            case "char":
            case "byte":
            case "boolean":
                constValue = ConstantParser.constStrToInt(literal);
                break;
            case "long":
                constValue = ConstantParser.constStrToLong(literal);
                break;
            case "float":
                constValue = ConstantParser.constStrToFloat(literal);
                break;
            case "double":
                constValue = ConstantParser.constStrToDouble(literal);
                break;
            default:
                constValue = (byte) 0;
                break;
        }
    }

    protected void parseConstBackup(String toConstType) {
        setConstByType(toConstType);
    }

    /**
     * Types the destination register by the boxed value written to it.
     */
    protected void recordParamType(Object value, Map<String, String> paramsTypeMap) {
        String type = null;
        if (value instanceof Integer) {
            type = "int";
        } else if (value instanceof Long) {
            type = "long";
        } else if (value instanceof Float) {
            type = "float";
        } else if (value instanceof Double) {
            type = "double";
        }
        if (type != null) {
            putType(parameters.get(0), type, paramsTypeMap);
        }
    }
}
