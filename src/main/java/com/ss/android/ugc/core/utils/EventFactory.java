/*
 * Collects the fields of one analytics event in a fluent builder and hands them to EventLogger on
 * submit. newEvent fixes the event name, label and value. Chained put calls and the named
 * shortcuts fill a JSON object of extras, and submit passes that object with the optional extra
 * value. Nothing is sent until submit is called, and a builder can be submitted more than once
 * with whatever extras it holds at that moment.
 */
package com.ss.android.ugc.core.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.EventLogger;

import org.json.JSONObject;

public class EventFactory {
    /**
     * Handed to the MossProxy check that opens newEvent. When that check passes, newEvent returns
     * the proxy's result instead of building a new builder.
     */
    public static IMoss changeQuickRedirect;

    public static class EventBuilder {
        /**
         * Plays the same role for the builder's own methods: each one skips its body when its
         * MossProxy check passes.
         */
        public static IMoss changeQuickRedirect;
        /**
         * Holds the extras sent with the event. A later put with the same key replaces the earlier
         * value, as JSONObject.put does.
         */
        private JSONObject extras = new JSONObject();
        private String label;
        private String eventName;
        private long value;
        /**
         * Stays 0 unless extraValue is called before submit.
         */
        private long extraValue;

        /**
         * The constructor is private, so builders are created only through newEvent.
         */
        private EventBuilder(String eventName, String label, long value) {
            this.eventName = eventName;
            this.label = label;
            this.value = value;
        }

        public EventBuilder extraValue(long extraValue) {
            this.extraValue = extraValue;
            return this;
        }

        public void submit() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2502, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2502, new Class[0], Void.TYPE);
            } else {
                // Each submit reads the fields at call time, so a second submit after further puts
                // sends the larger set of extras.
                EventLogger.onEvent(AppContextHolder.getContext(), eventName, label, value, extraValue, extras);
            }
        }

        public EventBuilder put(String key, String value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2494, new Class[]{String.class, String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2494, new Class[]{String.class, String.class}, EventBuilder.class);
            } else if (!TextUtils.isEmpty(value)) {
                try {
                    // JSONObject.put throws JSONException for a null key. That exception is
                    // swallowed here and in the other put overloads, leaving the builder
                    // unchanged.
                    extras.put(key, value);
                } catch (Exception e) {
                }
            }
            return this;
        }

        public EventBuilder put(String key, int value) {
            if (MossProxy.iS(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 2495, new Class[]{String.class, Integer.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 2495, new Class[]{String.class, Integer.TYPE}, EventBuilder.class);
            }
            try {
                // Ints are stored as JSON numbers, unlike longs below.
                extras.put(key, value);
            } catch (Exception e) {
            }
            return this;
        }

        public EventBuilder put(String key, boolean value) {
            if (MossProxy.iS(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2496, new Class[]{String.class, Boolean.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2496, new Class[]{String.class, Boolean.TYPE}, EventBuilder.class);
            }
            try {
                extras.put(key, value);
            } catch (Exception e) {
            }
            return this;
        }

        public EventBuilder put(String key, long value) {
            if (MossProxy.iS(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 2497, new Class[]{String.class, Long.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 2497, new Class[]{String.class, Long.TYPE}, EventBuilder.class);
            }
            try {
                // Longs are stored as strings, so put("id", 42L) stores "42" rather than the
                // number 42.
                extras.put(key, String.valueOf(value));
            } catch (Exception e) {
            }
            return this;
        }

        public EventBuilder source(String source) {
            if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 2498, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 2498, new Class[]{String.class}, EventBuilder.class);
            }
            put("source", source);
            return this;
        }

        public EventBuilder vid(long vid) {
            if (MossProxy.iS(new Object[]{new Long(vid)}, this, changeQuickRedirect, false, 2499, new Class[]{Long.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{new Long(vid)}, this, changeQuickRedirect, false, 2499, new Class[]{Long.TYPE}, EventBuilder.class);
            }
            // String.valueOf never returns an empty string, so the vid key is always written. A
            // vid of 0 is stored as "0".
            put("vid", String.valueOf(vid));
            return this;
        }

        public EventBuilder requestId(String requestId) {
            if (MossProxy.iS(new Object[]{requestId}, this, changeQuickRedirect, false, 2500, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{requestId}, this, changeQuickRedirect, false, 2500, new Class[]{String.class}, EventBuilder.class);
            }
            put("request_id", requestId);
            return this;
        }

        public EventBuilder logPB(String logPB) {
            if (MossProxy.iS(new Object[]{logPB}, this, changeQuickRedirect, false, 2501, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{logPB}, this, changeQuickRedirect, false, 2501, new Class[]{String.class}, EventBuilder.class);
            }
            put("log_pb", logPB);
            return this;
        }
    }

    public static EventBuilder newEvent(String eventName, String label, long value) {
        if (MossProxy.iS(new Object[]{eventName, label, new Long(value)}, null, changeQuickRedirect, true, 2493, new Class[]{String.class, String.class, Long.TYPE}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{eventName, label, new Long(value)}, null, changeQuickRedirect, true, 2493, new Class[]{String.class, String.class, Long.TYPE}, EventBuilder.class);
        }
        return new EventBuilder(eventName, label, value);
    }
}
