// Stand-in for the maker's obfuscated ad mediation SDK event helper: events go to logcat.
package com.bytedance.ad.symphony.c;

import android.util.Log;

import com.bytedance.ad.symphony.e.a_2;

import java.util.Map;

public class f {
    public static void triggerAdSlotReceiveEvent(a_2 adBoard, String tag, Map<String, Object> params) {
        Log.d("Symphony", "ad slot received " + tag + " " + params);
    }
}
