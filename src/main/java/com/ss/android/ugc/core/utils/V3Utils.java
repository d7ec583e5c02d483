/*
 * Builds analytics events as a flat map of string fields and hands that map to
 * EventLogger.onEventV3. A caller gets an EventBuilder from one of the newEvent factories, which
 * seed event_type, event_belong and event_page from the TYPE and BELONG enums. The caller then
 * chains put calls, each of which converts its value to a String and returns the same builder, and
 * finishes with submit(key). The ignored flag set by ignoreCondition is read only inside submit,
 * so it can be set anywhere in the chain. Every method except ignoreCondition, the constructors
 * and the deprecated newEvent first calls MossProxy.iS; when that returns true, the method returns
 * the MossProxy.aD result instead of running its own body.
 */
package com.ss.android.ugc.core.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.rxutils.ValueAction;

import java.util.HashMap;
import java.util.Map;

public class V3Utils {
    public static IMoss changeQuickRedirect;

    /**
     * Holds one event's fields. A later put with the same key replaces the earlier value, so
     * putEventPage can override the page passed to newEvent.
     */
    public static class EventBuilder {
        public static IMoss changeQuickRedirect;
        /**
         * Values are always Strings. Keys seeded by the three-argument constructor may map to
         * null, but put(String, String) never stores null or "".
         */
        private HashMap<String, String> params;
        /**
         * False by default, so an event is submitted unless ignoreCondition(true) was called.
         */
        private boolean ignored;

        /**
         * Starts with no event_type, event_belong or event_page entries; it is reached only
         * through newEvent().
         */
        private EventBuilder() {
            this.params = new HashMap<>();
        }

        /**
         * These values go straight into the map without the empty check of put(String, String). A
         * null belong, as carried by BELONG.EMPTY, is therefore kept as an entry whose value is
         * null.
         */
        private EventBuilder(String event_type, String event_belong, String event_page) {
            this.params = new HashMap<>();
            params.put("event_type", event_type);
            params.put("event_belong", event_belong);
            params.put("event_page", event_page);
        }

