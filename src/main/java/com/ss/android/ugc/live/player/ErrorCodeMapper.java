/*
 * Translates a player error code into the code that is reported to listeners. getErrorCode looks
 * the value up in a static table filled once at class load, and returns the input itself when the
 * table has no entry for it. FeedVideoPlayer passes each final engine error through it before
 * dispatching.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodeMapper {
    public static IMoss changeQuickRedirect;
    /**
     * Written only in the static block below, so every later call only reads it.
     */
    private static final Map<Integer, Integer> errorCodeMap = new HashMap<>();

    static {
        // Each of the ten entries maps a code to that same value, so a code from -10000 to -9991
        // comes back unchanged, as does any code the table lacks.
        errorCodeMap.put(Integer.valueOf(-10000), -10000);
        errorCodeMap.put(Integer.valueOf(-9999), -9999);
        errorCodeMap.put(Integer.valueOf(-9998), -9998);
        errorCodeMap.put(Integer.valueOf(-9997), -9997);
        errorCodeMap.put(Integer.valueOf(-9996), -9996);
        errorCodeMap.put(Integer.valueOf(-9995), -9995);
        errorCodeMap.put(Integer.valueOf(-9994), -9994);
        errorCodeMap.put(Integer.valueOf(-9993), -9993);
        errorCodeMap.put(Integer.valueOf(-9992), -9992);
        errorCodeMap.put(Integer.valueOf(-9991), -9991);
    }

    public static int getErrorCode(int code) {
        // When MossProxy.iS returns true for index 11212, the value from MossProxy.aD is returned.
        // Otherwise a table hit returns the mapped value and a miss returns code as given, so 42
        // stays 42.
        return MossProxy.iS(new Object[]{new Integer(code)}, null, changeQuickRedirect, true, 11212, new Class[]{Integer.TYPE}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{new Integer(code)}, null, changeQuickRedirect, true, 11212, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue() : errorCodeMap.containsKey(Integer.valueOf(code)) ? errorCodeMap.get(Integer.valueOf(code)).intValue() : code;
    }
}
