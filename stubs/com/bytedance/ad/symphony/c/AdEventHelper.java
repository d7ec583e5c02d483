// Stand-in for the maker's ad mediation SDK event helper: events go to logcat.
package com.bytedance.ad.symphony.c;

import android.util.Log;

import com.bytedance.ad.symphony.e.AdBoard;

import java.util.Map;

public class AdEventHelper {
    public static void triggerAdSlotReceiveEvent(AdBoard adBoard, String tag, Map<String, Object> params) {
        Log.d("Symphony", "ad slot received " + tag + " " + params);
    }
}
