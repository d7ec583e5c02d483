/*
 * Places a fake WhatsApp status video in the status cache folder, with a one-pixel red frame and
 * an 8000 ms duration registered in Robolectric's metadata shadow. It grants storage permission
 * and then starts the main screen against a local API server shared by the class. It taps the tab
 * whose text is "City", found by searching the window's view tree. On the shown
 * LocationPermissionFeedFragment it checks that the status header comes first and loads a bitmap
 * cover on refresh, that video rows follow, and that a permission request activity was started.
 */
package com.ss.android.ugc.live.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.feed.misc.LocationPermissionFeedFragment;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.status.WhatsAppStatusCache;
import com.ss.android.ugc.live.status.ui.header.StatusRefreshViewHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import apiserver.ApiServer;

/** The City tab (id 6) on its first visit loads its feed under the WhatsApp status header, which shows the status covers from their files, and asks for the location permission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class CityTabTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // Depth-first search for the first TextView whose text equals `text` exactly; returns null if
    // none matches, and the caller's `performClick` would then throw.
    private static View labelled(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theFirstVisitLoadsTheFeedAndAsksForLocation() throws Exception {
        // a WhatsApp status on the phone, with the storage permission given
        File folder = new File(WhatsAppStatusCache.INSTANCE.getWHATSAPP_CACHE_DIR());
        folder.mkdirs();
        File video = new File(folder, "a1.mp4");
        // Four bytes, not a real video: the frame and duration come from
        // ShadowMediaMetadataRetriever, keyed by this file's absolute path.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 0L, Bitmap.createBitmap(new int[]{Color.RED}, 1, 1, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        // Only storage is granted, so the app is still expected to ask for location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = MainScreen.start();
        View cityTab = labelled(activity.getWindow().getDecorView(), "City");
        cityTab.performClick();
        // The tap on City is followed by 12 settle rounds before the shown tab is looked up.
        MainScreen.settle(12);

        LocationPermissionFeedFragment city = MainScreen.shownTab(activity.getSupportFragmentManager(), LocationPermissionFeedFragment.class);
        assertNotNull("the City tab is not the one shown", city);
        List<RecyclerView.ViewHolder> rows = MainScreen.rows(city);
        // `rows.get(0)` fails if the feed has no rows; when present, the first must be the status
        // header.
        assertTrue(rows.get(0) instanceof StatusRefreshViewHolder);
        // a tap on the header's refresh scans the phone's statuses; the header shows each one's cover from its file
        rows.get(0).itemView.findViewById(R.id.btnRefresh).performClick();
        RecyclerView statuses = rows.get(0).itemView.findViewById(R.id.recyclerView);
        ImageView cover = null;
        // Up to 40 settle rounds until a `coverView` exists and holds a BitmapDrawable rather than
        // another drawable.
        for (int i = 0; i < 40 && (cover == null || !(cover.getDrawable() instanceof BitmapDrawable)); i++) {
            MainScreen.settle(1);
            cover = statuses.findViewById(R.id.coverView);
        }
        assertTrue("the status cover did not load", cover != null && cover.getDrawable() instanceof BitmapDrawable);
        // Row 1 must exist and `MainScreen.title` must find a title in it.
        assertTrue("no videos under the header", rows.size() > 1 && MainScreen.title(rows.get(1)) != null);
        // The permission prompt appears as the next activity started from the main activity, with
        // the platform's REQUEST_PERMISSIONS action.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        MainScreen.png(activity, "city-tab");
    }
}
