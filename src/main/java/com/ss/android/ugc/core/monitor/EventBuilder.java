/*
 * Builds a string-keyed parameter map for one analytics event and reports it off the calling
 * thread. from() seeds event_belong and event_type, and the three video factories preset the
 * category "video". page, module, add and addAll all write into that one map and return the same
 * builder, so calls can be chained. add passes values through valueToString, which turns null into
 * "" and whole numbers into integer text. send wraps the builder in an EventMapCallable, reads the
 * map on the io scheduler, and reports it under the given tag on the APPLOG_V3 channel.
 */
package com.ss.android.ugc.core.monitor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.statistic.StatisticChannel;
import com.ss.android.statistic.StatisticManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {
    public static IMoss changeQuickRedirect;

    /**
     * Returns the builder's own map, not a copy; EventMapCallable reads it through this
     * package-private getter when send runs.
     */
    final Map<String, String> getParams() {
        return this.params;
    }

    /**
     * Values written by add are always converted Strings, while addAll stores its entries exactly
     * as given.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Private, so instances come only from from() and the video factories; the two keys set here
     * are present unless later overwritten.
     */
    private EventBuilder(String category, String type) {
        params.put("event_belong", category);
        params.put("event_type", type);
    }

    /**
     * Example: videoShow("feed", "top") gives event_belong=video, event_type=show,
     * event_page=feed, event_module=top.
     */
    public static EventBuilder videoShow(String page, String position) {
        if (MossProxy.iS(new Object[]{page, position}, null, changeQuickRedirect, true, 1395, new Class[]{String.class, String.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{page, position}, null, changeQuickRedirect, true, 1395, new Class[]{String.class, String.class}, EventBuilder.class);
        }

        return from("video", "show").page(page).module(position);
    }

    /**
     * Same shape as videoShow, with event_type set to "other".
     */
    public static EventBuilder videoOther(String page, String position) {
        if (MossProxy.iS(new Object[]{page, position}, null, changeQuickRedirect, true, 1393, new Class[]{String.class, String.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{page, position}, null, changeQuickRedirect, true, 1393, new Class[]{String.class, String.class}, EventBuilder.class);
        }

        return from("video", "other").page(page).module(position);
    }

    /**
     * Same shape as videoShow, with event_type set to "click".
     */
    public static EventBuilder videoClick(String page, String position) {
        if (MossProxy.iS(new Object[]{page, position}, null, changeQuickRedirect, true, 1394, new Class[]{String.class, String.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{page, position}, null, changeQuickRedirect, true, 1394, new Class[]{String.class, String.class}, EventBuilder.class);
        }

        return from("video", "click").page(page).module(position);
    }

    /**
     * Entry point for any category and type pair; the video factories are shortcuts built on it.
     */
    public static EventBuilder from(String category, String type) {
        if (MossProxy.iS(new Object[]{category, type}, null, changeQuickRedirect, true, 1396, new Class[]{String.class, String.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{category, type}, null, changeQuickRedirect, true, 1396, new Class[]{String.class, String.class}, EventBuilder.class);
        }

        return new EventBuilder(category, type);
    }

    /**
     * Stores the page under event_page, replacing any earlier page value.
     */
    public EventBuilder page(String page) {
        if (MossProxy.iS(new Object[]{page}, this, changeQuickRedirect, false, 1397, new Class[]{String.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{page}, this, changeQuickRedirect, false, 1397, new Class[]{String.class}, EventBuilder.class);
        }

        return add("event_page", page);
    }

    /**
     * Stores the position under event_module, so the parameter name and the key differ.
     */
    public EventBuilder module(String position) {
        if (MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 1398, new Class[]{String.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 1398, new Class[]{String.class}, EventBuilder.class);
        }

        return add("event_module", position);
    }

    /**
     * HashMap keeps one value per key, so a repeated key replaces the earlier value;
     * add("event_type", ...) would also overwrite the type set by the constructor.
     */
    public EventBuilder add(String key, Object value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 1399, new Class[]{String.class, Object.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 1399, new Class[]{String.class, Object.class}, EventBuilder.class);
        }

        params.put(key, valueToString(value));
        return this;
    }

    /**
     * A null map is ignored. Entries are copied with putAll, overwriting matching keys including
     * event_belong and event_type, and their values are not converted.
     */
    public EventBuilder addAll(Map<? extends String, ? extends String> params) {
        if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 1400, new Class[]{Map.class}, EventBuilder.class)) {
            return (EventBuilder) MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 1400, new Class[]{Map.class}, EventBuilder.class);
        }

        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    /**
     * Returns at once; the map is read and reported later on an io thread, once the subscription
     * runs.
     */
    public void send(final String tag) {
        if (MossProxy.iS(new Object[]{tag}, this, changeQuickRedirect, false, 1401, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag}, this, changeQuickRedirect, false, 1401, new Class[]{String.class}, void.class);
            return;
        }

        // fromCallable defers reading the map until subscription, and subscribeOn moves that read
        // and the onNext report onto the io scheduler.
        Observable.fromCallable(new EventMapCallable(this))
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Map<String, String>>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Map<String, String> value) {
                        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 1406, new Class[]{Map.class}, void.class)) {
                            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 1406, new Class[]{Map.class}, void.class);
                            return;
                        }

                        // The tag becomes the event name, and the whole built map is sent as its
                        // parameters on APPLOG_V3.
                        StatisticManager.getInstance().report(tag, value, StatisticChannel.APPLOG_V3);
                    }

                    // An error from the source is dropped here, so a failed send produces no
                    // report and nothing reaches the caller.
                    @Override
                    public void onError(Throwable e) {
                        //ignore
                    }

                    @Override
                    public void onComplete() {
                        //ignore
                    }
                });
    }

    /**
     * Conversion order: null becomes "", a String is kept, a Number goes to numberToString, and
     * anything else uses toString. Example: add("count", 3.0) stores "3". Because numberToString
     * throws for NaN or infinity, add("r", Double.NaN) throws out of add.
     */
    private static String valueToString(Object value) {
        if (MossProxy.iS(new Object[]{value}, null, changeQuickRedirect, true, 1402, new Class[]{Object.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{value}, null, changeQuickRedirect, true, 1402, new Class[]{Object.class}, String.class);
        }

        if (value == null)
            return "";
        if (value instanceof String) {
            return (String) value;
        }

        if (value instanceof Number) {
            return numberToString((Number) value);
        }

        return value.toString();
    }

    private static String numberToString(Number n) {
        if (MossProxy.iS(new Object[]{n}, null, changeQuickRedirect, true, 1403, new Class[]{Number.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{n}, null, changeQuickRedirect, true, 1403, new Class[]{Number.class}, String.class);
        }

        // Unreachable from valueToString, which has already handled null, but it guards other
        // callers.
        if (n == null) {
            throw new RuntimeException("Number must be non-null");
        }

        // NaN and infinity are rejected before any formatting, so they never reach the text
        // branches below.
        double d = n.doubleValue();
        validateDouble(d);

        // Needs its own branch because -0.0 == 0L is true below and would print "0". Double.equals
        // compares bit patterns, so only a Double negative zero matches; a Float -0f fails equals
        // and falls through to "0".
        if (n.equals(NEGATIVE_ZERO)) {
            return "-0";
        }

        // Example: 5.0 has longValue 5 and 5.0 == 5, giving "5"; 2.5 has longValue 2, fails the
        // test and gives "2.5". For 1e20, longValue clamps to Long.MAX_VALUE, the comparison fails
        // and toString gives "1.0E20". A Long above 2^53 passes, because l is widened to the same
        // rounded double, so Long.toString still prints its exact digits.
        long l = n.longValue();
        if (d == l) {
            return Long.toString(l);
        }

        return n.toString();
    }

    /**
     * Boxed so numberToString can match it with equals, which tells it apart from positive zero.
     */
    private static final Double NEGATIVE_ZERO =
            -0d;

    /**
     * Returns d unchanged when it is finite, and throws a RuntimeException naming the value for
     * NaN and for either infinity.
     */
    private static double validateDouble(double d) {
        if (MossProxy.iS(new Object[]{new Double(d)}, null, changeQuickRedirect, true, 1404, new Class[]{double.class}, double.class)) {
            return (double) MossProxy.aD(new Object[]{new Double(d)}, null, changeQuickRedirect, true, 1404, new Class[]{double.class}, double.class);
        }

        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throw new RuntimeException("Forbidden numeric toValue: " + d);
        }
        return d;
    }
}
