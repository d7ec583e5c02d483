// Stand-in for the maker's obfuscated account-token SDK: beats the token host, keeps the X-Tt-Token it answers, hands it to token hosts.
package com.ss.android.account.token;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.frameworks.baselib.network.http.okhttp.client.OkHttpClientProvider;
import com.bytedance.ttnet.c.TTNetClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class TokenManager {
    /** The header the token travels in; kept in the prefs that NewUserModeManager resets. */
    static final String TOKEN_HEADER = "X-Tt-Token";
    private static final String PREFS = "tt_new_token_save_sp";

    private static volatile TokenConfig sConfig;
    private static volatile Context sContext;
    private static volatile long sLastBeatTime;

    public static void initialize(Context context, TokenConfig config) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sConfig = config;
    }

    /** The token header for a URL on one of the configured hosts (as the network stack maps them), else none. */
    public static Map<String, String> getTokenHeaderMap(String url) {
        Map<String, String> headers = new HashMap<>();
        String token = token();
        if (token != null && !token.isEmpty() && isTokenHost(url)) {
            headers.put(TOKEN_HEADER, token);
        }
        return headers;
    }

    /** Beats the token host, on a background thread, unless the last beat is younger than the update interval. */
    static void beatIfDue() {
        final TokenConfig config = sConfig;
        if (config == null || config.beatHost == null
                || System.currentTimeMillis() - sLastBeatTime < config.updateInterval) {
            return;
        }
        sLastBeatTime = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    long start = System.currentTimeMillis();
                    String answer;
                    try (Response response = call(config, "/passport/token/beat/", token())) {
                        answer = response.header(TOKEN_HEADER);
                    }
                    setToken(answer == null ? "" : answer);
                    if (config.monitor != null) {
                        org.json.JSONObject durations = new org.json.JSONObject();
                        durations.put("duration", System.currentTimeMillis() - start);
                        config.monitor.monitorDuration("token_beat", durations, null);
                    }
                } catch (Exception e) {
                    // A failed beat is tried again at the next launch.
                    sLastBeatTime = 0;
                }
            }
        }, "token-beat").start();
    }

    /** The session is gone: its token is no longer sent, and with logout the server is told, on a background thread. */
    static void sessionExpired(boolean logout) {
        final String token = token();
        setToken("");
        final TokenConfig config = sConfig;
        if (!logout || config == null || config.beatHost == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response ignored = call(config, "/passport/user/logout/", token)) {
                    // the answer carries nothing the app keeps
                } catch (Exception e) {
                    // the local token is dropped either way
                }
            }
        }, "token-logout").start();
    }

    /** A passport call on the beat host, with the common parameters (the app's hook) and the given token. */
    private static Response call(TokenConfig config, String path, String token) throws java.io.IOException {
        String url = config.beatHost + path;
        NetworkParams.ApiProcessHook hook = NetworkParams.getApiProcessHook();
        if (hook != null) {
            url = hook.addCommonParams(url, true);
        }
        Request.Builder request = new Request.Builder().url(TTNetClient.mapHost(url));
        if (token != null && !token.isEmpty()) {
            request.header(TOKEN_HEADER, token);
        }
        Response response = OkHttpClientProvider.getClient().newCall(request.build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new java.io.IOException(path + ": HTTP " + response.code());
        }
        return response;
    }

    private static boolean isTokenHost(String url) {
        TokenConfig config = sConfig;
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        if (config == null || target == null) {
            return false;
        }
        for (String host : config.hosts) {
            HttpUrl mapped = HttpUrl.parse(TTNetClient.mapHost("https://" + host + "/"));
            if (target.host().endsWith(host)
                    || (mapped != null && mapped.host().equals(target.host()) && mapped.port() == target.port())) {
                return true;
            }
        }
        return false;
    }

    private static String token() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(TOKEN_HEADER, "");
    }

    private static void setToken(String token) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(TOKEN_HEADER, token).apply();
        }
    }

    private static SharedPreferences prefs() {
        Context context = sContext;
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
