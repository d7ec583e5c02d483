/*
 * Executes return. Non-void forms capture the first operand into result, which getReturnObj
 * exposes. Every form returns the sentinel -2 rather than an instruction index.
 */
package com.bytedance.moss.instruction;

import java.util.Map;

/**
 * Instruction--return
 */
public class ReturnInstruction2 extends ParamInstruction {

    public Object getReturnObj() {
        return result;
    }

    /**
     * 返回值
     */
    protected Object result;

    public ReturnInstruction2(String name) {
        super(name);
    }


    @Override
    public int invoke(Object[] args,
                      Object[] vLocals,
                      Map<String, String> paramsTypeMap) {
        final Object[] objects = readParams(args, vLocals);
        // return-void leaves result untouched, so a value from an earlier invoke of this instance
        // remains.
        if (!name.equals("return-void")) {
            //获取返回值 ,v开头从寄存器取，p开头从request中拿
            result = objects[0];
        }

        //读到return就代表当前方法执行结束了
        return -2;
    }


}
