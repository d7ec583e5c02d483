/*
 * Runs the signed-in app against a local API server to test user 1002's profile share sheet and
 * the report screen. Each test signs in through the visitor login fragment and polls the user
 * center until it reports a login. It then opens screens from the intents the app itself starts
 * and finds rows by their visible text. settle moves the main looper's clock while giving
 * background threads real time, and render writes PNG snapshots under target/ for inspection. The
 * report tests confirm the submission by reading the last report the server recorded.
 */
package com.ss.android.ugc.live.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ss.android.ugc.boomlite.R;
import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.report.ReportActivity;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

import apiserver.ApiServer;

/**
 * Another user's profile, signed in: its share sheet shares to a platform, copies the link and reports the user through
 * the report screen; the report screen also takes a report of an ad that the feed served.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ShareAndReportTest {
    /**
     * Started once for the class, so reports from earlier tests stay on it; the assertions read
     * only the latest.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test starts the app anew: the next one begins without this one's graph and LeakCanary, and with ButterKnife
     * letting its first tap through (the last tap's re-enable runs here).
     */
    @After
    public void forgetTheApp() {
        shadowOf(Looper.getMainLooper()).idle();
        LeakCanaryInternals.installedRefWatcher = null;
        TestGraphs.install(null);
    }

    /**
     * Each round moves the looper clock 250 ms and sleeps 50 ms for worker threads. For example,
     * settle(12) is 3 seconds of looper time and about 0.6 seconds of wall time.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    private static void signIn() throws InterruptedException {
        // A bare FragmentActivity hosts a blank fragment, and the visitor login goes in as its
        // child fragment.
        ActivityController<FragmentActivity> loginHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment loginScreen = new Fragment();
        loginHost.get().getSupportFragmentManager().beginTransaction().add(loginScreen, "login").commitNow();
        loginScreen.getChildFragmentManager().beginTransaction().add(new VisitorLoginFragment(), "visitor").commitNow();
        // Up to 100 settle rounds, about 25 seconds of looper time, waiting for the login to land.
        for (int i = 0; i < 100 && !DependencyHolder.combinationGraph().provideIUserCenter().isLogin(); i++) {
            settle(1);
        }
        // The host is torn down before the test opens its own screens.
        loginHost.pause().stop().destroy();
        assertTrue(DependencyHolder.combinationGraph().provideIUserCenter().isLogin());
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given string exactly;
     * null when none matches.
     */
    private static View find(View view, String text) {
        // isShown skips hidden copies of the same label.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (its parent up to the list) that holds the text. */
    private static View row(View root, String text) {
        // A missing label fails here with a message naming the text, rather than with a null
        // pointer later.
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        // Climbs from the label to the direct child of the RecyclerView, the view that takes the
        // row's click.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void render(View screen, int width, int height, String name) throws Exception {
        // Width fixed and height capped at the given size, so a short view yields a short bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        screen.layout(0, 0, width, screen.getMeasuredHeight());
        // At least 1 pixel high, since a bitmap cannot be created with zero height.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, screen.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Creates target/ relative to the working directory if missing; the PNG overwrites any
        // file of the same name.
        new File("target").mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static RecyclerShareDialog2 openSheet(Activity profile) throws Exception {
        // Two settle rounds let the click's work post the dialog before the latest one is read.
        profile.findViewById(R.id.btn_share).performClick();
        settle(2);
        // Relies on the share click having shown the most recent dialog.
        RecyclerShareDialog2 sheet = (RecyclerShareDialog2) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static Activity profile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starting through the application only records the intent; the next line builds the
        // activity from it.
        UserProfileActivity.startActivity(app, 1002L, "test", false, false);
        Activity profile = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Twelve settle rounds give the profile time to fetch user 1002 from the server.
        settle(12);
        return profile;
    }

    @Test
    public void theProfileSheetSharesCopiesTheLinkAndReportsTheUser() throws Exception {
        signIn();
        Activity profile = profile();
        RecyclerShareDialog2 sheet = openSheet(profile);
        View window = sheet.getWindow().getDecorView();
        // Snapshot of the open sheet, saved as share-sheet.png.
        render(window, 720, 1280, "share-sheet.png");
        // a platform: the SMS row hands the user's link to the messaging app
        row(window, "SMS").performClick();
        Intent sms = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS body is also the failure message, so a mismatch shows what was sent.
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("/share/user/1002/"));
        // Picking a platform dismisses the sheet, which is why each later step reopens it.
        assertFalse(sheet.isShowing());

        openSheet(profile);
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy link").performClick();
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        // the server's words on the user, then the link
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The whole clip is the failure message.
        assertTrue(copied, copied.startsWith("Watch Bo's videos: http://") && copied.contains("/share/user/1002/"));

        openSheet(profile);
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report").performClick();
        Intent report = shadowOf(profile).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // Report opens the report screen in user mode.
        assertEquals("user", report.getStringExtra("reportVideo.activity.type"));
    }

    @Test
    public void theReportScreenListsTheReasonsAndSendsThePickedOne() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Starts the user report for 1002 through the application, which records the intent.
        ReportActivity.reportUser(app, 1002L, new Bundle());
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle(8);
        // nothing picked: the submit is refused
        screen.findViewById(R.id.submit_reason).performClick();
        // The refusal appears as a toast with this text.
        assertEquals("Choose a reason", ShadowToast.getTextOfLatestToast());
        settle(1);
        row(screen.getWindow().getDecorView(), "Spam").performClick();
        settle(1);
        // After a pick, the other reasons are still listed.
        assertNotNull(row(screen.getWindow().getDecorView(), "Violence"));
        render(screen.getWindow().getDecorView(), 720, 1280, "report-screen.png");
        screen.findViewById(R.id.submit_reason).performClick();
        settle(8);
        // The server keeps every report it received; the last one is the submission just made.
        List<JsonObject> reports = server.state().reports();
        assertEquals("user", reports.get(reports.size() - 1).get("report_type").getAsString());
        assertEquals("1002", reports.get(reports.size() - 1).get("object_id").getAsString());
    }

    @Test
    public void anAdThatTheFeedServedIsReported() throws Exception {
        signIn();
        // with the ad SDK's bidding info the feed serves an ad slot after its first video
        try (Scanner feed = new Scanner(new URL(server.url() + "/hotsoon/feed/?type=video&hb_info=bid").openStream(), "UTF-8").useDelimiter("\\A")) {
            // Takes the id from the data of the second feed row.
            long adId = new JsonParser().parse(feed.next()).getAsJsonObject().getAsJsonArray("data").get(1).getAsJsonObject()
                    .getAsJsonObject("data").get("id").getAsLong();
            Application app = RuntimeEnvironment.getApplication();
            // Starts the ad report for that id; the other arguments are passed as literals.
            ReportActivity.startAdReportActivity(app, adId, 0, "creative", "", new Bundle());
            ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            settle(8);
            row(screen.getWindow().getDecorView(), "Spam").performClick();
            settle(1);
            screen.findViewById(R.id.submit_reason).performClick();
            // Four rounds let the submission and its toast complete before the snapshot.
            settle(4);
            render(screen.getWindow().getDecorView(), 720, 1280, "report-ad-sent.png");
            // the success word shows in the centred toast
            ViewGroup toast = (ViewGroup) ShadowToast.getLatestToast().getView();
            // The success text sits in the first child of the toast's custom view.
            assertEquals(app.getString(R.string.report_succeed), ((TextView) toast.getChildAt(0)).getText().toString());
            List<JsonObject> reports = server.state().reports();
            assertEquals("ad", reports.get(reports.size() - 1).get("report_type").getAsString());
            // The recorded object id must match the ad id read from the feed.
            assertEquals(String.valueOf(adId), reports.get(reports.size() - 1).get("object_id").getAsString());
        }
    }
}
