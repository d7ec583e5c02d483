package com.ss.android.ugc.live.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.component.AppComponentImpl;
import com.ss.android.ugc.live.detail.ui.DetailFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import apiserver.ApiServer;

/** An item opened through DetailNavigator shows in the detail pager, and its page loads the item from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class)
public class DetailPagerTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startFromSetting();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void itemOpensInThePagerWithItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DetailNavigator navigator = ((AppComponentImpl) DependencyHolder.depends()).provideDetailActivityJumperProvider.get();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigator.with(from, 2001, "video", "push").jump();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());

        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(1, activity.fragmentAdapter.getCount());
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof DetailFragment);
        assertTrue(shows(page.getView(), "Morning waves"));
    }
}