        /**
         * 1112/1350 Lite 版本下添加灰度参数
         */
        public EventBuilder compatibleWithV1() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2538, new Class[0], EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2538, new Class[0], EventBuilder.class);
            }
            // The int overload stores this as "1".
            if (AppConfig2.IS_1112_LITE || AppConfig2.IS_1350_LITE) {
                return put("_staging_flag", 1);
            }
            return this;
        }

        /**
         * A later call overwrites an earlier one, and only the value held when submit runs decides
         * whether anything is logged.
         */
        public EventBuilder ignoreCondition(boolean flag) {
            ignored = flag;
            return this;
        }

        public EventBuilder putAccountType(String content) {
            if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 2512, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 2512, new Class[]{String.class}, EventBuilder.class);
            }
            // The content is stored as given, so a null or empty content still creates the
            // account_type key. The put(String, String) path would skip such a value.
            params.put("account_type", content);
            return this;
        }

        public EventBuilder putActionType(String content) {
            if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 2513, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 2513, new Class[]{String.class}, EventBuilder.class);
            }
            params.put("action_type", content);
            return this;
        }

        public EventBuilder put(String key, Object value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2527, new Class[]{String.class, Object.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2527, new Class[]{String.class, Object.class}, EventBuilder.class);
            }
            // This overload is chosen only when no overload matches without boxing. For example,
            // an Integer or Long argument lands here rather than in put(String, int), and is
            // stored through its toString.
            params.put(key, value.toString());
            return this;
        }

        public <T> EventBuilder put(Map<String, T> params) {
            if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 2517, new Class[]{Map.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 2517, new Class[]{Map.class}, EventBuilder.class);
            }
            // The parameter shadows the params field, so this check is on the argument map; a null
            // map adds nothing.
            if (params != null) {
                for (String key : params.keySet()) {
                    // String.valueOf yields a String, which selects put(String, String). An entry
                    // whose value is null therefore arrives as the text "null" and is stored,
                    // while an entry whose value is an empty string is skipped.
                    put(key, String.valueOf(params.get(key)));
                }
            }
            return this;
        }

        public EventBuilder putif(boolean condition, ValueAction<EventBuilder> action) {
            if (MossProxy.iS(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), action}, this, changeQuickRedirect, false, 2515, new Class[]{boolean.class, ValueAction.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), action}, this, changeQuickRedirect, false, 2515, new Class[]{boolean.class, ValueAction.class}, EventBuilder.class);
            }
            // The action runs synchronously on this builder before it is returned, so whatever it
            // puts is in place for the rest of the chain.
            if (condition) {
                action.call(this);
            }
            return this;
        }

        public EventBuilder putif(boolean condition, ValueAction<EventBuilder> trueHandle, ValueAction<EventBuilder> falseHandle) {
            if (MossProxy.iS(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), trueHandle, falseHandle}, this, changeQuickRedirect, false, 2516, new Class[]{boolean.class, ValueAction.class, ValueAction.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), trueHandle, falseHandle}, this, changeQuickRedirect, false, 2516, new Class[]{boolean.class, ValueAction.class, ValueAction.class}, EventBuilder.class);
            }
            // Only the selected handler is called, so the other one is never dereferenced for this
            // condition.
            if (condition) {
                trueHandle.call(this);
            } else {
                falseHandle.call(this);
            }
            return this;
        }

        public EventBuilder putEnterFrom(String content) {
            if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 2529, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 2529, new Class[]{String.class}, EventBuilder.class);
            }
            // The value is stored without the empty check, like putAccountType, so a null content
            // becomes a null entry under enter_from.
            params.put("enter_from", content);
            return this;
        }

        public EventBuilder putModule(String content) {
            if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 2528, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 2528, new Class[]{String.class}, EventBuilder.class);
            }
            // The key is event_module, and the value is written directly with no empty filter.
            params.put("event_module", content);
            return this;
        }

        public EventBuilder putPlatForm(PLATFORM platform) {
            if (MossProxy.iS(new Object[]{platform}, this, changeQuickRedirect, false, 2510, new Class[]{PLATFORM.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{platform}, this, changeQuickRedirect, false, 2510, new Class[]{PLATFORM.class}, EventBuilder.class);
            }
            // Stores the enum's platForm text; for example, PLATFORM.WXCIRCLE gives platform =
            // weixin_moment.
            params.put("platform", platform.platForm);
            return this;
        }

        public <T> EventBuilder putIfNotNull(String key, T v) {
            if (MossProxy.iS(new Object[]{key, v}, this, changeQuickRedirect, false, 2519, new Class[]{String.class, Object.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, v}, this, changeQuickRedirect, false, 2519, new Class[]{String.class, Object.class}, EventBuilder.class);
            }
            // Only null is filtered here. A non-null value goes through String.valueOf, so an
            // empty string is still stored, unlike with put(String, String).
            if (v != null) {
                params.put(key, String.valueOf(v));
            }
            return this;
        }

        public <T> EventBuilder putIfNotNull(T param, String key, android.arch.core.util.Function<T, Object> transfer) {
            if (MossProxy.iS(new Object[]{param, key, transfer}, this, changeQuickRedirect, false, 2518, new Class[]{Object.class, String.class, android.arch.core.util.Function.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{param, key, transfer}, this, changeQuickRedirect, false, 2518, new Class[]{Object.class, String.class, android.arch.core.util.Function.class}, EventBuilder.class);
            }
            // The transfer function runs only for a non-null param. If it returns null, the stored
            // text is "null".
            if (param != null) {
                params.put(key, String.valueOf(transfer.apply(param)));
            }
            return this;
        }

        public EventBuilder put(String key, boolean value) {
            if (MossProxy.iS(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2526, new Class[]{String.class, boolean.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2526, new Class[]{String.class, boolean.class}, EventBuilder.class);
            }
            // Booleans are stored as "true" or "false", not as 1 or 0.
            params.put(key, String.valueOf(value));
            return this;
        }

        public EventBuilder put(String key, int value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2520, new Class[]{String.class, int.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2520, new Class[]{String.class, int.class}, EventBuilder.class);
            }
            // An int is stored in decimal; for example, -3 becomes "-3".
            params.put(key, String.valueOf(value));
            return this;
        }

        public EventBuilder put(String key, String value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2514, new Class[]{String.class, String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2514, new Class[]{String.class, String.class}, EventBuilder.class);
            }
            // A null or empty value leaves the map untouched, so any earlier value for the key
            // survives. Every named String helper that delegates here (putLogPB, putEventPage,
            // putSource, putType, putVideoType, putRequestId) inherits this rule.
            if (!TextUtils.isEmpty(value))
                params.put(key, value);
            return this;
        }

        public EventBuilder put(String key, double value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2525, new Class[]{String.class, Double.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2525, new Class[]{String.class, Double.TYPE}, EventBuilder.class);
            }
            // Double.toString formatting applies: 1.0 is stored as "1.0", and 1e7 as "1.0E7".
            params.put(key, String.valueOf(value));
            return this;
        }

        public EventBuilder put(String key, float value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2524, new Class[]{String.class, Float.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2524, new Class[]{String.class, Float.TYPE}, EventBuilder.class);
            }
            // Float formatting applies: 0.5f is stored as "0.5", not with the extra digits of a
            // widened double.
            params.put(key, String.valueOf(value));
            return this;
        }

        public EventBuilder put(String key, long value) {
            if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 2521, new Class[]{String.class, Long.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 2521, new Class[]{String.class, Long.TYPE}, EventBuilder.class);
            }
            // A long keeps its full range in the text; for example, 9000000000L is stored as
            // "9000000000".
            params.put(key, String.valueOf(value));
            return this;
        }

        public EventBuilder put(String key, char c) {
            if (MossProxy.iS(new Object[]{key, c}, this, changeQuickRedirect, false, 2522, new Class[]{String.class, Character.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, c}, this, changeQuickRedirect, false, 2522, new Class[]{String.class, Character.TYPE}, EventBuilder.class);
            }
            // A single char becomes a one-character string; for example, 'y' is stored as "y".
            params.put(key, String.valueOf(c));
            return this;
        }

        public EventBuilder put(String key, char[] chars) {
            if (MossProxy.iS(new Object[]{key, chars}, this, changeQuickRedirect, false, 2523, new Class[]{String.class, char[].class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{key, chars}, this, changeQuickRedirect, false, 2523, new Class[]{String.class, char[].class}, EventBuilder.class);
            }
            // String.valueOf(char[]) builds text from the characters themselves, so {'o','k'} is
            // stored as "ok" rather than as an array description.
            params.put(key, String.valueOf(chars));
            return this;
        }

        public EventBuilder putLogPB(String pb) {
            if (MossProxy.iS(new Object[]{pb}, this, changeQuickRedirect, false, 2534, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{pb}, this, changeQuickRedirect, false, 2534, new Class[]{String.class}, EventBuilder.class);
            }
            // This goes through put(String, String), so a null or empty pb leaves any existing
            // log_pb untouched.
            return put("log_pb", pb);
        }

        public EventBuilder putEventPage(String page) {
            if (MossProxy.iS(new Object[]{page}, this, changeQuickRedirect, false, 2533, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{page}, this, changeQuickRedirect, false, 2533, new Class[]{String.class}, EventBuilder.class);
            }
            // This replaces the event_page seeded by newEvent only when page is non-empty;
            // otherwise the original page stays.
            return put("event_page", page);
        }

        public EventBuilder putSource(String source) {
            if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 2536, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 2536, new Class[]{String.class}, EventBuilder.class);
            }
            // The value passes the empty check of put(String, String), so an empty source adds
            // nothing.
            return put("source", source);
        }

        public EventBuilder putType(String type) {
            if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 2537, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 2537, new Class[]{String.class}, EventBuilder.class);
            }
            return put("type", type);
        }

        public EventBuilder putUserId(long userId) {
            if (MossProxy.iS(new Object[]{userId}, this, changeQuickRedirect, false, 2530, new Class[]{Long.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{userId}, this, changeQuickRedirect, false, 2530, new Class[]{Long.TYPE}, EventBuilder.class);
            }
            // This resolves to put(String, long), so a user id of 0 is still stored, as "0".
            return put("user_id", userId);
        }

        public EventBuilder putVideoId(long videoId) {
            if (MossProxy.iS(new Object[]{videoId}, this, changeQuickRedirect, false, 2532, new Class[]{Long.TYPE}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{videoId}, this, changeQuickRedirect, false, 2532, new Class[]{Long.TYPE}, EventBuilder.class);
            }
            // Like putUserId, a zero or negative video id is stored rather than filtered.
            return put("video_id", videoId);
        }

        public EventBuilder putVideoType(String videoType) {
            if (MossProxy.iS(new Object[]{videoType}, this, changeQuickRedirect, false, 2531, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{videoType}, this, changeQuickRedirect, false, 2531, new Class[]{String.class}, EventBuilder.class);
            }
            // The value is filtered by put(String, String), so an empty video type does not
            // overwrite a previous one.
            return put("video_type", videoType);
        }

        public EventBuilder putRequestId(String request_id) {
            if (MossProxy.iS(new Object[]{request_id}, this, changeQuickRedirect, false, 2535, new Class[]{String.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{request_id}, this, changeQuickRedirect, false, 2535, new Class[]{String.class}, EventBuilder.class);
            }
            // A null or empty request_id is dropped by put(String, String).
            return put("request_id", request_id);
        }

        public void submit(final String key) {
            if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2539, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2539, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // Ignored events are dropped before anything is logged.
            if (ignored) return;
            // submit neither clears params nor marks the builder as used. A second submit
            // therefore logs the same fields again, together with any fields added in between.
            EventLogger.onEventV3(key, params);
        }

        public EventBuilder with(ValueConsumer<EventBuilder> valueConsumer){
            if (MossProxy.iS(new Object[]{valueConsumer}, this, changeQuickRedirect, false, 2511, new Class[]{ValueConsumer.class}, EventBuilder.class)) {
                return (EventBuilder) MossProxy.aD(new Object[]{valueConsumer}, this, changeQuickRedirect, false, 2511, new Class[]{ValueConsumer.class}, EventBuilder.class);
            }
            // Works like putif(true, ...) but takes a ValueConsumer: the consumer sees this
            // builder and the same builder is returned.
            valueConsumer.accept(this);
            return this;
        }
    }

    /**
     * The mType text of each constant becomes the event_type value when newEvent builds an event.
     */
    public enum TYPE {
        CORE("core"),
        SHOW("show"),
        PV("pv"),
        OTHER("other"),
        CLICK("click");
        public static IMoss changeQuickRedirect;

        TYPE(String type) {
            this.mType = type;
        }

        public String mType;
    }

    /**
     * putPlatForm reads the platForm text of these constants into the platform key.
     */
    public enum PLATFORM {
        WX("weixin"),
        WXCIRCLE("weixin_moment"),
        QQ("qq"),
        QZONE("qzone"),
        WEIBO("weibo"),
        COPY_LINK("copy_link");
        public static IMoss changeQuickRedirect;

        PLATFORM(String platForm) {
            this.platForm = platForm;
        }

        public String platForm;
    }

    /**
     * Each mBelong text becomes event_belong. EMPTY carries null, which the builder stores as a
     * null entry rather than leaving the key out.
     */
    public enum BELONG {
        EMPTY(null),
        VIDEO("video"),
        VIDEO_VIEW("video_view"),
        ACCOUNT("account"),
        LIVE("live"),
        LIVE_FUNC("live_function"),
        VIDEO_INTERACT("video_interact"),
        RELATION("relation"),
        WALLET("wallet"),
        ACTIVITY("activity"),
        SYSTEM("system"),
        LIVE_INTERACT("live_interact"),
        BUSINESS("business"),
        PUSH("push"),
        FUNCTION("function");
        public static IMoss changeQuickRedirect;

        BELONG(String belong) {
            this.mBelong = belong;
        }

        public String mBelong;
    }

    public static EventBuilder newEvent(TYPE core, BELONG account, String page) {
        if (MossProxy.iS(new Object[]{core, account, page}, null, changeQuickRedirect, true, 2503, new Class[]{TYPE.class, BELONG.class, String.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{core, account, page}, null, changeQuickRedirect, true, 2503, new Class[]{TYPE.class, BELONG.class, String.class}, EventBuilder.class);
        }
        // Both enum arguments are dereferenced here, so they must be non-null; BELONG.EMPTY is the
        // way to give no belong text.
        return new EventBuilder(core.mType, account.mBelong, page);
    }

    @Deprecated
    public static EventBuilder newEvent(TYPE type, String belong, String page) {
        // This overload takes belong as free text instead of a BELONG constant. It is stored
        // exactly as given, including null or empty.
        return new EventBuilder(type.mType, belong, page);
    }

    public static EventBuilder newEvent(TYPE pv, String page) {
        if (MossProxy.iS(new Object[]{pv, page}, null, changeQuickRedirect, true, 2505, new Class[]{TYPE.class, String.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{pv, page}, null, changeQuickRedirect, true, 2505, new Class[]{TYPE.class, String.class}, EventBuilder.class);
        }
        // Equivalent to newEvent(pv, BELONG.EMPTY, page), so event_belong is present with a null
        // value.
        return newEvent(pv, BELONG.EMPTY, page);
    }

    public static EventBuilder newEvent() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2504, new Class[0], EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2504, new Class[0], EventBuilder.class);
        }
        // The builder starts empty; event_type, event_belong and event_page appear only if the
        // caller puts them explicitly.
        return new EventBuilder();
    }
}
