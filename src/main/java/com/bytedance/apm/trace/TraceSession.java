/*
 * Records one trace at a time. startTrace stamps the start and clears the spans. startSpan and
 * endSpan record wall-clock start and end times per span key. endTrace logs one JSON summary and
 * then marks the session cancelled, so later span calls and a second endTrace do nothing until
 * startTrace runs again. Every method that reads or changes state is synchronized on the instance;
 * the three-argument endTrace reaches that state only through the four-argument one.
 */
package com.bytedance.apm.trace;

import com.bytedance.apm.log.Logger2;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One timed trace made of named spans; when it ends, its spans and status are logged under the
 * service name.
 */
class TraceSession {
    private final String traceName;
    private final String serviceName;
    /**
     * The key is spanName + "#" + traceId and the value is {start ms, end ms}, with end 0 until
     * endSpan runs. Insertion order is kept, so spans are logged in the order their keys were
     * first put.
     */
    private final Map<String, long[]> spans = new LinkedHashMap<>();
    private long startTs;
    /**
     * Set by cancelTrace and by a finished endTrace. It blocks span recording and logging until
     * startTrace clears it.
     */
    private boolean cancelled;

    TraceSession(String traceName, String serviceName) {
        this.traceName = traceName;
        this.serviceName = serviceName;
    }

    synchronized void startTrace() {
        startTs = System.currentTimeMillis();
        cancelled = false;
        spans.clear();
    }

    synchronized void cancelTrace() {
        cancelled = true;
        spans.clear();
    }

    synchronized void startSpan(String spanName, String traceId) {
        if (!cancelled) {
            // Starting the same span name and traceId again replaces the earlier timing.
            spans.put(spanName + "#" + traceId, new long[]{System.currentTimeMillis(), 0});
        }
    }

    synchronized void endSpan(String spanName, String traceId) {
        // An unknown key does nothing; ending the same span twice keeps the later end time.
        long[] span = spans.get(spanName + "#" + traceId);
        if (!cancelled && span != null) {
            span[1] = System.currentTimeMillis();
        }
    }

    void endTrace(int status, String spanName, long duration) {
        endTrace(status, spanName, duration, System.currentTimeMillis());
    }

    synchronized void endTrace(int status, String spanName, long duration, long endTs) {
        if (cancelled) {
            return;
        }
        try {
            JSONObject trace = new JSONObject();
            trace.put("name", traceName);
            trace.put("status", status);
            trace.put("span", spanName);
            trace.put("duration", duration);
            trace.put("start", startTs);
            trace.put("end", endTs);
            JSONObject spanTimes = new JSONObject();
            for (Map.Entry<String, long[]> entry : spans.entrySet()) {
                long[] span = entry.getValue();
                // Spans that were never ended keep end 0 and are left out. For example, start 1000
                // and end 1250 log 250.
                if (span[1] != 0) {
                    spanTimes.put(entry.getKey(), span[1] - span[0]);
                }
            }
            trace.put("spans", spanTimes);
            Logger2.i(serviceName, "%s", trace.toString());
        } catch (Exception e) {
            Logger2.e(serviceName, "end trace failed: %s", e.toString());
        }
        // Marks the trace done even when building or logging failed, so it is logged at most once
        // per startTrace.
        cancelled = true;
    }
}
