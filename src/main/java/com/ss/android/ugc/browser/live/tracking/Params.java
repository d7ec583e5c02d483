/*
 * Builds string-to-string parameter maps fluently. Params.with starts a new ParamMap holding one
 * pair, each append adds a pair and returns the same object, and create hands back the map.
 */
package com.ss.android.ugc.browser.live.tracking;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Map;

public class Params {

    public static IMoss changeQuickRedirect;

    public static ParamMap with(String key, String value) {
        return MossProxy.iS(new Object[]{key, value}, null, changeQuickRedirect, true, 716, new Class[]{String.class, String.class}, ParamMap.class) ? (ParamMap) MossProxy.aD(new Object[]{key, value}, null, changeQuickRedirect, true, 716, new Class[]{String.class, String.class}, ParamMap.class) : new ParamMap().append(key, value);
    }

    public static class ParamMap {

        public static IMoss changeQuickRedirect;
        /**
         * Backed by a HashMap, so appending an existing key overwrites its value and insertion
         * order is not kept.
         */
        Map<String, String> params = new HashMap<>();

        public Map<String, String> create() {
            // Returns the live map, so appends made later on this ParamMap also appear in a map
            // already handed out.
            return this.params;
        }

        public ParamMap append(String key, String value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 717, new Class[]{String.class, String.class}, ParamMap.class)) {
                return (ParamMap) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 717, new Class[]{String.class, String.class}, ParamMap.class);
            }
            this.params.put(key, value);
            return this;
        }
    }
}
