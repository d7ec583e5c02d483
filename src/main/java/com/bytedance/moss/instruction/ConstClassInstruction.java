/*
 * Executes const-class by loading the class named by the second parameter with Class.forName,
 * recording the destination register type, and writing the Class object through writeRegister. A
 * missing class is logged and reported to ErrorCollector. In that case cls stays null and null is
 * written, so execution still continues at the next index.
 */
package com.bytedance.moss.instruction;

import android.util.Log;

import com.bytedance.moss.ErrorCollector;
import com.bytedance.moss.MossLog;

import java.util.Map;

/**
 * Instruction--const-class
 */
public class ConstClassInstruction extends ParamInstruction{

    public ConstClassInstruction(String name) {
        super(name);
    }

    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {
        Class cls = null;
        try {
            cls = Class.forName(parameters.get(1));
            if (cls != null) {
                // cls.getClass() is Class itself, so the recorded type is always "java.lang.Class"
                // and not the loaded class name.
                putType(parameters.get(0), cls.getClass().getCanonicalName(), paramsTypeMap);
            }
        } catch (ClassNotFoundException e) {
            MossLog.e("MossLog", "ConstClass Exception:%s;->Exception:%s", toString(), Log.getStackTraceString(e));
            String location = "location->" + " className:ConstClass;MethodName:invoke;lineNo:30";
            String whole = "instructionInfo:" + toString();
            ErrorCollector.getInstance().collect(location, whole, e);
        }

        writeRegister(cls, args, vLocals, 0);
        return nextIndex();
    }

}
