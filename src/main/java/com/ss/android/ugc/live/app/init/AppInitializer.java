/*
 * Runs one-time app startup on the first tryInit and lighter per-activity work after that, and
 * keeps a cookie-store flag in step with server settings. The constructor subscribes to the
 * activity-status and settings streams on the main thread. A settings payload updates
 * enableAppCookieStore and marks pendingCookieSave, and the next activity pause writes that flag
 * and the push settings to storage. tryInit first makes sure push networking and channels are
 * prepared once. It then runs either the full setup or only the activity logging.
 */
package com.ss.android.ugc.live.app.init;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.framwork.core.monitor.MonitorState;
import com.bytedance.ies.uikit.base.hooks.AppBackgroundHook;
import com.bytedance.ies.uikit.base.hooks.AppInitHook;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.ContextProvider;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.CustomChannelHandler;
import com.ss.android.common.config.AppConfigManager;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.message.MessageScheduler;
import com.ss.android.push.window.oppo.OppoPushSettings;
import com.ss.android.pushmanager.client.PushClientManager;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.core.network.cookie.CookieStoreManager;
import com.ss.android.ugc.live.setting.model.SettingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

public class AppInitializer implements AppBackgroundHook, AppInitHook {

  public static IMoss changeQuickRedirect;

  /**
   * Supplies the context that loadSettings uses, whatever context tryInit receives, and is also
   * handed to channel loading.
   */
  private ContextProvider contextProvider;

  /**
   * Source of the shut-push-on-stop-service flag that doInit passes to the push client.
   */
  private PushNotifyManager appConfig;

  /**
   * Set only after the whole first-run chain in tryInit finishes, so a throw partway through
   * leaves it false and the next call runs the chain again.
   */
  private boolean initialized;

  /**
   * -1 means channel setup has not run yet; ensureChannelsLoaded moves it to 1 and never back.
   */
  private int channelState = -1;

  /**
   * Read from stored preferences at startup, overwritten by server settings, and written back in
   * saveSettings.
   */
  private boolean enableAppCookieStore;

  /**
   * Set by every settings payload and cleared after the next pause-triggered save, so several
   * payloads before one pause cause a single save that holds the latest flag.
   */
  private boolean pendingCookieSave;

