/*
 * Static helpers that bring the full app up to its main screen and then read it. start signs a
 * visitor in through VisitorLoginFragment, hosted in a throwaway activity, and waits until the
 * user center reports a login. It then tears that host down and only afterwards builds
 * MainActivity. The other helpers find the visible feed tab across nested fragment managers,
 * collect the on-screen rows of its list, read a row's title, fire its refresh listener directly
 * and draw the window to a PNG. settle is the shared way to let time pass for both the looper and
 * background threads.
 */
package com.ss.android.ugc.live.feed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The main screen of the feed tests, reached as AppStart reaches it: visitor login, the launcher activity, window focus. */
public final class MainScreen {
    private MainScreen() {
    }

    /**
     * Each round advances the main looper's clock by 250 ms, running what falls due, then sleeps
     * 50 ms of real time for background threads. For example, 12 rounds give 3 s of looper time
     * and about 0.6 s of wall time.
     */
    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    public static MainActivity start() throws Exception {
        ActivityController<FragmentActivity> loginHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment loginScreen = new Fragment();
        // commitNow attaches the empty host fragment at once, so its child fragment manager can
        // take the visitor login fragment on the next line.
        loginHost.get().getSupportFragmentManager().beginTransaction().add(loginScreen, "login").commitNow();
        loginScreen.getChildFragmentManager().beginTransaction().add(new VisitorLoginFragment(), "visitor").commitNow();
        // Waits up to 100 single rounds, about 25 s of looper time, for the user center from the
        // dependency graph to report a login.
        for (int i = 0; i < 100 && !DependencyHolder.combinationGraph().provideIUserCenter().isLogin(); i++) {
            settle(1);
        }
        assertTrue("the visitor login signed nobody in", DependencyHolder.combinationGraph().provideIUserCenter().isLogin());
        // The login host is taken through pause, stop and destroy before MainActivity is built.
        loginHost.pause().stop().destroy();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Focus is reported to the activity by a direct call, and 12 settle rounds follow so that
        // work started by focus and start-up can post its results.
        activity.onWindowFocusChanged(true);
        settle(12);
        return activity;
    }

    /** The feed tab the user sees, of the given type. */
    public static <T extends Fragment> T shownTab(FragmentManager fragments, Class<T> type) {
        // Depth-first search: a fragment of the type with a user-visible hint wins. Otherwise its
        // children are searched, but only when it is added. The method returns null if nothing
        // matches.
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && fragment.getUserVisibleHint()) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? shownTab(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The rows of a feed list that show on the screen. */
    public static List<RecyclerView.ViewHolder> rows(Fragment tab) {
        // Expects a RecyclerView with id list in the tab's view; only its current children are
        // walked, so items not laid out are never listed.
        RecyclerView list = tab.getView().findViewById(R.id.list);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            // Children that are hidden or have zero height are skipped.
            if (row.itemView.isShown() && row.itemView.getHeight() > 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    public static String title(RecyclerView.ViewHolder row) {
        TextView title = row.itemView.findViewById(R.id.video_title);
        // A row whose layout has no video_title view gives null.
        return title == null ? null : title.getText().toString();
    }

    /** A pull on the tab's refresh layout, as its listener hears it when the pull ends. */
    public static void pullToRefresh(Fragment tab) throws Exception {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
        // which skips the drag gesture; this ties the helper to that field name in the support
        // library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.getView().findViewById(R.id.swipe_refresh))).onRefresh();
    }

    /** Draws the activity's window to target/{name}.png. */
    public static void png(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The decor view is measured and laid out at the full display size in pixels before it is
        // drawn, so the bitmap gets a complete layout.
        screen.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored; a directory that already exists is fine.
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
