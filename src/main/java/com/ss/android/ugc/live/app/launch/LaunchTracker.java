/*
 * Reports app launches and keeps track of the last resumed activity. mainLaunch acts once per
 * instance: it submits the stored last page, subscribes to activity events so that each resume
 * stores that activity's class name, and logs a launch whose type comes from the intent's
 * enter_from extra. schemaLaunch logs a launch for intents whose data URI carries a gd_label
 * parameter, parsing the id and extra JSON leniently. Both methods build an EventRunnable holding
 * the v1 and v3 event names and run it immediately on the calling thread. Session batch callbacks
 * pass the session id on to SessionManager.
 */
package com.ss.android.ugc.live.app.launch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.app.initialization.session.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

import dagger.Lazy;

public class LaunchTracker implements LaunchHook
{
  public static IMoss changeQuickRedirect;
  /**
   * Defaults to an empty string, which means no page is recorded. mainLaunch reads this value
   * before subscribing to new resumes, so the page it reports was stored before that launch.
   */
  private static final PrefValue<String> lastResumeActivity = new PrefValue<>("last_resume_activity", "");
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Keeps mainLaunch to a single report: it is set on the first call that has a non-null context
   * and is never reset.
   */
  private boolean launchReported;
  private Lazy<ActivityMonitor> activityStatusProvider;
  private EventRunnable pendingTask;
  public Lazy<AppConfig3> hostApp;

  /**
   * Predicate behind ResumeFilter that tolerates null: a null event, or an event that is not a
   * resume, yields false.
   */
  static final boolean isResumed(ActivityEvent event)
  {
    boolean resumed = true;
    if (MossProxy.iS(new Object[] { event }, null, changeQuickRedirect, true, 4070, new Class[] { ActivityEvent.class }, Boolean.TYPE))
      resumed = ((Boolean)MossProxy.aD(new Object[] { event }, null, changeQuickRedirect, true, 4070, new Class[] { ActivityEvent.class }, Boolean.TYPE)).booleanValue();
    else if ((event == null) || (!event.isResume()))
      resumed = false;
    return resumed;
  }

  public void onLogSessionStart(long id)
  {
  }

  /**
   * Runs for each resume that passes ResumeFilter and overwrites the stored name, so the latest
   * resume wins. It requires event.activity.get() to return an activity when it is called.
   */
  static final void recordLastActivity(ActivityEvent event)
  {
    if (MossProxy.iS(new Object[] { event }, null, changeQuickRedirect, true, 4069, new Class[] { ActivityEvent.class }, Void.TYPE))
      MossProxy.aD(new Object[] { event }, null, changeQuickRedirect, true, 4069, new Class[] { ActivityEvent.class }, Void.TYPE);
    else
      lastResumeActivity.setValue(event.activity.get().getClass().getName());
  }