  public String getApiUserAgent() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3869, new Class[0], String.class)) {
      return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3869, new Class[0], String.class);
    }
    // Returns the JVM http.agent property, which is null if it was never set.
    return System.getProperty("http.agent");
  }

  final void onActivityStatusChanged(ActivityEvent event) {
    if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 3872, new Class[]{ActivityEvent.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 3872, new Class[]{ActivityEvent.class}, Void.TYPE);
      return;
    }
    // Other event kinds are ignored, and the save uses the pausing activity as its context.
    if (event.isPause()) {
      if (pendingCookieSave) {
        saveSettings(event.activity());
        pendingCookieSave = false;
      }
    }
  }

  @Override public void onAppBackgoundSwitch(boolean isBackground) {
    // The boolean is boxed as a Byte of 1 or 0 for the redirect arguments, while the declared
    // parameter type stays Boolean.TYPE.
    if (MossProxy.iS(new Object[]{Byte.valueOf((byte) (isBackground ? 1 : 0))}, this, changeQuickRedirect, false, 3863, new Class[]{Boolean.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{Byte.valueOf((byte) (isBackground ? 1 : 0))}, this, changeQuickRedirect, false, 3863, new Class[]{Boolean.TYPE}, Void.TYPE);
      return;
    }
    // Forwards the foreground or background state to the monitoring library.
    MonitorState.setIsBackGround(isBackground);
  }

  public void tryInitWithActivityContext(Context context) {
    if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3870, new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3870, new Class[]{Context.class}, Void.TYPE);
      return;
    }
    // Only Activity contexts are logged, so an application context passed to tryInit does nothing
    // here.
    if (context instanceof Activity) {
      AppLog.onActivityCreate(context);
    }
  }

  private void loadSettings(Context context) {
    if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3865, new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3865, new Class[]{Context.class}, Void.TYPE);
      return;
    }
    // Any throw is swallowed; if reading the cookie flag fails, enableAppCookieStore keeps its
    // earlier value and the push settings are not loaded.
    try {
      enableAppCookieStore = CookieStoreManager.isEnableAppCookieStore(context);
      // Same "app_setting" file that saveSettings writes, so the push settings round-trip through
      // it.
      SharedPreferences sp = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
      OppoPushSettings.getInstance(context).onLoadData(sp);
    } catch (Throwable t) {
    }
  }

  private void saveSettings(Context context) {
    if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3866, new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3866, new Class[]{Context.class}, Void.TYPE);
      return;
    }
    // Failures are swallowed, and the caller still clears pendingCookieSave, so a failed save is
    // not retried until another settings payload arrives.
    try {
      CookieStoreManager.saveEnableAppCookieStore(context, enableAppCookieStore);
      SharedPreferences sp = context.getSharedPreferences("app_setting", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sp.edit();
      OppoPushSettings.getInstance(context).onSaveData(editor);
      SharedPrefsEditorCompat.apply(editor);
    } catch (Throwable t) {
    }
  }

  /**
   * synchronized so that concurrent tryInit calls cannot both see -1 and repeat the push and
   * channel setup.
   */
  private synchronized boolean ensureChannelsLoaded(Context context) {
    if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3867, new Class[]{Context.class}, Boolean.TYPE)) {
      return (Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3867, new Class[]{Context.class}, Boolean.TYPE);
    }
    try {
      // On the first call the state is -1: push networking is enabled, the state becomes 1, and
      // channels load if none are cached; later calls skip the block. If notifyAllowNetwork
      // throws, the state stays -1 and the next call retries; a throw during channel loading
      // leaves it at 1 with no retry.
      if (channelState == -1) {
        PushClientManager.getInstance().notifyAllowNetwork(context, true);
        channelState = 1;
        if (!CustomChannelHandler.inst(context).hasGetChannels()) {
          CustomChannelHandler.inst(context).loadInfoFromSp();
          CustomChannelHandler.inst(context).getAppChannel(contextProvider);
        }
      }
    } catch (Exception e) {
      // Failures here do not block initialization.
    }
    return true;
  }

  public void doInit(Context context) {
    if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3868, new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3868, new Class[]{Context.class}, Void.TYPE);
      return;
    }
    // The config refresh is told whether this initialization came from an Activity context.
    AppConfigManager.getInstance(context).tryRefreshConfig(context instanceof Activity);
    ImageCache.downloadDirName = "/live_stream";
    // Dereferences appConfig, so the PushNotifyManager given to the constructor must be non-null.
    PushClientManager.getInstance().notifyShutPushOnStopService(context, appConfig.getShutPushOnStopService());
    MessageScheduler.notifyScheduleOnStart(context, 2);
  }

  @Override
  public void tryInit(final Context context) {
    if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 3864, new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 3864, new Class[]{Context.class}, Void.TYPE);
      return;
    }
    if (!ensureChannelsLoaded(context)) {
      return;
    }
    // Later calls skip setup and only log the activity creation.
    if (initialized) {
      tryInitWithActivityContext(context);
    } else {
      // First run: set the default user agent, load stored settings from the provider's context,
      // run the core setup, then log the activity; initialized is set last.
      NetworkUtils.setDefaultUserAgent(getApiUserAgent());
      loadSettings(contextProvider.getContext());
      doInit(context);
      tryInitWithActivityContext(context);
      initialized = true;
    }
  }

  final void onSettingsLoaded(JSONObject data) {
    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 3871, new Class[]{JSONObject.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 3871, new Class[]{JSONObject.class}, Void.TYPE);
      return;
    }
    try {
      // A value of 1 enables the cookie store and any other integer disables it. A missing or
      // non-integer key throws and leaves the flag as it was, so {"enable_app_cookiestore":0}
      // gives false and {} keeps the old value.
      enableAppCookieStore = data.getInt("enable_app_cookiestore") == 1;
    } catch (Throwable t) {
    }
    // Set even when parsing failed, so the next pause still saves the current flag.
    pendingCookieSave = true;
  }

  /**
   * The subscriptions are made here, so events can arrive as soon as the main thread works through
   * its queue.
   */
  public AppInitializer(ContextProvider contextProvider, PushNotifyManager appConfig,
      ActivityMonitor activityMonitor, SettingModel settingModel) {
    this.contextProvider = contextProvider;
    this.appConfig = appConfig;

    // Both streams deliver on the main thread, so the settings handler and the pause handler never
    // run at the same time on the shared flags.
    activityMonitor.activityStatus()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ActivityStatusConsumer(this), ActivityErrorConsumer.INSTANCE);
    settingModel.ttSettingsLoadedEvent()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SettingsConsumer(this), SettingsErrorConsumer.INSTANCE);
  }
}
