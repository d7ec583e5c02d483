/*
 * Drives the app under Robolectric against a local API server to check that the Inbox tab shows a
 * follow notice and a visit notice from another user. The class starts the server once before its
 * tests and stops it after them. The test signs in as a visitor through the visitor login
 * fragment, then acts as user 1002 over raw HTTP to follow the visitor and open their profile. It
 * then opens the main screen, clicks the message tab and searches the window's views for the two
 * notice texts. Helpers settle the main looper, post form requests and walk the view tree.
 */
package com.ss.android.ugc.live.notice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

/** The Inbox tab of the signed-in main screen: another user's follow and visit show there as notice rows with their name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class InboxTabTest {
    // Shared by the test and by post, which builds every request URL from server.url(); it is set
    // in startServer before any test runs.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void inboxTabShowsTheFollowAndVisitNoticesWithTheirUsersName() throws Exception {
        ActivityController<FragmentActivity> loginHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment loginScreen = new Fragment();
        loginHost.get().getSupportFragmentManager().beginTransaction().add(loginScreen, "login").commitNow();
        loginScreen.getChildFragmentManager().beginTransaction().add(new VisitorLoginFragment(), "visitor").commitNow();
        // Polls up to 100 rounds of settle(1), each about 250 ms of looper time plus 100 ms of
        // real sleep, until the user center reports a login; the assertion below catches the case
        // where it never does.
        for (int i = 0; i < 100 && !DependencyHolder.combinationGraph().provideIUserCenter().isLogin(); i++) {
            settle(1);
        }
        // The login host is torn down through pause, stop and destroy before the main screen is
        // built, so only MainActivity is live while the notices load.
        loginHost.pause().stop().destroy();
        long userId = DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
        assertTrue("the visitor login signed nobody in", userId > 0);

        // Bo (1002) signs in on another phone, follows the visitor and opens their profile (with no cookie store: the app's session stays)
        CookieHandler appCookies = CookieHandler.getDefault();
        CookieHandler.setDefault(null);
        post("/passport/mobile/send_code/", null, "mobile", "+15550001002", "type", "24");
        // The code is read back from the server's own state for that number, and the session key
        // in the reply's data object becomes the token for the calls below.
        String token = post("/passport/mobile/sms_login/", null, "mobile", "+15550001002", "code", server.state().lastCode("+15550001002"))
                .getAsJsonObject("data").get("session_key").getAsString();
        post("/hotsoon/user/" + userId + "/_follow/", token);
        // The profile is requested with a GET carrying the token; the body is never read, and
        // getInputStream is called only to make the request go out.
        HttpURLConnection profile = (HttpURLConnection) new URL(server.url() + "/hotsoon/user/" + userId + "/").openConnection();
        profile.setRequestProperty("X-Tt-Token", token);
        profile.getInputStream().close();
        // The saved handler is put back before any app screen starts, so the app's own requests
        // run with it again.
        CookieHandler.setDefault(appCookies);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // settle(8) gives the main screen about 2000 ms of looper time (8 × 250) before the tab is
        // clicked, and settle(16) after the click gives the inbox about 4000 ms to load and draw
        // its rows.
        settle(8);
        main.getIndicatorView("message").performClick();
        settle(16);

        List<TextView> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        List<String> shown = new ArrayList<>();
        TextView follower = null;
        TextView visitor = null;
        for (TextView text : texts) {
            shown.add(text.getText().toString());
            // Both expected texts are built from the app's string resources with the nickname
            // filled in, so they follow whatever wording the resources hold; onScreen drops
            // matching views that are laid out but not inside the window.
            if (text.getText().toString().equals(main.getString(R.string.notification_follow_new, "Bo")) && onScreen(text)) {
                follower = text;
            }
            if (text.getText().toString().equals("Bo " + main.getString(R.string.access_you)) && onScreen(text)) {
                visitor = text;
            }
        }
        // On failure the message lists every non-empty visible text that was found, showing what
        // the tab held instead.
        assertTrue(shown.toString(), follower != null && visitor != null);
        Screens.render(main.getWindow().getDecorView(), "inbox-visit");
    }

    // Reads fields as alternating name and value, so ("a", "x y", "b", "1") gives the body
    // a=x+y&b=1 after URL encoding; an odd count throws ArrayIndexOutOfBoundsException on the last
    // name. A non-null token goes in the X-Tt-Token header, and a 4xx or 5xx status makes
    // getInputStream throw an IOException.
    private static JsonObject post(String path, String token, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(form.length() > 0 ? "&" : "").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            connection.setRequestProperty("X-Tt-Token", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole response as one token; an empty body
        // throws NoSuchElementException.
        try (InputStream in = connection.getInputStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(all.next()).getAsJsonObject();
        }
    }

    /** Shown, and with some of its area inside the window. */
    private static boolean onScreen(View view) {
        Rect area = new Rect();
        // getGlobalVisibleRect returns false for a view clipped entirely out of the window, and
        // the size checks also reject a zero-area rectangle.
        return view.isShown() && view.getGlobalVisibleRect(area) && area.height() > 0 && area.width() > 0;
    }

    // Each round moves the main looper's clock 250 ms ahead, running the tasks due in that time,
    // then sleeps 100 ms so background threads can post their results; the final idle runs what
    // they posted during the last sleep.
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Depth-first walk that skips any subtree whose root is not VISIBLE, so nothing inside a GONE
    // or INVISIBLE container is gathered; TextViews with empty text are left out, and TextView
    // subclasses such as buttons are included.
    private static void collectTexts(View view, List<TextView> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