  public void mainLaunch(Intent intent, Context context)
  {
    String enterFrom = null;
    if (MossProxy.iS(new Object[] { intent, context }, this, changeQuickRedirect, false, 4066, new Class[] { Intent.class, Context.class }, Void.TYPE))
      MossProxy.aD(new Object[] { intent, context }, this, changeQuickRedirect, false, 4066, new Class[] { Intent.class, Context.class }, Void.TYPE);
    else if ((context != null) && (!this.launchReported))
    {
      // The flag is set before any other work, so an exception later in this call still blocks a
      // second report.
      this.launchReported = true;
      Context appContext = context.getApplicationContext();
      if (intent != null)
        enterFrom = intent.getStringExtra("enter_from");
      // An absent or empty enter_from gives the type enter_launch; for example, enter_from=push
      // gives the type push.
      String type = TextUtils.isEmpty(enterFrom) ? "enter_launch" : enterFrom;
      String lastPage = lastResumeActivity.getValue();
      // The previous page is reported only when a non-empty name was recorded.
      if (!TextUtils.isEmpty(lastPage))
        V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.SYSTEM, lastPage).submit("session_last_page");
      // This subscription happens once per tracker because of the guard above. From then on, every
      // resumed activity updates lastResumeActivity.
      this.activityStatusProvider.get().activityStatus().filter(ResumeFilter.INSTANCE).subscribe(ActivityConsumer.INSTANCE);
      this.pendingTask = new EventRunnable()
      {
        public void run()
        {
          if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4073, new Class[0], Void.TYPE))
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4073, new Class[0], Void.TYPE);
          else
          {
            EventLogger.onEvent(appContext, getV1Event(), type);
            // The v3 event is submitted under the name from getV3Event and carries the launch type
            // plus AppConfig3's last version code.
            V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.SYSTEM, "").put("type", type).put("android_debug_last_app_version", LaunchTracker.this.hostApp.get().getLastVersionCode()).submit(getV3Event());
          }
        }
      }
      .setV1Event("launch_app").setV3Event("launch_log");
      // Runs synchronously on the caller's thread; pendingTask keeps only the most recently built
      // runnable.
      this.pendingTask.run();
    }
  }

  /**
   * Only sessionId is used here; id and json are ignored.
   */
  public void onLogSessionBatchEvent(long id, String sessionId, JSONObject json)
  {
    if (MossProxy.iS(new Object[] { new Long(id), sessionId, json }, this, changeQuickRedirect, false, 4068, new Class[] { Long.TYPE, String.class, JSONObject.class }, Void.TYPE))
      MossProxy.aD(new Object[] { new Long(id), sessionId, json }, this, changeQuickRedirect, false, 4068, new Class[] { Long.TYPE, String.class, JSONObject.class }, Void.TYPE);
    else
      SessionManager.inst().setSessionId(sessionId);
  }

  public void onLogSessionTerminate(long id, String sessionId, JSONObject json)
  {
  }

  public void schemaLaunch(Intent intent, Context context)
  {
    if (MossProxy.iS(new Object[] { intent, context }, this, changeQuickRedirect, false, 4067, new Class[] { Intent.class, Context.class }, Void.TYPE))
      MossProxy.aD(new Object[] { intent, context }, this, changeQuickRedirect, false, 4067, new Class[] { Intent.class, Context.class }, Void.TYPE);
    else if ((context != null) && (intent != null))
    {
      Context appContext = context.getApplicationContext();
      Uri uri = intent.getData();
      if (uri == null)
        return;
      String label = uri.getQueryParameter("gd_label");
      if (TextUtils.isEmpty(label))
        return;
      String id = uri.getQueryParameter("id");
      String extJson = uri.getQueryParameter("gd_ext_json");
      long parsedId = 0L;
      try
      {
        parsedId = Long.parseLong(id);
      }
      catch (NumberFormatException ignored)
      {
        // a missing or malformed id stays 0
      }
      JSONObject json = new JSONObject();
      if (!StringUtils.isEmpty(extJson))
      {
        try
        {
          json = new JSONObject(extJson);
        }
        catch (JSONException ignored)
        {
          // malformed extra data falls back to an empty object
        }
      }
      // These are effectively final copies, because parsedId and json are reassigned above and the
      // anonymous runnable can only capture values that do not change.
      long refer = parsedId;
      JSONObject ext = json;
      this.pendingTask = new EventRunnable()
      {
        public void run()
        {
          if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4074, new Class[0], Void.TYPE))
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4074, new Class[0], Void.TYPE);
          else
          {
            // The v1 call receives the label, the parsed id, 0 and the parsed JSON object. The v3
            // event instead sends the id as a string and the raw gd_ext_json text, so malformed
            // JSON still reaches v3 unchanged.
            EventLogger.onEvent(appContext, getV1Event(), label, refer, 0L, ext);
            V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.SYSTEM, "").put("type", label).put("id", String.valueOf(refer)).put("android_debug_last_app_version", LaunchTracker.this.hostApp.get().getLastVersionCode()).put("gd_ext_json", extJson).submit(getV3Event());
          }
        }
      }
      .setV1Event("launch_app").setV3Event("launch_log");
      // The label is handed to EventLogger before the runnable submits the events.
      EventLogger.setGdLabel(label);
      this.pendingTask.run();
    }
  }

  public LaunchTracker(Lazy<ActivityMonitor> activityStatusProvider, Lazy<AppConfig3> hostApp)
  {
    this.activityStatusProvider = activityStatusProvider;
    this.hostApp = hostApp;
  }

  /**
   * Carries the v1 and v3 event names. The setters return this, so they chain onto the anonymous
   * subclass as it is created, and run reads the names back through the getters.
   */
  private static abstract class EventRunnable
  implements Runnable
  {
    public static IMoss changeQuickRedirect;
    private String v1Event;
    private String v3Event;

    public String getV1Event()
    {
      return this.v1Event;
    }

    public String getV3Event()
    {
      return this.v3Event;
    }

    public EventRunnable setV1Event(String v1Event)
    {
      this.v1Event = v1Event;
      return this;
    }

    public EventRunnable setV3Event(String v3Event)
    {
      this.v3Event = v3Event;
      return this;
    }
  }
}
