/*
 * Reports connectivity state, builds HTTP user-agent strings and turns network exceptions into
 * integer error codes. Every public method first passes its arguments, changeQuickRedirect and its
 * own fixed number to MossProxy.iS, and if that returns true it returns what MossProxy.aD gives
 * instead of running its body. generateTrackingUserAgent falls back on generateUserAgent and
 * caches its result in two static fields, guarded by the class lock. checkApiException uses
 * isNetworkAvailable to turn some socket failures into an offline code. checkHttpRequestException
 * picks a code from the exception type and then refines a few codes by parsing the message.
 */
package com.ss.android.ugc.core.network.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.common.util.JellyBeanMR1V17Compat;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.exception.ClientProtocolException;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.frameworks.baselib.network.http.exception.NoHttpResponseException;
import com.bytedance.frameworks.baselib.network.http.util.DownloadFileTooLargeException;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.settings.AppSettings;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;

public final class NetworkUtils2 {
    /**
     * Handed to every MossProxy call below, which pairs it with a per-method number and the
     * argument and return types.
     */
    public static IMoss changeQuickRedirect;
    // Last generated tracking user agent and the custom template it was built from.
    private static String cachedUserAgent = "";
    private static String cachedCustomUa = "";

    public static String getNetWorkType(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1735, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1735, new Class[]{Context.class}, String.class);
        }
        if (context != null) {
            try {
                // A null context skips the lookup; any failure inside, such as a missing service,
                // yields null instead of throwing.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    // The name comes from NetworkInfo, for example WIFI or MOBILE; an active
                    // network that is not available yields null.
                    return activeNetworkInfo.getTypeName();
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1734, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1734, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            // A null context or a missing service throws here and is reported as false by the
            // catch below.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean available = true;
            // A missing active network and an active but unavailable one both count as offline.
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                available = false;
            }
            return available;
        } catch (Exception e) {
            return false;
        }
    }

    public static String generateUserAgent(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1737, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1737, new Class[]{Context.class}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        String packageName = context.getPackageName();
        String version = "4604";
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Builds text shaped like pkg/123 (Linux; U; Android R; en_US; MODEL; Build/ID; Chrome),
        // where the model and build segments are left out when empty.
        sb.append(packageName);
        sb.append("/");
        sb.append(version);
        sb.append(" (Linux; U; Android ");
        sb.append(Build.VERSION.RELEASE);
        sb.append("; ");
        if (Locale.getDefault() != null) {
            sb.append(Locale.getDefault().toString());
        }
        String model = Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            sb.append("; ");
            sb.append(model);
        }
        String buildId = Build.ID;
        if (!TextUtils.isEmpty(buildId)) {
            sb.append("; Build/");
            sb.append(buildId);
        }
        sb.append("; Chrome");
        sb.append(")");
        return sb.toString();
    }

    /**
     * Synchronized so that reading, comparing and writing the two cache fields happen as one step
     * across threads.
     */
    public static synchronized String generateTrackingUserAgent(Context context) {
        String userAgent;
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 1738, new Class[]{Context.class}, String.class)) {
            userAgent = (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 1738, new Class[]{Context.class}, String.class);
        } else {
            try {
                // Read on every call so that a changed setting is noticed, while an unchanged one
                // reuses the cache.
                String customUa = AppSettings.TRACKING_CUSTOM_UA.getValue();
                // Rebuild only when nothing is cached yet or the custom template changed.
                if (TextUtils.isEmpty(cachedUserAgent) || ((!TextUtils.isEmpty(customUa) || !TextUtils.isEmpty(cachedCustomUa)) && !TextUtils.equals(customUa, cachedCustomUa))) {
                    // Keeps the raw template, before substitution, and stores it once the agent is
                    // built, so the next call compares against the setting's value. A null and an
                    // empty template count as equal, so moving between them does not trigger a
                    // rebuild.
                    String rawCustomUa = customUa;
                    if (TextUtils.isEmpty(customUa)) {
                        cachedUserAgent = generateUserAgent(context);
                        cachedCustomUa = rawCustomUa;
                        userAgent = cachedUserAgent;
                    } else {
                        String packageName = context.getPackageName();
                        // Each token is replaced at all its places, and tokens absent from the
                        // template are never computed. For example, [package]/[app_version] for
                        // package pkg at version 123 becomes pkg/123.
                        if (customUa.contains("[package]")) {
                            customUa = customUa.replace("[package]", packageName);
                        }
                        if (customUa.contains("[app_name]")) {
                            customUa = customUa.replace("[app_name]", "live_i18n_lite");
                        }
                        if (customUa.contains("[app_version]")) {
                            // If the package lookup fails, the token is replaced by an empty
                            // string and vanishes.
                            String versionCode = "";
                            try {
                                versionCode = String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                            customUa = customUa.replace("[app_version]", versionCode);
                        }
                        if (customUa.contains("[rom_release]")) {
                            customUa = customUa.replace("[rom_release]", Build.VERSION.RELEASE);
                        }
                        if (customUa.contains("[locale]")) {
                            customUa = customUa.replace("[locale]", Locale.getDefault() != null ? Locale.getDefault().toString() : "");
                        }
                        if (customUa.contains("[model]")) {
                            customUa = customUa.replace("[model]", Build.MODEL);
                        }
                        if (customUa.contains("[build_id]")) {
                            customUa = customUa.replace("[build_id]", Build.ID);
                        }
                        if (customUa.contains("[webview]")) {
                            // The WebView default agent is fetched only when the template asks for
                            // it.
                            customUa = customUa.replace("[webview]", JellyBeanMR1V17Compat.getWebViewDefaultUserAgent(context));
                        }
                        cachedUserAgent = customUa;
                        cachedCustomUa = rawCustomUa;
                        userAgent = cachedUserAgent;
                    }
                } else {
                    // Device values read when the agent was built stay in the cache until the
                    // template changes.
                    userAgent = cachedUserAgent;
                }
            } catch (Throwable e) {
                userAgent = generateUserAgent(context);
            }
        }
        return userAgent;
    }

    public static int checkApiException(Context context, Throwable throwable) {
        if (MossProxy.iS(new Object[]{context, throwable}, null, changeQuickRedirect, true, 1733, new Class[]{Context.class, Throwable.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context, throwable}, null, changeQuickRedirect, true, 1733, new Class[]{Context.class, Throwable.class}, Integer.TYPE)).intValue();
        }
        // The checks run in order, so the first match wins: connect timeout 13, socket timeout 14,
        // other SocketException 15, unverified SSL peer 21, HTTP error 19 for status 503 and 16
        // otherwise, any other IOException 15, anything else 18. A null throwable matches no
        // instanceof test and gives 18.
        int i = throwable instanceof ConnectTimeoutException ? 13 : throwable instanceof SocketTimeoutException ? 14 : throwable instanceof SocketException ? 15 : throwable instanceof SSLPeerUnverifiedException ? 21 : throwable instanceof HttpResponseException ? ((HttpResponseException) throwable).getStatusCode() == 503 ? 19 : 16 : throwable instanceof IOException ? 15 : 18;
        // Only 14 and 15 are rechecked. With a context and no usable network, a
        // SocketTimeoutException returns 12 instead of 14.
        if (context != null && (i == 15 || i == 14)) {
            if (!isNetworkAvailable(context)) {
                return 12;
            }
        }
        return i;
    }

    /**
     * Returns an error code and, for connect timeouts and refused connections, may write the host
     * address into hostOut[0]. A null throwable returns 1.
     */
    public static int checkHttpRequestException(Throwable throwable, String[] hostOut) {
        if (MossProxy.iS(new Object[]{throwable, hostOut}, null, changeQuickRedirect, true, 1736, new Class[]{Throwable.class, String[].class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{throwable, hostOut}, null, changeQuickRedirect, true, 1736, new Class[]{Throwable.class, String[].class}, Integer.TYPE)).intValue();
        }
        int detailCode = 1;
        if (throwable != null) {
            if (hostOut == null) {
                // Without a caller array, a local one takes the host write, which the caller never
                // sees.
                hostOut = new String[1];
            }
            // BindException, ConnectException, NoRouteToHostException and PortUnreachableException
            // extend SocketException, so they are tested before the plain SocketException case. An
            // HttpResponseException returns its raw status, so a 404 gives 404. A
            // SocketTimeoutException whose message contains connect timed out gives 2, the same as
            // a connect timeout, and other timeouts give 3. A SocketException mentioning reset by
            // peer gives 6, other ones 5.
            int errorCode = throwable instanceof HttpResponseException ? ((HttpResponseException) throwable).getStatusCode() : throwable instanceof DownloadFileTooLargeException ? 20 : throwable instanceof ConnectTimeoutException ? 2 : throwable instanceof SocketTimeoutException ? StringUtils.isEmpty(throwable.getMessage()) ? 3 : throwable.getMessage().contains("connect timed out") ? 2 : 3 : throwable instanceof BindException ? 7 : throwable instanceof ConnectException ? 8 : throwable instanceof NoRouteToHostException ? 9 : throwable instanceof PortUnreachableException ? 10 : throwable instanceof SocketException ? throwable.getMessage() != null && throwable.getMessage().indexOf("reset by peer") >= 0 ? 6 : 5 : throwable instanceof UnknownHostException ? 11 : throwable instanceof NoHttpResponseException ? 18 : throwable instanceof ClientProtocolException ? 19 : throwable instanceof IOException ? 4 : 1;
            if (errorCode == 2) {
                // Extract the target host address from the timeout message.
                try {
                    String message = throwable.getMessage();
                    if (Logger.debug()) {
                    }
                    // The whole message must match. A bracketed IPv6 address lands in group 3 and
                    // a dotted IPv4 address in group 4, and the optional host name before the
                    // slash is not copied. A message that does not match, or a null one whose
                    // matcher call throws, leaves hostOut alone and keeps code 2.
                    Matcher matcher = Pattern.compile("Connect to +([\\w\\.\\-]+)?/(\\[([a-zA-Z0-9:]+)\\]|(\\d{1,3}(\\.\\d{1,3}){3,3})):(\\d+) +timed out").matcher(message);
                    if (matcher.matches()) {
                        if (matcher.group(3) != null) {
                            hostOut[0] = matcher.group(3);
                        } else if (matcher.group(4) != null) {
                            hostOut[0] = matcher.group(4);
                        }
                    }
                    Logger.debug();
                } catch (Exception e) {
                }
            } else if (errorCode == 8) {
                // Extract the host address and the errno name from the cause's message.
                try {
                    // The detail comes from the cause, and only when the cause is itself a
                    // ConnectException.
                    Throwable cause = throwable.getCause();
                    if (cause != null && (cause instanceof ConnectException)) {
                        String message = cause.getMessage();
                        if (Logger.debug()) {
                        }
                        // Group 7 captures the errno name, so a message ending in connect failed:
                        // ECONNREFUSED (Connection refused) yields ECONNREFUSED. Groups 3 and 4
                        // hold the address as in the timeout pattern.
                        Matcher matcher = Pattern.compile("failed to connect to +([\\w\\.\\-]+)?/(\\[([a-zA-Z0-9:]+)\\]|(\\d{1,3}(\\.\\d{1,3}){3,3})) \\(port \\d+\\)( +after \\d+ms)?: +\\w+ failed: (E[A-Z]+) .*").matcher(message);
                        if (matcher.matches()) {
                            if (matcher.group(3) != null) {
                                hostOut[0] = matcher.group(3);
                            } else if (matcher.group(4) != null) {
                                hostOut[0] = matcher.group(4);
                            }
                            String errno = matcher.group(7);
                            if (errno != null) {
                                // Known errno names replace code 8 with 12 to 17, and an unknown
                                // one keeps 8. ECONNREFUSED returns 13.
                                if ("ECONNRESET".equals(errno)) {
                                    detailCode = 12;
                                } else if ("ECONNREFUSED".equals(errno)) {
                                    detailCode = 13;
                                } else if ("EHOSTUNREACH".equals(errno)) {
                                    detailCode = 14;
                                } else if ("ENETUNREACH".equals(errno)) {
                                    detailCode = 15;
                                } else if ("EADDRNOTAVAIL".equals(errno)) {
                                    detailCode = 16;
                                } else if ("EADDRINUSE".equals(errno)) {
                                    detailCode = 17;
                                } else {
                                    detailCode = errorCode;
                                }
                                errorCode = detailCode;
                            }
                        }
                        if (Logger.debug()) {
                        }
                    }
                } catch (Exception e) {
                }
            } else if (errorCode == 4) {
                try {
                    // Reached for IOExceptions not matched earlier. A null message throws inside
                    // the try, and the method then returns 4.
                    String message = throwable.getMessage();
                    // The tests run in order, so a message with EIO gives 37 even for a
                    // FileNotFoundException, which otherwise gives 33. No space gives 32, quota
                    // 34, read-only file system 35 and permission 36. With no marker, 4 is
                    // returned.
                    if (message.indexOf(" EIO (I/O error)") > 0) {
                        detailCode = 37;
                    } else if (throwable instanceof FileNotFoundException) {
                        detailCode = 33;
                    } else if (message.indexOf(" ENOENT ") > 0 || message.indexOf("No such file or directory") > 0) {
                        detailCode = 33;
                    } else if (message.indexOf(" ENOSPC ") > 0 || message.indexOf("No space left on device") > 0) {
                        detailCode = 32;
                    } else if (message.indexOf(" EDQUOT ") > 0) {
                        detailCode = 34;
                    } else if (message.indexOf(" EROFS ") > 0) {
                        detailCode = 35;
                    } else if (message.indexOf(" EACCES ") > 0) {
                        detailCode = 36;
                    } else {
                        return errorCode;
                    }
                    return detailCode;
                } catch (Exception e) {
                }
            }
            return errorCode;
        }
        return detailCode;
    }
}
