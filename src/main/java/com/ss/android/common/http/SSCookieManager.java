/*
 * Extends CookieManager so that cookies go to two places. Each response is handed first to a
 * wrapped system CookieHandler and then to the inherited manager backed by PersistentCookieStore;
 * failures in the latter are only reported through an optional LogReporter. On requests, store
 * mode 1 returns the system handler's headers. Store mode 2 parses both sides' Cookie headers into
 * name/value maps, merges them with the app values winning, and reports any difference between the
 * two maps. Mode 1 is the default.
 */
package com.ss.android.common.http;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SSCookieManager extends CookieManager {

    /**
     * Captures one name=value pair per ';'-separated segment: group 1 is everything before the
     * first '=', and group 2 runs up to the next ';'.
     */
    private Pattern headerPattern = Pattern.compile("([^=]+)=([^;]+)", Pattern.CASE_INSENSITIVE);
    private LogReporter logReporter;

    public void setCookieStoreMode(int storeMode) {
        this.storeMode = storeMode;
    }

    /**
     * Mode 1 returns system cookies only and mode 2 merges in app-store cookies; any other value
     * makes get return an empty map.
     */
    private int storeMode = 1;

    public void setLogReport(LogReporter logReport) {
        this.logReporter = logReport;
    }

    /**
     * Receives every put and every get, whatever the store mode.
     */
    private CookieHandler systemCookieHandler;

    private String trimOrEmpty(String s) {
        return TextUtils.isEmpty(s) ? "" : s.trim();
    }

    /**
     * Renders the full trace into a string so it can go into the log reports.
     */
    public static String getStackTrace(Throwable t) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter, true);
        ThrowableExtension.printStackTrace(t, writer);
        StringBuffer buffer = stringWriter.getBuffer();
        return buffer.toString();
    }

    public SSCookieManager(CookieHandler systemHander, SharedPreferences sharedPreferences) {
        // ACCEPT_ALL makes the inherited put save every cookie a response sets into the persistent
        // store.
        super(new PersistentCookieStore(sharedPreferences), CookiePolicy.ACCEPT_ALL);
        systemCookieHandler = systemHander;
    }

    private void reportLog(String event, String log) {
        if (this.logReporter != null) {
            this.logReporter.reportLog(event, log);
        }
    }

    /**
     * The system handler is called outside the try, so its IOException still propagates. Only
     * failures of the app store are caught and reported, and the system copy still stands.
     */
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        this.systemCookieHandler.put(uri, responseHeaders);
        try {
            super.put(uri, responseHeaders);
        } catch (Throwable t) {
            reportLog("SSPersistentCookieHandler", "put to App persistent cookie store exception" + getStackTrace(t));
        }
    }


    /**
     * When one side is empty, the other list is returned as is, or an empty list when both are
     * null; otherwise the result is a single header string. Example: system ["a=1; b=2"] and app
     * ["b=3"] give one entry holding a=1;b=3; in HashMap order, and the two maps then go to
     * compareCookieMaps.
     */
    private List<String> mergeCookieHeaders(List<String> systemcookies, List<String> appCookies) {
        List<String> mergeCookies = null;
        if (Lists.isEmpty(systemcookies)) {
            if (appCookies == null) {
                mergeCookies = Collections.emptyList();
            } else {
                mergeCookies = appCookies;
            }
        } else if (Lists.isEmpty(appCookies)) {
            if (systemcookies == null) {
                mergeCookies = Collections.emptyList();
            } else {
                mergeCookies = systemcookies;
            }
        } else {
            mergeCookies = new ArrayList();
            HashMap tempMerge = new HashMap();
            HashMap systemCookieHashMap = new HashMap();
            HashMap appCookieHashMap = new HashMap();
            parseCookieHeaders(systemcookies, systemCookieHashMap);
            parseCookieHeaders(appCookies, appCookieHashMap);

            // app cookies override system cookies with the same name
            tempMerge.putAll(systemCookieHashMap);
            tempMerge.putAll(appCookieHashMap);

            StringBuilder mergeCookie = new StringBuilder();

            for (Iterator it = tempMerge.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                mergeCookie.append((String) entry.getKey()).append("=").append((String) entry.getValue()).append(";");
            }
            mergeCookies.add(mergeCookie.toString());
            // compareCookieMaps catches its own exceptions, so a failure while reporting cannot
            // lose the merged header.
            compareCookieMaps(systemCookieHashMap, appCookieHashMap);
        }

        return mergeCookies;
    }


    /**
     * newHeaders starts empty. If the app store throws in mode 2, the result carries the system
     * cookie headers only.
     */
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
        HashMap newHeaders = new HashMap();
        // The system handler is queried in every mode and outside the try, so its IOException
        // propagates to the caller.
        Map<String, List<String>> systemCookieHeaders = systemCookieHandler.get(uri, requestHeaders);
        if (1 == storeMode) {
            newHeaders.putAll(systemCookieHeaders);
        } else if (2 == storeMode) {
            try {
                Map<String, List<String>> appCookieHeaders = super.get(uri, requestHeaders);
                // Only the "Cookie" key is read from each side; other keys in the system headers
                // are not carried over in this mode.
                List<String> systemCookies = systemCookieHeaders.get("Cookie");
                List<String> appcookies = appCookieHeaders.get("Cookie");
                newHeaders.put("Cookie", mergeCookieHeaders(systemCookies, appcookies));
            } catch (Throwable t) {
                reportLog("SSPersistentCookieHandler", "get from App persistent cookie store exception " + getStackTrace(t));
                newHeaders.putAll(systemCookieHeaders);
            }
        }
        return newHeaders;
    }

    /**
     * Reports once when the maps differ in size, or when some system entry is missing from the app
     * map or holds a different value there. Equal maps produce no report.
     */
    private void compareCookieMaps(HashMap<String, String> systemCookie, HashMap<String, String> appCookie) {
        try {
            if (systemCookie.size() == appCookie.size()) {
                for (Map.Entry<String, String> systemCookieItem : systemCookie.entrySet()) {
                    if (!appCookie.entrySet().contains(systemCookieItem)) {
                        logCookieDifference(systemCookie, appCookie);
                        break;
                    }
                }
            } else {
                logCookieDifference(systemCookie, appCookie);
            }
        } catch (Throwable t) {
            reportLog("SSPersistentCookieHandler", "testSystemAndAppCookie cause exception " + getStackTrace(t));
        }
    }

    private void logCookieDifference(HashMap<String, String> systemCookie, HashMap<String, String> appCookie) {
        StringBuilder diffLogBuilder = new StringBuilder();
        diffLogBuilder.append("systemCookie is ");
        for (Map.Entry<String, String> systemCookieItem : systemCookie.entrySet()) {
            diffLogBuilder.append(systemCookieItem.getKey()).append("=").append(systemCookieItem.getValue()).append("; ");
        }
        diffLogBuilder.append(" appCookie is ");
        for (Map.Entry<String, String> appCookieItem : appCookie.entrySet()) {
            diffLogBuilder.append(appCookieItem.getKey()).append("=").append(appCookieItem.getValue()).append("; ");
        }
        reportLog("CookieTest", diffLogBuilder.toString());
    }

    /**
     * Example: "a=1; b = 2 ;c" yields a→1 and b→2, while "c" has no '=', so the matcher finds
     * nothing and it is skipped. A later duplicate name overwrites an earlier one.
     */
    private void parseCookieHeaders(List<String> cookieStrings, HashMap<String, String> cookieHashMap) {
        if ((!Lists.isEmpty(cookieStrings)) && (cookieHashMap != null)) {
            for (String cookieString : cookieStrings) {
                if (!TextUtils.isEmpty(cookieString)) {
                    String[] cookieArray = cookieString.split(";");
                    for (int i = 0; i < cookieArray.length; i++) {
                        Matcher matcher = this.headerPattern.matcher(cookieArray[i]);
                        if ((matcher.find()) && (matcher.groupCount() == 2)) {
                            cookieHashMap.put(trimOrEmpty(matcher.group(1)), trimOrEmpty(matcher.group(2)));
                        }
                    }
                }
            }
        }
    }

}
