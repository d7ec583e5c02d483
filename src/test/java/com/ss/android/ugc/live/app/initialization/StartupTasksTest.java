/*
 * Feeds a TaskScheduler four tasks that record their names when run: one per priority, plus an
 * urgent task limited to the main process. It then calls the phase hooks in order and checks the
 * record after each one. Suppliers give the scheduler a real ActivityTracker and proxy
 * FeedDataManager and SettingModel objects whose methods all return Observable.never(), so nothing
 * from them ever emits. onUIShown is called twice to show a repeated phase adds no runs.
 */
package com.ss.android.ugc.live.app.initialization;

import static org.junit.Assert.assertEquals;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.activity.ActivityTracker;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.setting.model.SettingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/** Start-up tasks run in phases: emergency ones at application create, urgent ones after it, delayed ones once the UI shows. */
@RunWith(RobolectricTestRunner.class)
public class StartupTasksTest {
    /**
     * Shared record of the order in which tasks actually ran. JUnit makes a fresh instance, and so
     * a fresh list, for each test.
     */
    private final List<String> ran = new ArrayList<>();

    /**
     * The returned task reports the given name, priority and main-process flag, and its only
     * action is to append its name to ran.
     */
    private Task task(String name, Task.Priority priority, boolean mainProcessOnly) {
        return new AbstractTask() {
            @Override
            public void execute() {
                ran.add(name);
            }

            @Override
            public String getTaskName() {
                return name;
            }

            @Override
            public Task.Priority getPriority() {
                return priority;
            }

            @Override
            public boolean isMainProcessOnly() {
                return mainProcessOnly;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T never(Class<T> type) {
        // Every method of the proxy returns Observable.never(), whatever it is called with.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> Observable.never());
    }

    @Test
    public void tasksRunInTheirPhases() {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        ActivityTracker activities = new ActivityTracker(RuntimeEnvironment.getApplication());
        // The list is in a different order from the priorities, so the order seen below comes from
        // the phases and not from list position.
        TaskScheduler scheduler = new TaskScheduler(Arrays.asList(task("delayed", Task.Priority.DELAYED, false),
                task("urgent", Task.Priority.URGENT, false), task("emergency", Task.Priority.EMERGENCY, false),
                task("main-only", Task.Priority.URGENT, true)),
                () -> activities, () -> never(FeedDataManager.class), () -> never(SettingModel.class));

        // Called first, with false: the case in which the main-process-only task stays out of
        // every phase below.
        scheduler.init(false);
        // Only EMERGENCY runs at application create.
        scheduler.onApplicationCreate();
        assertEquals(Arrays.asList("emergency"), ran);
        // URGENT joins at post-create, while the urgent main-only task is still skipped.
        scheduler.onApplicationPostCreate();
        assertEquals(Arrays.asList("emergency", "urgent"), ran);
        scheduler.onUIShown();
        scheduler.onUIShown();
        // The main-process-only task is left out of this (non-main) process; each task runs once.
        assertEquals(Arrays.asList("emergency", "urgent", "delayed"), ran);
    }
}
