// Stand-in for the maker's ad mediation SDK event trigger: events go to logcat.
package com.bytedance.ad.symphony.event;

import android.util.Log;

import com.bytedance.ad.symphony.model.ad.AdItem;

public class EventTrigger {
    public static void triggerEvent(String event, AdItem adItem) {
        Log.d("Symphony", event + " " + adItem);
    }
}
