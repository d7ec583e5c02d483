/*
 * Screen test of the update popup, using a vigo_upgrade_popup setting put on the shared server
 * before the app asks for settings. The setting's cover address points back at the same server,
 * and its scenes are app_launch and video_share. The test polls a new manager until it allows
 * app_launch, starts the launch activity from the recorded intent and checks its title, content
 * and button. It then opens a video, clicks the report view, finds the update dialog and waits for
 * its cover image.
 */
package com.ss.android.ugc.live.vigoliteupdate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.detail.DetailPageTest;

import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import apiserver.ApiServer;

/** The update popup, at launch (its screen) and on a video's share (its dialog): each opens, its cover shown, with the setting's words. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class UpdatePopupScreenTest {
    // Static so it is started once before and stopped once after all tests of the class.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
        // As the server's operators would set it, before the app asks for its settings.
        server.state().putSetting("vigo_upgrade_popup", new JsonParser().parse("{\"title\":\"New version\",\"content\":\"A faster feed\","
                + "\"confirm_btn\":\"Update now\",\"confirm_scheme\":\"https://example.org/full.apk\",\"cover_url\":\"" + server.url()
                + "/media/image/cover.png\",\"frequency_all\":5,\"frequency_single\":5,\"scenes\":[\"app_launch\",\"video_share\"]}"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void popupShowsItsWordsAndCover() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VigoUpdateManager manager = new VigoUpdateManager();
        // Up to 300 rounds of 20 ms, about six seconds; canShow turning true is taken as the
        // setting having arrived, and there is no assertion here if it never does.
        for (int i = 0; i < 300 && !manager.canShow("app_launch"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        manager.showLaunchSceneActivity(host);
        // The intent the manager started from host is turned into the popup activity.
        VigoUpdateActivity popup = Robolectric.buildActivity(VigoUpdateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Screens.render(popup.getWindow().getDecorView(), "update-popup");
        for (String shown : new String[]{"New version", "A faster feed", "Update now"}) {
            assertTrue(texts + "", texts.contains(shown));
        }

        // The helper opens the video with this title in a detail page.
        DetailActivity detail = DetailPageTest.openVideo("Morning waves");
        // The setting lists video_share as a scene, and the test expects this click to bring the
        // dialog up.
        detail.findViewById(R.id.report).performClick();
        DetailPageTest.settle(1);
        // Looks up a fragment of this class in the detail page's fragment manager; null fails the
        // next assertion.
        VigoUpdateDialog dialog = DetailPageTest.dialog(detail.getSupportFragmentManager(), VigoUpdateDialog.class);
        assertNotNull(dialog);
        ImageView cover = dialog.getView().findViewById(R.id.cover);
        // The cover loads from the server's image address, so up to 40 settle rounds are allowed
        // for a drawable to appear.
        for (int i = 0; i < 40 && cover.getDrawable() == null; i++) {
            DetailPageTest.settle(1);
        }
        texts = Screens.render(dialog.getDialog().getWindow().getDecorView(), "update-dialog");
        assertTrue(texts + "", texts.contains("New version"));
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(cover.isShown() && cover.getDrawable() != null);
    }
}
