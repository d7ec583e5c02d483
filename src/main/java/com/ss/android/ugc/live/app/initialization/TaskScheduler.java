/*
 * Sorts startup tasks into per-phase queues and empties each queue when its signal arrives:
 * application create, post-create, first UI focus, feed end, settings loaded, TT settings loaded,
 * or creation of a matching activity. init must run first: it filters tasks through shouldRunTask,
 * files them by activity list or priority, and subscribes to the feed, settings and activity
 * streams. Tasks are removed from a queue as they are run or dropped, and flags make the UI, feed
 * and settings phases one-shot. Foreground priorities run on the calling thread; background ones
 * go to the ThreadPlus pool or a single AsyncTask.
 */
package com.ss.android.ugc.live.app.initialization;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.live.tools.utils.ChannelUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TaskScheduler {

    public static IMoss changeQuickRedirect;

    /**
     * Read only by init; when Lists.isEmpty reports it empty, no task is classified.
     */
    private final List<? extends Task> tasks;

    /**
     * Resolved with get() only inside init, so constructing the scheduler touches none of these
     * dependencies.
     */
    private final Lazy<ActivityMonitor> activityStatusProvider;
    private final Lazy<FeedDataManager> feedEndStateProvider;
    private final Lazy<SettingModel> settingsProvider;

    /**
     * Filled by classifyTask and emptied by the phase methods; LinkedList keeps the repeated
     * remove(0) cheap.
     */
    private List<Task> emergencyTasks = new LinkedList<>();
    private List<Task> urgentTasks = new LinkedList<>();
    /**
     * Holds DELAYED and DELAYED_BACKGROUND tasks; classifyTask also puts the same tasks in
     * feedEndTasks, where onFeedEnd discards them unrun.
     */
    private List<Task> delayedTasks = new LinkedList<>();
    private List<Task> feedEndTasks = new LinkedList<>();
    private List<Task> settingsEndTasks = new LinkedList<>();
    /**
     * Tasks with a black or white activity list, of any priority; only onActivityCreate empties
     * it, one matched task at a time.
     */
    private List<Task> activityTasks = new LinkedList<>();
    private List<Task> ttSettingsEndTasks = new LinkedList<>();

    /**
     * One-shot guards: once set, later calls to onFeedEnd or onSettingsEnd return at once.
     */
    private boolean feedEnded;
    private boolean settingsEnded;
    /**
     * Assigned in init before classification, because shouldRunTask reads it.
     */
    private boolean mainProcess;
    /**
     * Stays 0 until onApplicationCreate stamps it.
     */
    private long beginTime; // app start
    /**
     * Makes onUIShown one-shot, because every focus gain by a live activity calls it.
     */
    private boolean uiShown;

    /**
     * True only when the pair exists and has a first element, the WeakReference that
     * onActivityFocused dereferences.
     */
    static final boolean isValidPair(Pair pair) {
        return pair != null && pair.first != null;
    }

    /**
     * Accepts only create events whose activity is non-null.
     */
    static final boolean isActivityReady(ActivityEvent activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, null, changeQuickRedirect, true, 3897,
                new Class[]{ActivityEvent.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{activityEvent}, null, changeQuickRedirect, true, 3897,
                    new Class[]{ActivityEvent.class}, boolean.class);
        }
        return activityEvent.isCreate() && activityEvent.activity() != null;
    }

    /**
     * A non-null task passes when each restriction it declares holds. Main-process-only needs
     * mainProcess. Local-test-only needs ChannelUtils.isOpen(). I18n-only needs AppConfig2.IS_I18N
     * true, and HotSoon-only needs it false. A debug-only task is always rejected. Example: an
     * AbstractTask subclass left at its defaults fails in a non-main process because
     * isMainProcessOnly is true.
     */
    private boolean shouldRunTask(Task task) {
        if (MossProxy.iS(new Object[]{task}, this, changeQuickRedirect, false, 3893, new Class[]{Task.class},
                boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{task}, this, changeQuickRedirect, false, 3893,
                    new Class[]{Task.class}, boolean.class);
        }
        return task != null && (!task.isMainProcessOnly() || mainProcess) &&
            !task.isDebugOnly() &&
            (!task.isLocalTestOnly() || ChannelUtils.isOpen()) &&
            (!task.isI18nOnly() || AppConfig2.IS_I18N) &&
            (!task.isHotSoonOnly() || !AppConfig2.IS_I18N);
    }

    private void classifyTask(Task task) {
        if (MossProxy.iS(new Object[]{task}, this, changeQuickRedirect, false, 3894, new Class[]{Task.class},
                void.class)) {
            MossProxy.aD(new Object[]{task}, this, changeQuickRedirect, false, 3894, new Class[]{Task.class},
                    void.class);
            return;
        }

        if (!shouldRunTask(task)) {
            return;
        }

        // Tasks with an activity list skip the priority queues entirely, so their priority only
        // matters inside onActivityCreate.
        if (task != null && (task.isActivityBlackList() || task.isActivityWhiteList())) {
            activityTasks.add(task);
        } else {
            // DELAYED and DELAYED_BACKGROUND go to two queues. SETTINGS_END_BACKGROUND has no case
            // and is added to no queue.
            switch (task.getPriority()) {
                case DELAYED:
                case DELAYED_BACKGROUND:
                    delayedTasks.add(task);
                    feedEndTasks.add(task);
                    break;

                case FEED_END:
                case FEED_END_BACKGROUND:
                    feedEndTasks.add(task);
                    break;

                case SETTINGS_END:
                    settingsEndTasks.add(task);
                    break;

                case EMERGENCY:
                    emergencyTasks.add(task);
                    break;

                case TT_SETTINGS_END_BACKGROUND:
                    ttSettingsEndTasks.add(task);
                    break;

                case URGENT:
                case BACKGROUND:
                    urgentTasks.add(task);
                    break;
            }
        }
    }

    private void onTasksQueued() {

    }

    /**
     * Only stores its arguments; nothing is subscribed or classified until init.
     */
    public TaskScheduler(List<? extends Task> tasks, Lazy<ActivityMonitor> activityStatusProvider, Lazy<FeedDataManager> feedEndStateProvider, Lazy<SettingModel> settingsProvider) {
        this.tasks = tasks;
        this.activityStatusProvider = activityStatusProvider;
        this.feedEndStateProvider = feedEndStateProvider;
        this.settingsProvider = settingsProvider;
    }

    public void init(boolean mainProcess) {
        if (MossProxy.iS(new Object[]{new Byte(mainProcess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                3882, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(mainProcess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    3882, new Class[]{boolean.class}, void.class);
            return;
        }

        // The feed and settings subscriptions are made in every process; each delivers its items
        // on the main thread through observeOn.
        feedEndStateProvider.get().feedEndState().observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FeedEndConsumer(this), NoOpConsumer.noOp);
        settingsProvider.get().settingsLoadedEvent().observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SettingsJsonConsumer(this), NoOpConsumerAlt.INSTANCE);
        settingsProvider.get().ttSettingsLoadedEvent().observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ReportJsonConsumer(this), NoOpConsumerTwo.INSTANCE);
        // Must precede the loop below, since classifyTask calls shouldRunTask, which reads this
        // flag.
        this.mainProcess = mainProcess;

        if (!Lists.isEmpty(tasks)) {
            for (Task task : tasks) {
                classifyTask(task);
            }
        }

        onTasksQueued();

        // Activity create and focus events are subscribed only in the main process. Here
        // subscribeOn picks the thread of subscription, while the focus stream below uses
        // observeOn to pick the delivery thread.
        if (mainProcess) {
            activityStatusProvider.get().activityStatus()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .filter(InitFilterPredicate.INSTANCE)
                    .subscribe(new InitConsumer(this), NoOpConsumerThree.INSTANCE);

            activityStatusProvider.get().focusChangeEvent()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(PairFilterPredicate.INSTANCE)
                    .subscribe(new ActivityFocusConsumer(this), NoOpConsumer2.INSTANCE);
        }
    }

    public long getBeginTime() {
        return beginTime;
    }

    public boolean isMainProcess() {
        return mainProcess;
    }

    /**
     * The JSON is not read; any TT-settings event empties the TT queue.
     */
    final void onTtSettingsLoaded(JSONObject settings) {
        if (MossProxy.iS(new Object[]{settings}, this, changeQuickRedirect, false, 3898, new Class[]{JSONObject.class},
                void.class)) {
            MossProxy.aD(new Object[]{settings}, this, changeQuickRedirect, false, 3898, new Class[]{JSONObject.class},
                    void.class);
            return;
        }
        runTtSettingsEndTasks();
    }

    /**
     * Keeps only TT_SETTINGS_END_BACKGROUND tasks, the one priority classifyTask files here, and
     * runs them together in one AsyncTask. There is no guard flag: a repeat event finds the queue
     * empty and starts nothing.
     */
    private void runTtSettingsEndTasks() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3892, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3892, new Class[0], void.class);
            return;
        }

        final List<Task> asyncTasks = new ArrayList<>();
        while (!ttSettingsEndTasks.isEmpty()) {
            Task task = ttSettingsEndTasks.remove(0);
            switch (task.getPriority()) {
                case TT_SETTINGS_END_BACKGROUND:
                    asyncTasks.add(task);
                    break;
                default:
                    break;
            }
        }

        if (!asyncTasks.isEmpty()) {
            new TaskBatchAsync(asyncTasks).execAsync();
        }
    }

    /**
     * Requires init first, which fills emergencyTasks; run() is called on each task in
     * classification order on the calling thread. A second call finds the queue empty.
     */
    public void onApplicationCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3883, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3883, new Class[0], void.class);
            return;
        }

        // Stamped before any emergency task runs, so getBeginTime marks the point just before
        // them.
        beginTime = System.currentTimeMillis();
        EventLogger.onEvent(GlobalContext.getContext(), "load_application_start", "video");

        while (!emergencyTasks.isEmpty()) {
            Task task = emergencyTasks.remove(0);
            task.run();
            onTaskFinished(task);
        }
    }

    public void onUIShown() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3884, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3884, new Class[0], void.class);
            return;
        }

        if (uiShown) {
            // should only be called once
            return;
        }

        uiShown = true;
        List<Task> nonBgTasks = new ArrayList<>();
        List<Task> bgTasks = new ArrayList<>();

        // DELAYED tasks run on this thread and DELAYED_BACKGROUND tasks go to the ThreadPlus pool;
        // classifyTask files no other priority here.
        while (!delayedTasks.isEmpty()) {
            Task task = delayedTasks.remove(0);
            switch (task.getPriority()) {
                case DELAYED:
                    task.run();
                    onTaskFinished(task);
                    break;

                case DELAYED_BACKGROUND:
                    runAsync(task);
                    break;

                default:
                    break;
            }
        }
    }

    final void onActivityFocused(Pair pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 3895, new Class[]{Pair.class},
                void.class)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 3895, new Class[]{Pair.class},
                    void.class);
            return;
        }

        // first is read as a WeakReference to the activity and second as a Boolean flag; onUIShown
        // is called only when the activity is still reachable and the flag is true.
        Activity activity = ((WeakReference<Activity>) pair.first).get();
        if (activity != null && (Boolean) pair.second) {
            onUIShown();
        }
    }

    public void onActivityCreate(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 3886, new Class[]{Activity.class},
                void.class)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 3886, new Class[]{Activity.class},
                    void.class);
            return;
        }

        // Runs each not-yet-inited task that the activity matches and then removes it. Unmatched
        // tasks stay for later activities. URGENT runs on this thread and BACKGROUND goes to the
        // pool; a matched task of any other priority is removed without running.
        int size = activityTasks.size();
        for (int i = 0; i < size; i++) {
            Task task = activityTasks.get(i);
            if (task == null || task.isInited()) {
                continue;
            }

            // A task with both lists runs when either of them matches.
            if (matchesWhiteList(activity, task) || matchesBlackList(activity, task)) {
                switch (task.getPriority()) {
                    case URGENT:
                        task.run();
                        onTaskFinished(task);
                        break;

                    case BACKGROUND:
                        runAsync(task);
                        break;
                }

                // remove(i) shifts later items left, so i and size step back to revisit slot i.
                // Example: with [A, B, C] and A matched, B moves to slot 0 and is read next.
                activityTasks.remove(i);
                i--;
                size--;
            }
        }
    }

    /**
     * True only when the task opts into a white list and the activity is an instance of a listed
     * class; isInstance also accepts subclasses. A null list or no hit gives false.
     */
    private boolean matchesWhiteList(Activity activity, Task task) {
        if (MossProxy.iS(new Object[]{activity, task}, this, changeQuickRedirect, false, 3887,
                new Class[]{Activity.class, Task.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{activity, task}, this, changeQuickRedirect, false, 3887,
                    new Class[]{Activity.class, Task.class}, boolean.class);
        }

        if (activity == null || task == null) {
            return false;
        }

        if (!task.isActivityWhiteList()) {
            return false;
        }

        if (task.getActivityWhiteList() == null) {
            return false;
        }

        for (Class<? extends Activity> clazz : task.getActivityWhiteList()) {
            if (clazz != null && clazz.isInstance(activity)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Opposite sense to the white list: the task matches every activity except instances of its
     * listed classes. A null list matches everything. Example: with list [X], an X instance gives
     * false and any other activity gives true.
     */
    private boolean matchesBlackList(Activity activity, Task task) {
        if (MossProxy.iS(new Object[]{activity, task}, this, changeQuickRedirect, false, 3888,
                new Class[]{Activity.class, Task.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{activity, task}, this, changeQuickRedirect, false, 3888,
                    new Class[]{Activity.class, Task.class}, boolean.class);
        }

        if (activity == null || task == null) {
            return false;
        }

        if (!task.isActivityBlackList()) {
            return false;
        }

        if (task.getActivityBlackList() == null) {
            return true;
        }

        for (Class<? extends Activity> clazz : task.getActivityBlackList()) {
            if (clazz != null && clazz.isInstance(activity)) {
                return false;
            }
        }

        return true;
    }

    public void onFeedEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3889, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3889, new Class[0], void.class);
            return;
        }

        // feedEnded makes only the first call empty the queue.
        if (feedEnded) {
            return;
        }

        feedEnded = true;
        // FEED_END runs on this thread and FEED_END_BACKGROUND goes to the pool. The DELAYED tasks
        // also queued here fall to default and are dropped, since only onUIShown runs them.
        while (!feedEndTasks.isEmpty()) {
            Task task = feedEndTasks.remove(0);
            switch (task.getPriority()) {
                case FEED_END:
                    task.run();
                    break;
                case FEED_END_BACKGROUND:
                    runAsync(task);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The JSON is not read; the event only triggers onSettingsEnd.
     */
    final void onSettingsLoaded(JSONObject settings) {
        if (MossProxy.iS(new Object[]{settings}, this, changeQuickRedirect, false, 3899, new Class[]{JSONObject.class},
                void.class)) {
            MossProxy.aD(new Object[]{settings}, this, changeQuickRedirect, false, 3899, new Class[]{JSONObject.class},
                    void.class);
            return;
        }
        onSettingsEnd();
    }

    public void onSettingsEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3890, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3890, new Class[0], void.class);
            return;
        }

        // settingsEnded makes only the first call empty the queue.
        if (settingsEnded) {
            return;
        }

        settingsEnded = true;
        // SETTINGS_END tasks run on the calling thread; classifyTask files no other priority here.
        while (!settingsEndTasks.isEmpty()) {
            Task task = settingsEndTasks.remove(0);
            switch (task.getPriority()) {
                case SETTINGS_END:
                    task.run();
                    break;
                default:
                    break;
            }
        }
    }

    public void onApplicationPostCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3885, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3885, new Class[0], void.class);
            return;
        }

        // Requires init first. URGENT tasks run on this thread. BACKGROUND tasks are submitted to
        // the pool, and onTaskFinished is called right after submission, not after they complete.
        // The queue is left empty, so a repeat call does nothing.
        while (!urgentTasks.isEmpty()) {
            Task task = urgentTasks.remove(0);
            switch (task.getPriority()) {
                case URGENT:
                    task.run();
                    onTaskFinished(task);
                    break;
                case BACKGROUND:
                    runAsync(task);
                    onTaskFinished(task);
                    break;
                default:
                    break;
            }
        }
    }

    final void onActivityStatusChanged(ActivityEvent activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 3896,
                new Class[]{ActivityEvent.class}, void.class)) {
            MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 3896,
                    new Class[]{ActivityEvent.class}, void.class);
            return;
        }
        // The event kind is not checked here; only its activity is passed on.
        onActivityCreate(activityEvent.activity());
    }

    final void onFeedEndState(Boolean state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 3900, new Class[]{Boolean.class},
                void.class)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 3900, new Class[]{Boolean.class},
                    void.class);
            return;
        }
        // The Boolean is not inspected: any emission, true or false, triggers onFeedEnd.
        onFeedEnd();
    }

    private void onTaskFinished(Task task) {

    }

    private void runAsync(Task task) {
        if (MossProxy.iS(new Object[]{task}, this, changeQuickRedirect, false, 3891, new Class[]{Task.class},
                void.class)) {
            MossProxy.aD(new Object[]{task}, this, changeQuickRedirect, false, 3891, new Class[]{Task.class},
                    void.class);
            return;
        }

        if (task == null) {
            return;
        }

        // Submits the task itself, which is a Runnable. For an AbstractTask on a pool thread, run
        // sees a non-main looper and calls execute directly.
        ThreadPlus.submitRunnable(task);
    }

    /**
     * AsyncTask that runs a fixed list of tasks in doInBackground. execAsync starts it with
     * execute(), which AsyncTask requires be called on the main thread.
     */
    private static class TaskBatchAsync extends AsyncTask<Void, Void, Void> {

        public static IMoss changeQuickRedirect;

        private List<Task> tasks;

        public TaskBatchAsync(List<Task> tasks) {
            this.tasks = tasks;
        }

        @Override
        public Void doInBackground(Void... voids) {
            if (MossProxy.iS(new Object[]{voids}, this, changeQuickRedirect, false, 3910, new Class[]{Void[].class},
                    Void.class)) {
                return (Void) MossProxy.aD(new Object[]{voids}, this, changeQuickRedirect, false, 3910,
                        new Class[]{Void[].class}, Void.class);
            }
            execSync();
            return null;
        }

        public void execSync() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3908, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3908, new Class[0], void.class);
                return;
            }

            // A null list runs nothing. Null entries are skipped, and the tasks run one after
            // another on the calling thread.
            if (tasks == null) {
                return;
            }

            for (Task task : tasks) {
                if (task != null) {
                    task.run();
                }
            }
        }

        public void execAsync() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3909, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3909, new Class[0], void.class);
                return;
            }
            execute();
        }
    }
}
