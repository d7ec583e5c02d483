/*
 * Helpers that drive the app as a signed-in user. start hosts the visitor login fragment in a
 * throwaway activity until the user center reports a login, tears the host down, then starts
 * MainActivity visible and focused. settle advances the main looper's clock while real time passes
 * for the app's other threads; start and next both rely on it. post and otherPhone talk to the API
 * server over HTTP directly, and the shownText helpers walk a window's view tree for texts that
 * take area on screen.
 */
package com.ss.android.ugc.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import apiserver.ApiServer;

/**
 * For app-level tests (after {@link AppUnderTest#start()}): the device signs in as the login screen's visitor option
 * does and the main screen starts as AppStart starts it; another user acts on the server from another phone; the
 * texts a screen shows are read as a user sees them.
 */
public final class SignedInApp {
    private SignedInApp() {
    }

    public static MainActivity start() throws Exception {
        ActivityController<FragmentActivity> loginHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment loginScreen = new Fragment();
        loginHost.get().getSupportFragmentManager().beginTransaction().add(loginScreen, "login").commitNow();
        // Nested under a plain parent fragment, as on the login screen, rather than added to the
        // activity directly.
        loginScreen.getChildFragmentManager().beginTransaction().add(new VisitorLoginFragment(), "visitor").commitNow();
        // At most 100 rounds of settle(1), each sleeping 100 ms of real time, so about ten seconds
        // at most; the loop ends early once isLogin turns true.
        for (int i = 0; i < 100 && !DependencyHolder.combinationGraph().provideIUserCenter().isLogin(); i++) {
            settle(1);
        }
        loginHost.pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The focus a device gives a shown window is passed on by hand, before the settle rounds
        // run the start-up work.
        main.onWindowFocusChanged(true);
        settle(8);
        return main;
    }

    public static long userId() {
        return DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
    }

    /**
     * Each round moves the main looper's clock 250 ms, running what falls due, then sleeps 100 ms
     * so other threads can post back; the last idle runs what they posted during the final sleep.
     * settle(8) moves the clock 2 s over 0.8 s of real time.
     */
    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that {@code from} started last, created and shown. */
    public static Activity next(Activity from) throws Exception {
        // Takes the intent off the shadow's list of started intents, so each started intent is
        // handed out once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle(10);
        return activity;
    }

    /** Signs the user with this phone number in on another phone: their session token. */
    public static String otherPhone(ApiServer server, String mobile) throws Exception {
        // A non-null empty token clears the app's cookie store for both requests and sends no
        // token header, so the code is asked for and used as nobody signed in.
        post(server, "", "/passport/mobile/send_code/", "mobile", mobile, "type", "24");
        return post(server, "", "/passport/mobile/sms_login/", "mobile", mobile, "code", server.state().lastCode(mobile))
                .getAsJsonObject("data").get("session_key").getAsString();
    }

    /** A form POST to the server: with a session token outside the app's cookie store, with null as the app's user. */
    public static JsonObject post(ApiServer server, String token, String path, String... fields) throws Exception {
        // HttpURLConnection consults this JVM-wide handler; it is cleared whenever a token is
        // given so the app's session cookies stay off the request, and finally puts it back even
        // if the request throws.
        CookieHandler appCookies = CookieHandler.getDefault();
        if (token != null) {
            CookieHandler.setDefault(null);
        }
        try {
            StringBuilder form = new StringBuilder();
            // Fields come as name, value pairs: ("mobile", "1", "code", "2") gives
            // mobile=1&code=2; values are URL-encoded, names are not.
            for (int i = 0; i < fields.length; i += 2) {
                form.append(form.length() > 0 ? "&" : "").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // With an empty token no header is sent, so the server sees the request from no user.
            if (token != null && !token.isEmpty()) {
                connection.setRequestProperty("X-Tt-Token", token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The "\A" delimiter makes next() return the whole body as one token; for an error
            // status getInputStream throws instead of returning.
            try (InputStream in = connection.getInputStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(all.next()).getAsJsonObject();
            }
        } finally {
            CookieHandler.setDefault(appCookies);
        }
    }

    /** The texts shown inside the window, each with some area on screen. */
    public static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The shown view with this text, or null. */
    public static TextView shownText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The shown view with this text inside a window's view (a dialog's), or null. */
    public static TextView shownText(View window, String text) {
        return find(window, text);
    }

    /**
     * isShown asks that the view and each ancestor be visible and attached; the shown rectangle
     * must have both width and height, but may reach past the display.
     */
    private static boolean onScreen(View view) {
        Rect area = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(area) && area.height() > 0 && area.width() > 0;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && onScreen(view) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited only under a visible group, so a hidden group hides all its texts.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static TextView find(View view, String text) {
        // Whole-text equality; the first match in depth-first order is returned.
        if (view instanceof TextView && onScreen(view) && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
