package com.bytedance.moss.instruction;

import com.bytedance.moss.convert.ConstantParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instruction whose operands come as a list ("ps"): registers such as "v0" or "p1", labels,
 * type names or literals, in the order they are written.
 */
public abstract class ParamInstruction extends Instruction {

    //指令的操作数，按书写顺序排列
    protected List<String> parameters = new ArrayList<>();

    public ParamInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(JSONObject jsonObject) throws JSONException {
        JSONArray array = jsonObject.optJSONArray("ps");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                parameters.add(array.getString(i).trim());
            }
        }
        // A two-address form ("add-int/2addr v0, v1") runs as its three-address form
        // ("add-int v0, v0, v1").
        if (name.endsWith("/2addr") && !parameters.isEmpty()) {
            name = name.substring(0, name.length() - "/2addr".length());
            parameters.add(0, parameters.get(0));
        }
    }

    /**
     * The value of each operand that names a register; other operands read as null.
     */
    protected Object[] readParams(Object[] paramRegisters, Object[] localRegisters) {
        Object[] values = new Object[parameters.size()];
        for (int i = 0; i < values.length; i++) {
            String operand = parameters.get(i);
            if (operand.matches("[vp]\\d+")) {
                values[i] = ConstantParser.readRegisterValue(operand, paramRegisters, localRegisters);
            }
        }
        return values;
    }

    /**
     * Writes the value to the register named by the operand at paramIndex.
     */
    protected void writeRegister(Object value, Object[] paramRegisters, Object[] localRegisters, int paramIndex) {
        String register = parameters.get(paramIndex);
        int index = ConstantParser.parseRegisterIndex(register, paramRegisters, localRegisters);
        if ('v' == register.charAt(0)) {
            localRegisters[index] = value;
        } else if ('p' == register.charAt(0)) {
            paramRegisters[index] = value;
        }
    }

    protected void putType(String registerName, String className, Map<String, String> typedRegisterMap) {
        typedRegisterMap.put(registerName, className);
    }

    @Override
    public String toString() {
        return super.toString() + " parameters=" + parameters + ";";
    }
}
