// Stand-in for the maker's crash SDK process helper: hands on to the push SDK's check.
package com.bytedance.crash.util;

import android.content.Context;

import com.ss.android.message.util.ProcessUtils;

public class ProcessUtil {
    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess(context);
    }
}
