/*
 * Queues alerts, makes sure each alert's image is on disk, and shows the head of the queue as a
 * dialog over the current activity once the user has been active long enough, rechecking on a
 * main-thread timer. Alert lists arrive as handler messages. They are filtered to at most twenty
 * valid items, sorted by latency and then replace the queue. Resume and pause events arrive
 * through RxJava and start and stop the timer and both loaders. The first feed-end signal asks the
 * feedback service, at most once per thirty minutes, whether there is new feedback.
 */
package com.ss.android.ugc.live.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.view.LayoutInflater;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ies.uikit.base.ActiveAwareActivity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppKeyProvider;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.cache2.CachedLoader;
import com.ss.android.ugc.core.depend.appstate.AppStateListener;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.feedback.FeedbackAlertConfig;
import com.ss.android.ugc.core.depend.feedback.FeedbackHook;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.core.image.ImageLoader;
import com.ss.android.ugc.core.utils.ImageDownloader;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlertManager implements WeakHandler.IHandler, AppStateListener {

  /**
   * handleMsg dispatches on these what values.
   */
  private final static int MSG_FEED_END = 10;
  private final static int MSG_ADD_PENDING_ALERTS = 10003;
  private final static int MSG_ADD_LOCAL_PENDING_ALERTS = 10004;
  /**
   * 30 × 60 × 1000 = 1,800,000 ms, the smallest gap allowed between two needNotify requests from
   * onFeedEnd and onResume.
   */
  private final static long ALERT_MIN_INTERVAL = 30 * 60 * 1000;
  public static IMoss changeQuickRedirect;
  /**
   * The application context, so no activity is held through this field.
   */
  final Context appContext;
  /**
   * Bound to the main looper, so handleMsg and the posted checkAlertRunnable both run on the main
   * thread.
   */
  final WeakHandler handler;
  final String feedbackAppKey;
  public final ImageCache mImageManager;
  public final TaskInfo mTaskInfo;
  // set once the feed end signal has been received
  boolean feedEnded;
  private AppKeyProvider feedbackSettings;
  private FeedbackAlertConfig alertSettings;
  private ActivityMonitor activityMonitor;
  private FeedbackService feedbackService;
  private AppConfig3 feedbackModel;
  private FeedDataManager feedState;
  /**
   * Alerts waiting to be shown, sorted by ascending latency by addPendingAlerts. checkAlert only
   * ever looks at and removes index 0.
   */
  public final List<BaseViewHolder> mPendingAlerts;
  private final LayoutInflater inflater;
  private final ImageLoader imageDisplayer;
  /**
   * Background callback for imageLoader. doInBackground makes sure an alert's image file exists,
   * and onLoaded copies the outcome onto the queued alert with the same rule id.
   */
  private final CachedLoader.Callback<String, BaseViewHolder, Void, Void, BaseViewHolder> imageLoaderCallbacks = new CachedLoader.Callback() {
    public static IMoss changeQuickRedirect;

    public BaseViewHolder doInBackground(String key, BaseViewHolder alert, Void aVoid) {
      if (MossProxy.iS(new Object[]{key, alert, aVoid}, this, changeQuickRedirect, false, 3827,
          new Class[] {String.class, BaseViewHolder.class, Void.class}, BaseViewHolder.class)) {
        return ((BaseViewHolder) MossProxy.aD(new Object[]{key, alert, aVoid}, this, changeQuickRedirect,
            false, 3827, new Class[] {String.class, BaseViewHolder.class, Void.class},
            BaseViewHolder.class));
      } else if (alert == null) {
        return null;
      }
      String imageUrl = alert.getImageUrl();
      // The cache file name is the MD5 hex of the URL, so a URL already fetched is found by
      // isImageDownloaded and not downloaded again.
      String fileName = DigestUtils.md5Hex(imageUrl);
      boolean hasDownloaded = mImageManager.isImageDownloaded(fileName);
      if (hasDownloaded) {
        alert.setHasDownloadImage(true);
        return alert;
      }
      alert.setHasDownloadImage(false);
      try {
        hasDownloaded = ImageDownloader.downloadImage(appContext, -1, imageUrl, null, mImageManager
            .getImageDir(fileName), null, fileName, null, null, mTaskInfo);
      } catch (Throwable t) {
        // a failed download leaves the image marked as missing
      }
      alert.setHasDownloadImage(hasDownloaded);
      return alert;
    }

    public void onLoaded(String key, BaseViewHolder requested, Void extra1, Void extra2, BaseViewHolder alert) {
      if (MossProxy.iS(new Object[]{key, requested, extra1, extra2, alert}, this, changeQuickRedirect, false,
          3828, new Class[] {String.class, BaseViewHolder.class, Void.class, Void.class,
              BaseViewHolder.class}, void.class)) {
        MossProxy.aD(new Object[]{key, requested, extra1, extra2, alert}, this, changeQuickRedirect, false,
            3828, new Class[] {String.class, BaseViewHolder.class, Void.class, Void.class,
                BaseViewHolder.class}, void.class);
        return;
      } else if (requested == null) {
        return;
      }
      // Only the first pending alert with a matching rule id is updated. checkAlert reads this
      // flag to choose between loading the image again and showing the alert.
      for (BaseViewHolder pending : mPendingAlerts) {
        if (pending != null && pending.getRuleId() == alert.getRuleId()) {
          pending.setHasDownloadImage(alert.getHasDownloadImage());
          break;
        }
      }
    }

    // Untyped override of the raw Callback. It casts and forwards to the typed method above, so a
    // key that is not a String or a param that is not a BaseViewHolder throws ClassCastException.
    @Override
    public Object doInBackground(Object key, Object param, Object extra) {
      if (MossProxy.iS(new Object[]{key, param, extra}, this, changeQuickRedirect, false, 3830,
          new Class[] {Object.class, Object.class, Object.class}, Object.class)) {
        return (Object) MossProxy.aD(new Object[]{key, param, extra}, this, changeQuickRedirect, false,
            3830, new Class[] {Object.class, Object.class, Object.class}, Object.class);
      }
      return this.doInBackground((String) key, (BaseViewHolder) param, (Void) extra);
    }

    // Same cast-and-forward bridge for the typed onLoaded.
    @Override
    public void onLoaded(Object key, Object param, Object extra1, Object extra2, Object result) {
      if (MossProxy.iS(new Object[]{key, param, extra1, extra2, result}, this, changeQuickRedirect, false, 3829,
          new Class[] {Object.class, Object.class, Object.class, Object.class, Object.class},
          void.class)) {
        MossProxy.aD(new Object[]{key, param, extra1, extra2, result}, this, changeQuickRedirect, false, 3829,
            new Class[] {Object.class, Object.class, Object.class, Object.class, Object.class},
            void.class);
        return;
      }
      this.onLoaded((String) key, (BaseViewHolder) param, (Void) extra1, (Void) extra2,
          (BaseViewHolder) result);
    }
  };
  private final CachedLoader<String, BaseViewHolder, Void, Void, BaseViewHolder> imageLoader;
  /**
   * The last activity passed to onResume. showNewFeedbackAlert uses it and acts only if it
   * implements FeedbackHook.
   */
  private Activity currentActivity;
  /**
   * Held weakly so a dismissed dialog can be collected. hasAlertShowing treats a cleared reference
   * the same as no dialog.
   */
  private WeakReference<Dialog> alertDialogRef;
  /**
   * The time of the last needNotify request. Starting at 0 lets the first request through as soon
   * as the feed ends.
   */
  private long lastFeedNotifyTime = 0;
  private long lastAlertTime = 0;
  /**
   * Set by a MSG_FEED_END reply that reports new feedback. It is cleared only when the alert is
   * handed to the feedback service, so a later resume into a FeedbackHook activity tries again.
   */
  private boolean hasNewFeedback;
  /**
   * Posted on handler by scheduleCheck. Every post is preceded by removeCallbacks, so at most one
   * check is pending at a time.
   */
  private final Runnable checkAlertRunnable = new Runnable() {
    public static IMoss changeQuickRedirect;

    @Override
    public void run() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3831, new Class[0],
          void.class)) {
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3831, new Class[0],
            void.class);
      } else {
        AlertManager.this.checkAlert();
      }
    }
  };
  /**
   * Orders alerts by ascending latency. Comparing explicitly instead of subtracting cannot
   * overflow. Collections.sort is stable, so alerts with equal latency keep their input order.
   */
  private final Comparator<BaseViewHolder> alertComparator = new Comparator() {
    public static IMoss changeQuickRedirect;

    public int compare(BaseViewHolder o1, BaseViewHolder o2) {
      if (MossProxy.iS(new Object[]{o1, o2}, this, changeQuickRedirect, false, 3832,
          new Class[] {BaseViewHolder.class, BaseViewHolder.class}, int.class)) {
        return ((int) MossProxy.aD(new Object[]{o1, o2}, this, changeQuickRedirect, false, 3832,
            new Class[] {BaseViewHolder.class, BaseViewHolder.class}, int.class));
      }
      int l1 = o1.getLatency();
      int l2 = o2.getLatency();
      return (l1 == l2) ? 0 : (l1 < l2) ? -1 : 1;
    }

    @Override
    public int compare(Object o1, Object o2) {
      if (MossProxy.iS(new Object[]{o1, o2}, this, changeQuickRedirect, false, 3833,
          new Class[] {Object.class, Object.class}, int.class)) {
        return ((Integer) MossProxy.aD(new Object[]{o1, o2}, this, changeQuickRedirect, false, 3833,
            new Class[] {Object.class, Object.class}, int.class)).intValue();
      }
      return compare((BaseViewHolder) o1, (BaseViewHolder) o2);
    }
  };

  /**
   * The subscriptions at the end start delivering resume, pause and feed-end events as soon as the
   * manager exists. Errors on either stream are swallowed by the ignore consumers.
   */
  public AlertManager(Context context, AppKeyProvider feedbackSettings, FeedbackAlertConfig alertSettings,
      ActivityMonitor activityMonitor, FeedbackService feedbackService, AppConfig3 feedbackModel,
      FeedDataManager feedState) {
    this.mPendingAlerts = new ArrayList(8);
    this.appContext = context.getApplicationContext();
    this.feedbackSettings = feedbackSettings;
    this.alertSettings = alertSettings;
    this.activityMonitor = activityMonitor;
    this.feedbackService = feedbackService;
    this.feedbackModel = feedbackModel;
    this.feedState = feedState;
    this.handler = new WeakHandler(appContext.getMainLooper(), this);
    this.feedbackAppKey = feedbackSettings.getFeedbackAppKey();
    this.imageLoader = new CachedLoader(imageLoaderCallbacks);
    this.mImageManager = new ImageCache(appContext);
    this.mTaskInfo = new TaskInfo();
    this.inflater = LayoutInflater.from(appContext);
    Resources res = appContext.getResources();
    int width = res.getDimensionPixelSize(R.dimen.alert_image_width);
    int height = res.getDimensionPixelSize(R.dimen.alert_image_height);
    this.imageDisplayer = new ImageLoader(context, mTaskInfo, 4, 8, 1, mImageManager, width,
        height);
    // Activity events are moved to the main thread, the same thread the handler runs checkAlert
    // on.
    this.activityMonitor.activityStatus()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ActivityStatusConsumer(this),
            IgnoreErrorConsumer.INSTANCE);
    // There is no observeOn here, so onFeedEnd runs on whatever thread the feed-end stream emits
    // on.
    this.feedState.feedEndState().subscribe(new FeedEndConsumer(this),
        IgnoreFeedEndErrorConsumer.INSTANCE);
  }

  private void showNewFeedbackAlert() {
    // When MossProxy.iS returns true, MossProxy.aD runs instead and the rest of the body is
    // skipped. The same guard opens the other methods in this class.
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3822, new Class[0],
        void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3822, new Class[0],
          void.class);
      return;
    } else if (!(currentActivity instanceof FeedbackHook)) {
      return;
    }
    hasNewFeedback = false;
    feedbackService.showNewFeedbackAlert(currentActivity, feedbackModel);
  }

  @Override
  public boolean hasAlertShowing() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3812, new Class[0],
        boolean.class)) {
      return ((boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3812,
          new Class[0], boolean.class));
    }
    Dialog dialog = null;
    if (alertDialogRef != null) {
      dialog = alertDialogRef.get();
    }
    // Returns false both when no dialog was ever set and when the weak reference has been cleared.
    return dialog != null && dialog.isShowing();
  }

  @Override
  public void onAppQuit() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3817, new Class[0],
        void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3817, new Class[0],
          void.class);
    } else {
      // Resets the notify throttle and empties the queue. Any checkAlertRunnable still pending
      // then finds the queue empty and returns.
      lastAlertTime = 0l;
      lastFeedNotifyTime = 0l;
      mPendingAlerts.clear();
      alertSettings.setShowFeedbackAlert(true);
    }
  }

  @Override
  public void onFeedEnd() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3815, new Class[0],
        void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3815, new Class[0],
          void.class);
      return;
    } else if (feedEnded) {
      return;
    }
    feedEnded = true;
    final long now = System.currentTimeMillis();
    final long lastNotify = now - lastFeedNotifyTime;
    // Example: with lastFeedNotifyTime still 0 the request is made. A call 10 minutes after the
    // last request (600,000 ≤ 1,800,000 ms) is skipped.
    if (lastNotify > ALERT_MIN_INTERVAL) {
      lastFeedNotifyTime = now;
      feedbackService.needNotify(appContext, feedbackAppKey, handler);
    }
  }

  public void checkAlert() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3821, new Class[0],
        void.class)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3821, new Class[0],
          void.class);
      return;
    } else if (mPendingAlerts.isEmpty()) {
      return;
    }
    Activity activity = activityMonitor.currentActivity();
    if (activity == null) {
      return;
    } else if (activity instanceof ActiveAwareActivity) {
      if (!((ActiveAwareActivity) activity).isActive()) {
        return;
      }
    }
    final BaseViewHolder alert = mPendingAlerts.get(0);
    long latency = alert.getLatency();
    // Seconds since the current activity resumed, clamped to 1..3600, then added to the app
    // session time. Example: resumed 90.5 s ago with a session time of 200 gives 90 + 200 = 290,
    // so an alert with latency 300 waits for a later check.
    long activeTime = (System.currentTimeMillis() - activityMonitor
        .getActivityResumeTime()) / 1000;
    if (activeTime <= 0) {
      activeTime = 1l;
    } else if (activeTime > 3600) {
      activeTime = 3600;
    }
    activeTime = activeTime + activityMonitor.getAppSessionTime();
    // An alert that has an image URL is shown only once its image is on disk. Until onLoaded sets
    // the flag, it stays at the head and is checked again.
    if (!StringUtils.isEmpty(alert.getImageUrl()) && !alert.getHasDownloadImage()) {
      imageLoader.loadData(alert.getImageUrl(), alert, null, null);
      scheduleCheck(0);
    } else if (activeTime >= latency) {
      // The alert is removed before it is shown, so a null dialog cannot block the queue. In that
      // case no follow-up check is scheduled.
      mPendingAlerts.remove(0);
      Dialog dialog = alert.showAlert(activity, imageDisplayer, inflater);
      if (dialog != null) {
        setAlertDialog(dialog);

        // check for next alert timeout
        scheduleCheck(20000);
      }
    } else {
      scheduleCheck(0);
    }
  }

  @Override
  public void setAlertDialog(Dialog dialog) {
    if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 3813,
        new Class[] {Dialog.class}, void.class)) {
      MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 3813,
          new Class[] {Dialog.class}, void.class);
    } else if (dialog != null) {
      alertDialogRef = new WeakReference(dialog);
    } else {
      alertDialogRef = null;
    }
  }

  final void handleActivityStatus(ActivityEvent activityEvent) {
    if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 3824,
        new Class[] {ActivityEvent.class}, void.class)) {
      MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 3824,
          new Class[] {ActivityEvent.class}, void.class);
      return;
    }
    Activity product = activityEvent.activity();
    // Events that are neither a resume nor a pause are ignored.
    if (activityEvent.isResume()) {
      onResume(product);
    } else if (activityEvent.isPause()) {
      onPause(product);
    }
  }

  @Override
  public void handleMsg(Message msg) {
    if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 3818,
        new Class[] {Message.class}, void.class)) {
      MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 3818,
          new Class[] {Message.class}, void.class);
    } else if (msg.what == MSG_ADD_LOCAL_PENDING_ALERTS) {
      // With mergeAlerts false, addPendingAlerts returns at once, so this message leaves the queue
      // as it is.
      addPendingAlerts(false, null);
    } else if (msg.what == MSG_ADD_PENDING_ALERTS) {
      try {
        // A msg.obj that is not a List, or that holds elements other than BaseViewHolder, throws
        // ClassCastException inside addPendingAlerts' filter loop before the queue is cleared. It
        // is caught here and the queue is unchanged.
        addPendingAlerts(true, (List<BaseViewHolder>) msg.obj);
      } catch (Exception e) {
        // malformed alert lists are ignored
      }
    } else if (msg.what == MSG_FEED_END) {
      // A reply showing new feedback sets the flag first, so the alert survives if no FeedbackHook
      // activity is current right now.
      if (feedbackService.isReceiveNewFeedback(msg.obj)) {
        hasNewFeedback = true;
        showNewFeedbackAlert();
      }
    }
  }

  @Override
  public void onPause(Activity activity) {
    if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 3816,
        new Class[] {Activity.class}, void.class)) {
      MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 3816,
          new Class[] {Activity.class}, void.class);
      return;
    }
    // Cancelling the pending check keeps alerts from being shown over a paused activity. onResume
    // posts a new check.
    handler.removeCallbacks(checkAlertRunnable);
    if (imageLoader != null) {
      imageLoader.pause();
    }
    if (imageDisplayer != null) {
      imageDisplayer.pause();
    }
  }

  @Override
  public void onResume(Activity activity) {
    if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 3814,
        new Class[] {Activity.class}, void.class)) {
      MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 3814,
          new Class[] {Activity.class}, void.class);
      return;
    }
    final long now = System.currentTimeMillis();
    // Stored before showNewFeedbackAlert below, which checks this activity for FeedbackHook.
    currentActivity = activity;

    scheduleCheck(0);
    // check feed notify
    if (feedEnded) {
      final long lastNotify = now - lastFeedNotifyTime;
      if (lastNotify > ALERT_MIN_INTERVAL) {
        lastFeedNotifyTime = now;
        feedbackService.needNotify(appContext, feedbackAppKey, handler);
      }
    }
    if (hasNewFeedback) {
      showNewFeedbackAlert();
    }
    if (imageLoader != null) {
      imageLoader.resume();
    }
    if (imageDisplayer != null) {
      imageDisplayer.resume();
    }
  }

  private void scheduleCheck(long offset) {
    if (MossProxy.iS(new Object[]{offset}, this, changeQuickRedirect, false, 3820,
        new Class[] {long.class}, void.class)) {
      MossProxy.aD(new Object[]{offset}, this, changeQuickRedirect, false, 3820,
          new Class[] {long.class}, void.class);
      return;
    } else if (mPendingAlerts.isEmpty()) {
      return;
    }
    // A negative latency is treated as 0.
    long latency = mPendingAlerts.get(0).getLatency();
    if (latency < 0) {
      latency = 0;
    }
    // A non-positive offset falls back to a 5 s poll.
    if (offset <= 0) {
      offset = 5000;
    }
    // While the session time is below the head alert's latency, the check waits until the active
    // time reaches that latency, if that wait is longer than the offset. Example: latency 120 and
    // active time 100 give (120 − 100) × 1000 = 20,000 ms, which replaces 5000. Active time 118
    // gives 2000, so 5000 stays.
    if (activityMonitor.getAppSessionTime() < latency) {
      final long activeTime = activityMonitor.getAppActiveTime();
      long delay = (latency - activeTime) * 1000;
      if (delay >= offset) {
        offset = delay;
      }
    }
    handler.removeCallbacks(checkAlertRunnable);
    handler.postDelayed(checkAlertRunnable, offset);
  }

  final void onFeedEndSignal(Boolean answer) {
    if (MossProxy.iS(new Object[]{answer}, this, changeQuickRedirect, false, 3823,
        new Class[] {Boolean.class}, void.class)) {
      MossProxy.aD(new Object[]{answer}, this, changeQuickRedirect, false, 3823,
          new Class[] {Boolean.class}, void.class);
      return;
    }
    // The Boolean value is not read, so every emitted signal counts as a feed end.
    onFeedEnd();
  }

  private void addPendingAlerts(boolean mergeAlerts, List<BaseViewHolder> items) {
    if (MossProxy.iS(new Object[]{(byte) (mergeAlerts ? 1 : 0), items}, this, changeQuickRedirect,
        false, 3819, new Class[] {boolean.class, List.class}, void.class)) {
      MossProxy.aD(new Object[]{(byte) (mergeAlerts ? 1 : 0), items}, this, changeQuickRedirect,
          false, 3819, new Class[] {boolean.class, List.class}, void.class);
      return;
    } else if (!mergeAlerts) {
      return;
    }

    // filter invalid pending alert
    final int MAX_ALERTS_NUM = 20;
    List<BaseViewHolder> filtered = null;
    if (items != null && items.size() > 0) {
      filtered = new ArrayList();
      int i = 0;
      for (BaseViewHolder item : items) {
        if (item == null) {
          continue;
        }
        if (item.isValid()) {
          filtered.add(item);

          // max valid items
          if (++i >= MAX_ALERTS_NUM) {
            break;
          }
        }
      }
    }
    // An empty or all-invalid list leaves the current queue and timer untouched.
    if (filtered == null || filtered.size() <= 0) {
      return;
    }

    // sort list by latency
    Collections.sort(filtered, alertComparator);

    // remove old
    mPendingAlerts.clear();
    handler.removeCallbacks(checkAlertRunnable);

    // add to pending
    mPendingAlerts.addAll(filtered);
    for (BaseViewHolder alert : mPendingAlerts) {
      // Starts the background image check for every queued alert before any checkAlert runs.
      // Results come back through onLoaded.
      imageLoader.loadData(alert.getImageUrl(), alert, null, null);
    }

    // check
    if (activityMonitor.currentActivity() != null) {
      // The timer is started only while an activity is current. Otherwise the next onResume
      // schedules it.
      scheduleCheck(0);
    }
  }

}
